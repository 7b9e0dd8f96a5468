package com.zenmetec.console.setting.presentation;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.zenmetec.console.setting.presentation";
  public static final String BUILD_TYPE = "release";
  public static final String DEV_TOKEN_KEY = "demo";
  public static final String DEV_TOKEN_KEY_SECRET = "demo";
  public static final String PROD_TOKEN_KEY = "demo";
  public static final String PROD_TOKEN_KEY_SECRET = "demo";
  public static final String VERSION_NAME = "11.9.1";
  public static final int VERSION_CODE = 972;
}
