package com.evbevan.booster.keep;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.evbevan.booster.GameApplication;

/**
 * Periodic work enqueued by KeepAliveManager; each run restarts KeepService.
 */
public class PeriodWorker extends Worker {
    public PeriodWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Runs on WorkManager's background thread. It reports success whatever the start did, so the
     * periodic schedule keeps going.
     */
    @NonNull
    @Override
    public Result doWork() {
        GameApplication.INSTANCE.startKeepService();
        return Result.success();
    }
}
