package com.raltetix.modulelogin;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.raltetix.modulelogin";
  public static final String BUILD_TYPE = "release";
}
