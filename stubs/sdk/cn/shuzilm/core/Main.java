// Stand-in for the Shumeng device-fingerprint SDK: init only logs.
package cn.shuzilm.core;

import android.content.Context;
import android.util.Log;

public class Main {
    public static void init(Context context, String appId) {
        Log.i("Shumeng", "init " + appId);
    }
}
