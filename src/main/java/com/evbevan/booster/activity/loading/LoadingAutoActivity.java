/*
 * Auto-scan screen opened by PrivacyActivity.finishAndContinue. It plays rocket, cpucooler and
 * battery Lottie animations in turn. Meanwhile, only when storage permissions are held, a
 * JunkScanner scans five CleanItem categories. The stage field, advanced in the animation-end
 * listener, tracks which animation finished. After the battery animation, or after cpucooler when
 * permissions are missing, navigateNext chooses the result screen from totalJunkSize, which the
 * scanner's finish callback sets. Back presses are swallowed, so the user leaves only through
 * navigateNext.
 */
package com.evbevan.booster.activity.loading;

import android.animation.Animator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.evbevan.booster.R;
import com.gyf.immersionbar.ImmersionBar;
import com.evbevan.booster.ad.InterPos;
import com.evbevan.booster.base.BaseActivity;
import com.evbevan.booster.databinding.ActivityAutoscanBinding;

import util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import booster.permission.Permissions;

import model.CleanItem;

import app.boost.JunkScanner;
import app.boost.ResourceUtils;

import ad.manager.AdManager;

import navigation.ActivityNavigator;

import callback.AdCallback;

public class LoadingAutoActivity extends BaseActivity {

    /**
     * The same list is handed to scanner.scan and later summed in onScanFinished.
     */
    public List<CleanItem> scanItems;

    public static final int DEFAULT_STAGE = 0;

    /**
     * Holds 0 while rocket plays, 1 while cpucooler plays and 2 while battery plays. It starts at
     * the int default of 0.
     */
    public int stage;

    public ActivityAutoscanBinding binding;

    public static void open(Context context) {
        ActivityNavigator.start(context, LoadingAutoActivity.class);
    }

    public JunkScanner scanner;
    /**
     * Stays 0 until onScanFinished runs. A value of 0 sends navigateNext to LoadingNoActivity.
     */
    public long totalJunkSize;

    public LoadingAutoActivity() {
        // Created in the constructor so initData's clear and addAll always have a list to work on.
        scanItems = new ArrayList<CleanItem>();
    }

    @Override
    public View createContentView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_autoscan, null, false);
        // Only the Lottie view is required here; the root itself becomes the binding's other part.
        LottieAnimationView animationView = (LottieAnimationView) view.findViewById(R.id.lottie_scan);
        if (animationView == null) {
            String resourceName = view.getResources().getResourceName(R.id.lottie_scan);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        LinearLayout root = (LinearLayout) view;
        binding = new ActivityAutoscanBinding(root, animationView);
        return root;
    }

    @Override
    public void initViews() {

        SizeUtils.logEvent("autoscan_page");

        ImmersionBar.with(LoadingAutoActivity.this)
                .statusBarDarkFont(false, 1f)
                .init();

        // the listener goes straight into the animator's listener set
        binding.animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Each end event starts the next animation on the same view and advances stage, so
                // the listener fires again when that animation ends.
                if (stage == 0) {
                    binding.animationView.setAnimation("cpucooler.json");
                    binding.animationView.playAnimation();
                    stage = 1;
                } else if (stage == 1) {
                    // Permissions are checked again here, so the battery step runs only when
                    // storage access is held at this moment.
                    if (ResourceUtils.hasAllPermissions(LoadingAutoActivity.this, Permissions.STORAGE_PERMISSIONS)) {
                        binding.animationView.setAnimation("battery.json");
                        binding.animationView.playAnimation();
                        stage = 2;
                    }else{
                        // Without permission stage stays 1 and no scan ran, so navigateNext opens
                        // LoadingNoActivity.
                        navigateNext(LoadingAutoActivity.this);
                    }
                } else if (stage == 2 && !isFinishing()) {
                    // The isFinishing check keeps a late end event from navigating a second time
                    // once the activity is closing.
                    navigateNext(LoadingAutoActivity.this);
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // The first animation starts only after the listener is attached, so its end is seen with
        // stage 0.
        binding.animationView.setAnimation("rocket.json");
        binding.animationView.playAnimation();

    }

    @Override
    public void onBackPressed() {

    }

    public void showInsertAd() {
        AdManager.getInstance().showAd(this, InterPos.Loading, new AdCallback() {
            @Override
            public void onFailed() {
                // Both a failed ad and a closed ad continue to the same result screen.
                navigateNext(LoadingAutoActivity.this);
            }

            @Override
            public void onClose() {
                navigateNext(LoadingAutoActivity.this);
            }
        });
    }

    /**
     * No junk found (no scan, or the scan found nothing or has not finished) leads to
     * LoadingNoActivity; found junk goes to LoadingYesActivity with the summed size.
     */
    public static void navigateNext(LoadingAutoActivity activity) {

        // The no-junk screen also requires the activity not to be finishing. With totalJunkSize 0
        // and not finishing, LoadingNoActivity opens. With 0 while already finishing,
        // LoadingYesActivity opens with a size of 0.
        if (activity.totalJunkSize == 0 && !activity.isFinishing()) {
            LoadingNoActivity.open(activity);
             activity.finish();
        }
        else{
            LoadingYesActivity.open(activity, activity.totalJunkSize);
             activity.finish();
        }
    }

    @Override
    public void initData() {

        // Without storage permissions no scan starts, so totalJunkSize stays 0 and the flow ends
        // on LoadingNoActivity.
        if (!ResourceUtils.hasAllPermissions(this, Permissions.STORAGE_PERMISSIONS)) {
            return;
        }

        List<CleanItem> items = new ArrayList<>();
        // Five categories with ids 1 to 5, each starting at size 0.
        items.add(new CleanItem(getString(R.string.clean_memory), 1, R.mipmap.ic_junk_memory, R.mipmap.ic_junk_memory_gray, 0));
        items.add(new CleanItem(getString(R.string.Cache_File), 2, R.mipmap.ic_junk_cache, R.mipmap.ic_junk_cache_gray, 0));
        items.add(new CleanItem(getString(R.string.Advertising_Rubbish), 3, R.mipmap.ic_junk_ad, R.mipmap.ic_junk_ad_gray, 0));
        items.add(new CleanItem(getString(R.string.Unloading_Residue), 4, R.mipmap.ic_junk_residue, R.mipmap.ic_junk_residue_gray, 0));
        items.add(new CleanItem(getString(R.string.System_Garbage), 5, R.mipmap.ic_junk_system, R.mipmap.ic_junk_system_gray, 0));


        // Clearing first keeps a repeated initData from adding the categories twice.
        scanItems.clear();
        scanItems.addAll(items);

        scanner = new JunkScanner();
        // The listener is set before scan is called, so the finish callback has somewhere to go.
        scanner.listener = new JunkScanner.ScanListener() {
            @Override
            public void onStart(JunkScanner scanner) {
            }

            @Override
            public void onItemStart(JunkScanner scanner, CleanItem item) {
            }

            @Override
            public void onPathFound(JunkScanner scanner, String path) {
            }

            @Override
            public void onItemDone(JunkScanner scanner, CleanItem item) {
            }

            @Override
            public void onScanFinished(JunkScanner scanner) {
                // Sums every item's size into a long. For example, sizes 10, 0, 5, 0 and 0 give
                // 15.
                long total = 0;
                for (CleanItem it : scanItems) {
                    total += it.size;
                }
                // Until this runs navigateNext reads 0, so animations that end before the scan
                // finishes lead to LoadingNoActivity.
                totalJunkSize = total;
            }

            @Override
            public void onCancelled(JunkScanner scanner) {
            }
        };
        scanner.scan(scanItems);


    }
}
