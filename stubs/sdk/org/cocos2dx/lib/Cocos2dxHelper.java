// Stand-in for the Cocos2d-x engine helper: the game activity and one GL thread.
package org.cocos2dx.lib;

import android.app.Activity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Cocos2dxHelper {
    private static final ExecutorService GL = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "GLThread");
        t.setDaemon(true);
        return t;
    });
    private static volatile Activity activity;

    public static void init(Activity a) {
        activity = a;
    }

    public static Activity getActivity() {
        return activity;
    }

    public static void runOnGLThread(Runnable r) {
        GL.execute(r);
    }
}
