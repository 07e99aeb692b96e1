package com.raltetix.qcmedia.sdk.bean;

/**
 * Detail of one account application. auditStatus: 1 under review, 2 approved, 3 rejected;
 * auditDateTime is empty while the application is under review.
 */
public class AppliesRecordDetailBean {

    private String name;
    private String loginName;
    private String image;
    private String description;
    private String accountReadName;
    private String accountPhone;
    private String backendUrl;
    private String departmentName;
    private String administrator;
    private String createTime;
    private String auditDateTime;
    private int auditStatus;

    public String getName() {
        return name;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getImage() {
        return image;
    }

    public String getDescription() {
        return description;
    }

    public String getAccountReadName() {
        return accountReadName;
    }

    public String getAccountPhone() {
        return accountPhone;
    }

    public String getBackendUrl() {
        return backendUrl;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getAdministrator() {
        return administrator;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getAuditDateTime() {
        return auditDateTime;
    }

    public int getAuditStatus() {
        return auditStatus;
    }
}
