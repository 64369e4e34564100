package alert;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Entry to a plain alert dialog: callers set title, message and buttons on the wrapped builder,
 * then call show().
 */
public class AlertDialogBuilder {

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /**
     * Same as newBuilder.
     */
    public static Builder with(Context context) {
        return newBuilder(context);
    }

    public static class Builder {
        public final AlertDialog.Builder dialogBuilder;
        public final AlertDialog.Builder alertBuilder;

        public Builder(Context context) {
            this.dialogBuilder = new AlertDialog.Builder(context);
            // Both fields hold the one builder, so settings made through either reach show().
            this.alertBuilder = this.dialogBuilder;
        }

        public AlertDialog show() {
            return dialogBuilder.show();
        }
    }
}
