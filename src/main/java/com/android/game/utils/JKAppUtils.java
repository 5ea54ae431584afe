package com.android.game.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import com.jukan.jhadsdk.common.utils.JHAppUtils;

/** Holds the Application and starts activity tracking. */
public class JKAppUtils {
    private static Application application;

    public static synchronized void init(Application app) {
        if (application == app) return;
        if (application != null) application.unregisterActivityLifecycleCallbacks(ActivityUtil.CALLBACKS);
        application = app;
        app.registerActivityLifecycleCallbacks(ActivityUtil.CALLBACKS);
    }

    public static Application getApplication() {
        return application != null ? application : JHAppUtils.getApplication();
    }

    public static String getProcessName(int pid) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && pid == Process.myPid()) return Application.getProcessName();
        try {
            ActivityManager am = (ActivityManager) getApplication().getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == pid) return info.processName;
            }
        } catch (Throwable e) {
        }
        return null;
    }
}
