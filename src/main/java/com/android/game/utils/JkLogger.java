package com.android.game.utils;

import android.util.Log;

/** Logcat logger, silent unless init(true). */
public class JkLogger {
    private static final String TAG = "JkLogger";
    private static boolean debug;

    public static void init(boolean isDebug) {
        debug = isDebug;
    }

    public static void e(String msg) {
        if (debug) Log.e(TAG, String.valueOf(msg));
    }

    public static void v(String msg) {
        if (debug) Log.v(TAG, String.valueOf(msg));
    }
}
