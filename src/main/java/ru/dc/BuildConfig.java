package ru.dc;

/**
 * Build constants, written by hand in the shape the Android Gradle plugin generates them (this build
 * has no Gradle). SELF_UPDATE switches the splash screen from the store update dialog to the
 * in-app APK self-update.
 */
public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "ru.dc";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "gmsSite";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "3.08.08-gms-site";
  public static final boolean SELF_UPDATE = true;

  private BuildConfig() {
  }
}
