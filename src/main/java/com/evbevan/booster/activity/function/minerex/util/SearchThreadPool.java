/*
 * Supplies one shared executor for search work. Its threads come from Factory, which names each
 * one from a process-wide pool number and a per-factory thread counter.
 */
package com.evbevan.booster.activity.function.minerex.util;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class SearchThreadPool {
    /**
     * With a core size of 0 and an unbounded queue, submitted tasks are queued and a worker is
     * started when none is running. The pool only grows toward 30 if the queue refuses a task.
     * Idle threads exit after 60 seconds.
     */
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(0,30,60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new Factory("cached"),
            new ThreadPoolExecutor.DiscardOldestPolicy());

    /**
     * The factory itself is the AtomicLong, used as its thread counter starting at 0, while
     * poolNumber is shared by every factory.
     */
    public static class Factory extends AtomicLong implements ThreadFactory {

        public static final AtomicInteger poolNumber = new AtomicInteger(1);
        private final String namePrefix;

        public Factory(String poolName) {
            // For example, if this is the first factory built, the prefix is
            // "cached-pool-1-thread-", and its threads are named "cached-pool-1-thread-0",
            // "cached-pool-1-thread-1" and so on.
            namePrefix = poolName + "-pool-" + poolNumber.getAndIncrement() + "-thread-";
        }

        public Thread newThread(Runnable target) {
            PoolThread thread = new PoolThread(target, namePrefix + getAndIncrement());
            thread.setDaemon(false); //非守护线程，通知jvm在线程运行时不要停止
            return thread;
        }

        public static class PoolThread extends Thread {

            public PoolThread(Runnable runnable, String threadName) {
                super(runnable, threadName);
            }
        }
    }
}
