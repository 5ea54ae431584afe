// Stand-in for Aliyun device security: a device token made once, a fresh session per call, both with code 10000.
package net.security.device.api;

import android.content.Context;
import android.util.Log;

import java.util.UUID;

public class SecurityDevice {
    private static final SecurityDevice INSTANCE = new SecurityDevice();
    private final String deviceToken = UUID.randomUUID().toString();

    public static SecurityDevice getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appKey, SecurityInitListener listener) {
        Log.i("SecurityDevice", "init " + appKey);
        if (listener != null) listener.onInitFinish(10000);
    }

    public SecurityToken getDeviceToken() {
        SecurityToken t = new SecurityToken();
        t.code = 10000;
        t.token = deviceToken;
        return t;
    }

    public SecuritySession getSession() {
        SecuritySession s = new SecuritySession();
        s.code = 10000;
        s.session = UUID.randomUUID().toString();
        return s;
    }
}
