package com.raltetix.qcmedia.sdk.bean;

import java.io.Serializable;

/**
 * The account an article detail belongs to: its id, name and icon.
 */
public class HaoInfoBean implements Serializable {

    private int id;
    private String name;
    private String icon;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
