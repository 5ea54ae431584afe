// Stand-in for ByteDance MetaSec's entry point: one manager per app id.
package com.bytedance.mobsec.metasec.ml;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MSManagerUtils {
    private static final Map<String, MSManager> MANAGERS = new ConcurrentHashMap<>();

    public static void init(Context context, MSConfig config) {
        MSManager m = MANAGERS.computeIfAbsent(config.appId, k -> new MSManager());
        m.setBDDeviceID(config.did);
        m.setInstallID(config.iid);
    }

    public static MSManager get(String appId) {
        return MANAGERS.get(appId);
    }
}
