package com.dm.mdstream.internal.models;

/**
 * Response of get_app: the package name that the app key was issued for.
 */
public class AppVerify {

    public int errCode;

    public String errMsg;

    public String packageName;
}
