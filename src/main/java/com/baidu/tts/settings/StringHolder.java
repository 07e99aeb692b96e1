/*
 * Mutable holder for one string, used by the string-loading calls.
 */
package com.baidu.tts.settings;

public class StringHolder {
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
