// Stand-in for the ad SDK's entry point: store set-up and a plain ad network with one cached ad per slot and fixed eCPMs.
package com.jukan.jhadsdk.core;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.jukan.jhadsdk.common.utils.JHAppUtils;
import com.jukan.jhadsdk.core.api.JHPreloadListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class JHADSdk {
    public static final Map<String, ATAdInfo> CACHE = new ConcurrentHashMap<>();
    public static final Map<String, Double> ECPM = new HashMap<>();
    private static final JHADSdk INSTANCE = new JHADSdk();

    static {
        ECPM.put("reward_rewardvideo1", 30.0);
        ECPM.put("reward_rewardvideo2", 20.0);
        ECPM.put("reward_video", 50.0);
        ECPM.put("reward_interstitial", 40.0);
    }

    public static void initMMKV(Context context) {
        JHAppUtils.init((Application) context.getApplicationContext());
    }

    public static JHADSdk get() {
        return INSTANCE;
    }

    public void addPreload(Context context, String slot) {
        load(slot, null);
    }

    public static String getMaxECPMVideo(Context context, List<String> slots, boolean ignored) {
        String best = "";
        double max = -1;
        for (String slot : slots) {
            ATAdInfo info = CACHE.get(slot);
            if (info != null && info.getEcpm() > max) {
                max = info.getEcpm();
                best = slot;
            }
        }
        return best;
    }

    public static void load(String slot, JHPreloadListener listener) {
        Double ecpm = ECPM.get(slot);
        ATAdInfo info = ecpm == null ? null : new ATAdInfo(slot, ecpm);
        if (info != null) CACHE.put(slot, info);
        if (listener != null) post(() -> {
            if (info != null) listener.onPreloadSuccess(info);
            else listener.onPreloadFail(new AdError("2001", "no such slot"));
        });
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
