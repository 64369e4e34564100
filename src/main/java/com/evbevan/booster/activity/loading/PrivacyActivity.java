/*
 * First-launch consent screen. Click and checkbox listeners from the listener package handle the
 * privacy links and consent, and the Loading interstitial is requested up front. When permission
 * request 100 is granted, or a result for request code 1 comes back, showDialog shows that ad at
 * once if one is ready. Otherwise a non-cancelable loading dialog appears and readiness is polled
 * every 200 ms until the 3000 ms limit, after which finishAndContinue opens LoadingAutoActivity. A
 * denial of request 100 shows a non-cancelable alert with grant and cancel buttons.
 */
package com.evbevan.booster.activity.loading;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.evbevan.booster.R;
import com.gyf.immersionbar.ImmersionBar;
import com.evbevan.booster.ad.InterPos;
import com.evbevan.booster.base.BaseActivity;
import com.evbevan.booster.databinding.ActivityAskprivacyBinding;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;

import alert.AlertDialogBuilder;

import util.SizeUtils;

import listener.PermissionNegativeListener;
import listener.PermissionPositiveListener;
import listener.PrivacyAdCallback;
import listener.PrivacyCheckedChangeListener;
import listener.PrivacyTextThreeClickListener;
import listener.PrivacyTextTwoClickListener;

import java.util.List;

import base.BaseDialog;

import app.boost.ResourceUtils;

import ad.manager.AdManager;

import navigation.ActivityNavigator;

public class PrivacyActivity extends BaseActivity {

    public ActivityAskprivacyBinding binding;

    /**
     * Created at most once by showInsertAd and reused across polls. finishAndContinue dismisses it
     * and sets it back to null.
     */
    public BaseDialog dialog;
    public static void open(Context context) {
        ActivityNavigator.start(context, PrivacyActivity.class);
    }

    @Override
    public View createContentView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_askprivacy, null, false);
        // Each lookup sets id first, so the exception names the first missing view, and all nine
        // must exist before the binding is built.
        int id = R.id.cb_privacy;
        CheckBox checkBox = (CheckBox) view.findViewById(R.id.cb_privacy);
        if (checkBox != null) {
            id = R.id.imageView;
            ImageView imageView = (ImageView) view.findViewById(R.id.imageView);
            if (imageView != null) {
                id = R.id.privacy_lottie;
                LottieAnimationView animationView = (LottieAnimationView) view.findViewById(R.id.privacy_lottie);
                if (animationView != null) {
                    id = R.id.tv_privacy_one;
                    TextView textView1 = (TextView) view.findViewById(R.id.tv_privacy_one);
                    if (textView1 != null) {
                        id = R.id.tv_privacy_two;
                        TextView textTwo = (TextView) view.findViewById(R.id.tv_privacy_two);
                        if (textTwo != null) {
                            id = R.id.tv_privacy_three;
                            TextView textThree = (TextView) view.findViewById(R.id.tv_privacy_three);
                            if (textThree != null) {
                                id = R.id.tv_privacy_four;
                                TextView textView4 = (TextView) view.findViewById(R.id.tv_privacy_four);
                                if (textView4 != null) {
                                    id = R.id.view_privacy_top;
                                    View viewOne = view.findViewById(R.id.view_privacy_top);
                                    if (viewOne != null) {
                                        id = R.id.view_privacy_bottom;
                                        View viewTwo = view.findViewById(R.id.view_privacy_bottom);
                                        if (viewTwo != null) {
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            binding = new ActivityAskprivacyBinding(root, checkBox, imageView, animationView,
                                                    textView1, textTwo, textThree, textView4, viewOne, viewTwo);
                                            return root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public void initViews() {

        SizeUtils.logEvent("startgrant_page");

        ImmersionBar.with(PrivacyActivity.this)
                .statusBarDarkFont(false, 1f)
                .init();
        // Each listener gets this activity, which is how they reach its state and methods.
        binding.textThree.setOnClickListener(new PrivacyTextThreeClickListener(this));

        binding.textTwo.setOnClickListener(new PrivacyTextTwoClickListener(this));

        binding.checkBox.setOnCheckedChangeListener(new PrivacyCheckedChangeListener(this));

        // These are the same reference sizes LoadingActivity uses for its logo and animation.
        ResourceUtils.fitImageToScreen(this,binding.imageView,1334, 750);
        ResourceUtils.fitImageToScreen(this, binding.animationView, 350, 375);

        // Loading starts early so findReadyIndex in showInsertAd may already find a ready ad.
        AdManager.getInstance().load(this, InterPos.Loading);

    }
    @Override
    public void initData() {

    }

    /**
     * The PermissionYes annotation routes a grant of request code 100 to this method.
     */
    @PermissionYes(100)
    public void getLocationYes(List<String> grantedPermissions) {
       showDialog();
    }

    @PermissionNo(100)
    public void getLocationNo(List<String> deniedPermissions) {
        AlertDialogBuilder.Builder builder = AlertDialogBuilder.newBuilder(this);
        // Without cancel, the alert can only be closed through one of its two buttons.
        builder.dialogBuilder.setCancelable(false);
        builder.dialogBuilder.setTitle(R.string.permission_title_failed);
        builder.dialogBuilder.setMessage(R.string.permission_message_failed);

        PermissionPositiveListener positiveListener = new PermissionPositiveListener(this);
        builder.dialogBuilder.setPositiveButton(R.string.permission_setting_grant, positiveListener);

        PermissionNegativeListener negativeListener = new PermissionNegativeListener(this);
        builder.dialogBuilder.setNegativeButton(R.string.permission_setting_cancel, negativeListener);
        builder.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code for request 1 counts, so returning from it continues just as a grant
        // does.
        if (requestCode == 1) {
            showDialog();

        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog window from outliving the activity.
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        if (this.handler != null) {
            // Removes a pending poll so it cannot call finishAndContinue after destruction.
            this.handler.removeCallbacksAndMessages(null);
        }
    }

    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Counts polling time in pollInterval steps. It is never reset, so repeated showDialog calls
     * share one time budget.
     */
    public long elapsedTime = 0;
    public long timeout = 3000;
    public long pollInterval = 200;

    public void showDialog() {
        showInsertAd();
    }

    public void showInsertAd() {
        // A result of -1 means no ready ad; any index of 0 or more shows it now with
        // PrivacyAdCallback.
        if (AdManager.getInstance().findReadyIndex(InterPos.Loading) > -1) {
            AdManager.getInstance().showAd(this, InterPos.Loading, new PrivacyAdCallback(this));

        } else {
            // Only the first unready check builds the dialog, and later polls reuse it.
            if (dialog == null) {
                try {
                    BaseDialog.DialogConfig cfg = new BaseDialog.DialogConfig();
                    cfg.cancelable = false;
                    cfg.layoutId = R.layout.dialog_load;
                    cfg.gravity = Gravity.CENTER;

                    dialog = new BaseDialog(this, cfg);
                    dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // poll for a ready ad until the timeout passes
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // elapsedTime rises by 200 on each run, and the run that finds it at 3000
                    // continues. Fifteen polls come first, so the give-up happens about 16 × 200 =
                    // 3200 ms after the first call if no ad became ready.
                    if (elapsedTime >= timeout) {
                        finishAndContinue(PrivacyActivity.this);
                    } else {
                        elapsedTime += pollInterval;
                        // Re-entering showInsertAd checks readiness again and, if still not ready,
                        // posts the next poll.
                        showInsertAd();
                    }
                }
            }, pollInterval);
        }
    }
    public static void finishAndContinue(PrivacyActivity activity) {
        // Setting the field to null after dismiss keeps the later dismiss in onDestroy from
        // running on the same dialog.
        if (activity.dialog != null) {
            activity.dialog.dismiss();
            activity.dialog = null;
        }
        LoadingAutoActivity.open(activity);
        activity.finish();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are handed to ResourceUtils.dispatchPermissionResult together with this
        // activity.
        ResourceUtils.dispatchPermissionResult(this, requestCode, permissions, grantResults);
    }

}
