package com.zenmetec.console.usageMatrix.data;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.zenmetec.console.usageMatrix.data";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 972;

  public static final String VERSION_NAME = "11.9.1";

  public static final String DEV_TOKEN_KEY = "YOUR_TOKEN_KEY";

  public static final String DEV_TOKEN_KEY_SECRET = "YOUR_TOKEN_KEY_SECRET";

  public static final String PROD_TOKEN_KEY = "YOUR_TOKEN_KEY";

  public static final String PROD_TOKEN_KEY_SECRET = "YOUR_TOKEN_KEY_SECRET";

}
