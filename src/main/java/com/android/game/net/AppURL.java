package com.android.game.net;

/** Game server address (system property "game.host") and paths. */
public class AppURL {
    public static final String SHARE_INFO = "/userinfo/shareInfo";
    public static final String HC_OPEN_PROFIT = "/hc/openProfit";

    public static String getHOST() {
        return System.getProperty("game.host", "");
    }
}
