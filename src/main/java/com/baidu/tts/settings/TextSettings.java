/*
 * Text and voice settings with string defaults: speed, volume and pitch "5", XML flag "0", the
 * Chinese language code and UTF-8 encoding. Values are kept exactly as set, with no range checks;
 * only the XML flag is parsed, and only when it is read.
 */
package com.baidu.tts.settings;

import com.baidu.tts.constants.Language;
import com.baidu.tts.constants.TextEncoding;

public class TextSettings<T> extends BaseParams<T> {

    private String speechSpeed = "5";
    private String speechVolume = "5";
    private String speechPitch = "5";
    private String openXml = "0";
    private String language = Language.ZH.getCode();
    /**
     * No default, so it stays null until set.
     */
    private String authSerialNumber;
    private TextEncoding textEncoding = TextEncoding.UTF8;

    public long getOpenXmlFlag() {
        long flag = 0;
        try {
            // A non-numeric value such as "abc" leaves the flag at 0, while "1" gives 1.
            flag = Long.parseLong(openXml);
        } catch (Exception e) {
            // do nothing
        }
        return flag;
    }

    public String getSpeechSpeed() {
        return speechSpeed;
    }

    public String getSpeechPitch() {
        return speechPitch;
    }

    public String getSpeechVolume() {
        return speechVolume;
    }

    public String getAuthSerialNumber() {
        return authSerialNumber;
    }

    public void setTextEncoding(TextEncoding textEncoding) {
        this.textEncoding = textEncoding;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setOpenXml(String openXml) {
        this.openXml = openXml;
    }

    public void setSpeechSpeed(String speed) {
        this.speechSpeed = speed;
    }

    public void setSpeechPitch(String pitch) {
        this.speechPitch = pitch;
    }

    public void setSpeechVolume(String volume) {
        this.speechVolume = volume;
    }

    public void setAuthSerialNumber(String authSerialNumber) {
        this.authSerialNumber = authSerialNumber;
    }

    public String getTextEncodingName() {
        return textEncoding.getName();
    }

    public String getTextEncodingCharset() {
        return textEncoding.getCharset();
    }

    public String getLanguage() {
        return this.language;
    }

    public String getOpenXml() {
        return this.openXml;
    }

}
