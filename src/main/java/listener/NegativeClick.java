package listener;

import android.content.DialogInterface;

/**
 * "Cancel" button of the home screen's permission-denied dialog: only closes it.
 */
public class NegativeClick implements DialogInterface.OnClickListener {
    /**
     * It holds no state, so one shared instance is used; it acts just like DialogCancelListener.
     */
    public static final NegativeClick INSTANCE = new NegativeClick();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
