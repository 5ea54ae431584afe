// Stand-in for the ad SDK's message-log reporter: only logs that it was started.
package com.jukan.jhadsdk.temp_logs;

import android.content.Context;
import android.util.Log;

public class JHMessageLogReportUtils {
    private static volatile JHMessageLogReportUtils instance;

    public static synchronized JHMessageLogReportUtils getInstance(Context context) {
        if (instance == null) {
            instance = new JHMessageLogReportUtils();
            Log.i("JHMessageLogReport", "started for " + context.getPackageName());
        }
        return instance;
    }
}
