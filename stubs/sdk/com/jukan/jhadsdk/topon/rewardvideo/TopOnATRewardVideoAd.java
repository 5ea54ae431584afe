// Stand-in for the ad SDK's TopOn reward video: loads and shows through JHADSdk's slot cache.
package com.jukan.jhadsdk.topon.rewardvideo;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.jukan.jhadsdk.core.JHADSdk;
import com.jukan.jhadsdk.core.api.JHPreloadListener;
import com.jukan.jhadsdk.core.rewardvideo.api.JHRewardVideoListener;

public class TopOnATRewardVideoAd {
    private final String slot;

    public TopOnATRewardVideoAd(Context context, String slot) {
        this.slot = slot;
    }

    public void load(JHPreloadListener listener) {
        JHADSdk.load(slot, listener);
    }

    public void show(Activity activity, JHRewardVideoListener listener) {
        ATAdInfo info = JHADSdk.CACHE.remove(slot);
        JHADSdk.post(() -> {
            if (info == null) {
                listener.onLoadNoAd();
                return;
            }
            listener.onRewardedVideoAdPlayStart(info);
            listener.onReward(info);
            listener.onRewardedVideoAdClosed(info);
        });
    }
}
