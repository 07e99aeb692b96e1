/*
 * Pairs an int id with a name. The name accessors read and write the field columnName, so
 * bean-style tools expose the property as name.
 */
package com.raltetix.qcmedia.sdk.bean;

/**
 * FileName: ColumnItem
 * Profile: 公众号对象
 */
public class ColumnItem {
    private int id;
    private String columnName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return columnName;
    }

    public void setName(String name) {
        this.columnName = name;
    }
}
