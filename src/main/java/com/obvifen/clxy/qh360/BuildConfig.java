package com.obvifen.clxy.qh360;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
