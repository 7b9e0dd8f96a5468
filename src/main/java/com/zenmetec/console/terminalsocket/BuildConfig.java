package com.zenmetec.console.terminalsocket;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String LIBRARY_PACKAGE_NAME = "com.zenmetec.console.terminalsocket";
  public static final String BUILD_TYPE = "release";
  public static final String PROD_TOKEN_KEY="YOUR_TOKEN_KEY";
  public static final String PROD_TOKEN_KEY_SECRET="YOUR_TOKEN_KEY_SECRET";
  public static final String DEV_TOKEN_KEY="YOUR_TOKEN_KEY";
  public static final String DEV_TOKEN_KEY_SECRET="YOUR_TOKEN_KEY_SECRET";
  public static final int VERSION_CODE = 972;
public static final String VERSION_NAME = "11.9.1";
}
