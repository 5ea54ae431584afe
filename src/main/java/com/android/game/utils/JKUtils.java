package com.android.game.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Small helpers: empty check, date, clipboard, QR file path. */
public class JKUtils {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /** Millisecond timestamp to a yyyyMMdd number, e.g. 20240131. */
    public static long convertTimestampToDate(long time) {
        return Long.parseLong(new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date(time)));
    }

    public static void copyContentToClipboard(Context context, String content) {
        Context ctx = context != null ? context : JKAppUtils.getApplication();
        ClipboardManager cm = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) cm.setPrimaryClip(ClipData.newPlainText("text", content == null ? "" : content));
    }

    /** Path of fileName in files/qrcode/ (the FileProvider's "qrcode" path), creating the folder. */
    public static String getQRCodePath(Context context, String fileName) {
        File dir = new File(context.getFilesDir(), "qrcode");
        if (!dir.exists()) dir.mkdirs();
        return new File(dir, fileName == null ? "" : fileName).getPath();
    }
}
