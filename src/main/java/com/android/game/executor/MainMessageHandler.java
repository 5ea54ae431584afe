package com.android.game.executor;

import android.os.Handler;
import android.os.Looper;

/** Main-looper timer: an action not ended within its time reports onActionFailed. */
public class MainMessageHandler {
    private static volatile MainMessageHandler instance;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static MainMessageHandler getInstance() {
        if (instance == null) {
            synchronized (MainMessageHandler.class) {
                if (instance == null) instance = new MainMessageHandler();
            }
        }
        return instance;
    }

    public void handleActionStart(String action, long ms, final IActionCallback callback) {
        if (callback == null) return;
        handler.postDelayed(callback::onActionFailed, ms);
    }
}
