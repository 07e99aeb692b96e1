/*
 * Holds one organization entry through plain get/set pairs: an int id, a display name, a parent
 * name, a flag for having children and a flag for being disabled. It is Serializable, and every
 * field is a primitive or a String, so it serializes without further requirements.
 */
package com.raltetix.qcmedia.sdk.bean;

import java.io.Serializable;

/**
 * FileName: OrganizationItem
 * Profile: 机构信息对象
 */
public class OrganizationItem implements Serializable{

    private String displayName;
    /**
     * Only a parent name is stored here, with no parent id, and hasChild is a flag that holds no
     * child list.
     */
    private boolean hasChild;
    private int id;
    private boolean isDisable;
    private String parentName;

    public String getDisplayName() {
        return displayName;
    }

    public boolean isHasChild() {
        return hasChild;
    }

    public int getId() {
        return id;
    }

    public boolean isIsDisable() {
        return isDisable;
    }

    public String getParentName() {
        return parentName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setHasChild(boolean hasChild) {
        this.hasChild = hasChild;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDisable(boolean isDisable) {
        this.isDisable = isDisable;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }
}
