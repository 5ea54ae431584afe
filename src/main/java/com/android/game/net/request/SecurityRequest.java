package com.android.game.net.request;

import com.jukan.jhadsdk.common.utils.JHMMKVUtils;

/** Risk report posted to /userinfo/safV1 (fastjson reads the getters). */
public class SecurityRequest extends BaseRequest {
    private String safs_data;
    private String scene_code;
    private int aliCode;
    private String aliSession;
    private String aliSign;
    private String aliDeviceToken;
    private String volcBdDid;
    private String anskyDeviceid;

    public SecurityRequest() {
        aliDeviceToken = JHMMKVUtils.getKVString("ALI_DEVICE_TOKEN", "");
        volcBdDid = JHMMKVUtils.getKVString("VOLC_BD_DID", "");
        anskyDeviceid = JHMMKVUtils.getKVString("ANSKY_DEVICEID", "");
    }

    public String getSafs_data() { return safs_data; }
    public void setSafs_data(String safs_data) { this.safs_data = safs_data; }
    public String getScene_code() { return scene_code; }
    public void setScene_code(String scene_code) { this.scene_code = scene_code; }
    public int getAliCode() { return aliCode; }
    public void setAliCode(int aliCode) { this.aliCode = aliCode; }
    public String getAliSession() { return aliSession; }
    public void setAliSession(String aliSession) { this.aliSession = aliSession; }
    public String getAliSign() { return aliSign; }
    public void setAliSign(String aliSign) { this.aliSign = aliSign; }
    public String getAliDeviceToken() { return aliDeviceToken; }
    public String getVolcBdDid() { return volcBdDid; }
    public String getAnskyDeviceid() { return anskyDeviceid; }
}
