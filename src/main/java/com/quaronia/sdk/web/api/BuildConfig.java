/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.quaronia.sdk.web.api;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.quaronia.sdk.web.api";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "develop";
}
