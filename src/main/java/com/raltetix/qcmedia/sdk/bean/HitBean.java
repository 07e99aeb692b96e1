/*
 * Carries a single int hot value through one get/set pair; it reads 0 until set.
 */
package com.raltetix.qcmedia.sdk.bean;

/**
 * FileName: HitBean
 * Profile: 点击量数据对象
 */
public class HitBean {

    private int hotValue;

    public int getHotValue() {
        return hotValue;
    }

    public void setHotValue(int hotValue) {
        this.hotValue = hotValue;
    }
}
