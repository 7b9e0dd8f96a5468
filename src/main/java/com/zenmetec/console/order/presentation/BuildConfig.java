package com.zenmetec.console.order.presentation;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.zenmetec.console.order.presentation";

  public static final String BUILD_TYPE = "release";

  public static final String PROD_TOKEN_KEY = "TOKEN_KEY_PLACEHOLDER";

  public static final String DEV_TOKEN_KEY = "TOKEN_KEY_PLACEHOLDER";

  public static final String PROD_TOKEN_KEY_SECRET = "TOKEN_KEY_SECRET_PLACEHOLDER";

  public static final String DEV_TOKEN_KEY_SECRET = "TOKEN_KEY_SECRET_PLACEHOLDER";

  public static final int VERSION_CODE = 972;

  public static final String VERSION_NAME = "11.9.1";
}
