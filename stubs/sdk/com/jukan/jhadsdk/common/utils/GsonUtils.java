// Stand-in for the ad SDK's Gson holder: hands out one real Gson.
package com.jukan.jhadsdk.common.utils;

import com.google.gson.Gson;

public class GsonUtils {
    private static final Gson GSON = new Gson();

    public static Gson get() {
        return GSON;
    }
}
