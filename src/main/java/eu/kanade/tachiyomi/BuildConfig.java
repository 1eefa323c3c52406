package eu.kanade.tachiyomi;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "sh.esh.anibookshelf.dev";
  public static final String BUILD_TYPE = "debug";
  public static final String VERSION_NAME = "0.18.1.2-1";
  public static final String COMMIT_COUNT = "1";
  public static final String COMMIT_SHA = "8e1b26f";
  public static final String BUILD_TIME = "2026-06-07T21:09:29Z";
  public static final boolean UPDATER_ENABLED = false;
  public static final int VERSION_CODE = 131;
}
