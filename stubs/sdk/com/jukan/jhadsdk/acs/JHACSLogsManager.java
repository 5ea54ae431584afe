// Stand-in for the ad SDK's ad-show statistics: only logs each report.
package com.jukan.jhadsdk.acs;

import android.util.Log;

public class JHACSLogsManager {
    private static final JHACSLogsManager INSTANCE = new JHACSLogsManager();

    public static JHACSLogsManager getInstance() {
        return INSTANCE;
    }

    public void reportUserShow(String slot) {
        Log.i("JHACSLogsManager", "reportUserShow " + slot);
    }
}
