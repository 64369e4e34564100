/*
 * Full-screen, centred dialog using the permission layout without a shadow. It can be cancelled by
 * the back key or by touching outside. Both of its buttons only dismiss it.
 */
package ui.sensitive;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.evbevan.booster.R;

import base.BaseDialog;

public class DismissDialog extends BaseDialog {
    public DismissDialog(@NonNull Context context) {
        super(context, R.style.dialog_style);
    }

    @Override
    public DialogConfig createConfig() {
        DialogConfig config = new DialogConfig();
        config.layoutRes = R.layout.dialog_permission;
        config.fullScreen = true;
        config.hasShadow = false;
        config.gravity = Gravity.CENTER;
        config.cancelable = true;
        config.canceledOnTouchOutside = true;

        return config;
    }

    @Override
    public void bindButtons() {

        findViewById(R.id.close_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception thrown by dismiss is caught and ignored, so the click never
                // propagates it.
                try {
                    dismiss();
                } catch(Exception e) {}
            }
        });

        // The go button behaves exactly like close: it dismisses the dialog and does nothing else.
        findViewById(R.id.go_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dismiss();
                } catch(Exception e) {}
            }
        });
    }
}
