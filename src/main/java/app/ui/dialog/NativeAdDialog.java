/*
 * Centered dialog that shows a native ad from NativeAdManager's Exit position above cancel and OK
 * buttons. Each button destroys the ad, clears the reference and dismisses the dialog. It then
 * calls the matching ConfirmCallback method if a listener is set. A cancel by back key or outside
 * touch is routed through the cancel button's click.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;
import com.evbevan.booster.R;
import com.evbevan.booster.ad.NativePos;

import ad.manager.NativeAdManager;
import base.BaseDialog;
import callback.ConfirmCallback;

public class NativeAdDialog extends BaseDialog {
    public ConfirmCallback listener;

    public NativeAd nativeAd;

    public NativeAdDialog(@NonNull Context context, ConfirmCallback listener) {
        super(context, R.style.dialog_style);
        this.listener = listener;
    }

    @Override
    public DialogConfig createConfig() {
        DialogConfig config = new DialogConfig();
        config.layoutId = R.layout.dialog_ad;
        config.fullWidth = true;
        config.fullHeight = false;
        config.gravity = Gravity.CENTER;
        config.cancelable = true;
        config.canceledOnTouchOutside = true;

        return config;
    }

    @Override
    public void initViews() {
        ViewGroup nativeAdContainer = findViewById(R.id.fl_ad_container);
        // The returned ad is kept so the buttons can destroy it; they check it for null first.
        nativeAd = NativeAdManager.getInstance().showNativeAd(nativeAdContainer, NativePos.Exit);
        // The back key and a touch outside close the dialog as the cancel button does.
        setOnCancelListener(dialog -> findViewById(R.id.btn_cancel).performClick());

        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Nulling the field after destroy means a second click, or a cancel after a
                    // click, does not destroy the ad twice.
                    if (nativeAd != null) {
                        nativeAd.destroy();
                        nativeAd = null;
                    }
                    // Dismiss sits in the same try as destroy, so if destroy throws the dialog
                    // stays open, yet the listener is still called.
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
                    if (nativeAd != null) {
                        nativeAd.destroy();
                        nativeAd = null;
                    }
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
