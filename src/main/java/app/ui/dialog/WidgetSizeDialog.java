package app.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evbevan.booster.R;

import callback.ConfirmCallback;
import app.boost.ResourceUtils;

/**
 * Asks whether to add the chosen widget to the home screen; size is the size of the widget in
 * cells across (4x2 or 4x1 rows), shown with the question.
 */
public class WidgetSizeDialog extends ConfirmDialog {
    public int size;

    public WidgetSizeDialog(@NonNull Context context, int size, ConfirmCallback listener) {
        super(context, listener);
        this.size = size;
    }

    @Override
    public DialogConfig createConfig() {
        // Keeps the rest of ConfirmDialog's config and swaps only the layout.
        DialogConfig config = super.createConfig();
        config.layoutId = R.layout.dialog_widget;
        return config;
    }

    @Override
    public void initViews() {
        super.initViews();
        TextView tvMsg = findViewById(R.id.txt_message);
        // For size 2 the message reads "4x2 " followed by the add-to-home-screen text.
        tvMsg.setText("4x" + size + " " + ResourceUtils.getString(R.string.Add_to_home_screen));
    }
}
