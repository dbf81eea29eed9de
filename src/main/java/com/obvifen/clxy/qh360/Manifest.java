/*
 * Holds the push-message permission name as a compile-time string constant.
 */
package com.obvifen.clxy.qh360;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.obvifen.clxy.ouwan.permission.JPUSH_MESSAGE";
    }
}
