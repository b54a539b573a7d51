package com.cysanix.fanscore;

import com.cysanix.fanscore.internal.stetho.FakeStethoHelper;
import com.cysanix.fanscore.internal.stetho.StethoHelper;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.cysanix.fanscore.synergy";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "synergyProdPre21";
  public static final int VERSION_CODE = 185;
  public static final String VERSION_NAME = "2016.6.22";
  public static final String FLAVOR_flavors = "synergy";
  public static final StethoHelper STETHO = new FakeStethoHelper();
  public static final Long CLUB_ID = 15L;
  public static final Boolean STAGING = false;
  public static final String FLAVOR_env = "prod";
  public static final String FLAVOR_api = "pre21";
}
