/*
 * Fetches the app settings for an application id on the calling thread. It then moves to the login
 * button's activity UI thread and shows the settings' tooltip content when nux is enabled and the
 * button is visible. Each stage first asks CrashGuard whether its object is flagged and returns
 * early if so. Any Throwable goes to CrashGuard instead of escaping.
 */
package app.login;

import android.view.View;

import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;
import com.facebook.login.widget.LoginButton;

import java.util.Objects;

import crashguard.CrashGuard;

public class SettingsRefreshTask implements Runnable {
    public final LoginButton loginButton;
    public final String applicationId;

    public SettingsRefreshTask(LoginButton loginButton, String applicationId) {
        super();
        this.loginButton = loginButton;
        this.applicationId = applicationId;
    }

    @Override
    public void run() {
        if (CrashGuard.isCrashing(this)) {
            return;
        }
        try {
            // A null result is tolerated: the UI step then returns without showing anything.
            final FetchedAppSettings settings = FetchedAppSettingsManager.queryAppSettings(applicationId, false);
            loginButton.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Here this refers to the inner Runnable, so it is checked separately from the
                    // outer task.
                    if (CrashGuard.isCrashing(this)) {
                        return;
                    }
                    try {
                        Objects.requireNonNull(loginButton);
                        if (CrashGuard.isCrashing(loginButton)  || settings == null)
                            return;

                        try {
                            // The tooltip is only shown when nux is enabled and the button is
                            // visible.
                            if (settings.nuxEnabled
                                    && loginButton.getVisibility() == View.VISIBLE) {
                                loginButton.displayToolTip(settings.nuxContent);
                            }
                        } catch (Throwable e) {
                            // Failures in the tooltip itself are reported against the button;
                            // other failures in this block are reported against the inner
                            // Runnable.
                            CrashGuard.handleThrowable(e, loginButton);
                        }
                    } catch (Throwable t) {
                        CrashGuard.handleThrowable(t, this);
                    }
                }

            });
        } catch (Throwable t) {
            CrashGuard.handleThrowable(t, this);
        }
    }
}
