/*
 * Mutable holder for four values, a success flag, a message, a token and the token's expiration
 * date as text. Each value is read and written through its own get/set pair, with no checks or
 * conversion.
 */
package com.raltetix.qcmedia.sdk.bean;

/**
 * FileName: BaiDuYuYinBean
 * Profile: 百度语音合成Bean
 */
public class BaiDuYuYinBean {

    private String ExpirationDate;
    /**
     * Primitive boolean, so it reads false until setSuccess is called.
     */
    private boolean Success;
    private String Message;
    private String Token;

    public String getExpirationDate() {
        return ExpirationDate;
    }

    public void setExpirationDate(String ExpirationDate) {
        this.ExpirationDate = ExpirationDate;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String Token) {
        this.Token = Token;
    }
}
