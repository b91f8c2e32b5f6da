package cn.raltalix.app.duobao;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APP_KEY = "";
  public static final String CHANNEL = "";
  public static final String BUILD_TYPE = "release";
  public static final boolean LOG_ENABLED = Boolean.parseBoolean("true");
  public static final String VERSION_NAME = "1.0-beta";
  public static final int VERSION_CODE = 1;
}
