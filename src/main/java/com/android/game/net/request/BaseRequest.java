package com.android.game.net.request;

import com.android.game.GameSDK;
import com.android.game.utils.JKUtils;
import com.jukan.jhadsdk.common.utils.JHMMKVUtils;

/** Identity every request carries (Gson reads the fields, fastjson the getters). */
public class BaseRequest {
    private String equipmentid;
    private String userid;
    private String appcode;
    private String channel;
    private int vc;

    public BaseRequest() {
        GameSDK sdk = GameSDK.INSTANCE();
        equipmentid = JHMMKVUtils.getKVString("androidid", "");
        if (JKUtils.isEmpty(equipmentid)) equipmentid = sdk.getOAID();
        userid = sdk.getUserId();
        appcode = sdk.getAppCode();
        channel = sdk.getChannel();
        vc = sdk.getAppVC();
    }

    public String getEquipmentid() { return equipmentid; }
    public String getUserid() { return userid; }
    public String getAppcode() { return appcode; }
    public String getChannel() { return channel; }
    public int getVc() { return vc; }
}
