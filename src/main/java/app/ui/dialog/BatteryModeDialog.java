/*
 * Bottom sheet that shows the settings of one battery mode and lets the user apply it. initViews
 * picks a BatteryState, fills a title and five label/value rows from it, and wires the close and
 * enter buttons. For the custom mode 3 the state is read live from system settings; for the other
 * modes it comes from BatteryStatusManager's stored mode states. Enter applies the mode through
 * BatteryStatusManager for modes other than 3, then stores the mode under the "BatteryMode"
 * preference key.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evbevan.booster.R;
import com.evbevan.booster.activity.function.toolkits.battery.BatteryStatusManager;

import java.math.BigDecimal;
import java.math.RoundingMode;

import base.BaseDialog;
import entity.BatteryState;
import app.boost.DefaultPrefs;
import app.boost.ResourceUtils;

public class BatteryModeDialog extends BaseDialog {
    /**
     * Mode index: 0 to 2 select the stored presets and their titles, and 3 selects the custom mode
     * that shows current system values.
     */
    public int mode = 3;

    public BatteryState batteryStatus = null;
    /**
     * Kept so the enter button can cast it to Activity for applyMode.
     */
    public Context context;

    public BatteryModeDialog(@NonNull Context context, int mode) {
        super(context, R.style.dialog_style);
        this.mode = mode;
        this.context = context;
    }

    @Override
    public DialogConfig createConfig() {
        DialogConfig config = new DialogConfig();
        config.layoutId = R.layout.dialog_battery_mode;
        config.fullWidth = true;
        config.fullHeight = false;
        config.gravity = Gravity.BOTTOM;
        config.cancelable = true;
        config.canceledOnTouchOutside = true;
        return config;
    }

    @Override
    public void initViews() {

        if (mode == 3) {
            // 自定义模式：读取当前系统设置
            BatteryStatusManager.getInstance(getContext());
            Context context = getContext();
            BatteryState state = new BatteryState();
            try {
                // Brightness is read on the 0–255 setting scale and turned into a 0–1 fraction;
                // for example, 128 gives about 0.502. For the two flags, any positive stored value
                // counts as enabled.
                float brightness = Settings.System.getInt(context.getContentResolver(), "screen_brightness") / 255.0F;
                int screenOffTimeout = Settings.System.getInt(context.getContentResolver(), "screen_off_timeout");
                boolean hapticFeedback = Settings.System.getInt(context.getContentResolver(), "haptic_feedback_enabled") > 0;
                boolean soundEffects = Settings.System.getInt(context.getContentResolver(), "sound_effects_enabled") > 0;
                // The fields are assigned only after every read succeeds. If any read throws, the
                // catch leaves state as its constructor built it rather than half-filled.
                state.brightness = brightness;
                state.screenOffTimeout = screenOffTimeout;
                state.hapticFeedbackEnabled = hapticFeedback;
                state.soundEffectsEnabled = soundEffects;
                state.factor = 1.0F;
            } catch (Exception e) {
                e.printStackTrace();
            }
            batteryStatus = state;
        } else {
            // The other modes index the stored list by mode % 3, so 0, 1 and 2 map to themselves
            // and 4 would read index 1. Titles below exist only for 0 to 3.
            batteryStatus = BatteryStatusManager.getInstance(getContext()).modeStates.get(mode % 3);
        }

        TextView tvTitle = findViewById(R.id.txt_lable);
        if (mode == 0) {
            tvTitle.setText(ResourceUtils.getString(R.string.batter_extra_save));
        } else if (mode == 1) {
            tvTitle.setText(ResourceUtils.getString(R.string.batter_super_save));
        } else if (mode == 2) {
            tvTitle.setText(ResourceUtils.getString(R.string.batter_ultra_save));
        } else if (mode == 3) {
            tvTitle.setText(ResourceUtils.getString(R.string.batter_custom_save));
        }

        // Rounds the percentage up to a whole number, so 0.502 × 100 ≈ 50.2 shows as 51%. The
        // screen-off timeout below is shown in whole minutes by integer division: 120000 ms shows
        // 2, and anything under 60000 ms shows 0.
        BigDecimal brightnessPercent = new BigDecimal(batteryStatus.brightness * 100).setScale(0, RoundingMode.UP);
        ((TextView) findViewById(R.id.layout1).findViewById(R.id.txt_lable)).setText(ResourceUtils.getString(R.string.current_mode));
        ((TextView) findViewById(R.id.layout1).findViewById(R.id.txt_value)).setText(brightnessPercent + "%");

        ((TextView) findViewById(R.id.layout2).findViewById(R.id.txt_lable)).setText(ResourceUtils.getString(R.string.running_information_screen_dormancy));
        ((TextView) findViewById(R.id.layout2).findViewById(R.id.txt_value)).setText(batteryStatus.screenOffTimeout / 1000 / 60 + ResourceUtils.getString(R.string.function_title_minutes));
        ((TextView) findViewById(R.id.layout3).findViewById(R.id.txt_lable)).setText(ResourceUtils.getString(R.string.running_information_key_vibration));
        ((TextView) findViewById(R.id.layout3).findViewById(R.id.txt_value)).setText(batteryStatus.hapticFeedbackEnabled ? ResourceUtils.getString(R.string.opened) : ResourceUtils.getString(R.string.closed));

        ((TextView) findViewById(R.id.layout4).findViewById(R.id.txt_lable)).setText(ResourceUtils.getString(R.string.running_information_tone));
        ((TextView) findViewById(R.id.layout4).findViewById(R.id.txt_value)).setText(batteryStatus.soundEffectsEnabled ? ResourceUtils.getString(R.string.opened) : ResourceUtils.getString(R.string.closed));


        ((TextView) findViewById(R.id.layout5).findViewById(R.id.txt_lable)).setText(ResourceUtils.getString(R.string.battery_mode_net_switch));
        // A null active network shows the closed text, and so does a network that reports itself
        // unavailable.
        NetworkInfo networkInfo = ((ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        ((TextView) findViewById(R.id.layout5).findViewById(R.id.txt_value)).setText(networkInfo != null && networkInfo.isAvailable() ? ResourceUtils.getString(R.string.opened) : ResourceUtils.getString(R.string.closed));

        findViewById(R.id.layout_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        findViewById(R.id.layout_enter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For modes other than 3 the context must be an Activity. If the cast or applyMode
                // throws, the preference write is skipped too, since it comes later in the same
                // try, and the dialog still closes.
                try {
                    if (mode != 3){
                        BatteryStatusManager.getInstance(getContext()).applyMode((Activity) context, mode);
                    }
                    // Mode 3 is only recorded; nothing is applied for it.
                    DefaultPrefs.getInstance().putInt("BatteryMode", mode);
                } catch (Exception e) {
                    e.getMessage();
                }
                dismiss();
            }
        });
    }
}
