/*
 * Release-build constants for the core module, including a base URL string and a default Integer
 * code of 6666.
 */
package com.raltetix.core;

public final class CoreBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.raltetix.core";
  public static final String BUILD_TYPE = "release";
  public static final String BASE_URL = "https://api.portal.example/";
  public static final Integer DEFAULT_CODE = 6666;
}
