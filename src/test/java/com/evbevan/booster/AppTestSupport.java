package com.evbevan.booster;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evbevan.booster.activity.loading.LaunchActivity;
import com.evbevan.booster.activity.function.minerex.util.SearchThreadPool;
import com.evbevan.booster.activity.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import app.boost.DefaultPrefs;

/** What the host does for the tests: starts the app as Android would and follows the screens it opens. */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** A later launch (the privacy screen was seen): LaunchActivity, the splash, then MainActivity. */
    public static MainActivity launchMain() {
        // A new process: the preferences singleton must not keep an earlier test's file.
        DefaultPrefs.prefs = null;
        // Written before LaunchActivity is built, so the launch takes the later-launch path.
        DefaultPrefs.getInstance().writeBoolean("isAppFirst", false);
        Activity current = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // At most five hops. If MainActivity is not reached by then, the cast below throws
        // ClassCastException.
        for (int i = 0; i < 5 && !(current instanceof MainActivity); i++) {
            current = next(current);
        }
        return (MainActivity) current;
    }

    /** The activity that {@code from} (or the app) starts next, created and resumed as the host would. */
    public static <T extends Activity> T next(Activity from) {
        Intent intent = nextIntent(from);
        if (intent == null) {
            throw new AssertionError("no activity started from " + from.getClass().getSimpleName());
        }
        return start(intent);
    }

    /** The next intent that {@code from} (or the app) starts, waiting up to 10 s of looper time. */
    public static Intent nextIntent(Activity from) {
        for (int t = 0; t < 100; t++) {
            // Starts made by the activity itself are checked first, then starts made through the
            // application context.
            Intent intent = shadowOf(from).getNextStartedActivity();
            if (intent == null) {
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (intent != null) {
                return intent;
            }
            // 100 tries of 100 ms make up the 10 s of looper time.
            idle(100);
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        try {
            // The intent must name its component. For an implicit intent getComponent() is null
            // and this throws NullPointerException.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() runs create, start, postCreate, resume and visible, as the host would.
            return (T) Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper for {@code ms} of its clock. */
    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Lets worker threads run, idling the main looper, until {@code done} holds or 20 s pass. */
    public static void waitFor(BooleanSupplier done) {
        // 1000 rounds of a 20 ms sleep make the 20 s. The looper's clock moves 50 ms each round,
        // so posted delays pass faster than real time.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle(50);
        }
        if (!done.getAsBoolean()) {
            throw new AssertionError("condition not reached");
        }
    }

    /**
     * Closes {@code screen} while the deletion that {@code delete} starts waits behind the search pool's one
     * worker, lets the deletion run until {@code deleted} holds, and returns what opened after the close.
     */
    public static Intent closeDuringDeletion(ActivityController<? extends Activity> screen, Runnable delete,
                                             BooleanSupplier deleted) {
        CountDownLatch gate = new CountDownLatch(1);
        // The pool has one worker, so this blocked task keeps the deletion queued until the gate
        // opens.
        SearchThreadPool.executor.execute(() -> {
            try {
                gate.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        try {
            delete.run();
            // Drains the intents started before the close, so only what opens afterwards is
            // returned.
            while (shadowOf(screen.get()).getNextStartedActivity() != null) {
                // what opened before the close
            }
            // The screen is destroyed while the deletion is still held back, so the deletion
            // finishes after the screen is gone.
            screen.pause().stop().destroy();
        } finally {
            // Released in finally, so a failure above does not leave the pool's worker blocked for
            // later tests.
            gate.countDown();
        }
        waitFor(deleted);
        // Ten seconds of looper time let any delayed posts from the deletion run before the check.
        idle(10_000);
        return shadowOf(screen.get()).getNextStartedActivity();
    }

    /** Presses and releases the Back key on {@code screen}. */
    public static void pressBack(Activity screen) {
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Lets work posted by the key handling run.
        idle(100);
    }

    /** The view with the given id name in the activity, or null. */
    public static <T extends View> T view(Activity activity, String idName) {
        // getIdentifier returns 0 for an unknown name, and findViewById then returns null.
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        return activity.getWindow().getDecorView().findViewById(id);
    }

    /** The texts of the visible text views in the activity's window. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Hidden subtrees are skipped entirely, including visible children of a hidden parent.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
