// Stand-in for ByteDance AppLog: device and install ids made once and kept; observers get them on the main thread.
package com.bytedance.applog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.UUID;

public class AppLog {
    private static final String DID = UUID.randomUUID().toString();
    private static final String IID = UUID.randomUUID().toString();

    public static void init(Context context, InitConfig config) {
        Log.i("AppLog", "init app " + config.appId + " channel " + config.channel);
    }

    public static String getDid() {
        return DID;
    }

    public static String getIid() {
        return IID;
    }

    public static void addDataObserver(IDataObserver observer) {
        new Handler(Looper.getMainLooper()).post(() -> observer.onIdLoaded(DID, IID, ""));
    }
}
