/*
 * Centered dialog that shows count in one of two message strings, chosen by plural, and reports
 * the user's choice through an optional ConfirmCallback after dismissing. Back key and outside
 * touch also close it, but this class calls neither callback method on that path.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evbevan.booster.R;

import base.BaseDialog;
import callback.ConfirmCallback;
import app.boost.ResourceUtils;

public class CountDialog extends BaseDialog {
    public ConfirmCallback listener;

    public int count;

    /**
     * Chooses which message resource formats count. It is passed in separately from count, so the
     * caller decides the wording.
     */
    public boolean plural;

    public CountDialog(@NonNull Context context, boolean plural, int count, ConfirmCallback listener) {
        super(context, R.style.dialog_style);
        this.listener = listener;
        this.plural = plural;
        this.count = count;
    }

    @Override
    public DialogConfig createConfig() {
        DialogConfig config = new DialogConfig();
        config.layoutId = R.layout.dialog_count;
        config.fullWidth = true;
        config.fullHeight = false;
        config.gravity = Gravity.CENTER;
        config.cancelable = true;
        config.canceledOnTouchOutside = true;

        return config;
    }

    @Override
    public void initViews() {
        TextView tvMsg = findViewById(R.id.txt_message);
        if (plural) {
            // The chosen message resource must contain a format specifier that accepts an int,
            // which receives count.
            tvMsg.setText(String.format(ResourceUtils.getString(R.string.cancel_favorite_hint_plural),count));
        } else {
            tvMsg.setText(String.format(ResourceUtils.getString(R.string.cancel_favorite_hint_single), count));
        }

        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Errors from dismiss are swallowed so the listener is still told. A null
                    // listener makes the button only close the dialog.
                    dismiss();
                } catch (Exception ignore) {
                }
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });

        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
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
