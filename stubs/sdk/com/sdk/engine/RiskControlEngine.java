// Stand-in for the AnSky risk engine: init returns 0; getToken answers code 1100 and a token on another thread.
package com.sdk.engine;

import android.content.Context;
import android.util.Log;

import java.util.UUID;

public class RiskControlEngine {
    private static boolean logEnable;
    private static IDParams ids;

    public static void setLogEnable(boolean enable) {
        logEnable = enable;
    }

    public static int init(Context context, AIDParams params) {
        ids = params.idParams;
        return 0;
    }

    public static void getToken(RiskRequestParams params, RiskCallBack callBack) {
        new Thread(() -> {
            String token = UUID.randomUUID().toString();
            if (logEnable) Log.i("AnSky", "token for ip " + params.ip + " scene " + params.scene + " user " + (ids == null ? "" : ids.getUserId()) + ": " + token);
            callBack.onFinish(new RiskInfo(1100, token));
        }, "AnSky").start();
    }
}
