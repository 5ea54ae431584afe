// Stand-in for the ad SDK's load listener.
package com.jukan.jhadsdk.core.api;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public interface JHPreloadListener {
    void onPreloadSuccess(ATAdInfo entity);

    void onPreloadFail(AdError error);

    default void onLoadNoAd() {
    }
}
