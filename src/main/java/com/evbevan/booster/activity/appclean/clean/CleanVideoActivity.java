/*
 * Shows video files handed over in a SpecificInfo extra, grouped by folder, and lets the user
 * select files and delete them. open() puts the SpecificInfo in the intent; initViews copies its
 * files, sorts them oldest first, wires the adapter's check callbacks and the delete button, and
 * initData groups the files on an executor thread before giving the groups to the adapter on the
 * main thread. selectedFiles and selectedSize are kept in step by the check callbacks and reset
 * after a clean. A new sort order from the sort dialog and a finished clean both rerun initData,
 * so the grouped list follows files.
 */
package com.evbevan.booster.activity.appclean.clean;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import callback.CleanCallback;
import callback.ConfirmCallback;

import com.donkingliang.groupedadapter.layoutmanger.GroupedGridLayoutManager;
import com.gyf.immersionbar.ImmersionBar;
import com.evbevan.booster.R;
import com.evbevan.booster.activity.function.minerex.bean.SearchForFileBean;
import com.evbevan.booster.activity.function.minerex.bean.SpecificInfo;
import com.evbevan.booster.adpater.CleanVideoAdapter;
import com.evbevan.booster.base.BaseActivity;
import com.evbevan.booster.constants.eenum.SoryType;
import com.evbevan.booster.databinding.ActivityCleanvideoBinding;

import comparator.NameAscComparator;
import comparator.NameDescComparator;
import comparator.SizeAscComparator;
import comparator.SizeDescComparator;
import comparator.TimeAscComparator;
import comparator.TimeDescComparator;

import app.ui.dialog.PromptDialog;
import app.ui.dialog.SortDialog;

import event.EventTracker;

import util.SizeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import listener.ListEventListener;

import model.AppGroup;

import result.CleanResult;

import scan.FileCleanManager;

import app.boost.AppExecutors;
import app.boost.FileUtils;
import app.boost.ResourceUtils;

public class CleanVideoActivity extends BaseActivity {
    /**
     * Folder groups currently shown; initData's posted result replaces the whole list rather than
     * editing it in place.
     */
    public List<AppGroup> groups=new ArrayList<>();
    public CleanVideoAdapter adapter;

    public ActivityCleanvideoBinding binding;
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Files the user has checked; each entry's size is counted once in selectedSize, so the two
     * must always be changed together.
     */
    public List<SearchForFileBean> selectedFiles=new ArrayList<>();
    /**
     * Every file still listed, in the current sort order; initData groups a copy of it.
     */
    public List<SearchForFileBean>files=new ArrayList<>();
    /**
     * Starts as Time to match the oldest-first sort that initViews applies, and is handed to the
     * sort dialog as the current choice.
     */
    public SoryType sortType = SoryType.Time;
    /**
     * The SpecificInfo travels as a parcelable extra under the same key initViews reads back, so
     * the two keys must match.
     */
    public static void open(Context context, SpecificInfo specificInfo) {
        Intent intent = new Intent(context, CleanVideoActivity.class);
        intent.putExtra("specificInfo", specificInfo);
        context.startActivity(intent);
    }

    /**
     * Total bytes of selectedFiles, shown on the delete button and reset to zero after a clean.
     */
    public long selectedSize;
    public void ShowSelectDialog(){
        // With no files there is nothing to sort, so the dialog is not shown.
        if (files.isEmpty()){return;}
        SortDialog sortDialog = new SortDialog(this, sortType, new ListEventListener() {
            @Override
            public void onSortTypeChanged(SoryType sortType) {
                // Stored so the dialog opens on this choice the next time it is built.
                CleanVideoActivity.this.sortType = sortType;
                if (sortType == SoryType.Time){
                    Collections.sort(files, new TimeAscComparator());
                } else if (sortType == SoryType.Time_Reverse){
                    Collections.sort(files, new TimeDescComparator());
                } else if (sortType == SoryType.Size){
                    Collections.sort(files, new SizeAscComparator());
                } else if (sortType == SoryType.Size_Reverse){
                    Collections.sort(files, new SizeDescComparator());
                } else if (sortType == SoryType.Name){
                    Collections.sort(files, new NameAscComparator());
                } else if (sortType == SoryType.Name_Reverse){
                    Collections.sort(files, new NameDescComparator());
                }
                // Sorting only reorders files; initData regroups it so groups and their items
                // follow the new order, each group placed where its folder first appears.
                initData();
            }
        });
        sortDialog.setSectionVisibility(true, true, true);
        sortDialog.show();
    }
    @Override
    public View createContentView() {
        binding = ActivityCleanvideoBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }
    @Override
    public void initViews() {
        ImmersionBar.with(this).statusBarDarkFont(true,1f).init();

        // bottomBar gets a top margin equal to the status bar height.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.bottomBar.getLayoutParams();
        layoutParams.setMargins(0, SizeUtils.getStatusBarHeight(this), 0, 0);
        binding.leftIcon.setOnClickListener(view -> onBackPressed());
        binding.summaryText.setText(ResourceUtils.getString(R.string.video_dialog_title)+ " "+ResourceUtils.getString(R.string.app_longPicture_size));
        // A missing extra leaves files empty, which also keeps the sort dialog from opening.
        SpecificInfo specificInfo = getIntent().getParcelableExtra("specificInfo");
        if (specificInfo != null) {
            files.addAll(specificInfo.files);
        }
        Collections.sort(files, new TimeAscComparator());
        binding.rightIcon.setOnClickListener(v->{
            ShowSelectDialog();
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CleanVideoAdapter(this);
        binding.recyclerView.setAdapter(adapter);

        // 设置监听器
        adapter.listener = new ListEventListener() {
            // group.allChecked is read as the group's new state: when set, each of its files not
            // yet selected is added and its size counted; otherwise each selected one is removed
            // and its size subtracted. The contains checks stop double counting, e.g. with files
            // of 10 and 20 bytes where the 10 is already selected, checking the group raises
            // selectedSize from 10 to 30, not 40.
            @Override
            public void onGroupChecked(int groupIndex) {
                AppGroup group = groups.get(groupIndex);
                List<SearchForFileBean> items = group.files;
                boolean isSelected = group.allChecked;

                if (isSelected) {
                    // 全选逻辑
                    for (SearchForFileBean item : items) {
                        if (!selectedFiles.contains(item)) {
                            selectedFiles.add(item);
                            selectedSize+=item.size;
                        }
                    }
                } else {
                    // 取消全选逻辑
                    for (SearchForFileBean item : items) {
                        if (selectedFiles.contains(item)) {
                            selectedFiles.remove(item);
                            selectedSize-=item.size;
                        }
                    }
                }
                updateDeleteButton();
            }

            // fileItem.checked holds the new state; the contains checks make a repeated call with
            // the same state leave selectedFiles and selectedSize unchanged.
            @Override
            public void onFileChecked(SearchForFileBean fileItem) {
                if (fileItem.checked && !selectedFiles.contains(fileItem)) {
                    selectedFiles.add(fileItem);
                    selectedSize+=fileItem.size;
                } else if (!fileItem.checked && selectedFiles.contains(fileItem)) {
                    selectedFiles.remove(fileItem);
                    selectedSize-=fileItem.size;
                }
                updateDeleteButton();
            }


        };

        // The three-column grid manager, bound to the adapter, replaces the linear one set above
        // and is the one the list ends up using.
        GroupedGridLayoutManager layoutManager = new GroupedGridLayoutManager(this, 3, adapter);
        binding.recyclerView.setLayoutManager(layoutManager);
        // titleText acts as the delete button; its label, enabled state and background come from
        // updateDeleteButton.
        binding.titleText.setOnClickListener(v -> {
            PromptDialog promptDialog = new PromptDialog(this, new ConfirmCallback() { @Override public void onConfirm() {
                try {
                    // The whole selection is passed to FileCleanManager; an exception thrown while
                    // starting the clean is caught and printed, leaving the selection as it was.
                    FileCleanManager.getInstance().clean(selectedFiles,new CleanCallback() {
                        @Override
                        public void onCleanFinished(CleanResult cleanResult, SpecificInfo specificInfo) {
                            // The cleaned files leave files and the selection is reset before the
                            // UI refresh, so the regroup in initData no longer sees them.
                            files.removeAll(selectedFiles);
                            selectedFiles.clear();
                            selectedSize = 0;
                            // View updates are posted to the main-thread handler so the button and
                            // list are touched on the main thread whichever thread delivers the
                            // callback.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    EventTracker.post("event_appclean_nofity");
                                    updateDeleteButton();
                                    initData();
                                }
                            });

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }});
            promptDialog.show();
        });
    }
    /**
     * With nothing selected the button shows only the delete label, is disabled and grey;
     * otherwise it is enabled, blue, and shows the label, a space and the two parts of
     * SizeUtils.formatSize(selectedSize) joined with no space between them.
     */
    private void updateDeleteButton() {
        if (selectedFiles.isEmpty()) {
            binding.titleText.setText(ResourceUtils.getString(R.string.clean_delete));
            binding.titleText.setEnabled(false);
            binding.titleText.setBackgroundResource(R.drawable.button_gray_bg);
        } else {
            String[] size = SizeUtils.formatSize(selectedSize);

            binding.titleText.setText( ResourceUtils.getString(R.string.clean_delete)+" "+size[0]+size[1]);
            binding.titleText.setEnabled(true);
            binding.titleText.setBackgroundResource(R.drawable.button_blue_bg);
        }
    }


    @Override
    public void initData() {
        // Cleared on the calling thread before the background rebuild starts. The worker groups
        // its own copy of files into its own list, which becomes groups and is given to the
        // adapter on the main thread, unless files has changed since this call.
        groups.clear();
        final List<SearchForFileBean> passFiles = new ArrayList<>(files);
        final List<AppGroup> passGroups = new ArrayList<>();

        AppExecutors.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                for (SearchForFileBean item : passFiles) {
                    // Files are keyed by FileUtils.getFolderId of their path, and that key is
                    // stored in group.time.
                    long folderId = FileUtils.getFolderId(item.path);
                    boolean groupExists = false;

                    // Linear search for a group with this key; e.g. files in folders A, B, A give
                    // two groups, A holding the first and third files with totalSize the sum of
                    // both sizes.
                    for (AppGroup group : passGroups) {
                        if (group.time == folderId) {
                            groupExists = true;
                            group.totalSize += item.size;
                            // selectedSize counts only files already checked, so a regroup after
                            // sorting keeps each group's selected total.
                            if (item.checked){
                                group.selectedSize+=item.size;
                            }
                            group.files.add(item);
                            break;
                        }
                    }

                    // A new group starts from this file's size, and takes it as selectedSize only
                    // if the file is checked.
                    if (!groupExists) {
                        AppGroup newGroup = new AppGroup();
                        newGroup.totalSize=item.size;
                        if (item.checked){
                            newGroup.selectedSize=item.size;
                        }
                        newGroup.time = folderId;
                        newGroup.files.add(item);
                        passGroups.add(newGroup);
                    }

                }

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (adapter!=null && passFiles.equals(files)){
                            groups = passGroups;
                            adapter.setData(groups);
                        }
                    }
                });
            }
        });
    }
}
