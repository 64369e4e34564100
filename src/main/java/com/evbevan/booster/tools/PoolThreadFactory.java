package com.evbevan.booster.tools;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names the pool's threads "<name>-1", "<name>-2", ...; a null name gives "pool".
 */
public class PoolThreadFactory implements ThreadFactory {
    public final String name;
    /**
     * Starts at 0, and incrementAndGet makes the first thread "-1". It is atomic, so threads
     * created at the same time get distinct numbers.
     */
    public final AtomicInteger count = new AtomicInteger();

    public PoolThreadFactory(String name) {
        this.name = name == null ? "pool" : name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, name + "-" + count.incrementAndGet());
    }
}
