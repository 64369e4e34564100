package listener;

import android.content.DialogInterface;

/**
 * Closes the dialog whose button was pressed.
 */
public final class DialogCancelListener implements DialogInterface.OnClickListener {
    /**
     * It holds no state, so one shared instance serves every dialog.
     */
    public static final DialogCancelListener INSTANCE = new DialogCancelListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
