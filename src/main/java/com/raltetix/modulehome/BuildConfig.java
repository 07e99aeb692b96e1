package com.raltetix.modulehome;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.raltetix.modulehome";
  public static final String BUILD_TYPE = "release";
}
