/*
 * On click, opens a CountDialog given the number of files currently in scannedFiles, the checked
 * set kept by BigFileSelectListener, and a BigFileAdListener for confirm or cancel.
 */
package app.clean;

import android.view.View;

import com.evbevan.booster.activity.appclean.clean.CleanBigFileActivity;

import app.ui.dialog.CountDialog;

public class BigFileDialogClickListener implements View.OnClickListener {

    public final CleanBigFileActivity activity;

    public BigFileDialogClickListener(CleanBigFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new CountDialog(activity, true, activity.scannedFiles.size(), new BigFileAdListener(activity)).show();
    }
}
