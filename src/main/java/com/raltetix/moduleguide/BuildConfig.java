package com.raltetix.moduleguide;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.raltetix.moduleguide";
  public static final String BUILD_TYPE = "release";
}
