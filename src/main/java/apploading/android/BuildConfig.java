package apploading.android;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.example.beacons";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "pre";
  public static final boolean ENABLE_MOCK = Boolean.parseBoolean("false");
  public static final boolean ENABLE_CRASHLYTICS = Boolean.parseBoolean("true");
  public static final String BASE_URL = System.getProperty("apploading.base_url", "https://api.beacons.example/api/");
  public static final int VERSION_CODE = 13000;
  public static final String VERSION_NAME = "1.3.0-release";
}
