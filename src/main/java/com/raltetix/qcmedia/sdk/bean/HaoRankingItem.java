/*
 * Holds one ranking entry: an int id, name, image, url, hot value, ranking position, VIP flag and
 * a protocol type/value pair, each read and written through a plain get/set pair. Nothing here
 * computes ranking from hotValue or checks one against the other; both are stored as given.
 */
package com.raltetix.qcmedia.sdk.bean;

/**
 * Profile: 号排行榜模式
 */
public class HaoRankingItem {

    private int id;
    private String name;
    private String image;
    private int hotValue;
    private String url;
    private String protocolValue;
    private String protocolType;
    /**
     * Defaults to 0 when unset, and no range is enforced, so duplicate or negative positions are
     * kept as given.
     */
    private int ranking;
    /**
     * The accessors isIsVIP and setIsVIP expose this property as isVIP.
     */
    private boolean isVIP;

    public int getHotValue() {
        return hotValue;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public boolean isIsVIP() {
        return isVIP;
    }

    public String getName() {
        return name;
    }

    public String getProtocolType() {
        return protocolType;
    }

    public String getProtocolValue() {
        return protocolValue;
    }

    public int getRanking() {
        return ranking;
    }

    public String getUrl() {
        return url;
    }

    public void setHotValue(int hotValue) {
        this.hotValue = hotValue;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsVIP(boolean VIP) {
        isVIP = VIP;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProtocolType(String protocolType) {
        this.protocolType = protocolType;
    }

    public void setProtocolValue(String protocolValue) {
        this.protocolValue = protocolValue;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
