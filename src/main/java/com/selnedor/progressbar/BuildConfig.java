package com.selnedor.progressbar;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.selnedor.popupfighter";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "popupfighter";
  public static final int VERSION_CODE = 35866;
  public static final String VERSION_NAME = "3.8.5";
}
