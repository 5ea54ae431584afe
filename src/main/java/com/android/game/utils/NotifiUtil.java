package com.android.game.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/** One ongoing notification, updated in place. */
public class NotifiUtil {
    private static final String CHANNEL_ID = "game_notify";
    private static final int NOTIFY_ID = 1001;
    private static final NotifiUtil INSTANCE = new NotifiUtil();

    public static NotifiUtil getInstance() {
        return INSTANCE;
    }

    public void updataNotifi(String title, String content) {
        try {
            Context ctx = JKAppUtils.getApplication();
            NotificationManager nm = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
            Notification.Builder builder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "游戏通知", NotificationManager.IMPORTANCE_LOW));
                builder = new Notification.Builder(ctx, CHANNEL_ID);
            } else {
                builder = new Notification.Builder(ctx);
            }
            builder.setSmallIcon(android.R.drawable.stat_notify_chat)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setOngoing(true)
                    .setOnlyAlertOnce(true);
            nm.notify(NOTIFY_ID, builder.build());
        } catch (Throwable e) {
            JkLogger.e("updataNotifi " + e);
        }
    }
}
