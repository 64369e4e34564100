package app.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evbevan.booster.R;

import base.LoadingDialog;
import callback.ConfirmCallback;
import app.boost.ResourceUtils;

/**
 * Asks whether to add the chosen widget to the home screen; size is the size of the widget in
 * cells across (4x2 or 4x1 rows), shown with the question.
 */
public class WidgetSizeDialog extends LoadingDialog {
    public ConfirmCallback listener;

    public int size;

    public WidgetSizeDialog(@NonNull Context context, int size, ConfirmCallback listener) {
        super(context, R.style.dialog_style);
        this.size = size;
        this.listener = listener;
    }

    @Override
    public DialogConfig createConfig() {
        DialogConfig config = new DialogConfig();
        config.layoutId = R.layout.dialog_widget;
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
        tvMsg.setText("4x" + size + " " + ResourceUtils.getString(R.string.Add_to_home_screen));

        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
