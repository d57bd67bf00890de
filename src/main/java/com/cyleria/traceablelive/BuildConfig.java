package com.cyleria.traceablelive;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.cyleria.traceablelive";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 202221121;
    public static final String VERSION_NAME = "7.0.6";
    public static final String API_BASE_URL = "http://localhost:8089/";
}
