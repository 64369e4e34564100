package base;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.evbevan.booster.R;

/**
 * Base dialog: the layout, gravity, size and cancel rules come from a DialogConfig, either the one
 * given to the constructor or the one a subclass returns from createConfig. After the layout is
 * set, initViews and bindButtons wire its views.
 */
public class BaseDialog extends android.app.Dialog {
    public DialogConfig<?> config;

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // Runs inside the superclass constructor, before a subclass's fields and constructor body
        // are set, so createConfig must not read them.
        this.config = createConfig();
    }

    /**
     * Uses the given config as is; createConfig is not called, and config must not be null by
     * onCreate.
     */
    public BaseDialog(@NonNull Context context, DialogConfig<?> config) {
        super(context, R.style.dialog_style);
        this.config = config;
    }

    public DialogConfig createConfig() {
        return new DialogConfig();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // layoutId wins when both are set; with both 0 no content view is set.
        int layout = config.layoutId != 0 ? config.layoutId : config.layoutRes;
        if (layout != 0) {
            setContentView(layout);
        }
        setCancelable(config.cancelable);
        setCanceledOnTouchOutside(config.canceledOnTouchOutside);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = config.gravity;
            // fullScreen makes both dimensions MATCH_PARENT whatever fullWidth and fullHeight say.
            params.width = config.fullWidth || config.fullScreen ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = config.fullHeight || config.fullScreen ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            if (!config.hasShadow) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
        // Runs after setContentView so findViewById finds the layout's views; bindButtons follows
        // initViews.
        initViews();
        bindButtons();
    }

    public void initViews() {
    }

    public void bindButtons() {
    }

    /**
     * What the dialog shows and how; layoutId and layoutRes both name the layout.
     */
    public static class DialogConfig<T> {
        public int layoutId;
        public int layoutRes;
        public int gravity = Gravity.CENTER;
        public boolean fullWidth;
        public boolean fullHeight;
        public boolean fullScreen;
        public boolean hasShadow = true;
        public boolean cancelable = true;
        public boolean canceledOnTouchOutside = true;
    }
}
