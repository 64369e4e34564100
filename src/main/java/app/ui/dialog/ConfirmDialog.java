/*
 * Centered confirm dialog whose cancel and OK buttons each dismiss it and then report the choice
 * to an optional ConfirmCallback. Closing by back key or outside touch calls neither method,
 * because this class sets no cancel listener.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.evbevan.booster.R;

import base.BaseDialog;
import callback.ConfirmCallback;

/**
 * 确认弹窗
 */
public class ConfirmDialog extends BaseDialog {
    public ConfirmCallback listener;

    public ConfirmDialog(@NonNull Context context, ConfirmCallback listener) {
        super(context, R.style.dialog_style);
        this.listener = listener;
    }

    @Override
    public DialogConfig createConfig() {
        DialogConfig config = new DialogConfig();
        config.layoutId = R.layout.dialog_confirm;
        config.fullWidth = true;
        config.fullHeight = false;
        config.gravity = Gravity.CENTER;
        config.cancelable = true;
        config.canceledOnTouchOutside = true;

        return config;
    }

    @Override
    public void initViews() {
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Errors from dismiss are swallowed so the callback below still runs.
                    dismiss();
                } catch (Exception ignore) {
                }
                // The listener may be null, in which case the click only closes the dialog.
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });

        findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    dismiss();
                } catch (Exception ignore) {
                }
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
    }
}
