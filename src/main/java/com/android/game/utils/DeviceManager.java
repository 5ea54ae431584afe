package com.android.game.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.jukan.jhadsdk.common.utils.JHMMKVUtils;

import java.net.NetworkInterface;

/** Stores the device data that GameSDK.getDeviceInfo reads: androidid, mac, network, operator. */
public class DeviceManager {
    private static final DeviceManager INSTANCE = new DeviceManager();

    public static DeviceManager INSTANCE() {
        return INSTANCE;
    }

    public void init(Context context) {
        String androidId = null, mac = null, network = "NONE", operator = null;
        try {
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Throwable e) {
        }
        try {
            NetworkInterface ni = NetworkInterface.getByName("wlan0");
            byte[] addr = ni == null ? null : ni.getHardwareAddress();
            if (addr != null) {
                StringBuilder sb = new StringBuilder();
                for (byte b : addr) sb.append(sb.length() > 0 ? ":" : "").append(String.format("%02X", b));
                mac = sb.toString();
            }
        } catch (Throwable e) {
        }
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                network = info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE";
            }
        } catch (Throwable e) {
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) operator = tm.getNetworkOperatorName();
        } catch (Throwable e) {
        }
        JHMMKVUtils.setKVValue("androidid", androidId == null ? "" : androidId);
        JHMMKVUtils.setKVValue("mac", mac == null ? "" : mac);
        JHMMKVUtils.setKVValue("network", network);
        JHMMKVUtils.setKVValue("operator", operator == null ? "" : operator);
    }
}
