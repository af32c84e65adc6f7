package com.galtetia.bravalin.core;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "sopropqrProduction";
  public static final int VERSION_CODE = 3;
  public static final String VERSION_NAME = "1.0.2";
  // Field from product flavor: sopropqr
  public static final String FLAVOR_client = "sopropqr";
  // Field from product flavor: Production
  public static final boolean IS_UAT = false;
  // Field from product flavor: Production
  public static final String FLAVOR_server = "Production";
  public static final String LIBRARY_PACKAGE_NAME = "com.galtetia.bravalin.core";
}
