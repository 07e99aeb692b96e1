package com.raltetix.qcmedia.sdk.bean;

/**
 * Answer of the article statistics report; no caller reads a field of it.
 */
public class StatisticsBean {
}
