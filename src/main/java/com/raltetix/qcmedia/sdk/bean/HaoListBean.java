package com.raltetix.qcmedia.sdk.bean;

import java.util.List;

/**
 * One page of media accounts, with the platform switch that shows or hides subscribing.
 */
public class HaoListBean {

    private List<HaoItem> items;
    private boolean isEnabledSubscribe;

    public List<HaoItem> getItems() {
        return items;
    }

    public boolean isIsEnabledSubscribe() {
        return isEnabledSubscribe;
    }
}
