package com.android.game.listener;

import com.anythink.core.api.ATAdInfo;

/** Host callback for interstitial and reward video shows. */
public interface JKVideoAdCallback {
    void onVideoAdFailed(String code, String msg);

    void onVideoAdShow();

    void onVideoAdClose(ATAdInfo info, boolean isReward);
}
