package com.android.game.utils;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

/** Writes uncaught crashes to files/crash/ and hands them on to the previous handler. */
public class CrashReporter implements Thread.UncaughtExceptionHandler {
    private final File dir;
    private final Thread.UncaughtExceptionHandler previous;

    private CrashReporter(File dir, Thread.UncaughtExceptionHandler previous) {
        this.dir = dir;
        this.previous = previous;
    }

    public static synchronized void init(Context context) {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (current instanceof CrashReporter) return;
        File dir = new File(context.getApplicationContext().getFilesDir(), "crash");
        Thread.setDefaultUncaughtExceptionHandler(new CrashReporter(dir, current));
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        try {
            dir.mkdirs();
            try (PrintWriter pw = new PrintWriter(new FileWriter(new File(dir, "crash_" + System.currentTimeMillis() + ".txt")))) {
                pw.println("thread: " + t.getName());
                e.printStackTrace(pw);
            }
        } catch (Throwable ignored) {
        }
        if (previous != null) previous.uncaughtException(t, e);
    }
}
