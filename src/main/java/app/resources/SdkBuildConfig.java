/*
 * Release-build constants for the SDK: debug off, plus the application id and build type.
 */
package app.resources;

public final class SdkBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.raltetix.qcmedia.sdk";
  public static final String BUILD_TYPE = "release";
}
