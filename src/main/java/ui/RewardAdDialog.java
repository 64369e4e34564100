package ui;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.evbevan.booster.R;
import com.evbevan.booster.ad.RewardPos;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import base.BaseDialog;
import listener.ItemExpandListener;

/**
 * Asks to watch a rewarded ad to unlock a tool; the earned reward calls onRewardDone, a failed load
 * leaves the tool locked.
 */
public class RewardAdDialog extends BaseDialog {
    public final Activity activity;
    public final RewardPos scene;
    public final ItemExpandListener callback;

    public RewardAdDialog(@NonNull Context context, Activity activity, RewardPos scene, ItemExpandListener callback) {
        super(context, R.style.dialog_style);
        this.activity = activity;
        this.scene = scene;
        this.callback = callback;
    }

    @Override
    public DialogConfig createConfig() {
        DialogConfig config = new DialogConfig();
        config.layoutId = R.layout.dialog_unlock;
        config.fullWidth = true;
        config.gravity = Gravity.CENTER;
        return config;
    }

    @Override
    public void initViews() {
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the load starts. The load callbacks use the
                // activity, not the dialog.
                dismiss();
                // The ad unit is chosen by the enum's ordinal, so reordering RewardPos changes
                // which unit each scene loads.
                String adUnitId = "YOUR_REWARD_AD_UNIT_ID_" + scene.ordinal();
                RewardedAd.load(activity, adUnitId, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                        // The ad is shown as soon as it loads. The tool is unlocked only through
                        // the earned-reward listener, not when the ad closes.
                        rewardedAd.show(activity, new OnUserEarnedRewardListener() {
                            @Override
                            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                // With a null callback the ad still plays, but nothing is
                                // unlocked.
                                if (callback != null) {
                                    callback.onRewardDone();
                                }
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        loadAdError.getMessage();
                    }
                });
            }
        });
    }
}
