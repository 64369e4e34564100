package app.ads2;

import androidx.annotation.NonNull;

import com.vungle.warren.AdLoader;

import java.util.Comparator;
import java.util.PriorityQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class AdPriorityQueue {
    // ordered by the loader's priority, then by insertion order
    public final PriorityQueue<QueueEntry> queue = new PriorityQueue<QueueEntry>(11, new Comparator<QueueEntry>() {
        @Override
        public int compare(QueueEntry o1, QueueEntry o2) {
            // Lower priority sorts first because PriorityQueue keeps the least element at its head; equal
            // priority falls back to sequence, so equal-priority entries leave in creation order.
            int priorityComp = Integer.valueOf(o1.loader.priority).compareTo(o2.loader.priority);
            if (priorityComp == 0) {
                return Integer.valueOf(o1.sequence).compareTo(o2.sequence);
            } else {
                return priorityComp;
            }
        }
    });

    public static class QueueEntry {
        public static final AtomicInteger counter = new AtomicInteger();

        @NonNull
        public AdLoader.Operation loader;
        /**
         * Sequence is taken when the entry is constructed, not when it is queued.
         */
        public final int sequence = counter.incrementAndGet();

        public QueueEntry(@NonNull AdLoader.Operation loader) {
            this.loader = loader;
        }
    }
}
