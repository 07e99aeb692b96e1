/*
 * Plain mutable pair of key and value strings, passed through loadKeyValueSetting to the
 * synthesizer.
 */
package com.baidu.tts.settings;

public class KeyValueSetting {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
