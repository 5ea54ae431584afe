// Example host: the game app's Application, which starts the module the way the game does,
// with the game-server stand-in on a free loopback port.
package com.android.game.example;

import android.app.Application;
import android.content.Context;

import com.android.game.GameConfig;
import com.android.game.GameSDK;
import com.jukan.jhadsdk.common.utils.JHMMKVUtils;

import stub.server.GameServer;

public class HostApp extends Application {
    public static GameServer server;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        GameSDK.INSTANCE().attachBaseContext(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (server == null) {
            try {
                server = GameServer.start();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("game.host", server.getBaseUrl());
            System.setProperty("mpaas.gateway", server.getBaseUrl());
        }
        GameSDK.INSTANCE().preInit(this, new GameConfig().setAppCode("demo_app").setWxCode("wx0123456789abcdef")
                .setChannel("demo").setAppName("示例游戏").setAppVersionCode(7).setAppVersionName("1.0.7").setDebug(true));
        GameSDK.INSTANCE().init(this);
        // What the game stores once its player is known: the id, the amount and the page addresses.
        GameSDK.INSTANCE().updateUserId("10001");
        JHMMKVUtils.setKVValue("AMOUNT", "0.30");
        GameSDK.INSTANCE().updateNotify();
        JHMMKVUtils.setKVValue("SP_USER_AGREEMENT_URL", server.getBaseUrl() + "/page/agreement");
        JHMMKVUtils.setKVValue("SP_PRIVACY_URL", server.getBaseUrl() + "/page/privacy");
        JHMMKVUtils.setKVValue("SP_CUSTOM_URL", server.getBaseUrl() + "/page/custom");
    }
}
