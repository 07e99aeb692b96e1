/*
 * One piece of text to synthesize, tagged with a session id and optionally a prefix, charset and
 * text type; toBytes turns the text into bytes in its charset.
 */
package com.baidu.tts.settings;

import android.text.TextUtils;

import com.baidu.tts.constants.TextType;

import java.io.UnsupportedEncodingException;

/**
 * 表示需要播放的一段文本，属性包括文本本身、编码等
 */
public class TextData extends BaseParams<TextData> {

    /**
     * The session id is never null: a null passed to the constructor or the setter becomes "0".
     */
    private String sessionId = "0";

    private String text;

    private String charset;

    private String prefix;

    private TextType textType;

    public TextData(String text, String sessionId) {
        setText(text);
        setSessionId(sessionId);
    }

    public void applyPrefix() {
        if (!TextUtils.isEmpty(prefix)) {
            // Changes text in place, so each call adds the prefix again; for example prefix "a"
            // and text "b" give "ab", then "aab".
            text = prefix + text;
        }
    }

    public void setTextType(TextType textType) {
        this.textType = textType;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setCharset(String charset) {
        this.charset = charset;
    }

    public String getCharset() {
        return charset;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId != null ? sessionId : "0";
    }

    public byte[] toBytes() {
        byte[] bytes = null;
        try {
            // The charset must be set first: a null name makes getBytes throw
            // NullPointerException, while an unknown name is logged and null is returned.
            bytes = text.getBytes(charset);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return bytes;
    }

    public String getSessionId() {
        return sessionId;
    }

    public TextType getTextType() {
        return textType;
    }

}
