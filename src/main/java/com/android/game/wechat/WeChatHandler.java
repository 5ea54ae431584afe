package com.android.game.wechat;

import android.content.Context;

import com.android.game.GameSDK;
import com.android.game.utils.JkLogger;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/** Registers the app's WeChat id with the WeChat OpenSDK. */
public class WeChatHandler {
    private static volatile WeChatHandler instance;

    public static WeChatHandler INSTANCE() {
        if (instance == null) {
            synchronized (WeChatHandler.class) {
                if (instance == null) instance = new WeChatHandler();
            }
        }
        return instance;
    }

    public void registerWx(Context context) {
        try {
            String appId = GameSDK.INSTANCE().getWxCode();
            IWXAPI wxApi = WXAPIFactory.createWXAPI(context, appId, true);
            boolean ok = wxApi.registerApp(appId);
            JkLogger.v("registerWx " + appId + " -> " + ok);
        } catch (Throwable e) {
            JkLogger.e("registerWx failed " + e);
        }
    }
}
