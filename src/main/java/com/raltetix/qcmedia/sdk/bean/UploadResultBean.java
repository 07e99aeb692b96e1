package com.raltetix.qcmedia.sdk.bean;

/**
 * Answer of the resource upload; no caller reads a field of it.
 */
public class UploadResultBean {
}
