// Stand-in for the ad SDK's logger: android.util.Log.
package com.jukan.jhadsdk.common.utils;

import android.util.Log;

public class JHLogUtils {
    public static void e(String msg) {
        Log.e("JHLogUtils", msg);
    }
}
