package com.raltetix.qcquan;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.raltetix.qcquan";
  public static final String BUILD_TYPE = "release";
}
