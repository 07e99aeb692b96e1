/*
 * Holds four values, a key, a token, a resource domain and an int resource type, each through a
 * plain get/set pair with no validation.
 */
package com.raltetix.qcmedia.sdk.bean;

/**
 * FileName: UploadConfig
 * Profile: 上传配置信息对象
 */
public class UploadConfig {

    private String key;
    /**
     * The token is kept as plain text and returned as is; nothing here checks its expiry or
     * format.
     */
    private String token;
    private String resourceDomain;
    private int resourceType;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getResourceDomain() {
        return resourceDomain;
    }

    public void setResourceDomain(String resourceDomain) {
        this.resourceDomain = resourceDomain;
    }

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }
}
