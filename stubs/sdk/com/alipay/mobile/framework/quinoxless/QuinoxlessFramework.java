// Stand-in for the mPaaS Quinoxless framework: set-up reports back at once; init only logs.
package com.alipay.mobile.framework.quinoxless;

import android.app.Application;
import android.util.Log;

public class QuinoxlessFramework {
    public static void setup(Application app, IInitCallback callback) {
        Log.i("Quinoxless", "setup " + app.getPackageName());
        callback.onPostInit();
    }

    public static void init() {
        Log.i("Quinoxless", "init");
    }
}
