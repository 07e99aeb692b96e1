package com.raltetix.qcmedia.sdk.bean;

/**
 * One account application in the list. auditStatus: 1 under review, 2 approved, 3 rejected.
 */
public class AppliesRecordItem {

    private int id;
    private String name;
    private String loginName;
    private String createTime;
    private int auditStatus;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getAuditStatus() {
        return auditStatus;
    }
}
