package com.raltetix.qcmedia.sdk.bean;

import java.util.List;

/**
 * One page of the member's account applications.
 */
public class AppliesRecordBean {

    private List<AppliesRecordItem> items;

    public List<AppliesRecordItem> getItems() {
        return items;
    }
}
