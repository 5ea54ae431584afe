// Stand-in for the ad SDK's TopOn interstitial: loads and shows through JHADSdk's slot cache.
package com.jukan.jhadsdk.topon.interstitial;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.jukan.jhadsdk.core.JHADSdk;
import com.jukan.jhadsdk.core.api.JHPreloadListener;
import com.jukan.jhadsdk.core.interstitial.api.JHInterstitialListener;

public class TopOnATInterstitial {
    private final String slot;

    public TopOnATInterstitial(Context context, String slot) {
        this.slot = slot;
    }

    public boolean checkAdCaches() {
        return JHADSdk.CACHE.containsKey(slot);
    }

    public void load(JHPreloadListener listener) {
        JHADSdk.load(slot, listener);
    }

    public void show(Activity activity, JHInterstitialListener listener) {
        ATAdInfo info = JHADSdk.CACHE.remove(slot);
        JHADSdk.post(() -> {
            if (info == null) {
                listener.onLoadNoAd();
                return;
            }
            listener.onInterstitialAdShow(info);
            listener.onInterstitialAdClose(info);
        });
    }
}
