package com.android.game.utils;

import android.os.SystemClock;

/** Drops a click that comes within 500 ms of the last accepted one. */
public class FastClickUtil {
    private static final long MIN_INTERVAL = 500;
    private static long lastClick = Long.MIN_VALUE;

    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        long delta = now - lastClick;
        // A negative delta (first call, or a clock that went back) counts as not fast.
        if (lastClick != Long.MIN_VALUE && delta >= 0 && delta < MIN_INTERVAL) return true;
        lastClick = now;
        return false;
    }
}
