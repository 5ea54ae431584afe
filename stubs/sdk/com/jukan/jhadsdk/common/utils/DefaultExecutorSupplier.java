// Stand-in for the ad SDK's executor supplier: two real thread pools of daemon threads.
package com.jukan.jhadsdk.common.utils;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class DefaultExecutorSupplier {
    private static final DefaultExecutorSupplier INSTANCE = new DefaultExecutorSupplier();
    private final Executor background = pool(4, "jh-background");
    private final Executor lightWeight = pool(2, "jh-light");

    public static DefaultExecutorSupplier getInstance() {
        return INSTANCE;
    }

    public Executor forBackgroundTasks() {
        return background;
    }

    public Executor forLightWeightBackgroundTasks() {
        return lightWeight;
    }

    private static Executor pool(int size, String name) {
        return Executors.newFixedThreadPool(size, r -> {
            Thread t = new Thread(r, name);
            t.setDaemon(true);
            return t;
        });
    }
}
