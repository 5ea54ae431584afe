// Stand-in for mPaaS's privacy consent: the consent is kept in the app's SharedPreferences.
package com.alipay.mobile.framework.quinoxless;

import android.content.Context;
import android.content.SharedPreferences;

public class QuinoxlessPrivacyUtil {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("quinoxless_privacy", Context.MODE_PRIVATE);
    }

    public static boolean isUserAgreed(Context context) {
        return prefs(context).getBoolean("agreed", false);
    }

    public static void sendPrivacyAgreedBroadcast(Context context) {
        prefs(context).edit().putBoolean("agreed", true).apply();
    }
}
