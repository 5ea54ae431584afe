// Stand-in for the ad SDK's MMKV key-value store: values kept as text in the app's own SharedPreferences.
package com.jukan.jhadsdk.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class JHMMKVUtils {
    private static SharedPreferences prefs() {
        return JHAppUtils.getApplication().getSharedPreferences("jh_mmkv", Context.MODE_PRIVATE);
    }

    private static void put(String key, Object value) {
        prefs().edit().putString(key, value == null ? null : String.valueOf(value)).apply();
    }

    private static String get(String key) {
        return prefs().getString(key, null);
    }

    public static void setKVValue(String key, String value) {
        put(key, value);
    }

    public static void setKVValue(String key, int value) {
        put(key, value);
    }

    public static void setKVValue(String key, long value) {
        put(key, value);
    }

    public static void setKVValue(String key, boolean value) {
        put(key, value);
    }

    public static String getKVString(String key, String def) {
        String v = get(key);
        return v == null ? def : v;
    }

    public static int getKVInteger(String key, int def) {
        try {
            return Integer.parseInt(get(key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static long getKVLong(String key, long def) {
        try {
            return Long.parseLong(get(key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static boolean getKVBoolean(String key, boolean def) {
        String v = get(key);
        return v == null ? def : Boolean.parseBoolean(v);
    }
}
