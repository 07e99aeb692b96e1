/*
 * Holds the numeric user id and token, without setters, for LoginHelper.saveLoginInfo.
 */
package com.raltetix.qcmedia.sdk.helper;

public class LoginInfo {

    private int userId;
    private String token;

    public LoginInfo(int userId, String token) {
        this.userId = userId;
        this.token = token;
    }

    public int getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

}
