/*
 * Shows one app's permission details. open stores the app in AnalysisConfig.sensitiveApp and
 * starts the screen, and initViews reads it back, fills the header and the two permission lists,
 * and adds their sizes into the summary text. Each list sits under a header row whose click flips
 * that list's flag and calls updateListVisibility, so both lists start hidden and open on their
 * own. When either list has entries, the open button passes the app's package name to
 * SensitiveAppRepository.
 */
package com.evbevan.booster.activity.sensitive;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.booster.R;
import com.gyf.immersionbar.ImmersionBar;
import com.evbevan.booster.activity.function.toolkits.bean.SensitiveAppBean;
import com.evbevan.booster.adpater.SensitiveInfoAdpater;
import com.evbevan.booster.base.BaseActivity;
import com.evbevan.booster.databinding.ActivitySensitiveInfoBinding;

import ui.sensitive.DismissDialog;

import repository.SensitiveAppRepository;

import app.boost.ResourceUtils;

import booster.permission.AnalysisConfig;

import util.SizeUtils;

public class SensitiveInfoActivity extends BaseActivity {
    public ActivitySensitiveInfoBinding binding;
    public SensitiveAppBean appBean;

    // Toggled by the two header rows; decide which permission list is shown.
    public boolean firstListExpanded = false;
    public boolean secondListExpanded = false;

    /**
     * Both lists share this one decoration, which puts a top gap of 45 pixels above every row
     * after the first.
     */
    public SpacesItemDecoration itemDecoration = new SpacesItemDecoration(45);

    // Adds top spacing to every list item except the first.
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        public int spacing;

        public SpacesItemDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Position 0 gets no offset, so a three-row list gets gaps of 0, 45 and 45.
            if (parent.getChildPosition(view) > 0) {
                outRect.top = spacing;
            }
        }
    }

    @Override
    public View createContentView() {
        // binding is set here and every other method reads it, so this must have run before
        // initViews or any toggle.
        binding = ActivitySensitiveInfoBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 1.0f)
                .init();

        // The title bar's top margin becomes the status bar height, so the bar starts just below
        // the status bar.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.titleBar.getLayoutParams();
        layoutParams.setMargins(0, SizeUtils.getStatusBarHeight(this), 0, 0);

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensitiveInfoActivity.this.onBackPressed();
            }
        });
        binding.infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DismissDialog infoDialog = new DismissDialog(SensitiveInfoActivity.this);
                infoDialog.show();
            }
        });
        binding.secondaryToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                secondListExpanded = !secondListExpanded;
                updateListVisibility();
            }
        });
        binding.primaryToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                firstListExpanded = !firstListExpanded;
                updateListVisibility();
            }
        });

        // The app stored by open is read at once with no null check, so the screen has to be
        // started through open.
        appBean = AnalysisConfig.sensitiveApp;

        binding.appIcon.setBackground(appBean.icon);
        binding.appName.setText(appBean.appName);

        // totalPerms adds up both lists: 4 permissions and 2 sensitivePermissions give 4 in the
        // first count, 2 in the second and 6 in the summary.
        int totalPerms = 0;
        if (!appBean.permissions.isEmpty()) {
            totalPerms += appBean.permissions.size();
            // totalPerms still equals permissions.size() here, because the second list is added
            // only below.
            binding.primaryCount.setText(totalPerms + "");
            SensitiveInfoAdpater sensitiveInfoAdpater = new SensitiveInfoAdpater(this);
            binding.primaryList.setLayoutManager(new LinearLayoutManager(this));
            binding.primaryList.addItemDecoration(itemDecoration);
            binding.primaryList.setAdapter(sensitiveInfoAdpater);
            // The adapter is filled after it is attached, so notifyDataSetChanged is what makes
            // the rows appear.
            sensitiveInfoAdpater.items.clear();
            sensitiveInfoAdpater.items.addAll(appBean.permissions);
            sensitiveInfoAdpater.notifyDataSetChanged();
            binding.primaryList.setFocusable(false);
            binding.scrollView.setFocusable(true);
            binding.openButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SensitiveAppRepository.getInstance().open(SensitiveInfoActivity.this, appBean.packageName);
                }
            });
        }

        // When a list is empty, its count text, adapter and open-button listener are never set.
        if (!appBean.sensitivePermissions.isEmpty()) {
            totalPerms += appBean.sensitivePermissions.size();
            binding.secondaryCount.setText(appBean.sensitivePermissions.size() + "");
            SensitiveInfoAdpater sensitiveInfoAdpater = new SensitiveInfoAdpater(this);
            binding.secondaryList.setLayoutManager(new LinearLayoutManager(this));
            binding.secondaryList.addItemDecoration(itemDecoration);
            binding.secondaryList.setAdapter(sensitiveInfoAdpater);
            sensitiveInfoAdpater.items.clear();
            sensitiveInfoAdpater.items.addAll(appBean.sensitivePermissions);
            sensitiveInfoAdpater.notifyDataSetChanged();
            binding.secondaryList.setFocusable(false);
            binding.scrollView.setFocusable(true);
            binding.openButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SensitiveAppRepository.getInstance().open(SensitiveInfoActivity.this, appBean.packageName);
                }
            });
        }
        // The string resource's format placeholder receives the combined count, which is 0 when
        // both lists are empty.
        binding.summaryText.setText(String.format(ResourceUtils.getString(R.string.Sensitive_permissions_count), totalPerms));

        // Applies the starting flags, both false, so both lists open hidden.
        updateListVisibility();
    }

    /**
     * Each list follows only its own flag, so both can be open at once. GONE also removes the
     * list's space from the layout, and VISIBLE restores it.
     */
    public final void updateListVisibility() {
        if (firstListExpanded) {
            binding.primaryList.setVisibility(View.VISIBLE);
        } else {
            binding.primaryList.setVisibility(View.GONE);
        }

        if (secondListExpanded) {
            binding.secondaryList.setVisibility(View.VISIBLE);
        } else {
            binding.secondaryList.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {

    }

    /**
     * The bean is passed through the static AnalysisConfig.sensitiveApp field, not the intent, so
     * it is set before startActivity. The field holds one app, and each call overwrites it.
     */
    public static void open(Context context, SensitiveAppBean bean) {
        Intent intent = new Intent(context, SensitiveInfoActivity.class);
        AnalysisConfig.sensitiveApp = bean;
        context.startActivity(intent);
    }
}
