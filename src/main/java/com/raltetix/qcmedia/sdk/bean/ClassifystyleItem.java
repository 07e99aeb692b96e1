package com.raltetix.qcmedia.sdk.bean;

import java.util.List;

/**
 * One classification of the matrix page with the accounts filed under it.
 */
public class ClassifystyleItem {

    private String name;
    private List<HaoItem> haos;

    public String getName() {
        return name;
    }

    public List<HaoItem> getHaos() {
        return haos;
    }
}
