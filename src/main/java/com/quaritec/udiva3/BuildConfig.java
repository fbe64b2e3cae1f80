package com.quaritec.udiva3;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.quaritec.udiva3";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "globalProd";

  public static final int VERSION_CODE = 29;

  public static final String VERSION_NAME = "1.3.0";

  public static final String FLAVOR_kind = "global";

  public static final String FLAVOR_app = "prod";

  public static final int appId = 10;

  public static final int deviceType = 2;

  public static final int productType = 1;

  public static final String productVersion = "uDiva 3";

  public static final String redirectUrl = "osimudiva3://signin-callback";

  public static final Boolean DEV_MODE = false;

  public static final Boolean isBypass = DEV_MODE;

  public static final Boolean isDevApi = isBypass;

  public static final String APPCENTER_SECRET_KEY = "APPCENTER_SECRET_KEY_PLACEHOLDER";

  public static final Boolean isSimplifiedFineAdjustment = true;

}
