/*
 * Holds one list entry with two int ids (id and haoId), a name, description and image, two URLs
 * (url and haoUrl), a protocol type/value pair and three flags. All values go through plain
 * get/set pairs, with no validation or derived state.
 */
package com.raltetix.qcmedia.sdk.bean;

/**
 * FileName: HaoItem
 * Profile: 号的Bean对象
 */
public class HaoItem {

    private int id;
    /**
     * Both ids default to 0 when never set, so a 0 cannot be told apart from a missing value.
     */
    private int haoId;
    private String image;
    private String description;
    private String name;
    private String haoUrl;
    /**
     * The accessors isIsSubscribed and setIsSubscribed expose this property as isSubscribed,
     * matching the field; the same holds for isVIP.
     */
    private boolean isSubscribed;
    private String url;
    private String protocolValue;
    private String protocolType;
    /**
     * This flag breaks that pattern. Its accessors are isExistsSingleHao and setExistsSingleHao,
     * so bean-style tools see the property as existsSingleHao, not isExistsSingleHao; renaming
     * either accessor changes that name.
     */
    private boolean isExistsSingleHao;
    private boolean isVIP;

    public String getDescription() {
        return description;
    }

    public boolean isExistsSingleHao() {
        return isExistsSingleHao;
    }

    public int getHaoId() {
        return haoId;
    }

    public String getHaoUrl() {
        return haoUrl;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public boolean isIsSubscribed() {
        return isSubscribed;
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

    public String getUrl() {
        return url;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExistsSingleHao(boolean existsSingleHao) {
        isExistsSingleHao = existsSingleHao;
    }

    public void setHaoId(int haoId) {
        this.haoId = haoId;
    }

    public void setHaoUrl(String haoUrl) {
        this.haoUrl = haoUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsSubscribed(boolean subscribed) {
        isSubscribed = subscribed;
    }

    public void setIsVIP(boolean isVIP) {
        this.isVIP = isVIP;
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

    public void setUrl(String url) {
        this.url = url;
    }
}
