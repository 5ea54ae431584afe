package com.android.game.executor;

import android.os.Message;

/** Builds pooled handler messages. */
public class ActionMessage {
    public static Message obtainMessage(int what, Object obj) {
        Message msg = Message.obtain();
        msg.what = what;
        msg.obj = obj;
        return msg;
    }
}
