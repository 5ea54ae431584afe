// Stand-in for ByteDance MetaSec's manager: keeps the ids and logs each report.
package com.bytedance.mobsec.metasec.ml;

import android.util.Log;

public class MSManager {
    private String did;
    private String iid;

    public void setBDDeviceID(String did) {
        this.did = did;
    }

    public void setInstallID(String iid) {
        this.iid = iid;
    }

    public void report(String scene) {
        Log.i("MetaSec", "report " + scene + " did " + did + " iid " + iid);
    }
}
