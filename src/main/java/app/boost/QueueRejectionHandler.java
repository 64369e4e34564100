package app.boost;

import com.evbevan.booster.tools.ThreadPoolExecutorUtil;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public class QueueRejectionHandler implements RejectedExecutionHandler {


    public QueueRejectionHandler(String policyName) {
    }

    @Override
    public void rejectedExecution(Runnable r, ThreadPoolExecutor e) {
        // Puts the rejected task back into the queue instead of dropping it. The executor's queue
        // must be a CustomLinkedBlockingQueue, or this cast throws. A shut-down executor runs no
        // more tasks, so the task is refused as ThreadPoolExecutor's default handler does.
        if (e.isShutdown()) {
            throw new RejectedExecutionException("Task " + r + " rejected from " + e);
        }
        BlockingQueue<Runnable> queue = e.getQueue();
        ((ThreadPoolExecutorUtil.CustomLinkedBlockingQueue) queue).offerUnchecked(r);
    }
}
