/*
 * Shows a prompt about an auto-start setting, with an arrow that slides beside a switch to show it
 * being turned on. initViews builds the message, an 800 ms translate animation and a single-thread
 * scheduler. Each tick runs AnimationTicker, which posts StartAnimationTask to handler, which
 * restarts the animation on the arrow. The animation listener unchecks the switch at each start
 * and checks it at each end, so the switch flips in step with the arrow. Either button shuts the
 * scheduler down, dismisses the dialog and then reports to the listener.
 */
package app.ui.dialog;

import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.text.TextUtilsCompat;

import com.evbevan.booster.R;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import base.BaseDialog;
import callback.ConfirmCallback;
import app.boost.ResourceUtils;

public class AutoSwitchDialog extends BaseDialog {
    public ConfirmCallback listener;
    public ImageView arrowIcon;
    public SwitchCompat switchView;
    public TranslateAnimation slideAnimation;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the dialog. View work started from the scheduler thread reaches the views through
     * it.
     */
    public final Handler handler = new Handler();
    public ScheduledExecutorService scheduler;

    public AutoSwitchDialog(@NonNull Context context, ConfirmCallback listener) {
        super(context, R.style.dialog_style);
        this.listener = listener;
    }

    @Override
    public DialogConfig createConfig() {
        DialogConfig config = new DialogConfig();
        config.layoutId = R.layout.dialog_auto_switch;
        config.fullWidth = true;
        config.fullHeight = false;
        config.gravity = Gravity.CENTER;
        // The dialog can only be closed by its buttons, which also stop the arrow animation.
        config.cancelable = false;
        config.canceledOnTouchOutside = false;

        return config;
    }

    @Override
    public void initViews() {
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shutting down first stops further periodic ticks, but a task already posted to
                // handler can still run once. Errors from dismiss are swallowed so the callback
                // still follows.
                scheduler.shutdown();
                try {
                    dismiss();
                } catch (Exception ignore) {
                }
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });

        findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scheduler.shutdown();
                try {
                    dismiss();
                } catch (Exception ignore) {
                }
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });

        TextView txtMessage = findViewById(R.id.txt_content);
        // The trust label is wrapped in bold HTML and substituted into the hint's format string,
        // and the result is rendered by Html.fromHtml.
        String title = "<b><font> " + ResourceUtils.getString(R.string.auto_start_trust) + " </font></b>";
        String setting = String.format(ResourceUtils.getString(R.string.auto_start_setting_hint), title);
        txtMessage.setText(Html.fromHtml(setting));
        switchView = findViewById(R.id.switch_view);

        arrowIcon = findViewById(R.id.image_arrow);

        boolean currentLanguageIsRTL = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
        // 20 dp is converted to pixels with rounding and negated for right-to-left locales. At
        // density 2.75 this is (int) 55.5 = 55, or (int) -54.5 = -54 in RTL, because the cast
        // truncates toward zero.
        int offset = currentLanguageIsRTL ? (int) (-20 * getContext().getResources().getDisplayMetrics().density + 0.5f) :
                (int) (20 * getContext().getResources().getDisplayMetrics().density + 0.5f);

        // 创建位移动画
        slideAnimation = new TranslateAnimation(
                0, offset,  // X轴从0到20dp
                0, 0    // Y轴无变化
        );
        slideAnimation.setDuration(800);
        // Keeps the arrow at its end position between runs; the next start jumps it back to zero.
        slideAnimation.setFillAfter(true);
        slideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                switchView.setChecked(true);
            }

            @Override
            public void onAnimationStart(Animation animation) {
                switchView.setChecked(false);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

        });

        // 每2.5秒触发一次动画
        scheduler = Executors.newSingleThreadScheduledExecutor();
        // Starts at once and repeats 2500 ms after each tick finishes; either button shuts the
        // executor down.
        scheduler.scheduleWithFixedDelay(new AnimationTicker(this), 0, 2500, TimeUnit.MILLISECONDS);
    }
}
