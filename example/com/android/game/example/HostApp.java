// Example host: the game app's Application, which starts the module the way the game does,
// with the game-server stand-in on a free loopback port.
package com.android.game.example;

import android.app.Application;
import android.content.Context;

import com.android.game.GameConfig;
import com.android.game.GameSDK;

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
    }
}
