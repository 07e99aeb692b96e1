/*
 * Holds detail values for one item: a string id, name, description, image, url, a hot value, VIP
 * and subscription flags, a protocol type/value pair and a list of ColumnItem entries. Every value
 * goes through a plain get/set pair with no checks, and the list is stored and returned by
 * reference.
 */
package com.raltetix.qcmedia.sdk.bean;

import java.util.List;

/**
 * Profile: 栏目详情之 号信息
 */
public class HaoDetailBean {

    /**
     * Here the id is a String, unlike the int ids in HaoItem and HaoRankingItem, so values copied
     * between these classes need conversion.
     */
    private String id;
    private String description;
    private String image;
    /**
     * The three flags have getters isIsEnabledSubscribe, isIsSubscribed and isIsVIP and setters
     * setIsEnabledSubscribe, setIsSubscribed and setIsVIP. Bean-style tools therefore see the
     * properties as isEnabledSubscribe, isSubscribed and isVIP, which match the field names.
     */
    private boolean isEnabledSubscribe;
    private boolean isSubscribed;
    private boolean isVIP;
    private String name;
    private int hotValue;
    private String url;
    private String protocolValue;
    private String protocolType;
    private List<ColumnItem> items;

    public String getDescription() {
        return description;
    }

    public int getHotValue() {
        return hotValue;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public List<ColumnItem> getItems() {
        return items;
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

    public boolean isIsEnabledSubscribe() {
        return isEnabledSubscribe;
    }

    public boolean isIsSubscribed() {
        return isSubscribed;
    }

    public boolean isIsVIP() {
        return isVIP;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHotValue(int hotValue) {
        this.hotValue = hotValue;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsEnabledSubscribe(boolean isEnabledSubscribe) {
        this.isEnabledSubscribe = isEnabledSubscribe;
    }

    public void setIsSubscribed(boolean isSubscribed) {
        this.isSubscribed = isSubscribed;
    }

    public void setIsVIP(boolean isVIP) {
        this.isVIP = isVIP;
    }

    public void setItems(List<ColumnItem> items) {
        this.items = items;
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
