package com.evbevan.booster.tools;

import java.util.concurrent.LinkedBlockingQueue;

public class ThreadPoolExecutorUtil {

    /**
     * Refuses plain offers, so a ThreadPoolExecutor starts threads up to its maximum before any
     * task waits; once the pool is full its rejection handler queues the task through
     * offerUnchecked.
     */
    public static class CustomLinkedBlockingQueue extends LinkedBlockingQueue<Runnable> {

        @Override
        public boolean offer(Runnable runnable) {
            return false;
        }

        /**
         * Skips the refusing offer so a task can actually be queued.
         */
        public boolean offerUnchecked(Runnable runnable) {
            return super.offer(runnable);
        }
    }
}
