package com.evbevan.booster.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evbevan.booster.tools.eventbus.BindEventBus;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.EventTracker;

/**
 * Base page: a subclass marked with @BindEventBus receives bus events through onEvent and sticky
 * ones through onStickyEvent while it exists.
 */
public class BaseFragment extends Fragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same object registers twice, hence the check. Pages without
        // @BindEventBus never register.
        if (getClass().isAnnotationPresent(BindEventBus.class) && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check is needed because pages without the annotation were never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventTracker.BusEvent event) {
    }

    /**
     * On registration, the last posted sticky BusEvent is delivered here at once, so a page can
     * pick up an event sent before it existed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onStickyEvent(EventTracker.BusEvent event) {
    }

    public FragmentActivity getLifecycleActivity() {
        // Returns null when the page is not attached to an activity.
        return getActivity();
    }
}
