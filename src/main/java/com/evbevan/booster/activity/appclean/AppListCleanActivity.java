package com.evbevan.booster.activity.appclean;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evbevan.booster.adpater.AppCleanListAdpater;
import com.evbevan.booster.base.BaseActivity;
import com.evbevan.booster.databinding.ActivityCleanListBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.minerex.scan.CacheCleanTask;
import app.ui.dialog.PromptDialog;
import booster.permission.AnalysisConfig;
import callback.ConfirmCallback;
import model.AppCleanItem;
import navigation.ActivityNavigator;
import util.SizeUtils;

/**
 * The apps whose folders the start-up scan found, with a check box each; the button deletes the
 * cache folders of the checked apps.
 */
public class AppListCleanActivity extends BaseActivity {
    public ActivityCleanListBinding binding;
    public AppCleanListAdpater adapter;

    public static void open(Context context, List<AppCleanItem> items) {
        // Only the list is copied; the items are shared, so numbering them also changes the
        // caller's items.
        List<AppCleanItem> cleanItems = new ArrayList<>(items);
        for (int i = 0; i < cleanItems.size(); i++) {
            // cleanSelected matches item.position against adapter.selectedPositions.
            cleanItems.get(i).position = i;
        }
        // The list reaches the new screen through this static field, so it is set before the
        // start.
        AnalysisConfig.cleanItems = cleanItems;
        ActivityNavigator.start(context, AppListCleanActivity.class);
    }

    @Override
    public View createContentView() {
        binding = ActivityCleanListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        binding.leftIcon.setOnClickListener(v -> finish());
        binding.rightIcon.setOnClickListener(v -> finish());
        adapter = new AppCleanListAdpater(this);
        adapter.activity = this;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.selectAllCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                adapter.selectAll(isChecked);
                deteleBtnStatus(isChecked, !adapter.selectedPositions.isEmpty());
            }
        });
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion only happens once the prompt is confirmed; onConfirm is overridden, so
                // onClean and showAd are not called.
                new PromptDialog(AppListCleanActivity.this, new ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        cleanSelected();
                    }
                }).show();
            }
        });
    }

    @Override
    public void initData() {
        binding.summaryText.setText(String.valueOf(AnalysisConfig.cleanItems.size()));
        deteleBtnStatus(false, false);
    }

    /**
     * Enables the delete button while at least one app is checked.
     */
    public void deteleBtnStatus(boolean allSelected, boolean enabled) {
        binding.titleText.setEnabled(enabled);
        binding.titleText.setAlpha(enabled ? 1f : 0.5f);
    }

    /**
     * Deletes the cache folder of each checked app, then shows the clean animation with the size
     * freed.
     */
    public void cleanSelected() {
        long freed = 0;
        List<AppCleanItem> remaining = new ArrayList<>();
        for (AppCleanItem item : AnalysisConfig.cleanItems) {
            // Checked items without dirInfo or a path stay in the list and nothing is deleted for
            // them.
            if (adapter.selectedPositions.contains(item.position) && item.dirInfo != null && item.dirInfo.path != null) {
                // Only the cache subfolder is deleted; the rest of the app's folder stays.
                File cacheDir = new File(item.dirInfo.path, "cache");
                // freed is the size measured before the delete, not what the delete removed.
                freed += sizeOf(cacheDir);
                CacheCleanTask.deleteFile(cacheDir);
            } else {
                remaining.add(item);
            }
        }
        // Renumbered 0 to n-1 so positions match the list shown once the selection is cleared.
        for (int i = 0; i < remaining.size(); i++) {
            remaining.get(i).position = i;
        }
        AnalysisConfig.cleanItems = remaining;
        adapter.clearSelection();
        // Refreshes the count and disables the button, since the selection is now empty.
        initData();
        CleanAnimtorActivity.open(this, true, SizeUtils.formatSizeText(freed));
    }

    public static long sizeOf(File file) {
        // A missing path is no directory and has length 0; a directory that cannot be listed
        // counts as 0.
        if (file.isDirectory()) {
            long size = 0;
            File[] files = file.listFiles();
            if (files != null) {
                for (File f : files) {
                    size += sizeOf(f);
                }
            }
            return size;
        }
        return file.length();
    }
}
