package app.ad;

import androidx.annotation.NonNull;

import storage.DataStore;

import com.vungle.warren.model.Report;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Measures how long an ad plays and saves that total on the report.
 */
public class ReportTimer {

    public AtomicBoolean firstResume = new AtomicBoolean(true);
    public final Report report;
    public final DataStore dataStore;
    public final DataStore.SaveCallback listener;
    public long startTime;

    public ReportTimer(@NonNull Report report, @NonNull DataStore dataStore, @NonNull DataStore.SaveCallback listener) {
        this.report = report;
        this.dataStore = dataStore;
        this.listener = listener;
    }

    /**
     * Expects resume() to have set startTime first. The total counts time recorded before: 5000 ms
     * stored, resumed at 100000, sent at 103000 gives 8000.
     */
    public final void sendReport() {
        report.adDuration = System.currentTimeMillis() - startTime;
        dataStore.save(report, listener, true);
    }

    public void resume() {
        // Only the first call sets the start point, offset by the duration already recorded
        if (firstResume.getAndSet(false)) {
            startTime = System.currentTimeMillis() - report.adDuration;
        }
    }
}
