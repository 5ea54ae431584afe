package com.android.game;

/** App settings handed to GameSDK.preInit (filled with the fluent setters). */
public class GameConfig {
    private String appCode, wxCode, channel, appName, appVersionName;
    private int appVersionCode;
    private boolean debug;

    public GameConfig setAppCode(String v) { appCode = v; return this; }
    public GameConfig setWxCode(String v) { wxCode = v; return this; }
    public GameConfig setChannel(String v) { channel = v; return this; }
    public GameConfig setAppName(String v) { appName = v; return this; }
    public GameConfig setAppVersionCode(int v) { appVersionCode = v; return this; }
    public GameConfig setAppVersionName(String v) { appVersionName = v; return this; }
    public GameConfig setDebug(boolean v) { debug = v; return this; }

    public String getAppCode() { return appCode; }
    public String getWxCode() { return wxCode; }
    public String getChannel() { return channel; }
    public String getAppName() { return appName; }
    public int getAppVersionCode() { return appVersionCode; }
    public String getAppVersionName() { return appVersionName; }
    public boolean isDebug() { return debug; }
}
