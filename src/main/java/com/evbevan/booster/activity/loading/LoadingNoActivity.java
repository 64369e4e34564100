/*
 * Result screen for a scan that found no junk. It shows RAM usage from UsageInfo as an arc, a
 * percentage, two text lines and a description with the percentage highlighted. Its Boost button
 * opens PhoneBoostActivity and its Skip button opens MainActivity. Each button logs an event,
 * opens its target and finishes, so this screen does not stay on the back stack. The title bar
 * gets a top margin equal to the status bar height.
 */
package com.evbevan.booster.activity.loading;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evbevan.booster.R;
import com.gyf.immersionbar.ImmersionBar;
import com.evbevan.booster.activity.PhoneBoostActivity;
import com.evbevan.booster.activity.main.MainActivity;
import com.evbevan.booster.base.BaseActivity;
import com.evbevan.booster.databinding.ActivityAutoscanCompletenoBinding;
import com.evbevan.booster.notification.ArcProgress;

import util.SizeUtils;

import bean.UsageInfo;

import app.boost.ResourceUtils;

import navigation.ActivityNavigator;

public class LoadingNoActivity extends BaseActivity {

    public ActivityAutoscanCompletenoBinding binding;

    public static void open(Context context) {
        ActivityNavigator.start(context, LoadingNoActivity.class);
    }

    @Override
    public View createContentView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_autoscan_completeno, null, false);
        // Each lookup sets id first, so a missing view is named in the exception, and all eight
        // must exist before the binding is built.
        int id = R.id.arc_progress;
        ArcProgress arcProgress = (ArcProgress) view.findViewById(R.id.arc_progress);
        if (arcProgress != null) {
            id = R.id.rl_title_bar;
            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.rl_title_bar);
            if (relativeLayout != null) {
                id = R.id.tv_boost;
                TextView textBoost = (TextView) view.findViewById(R.id.tv_boost);
                if (textBoost != null) {
                    id = R.id.tv_description;
                    TextView textDescription = (TextView) view.findViewById(R.id.tv_description);
                    if (textDescription != null) {
                        id = R.id.tv_primary;
                        TextView textPrimary = (TextView) view.findViewById(R.id.tv_primary);
                        if (textPrimary != null) {
                            id = R.id.tv_secondary;
                            TextView textSecondary = (TextView) view.findViewById(R.id.tv_secondary);
                            if (textSecondary != null) {
                                id = R.id.tv_skip;
                                TextView textSkip = (TextView) view.findViewById(R.id.tv_skip);
                                if (textSkip != null) {
                                    id = R.id.tv_percent;
                                    TextView textPercent = (TextView) view.findViewById(R.id.tv_percent);
                                    if (textPercent != null) {
                                        // The cast requires the layout's root to be a
                                        // LinearLayout.
                                        LinearLayout root = (LinearLayout) view;
                                        binding = new ActivityAutoscanCompletenoBinding(root, arcProgress, relativeLayout,
                                                textBoost, textDescription, textPrimary, textSecondary, textSkip, textPercent);
                                        return root;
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
        SizeUtils.logEvent("atboostnow_page");

        // Dark status-bar icons here, unlike the false setting on the splash and scan screens.
        ImmersionBar.with(LoadingNoActivity.this)
                .statusBarDarkFont(true, 1f)
                .init();
        ((ViewGroup.MarginLayoutParams)binding.relativeLayout.getLayoutParams()).setMargins(0,SizeUtils.getStatusBarHeight(LoadingNoActivity.this),0,0);

        binding.textSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SizeUtils.logEvent("atboostnowskip.btn");
                MainActivity.open(LoadingNoActivity.this);
                finish();
            }
        });
        binding.textBoost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SizeUtils.logEvent("atboostnow.btn");

                PhoneBoostActivity.open(LoadingNoActivity.this);
                finish();
            }
        });

    }

    @Override
    public void initData() {
        // UsageInfo, built from this context, supplies the two text lines and the percentage used
        // below.
        UsageInfo info = new UsageInfo(this);
        binding.textPrimary.setText(info.primaryText);
        binding.textSecondary.setText(info.secondaryText);
        // The same percent value feeds the arc, the percent label and the description, so all
        // three agree.
        binding.arcProgress.setProgress(info.percent);

        // The integer gets a "%" suffix, so 63 shows as "63%".
        binding.textPercent.setText(info.percent + "%");
        // Only the number sits inside the font tag, so only it is coloured. With 63 the string is
        // the usage text, a space, a font tag around "63%", and then the guide text with no space
        // before it.
        String description = ResourceUtils.getAppString(R.string.RAM_usage_is_up_to) + " <font color='#FF3A5B'>" + info.percent + "%</font>" + ResourceUtils.getAppString(R.string.boost_now_guide);

        // fromHtml turns the font tag into a coloured span in the TextView.
        binding.textDescription.setText(Html.fromHtml(description));
    }
}
