/*
 * Release-build constants for the push module: debug and logging off, a timeout of 3000, and
 * version name 3.0.0.
 */
package push;

public final class PushBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.pushsdk";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int TIMEOUT = 3000;
  public static final String VERSION_NAME = "3.0.0";
  public static final boolean ENABLE_LOG = false;
}
