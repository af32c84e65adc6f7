package com.bravalin.sopropqrbuilding;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.bravalin.whizbiz";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "sopropqrProduction";
  public static final int VERSION_CODE = 3;
  public static final String VERSION_NAME = "1.0.2";
  public static final boolean IS_UAT = false;
  public static final String FLAVOR_server = "Production";
  public static final String FLAVOR_client = "sopropqr";
}
