package com.pridalor.nm;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.pridalor.innov8";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "innov8";
  public static final int VERSION_CODE = 5005240;
  public static final String VERSION_NAME = "8.243.1";
}
