// Stand-in for the ad SDK's application holder: keeps the Application given to JHADSdk.initMMKV.
package com.jukan.jhadsdk.common.utils;

import android.app.Application;

public class JHAppUtils {
    private static volatile Application application;

    public static void init(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }
}
