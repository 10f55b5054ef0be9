package kr.co.torlenia.greenlight;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "kr.co.torlenia.greenlight";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 23083012;
  public static final String VERSION_NAME = "V3.5.1";
}
