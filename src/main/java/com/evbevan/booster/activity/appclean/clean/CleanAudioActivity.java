/*
 * Shows the audio files passed in through a SpecificInfo extra, grouped by a key derived from each
 * file's time, and deletes the files the user selects after a confirmation prompt. allFiles is the
 * master list: initData rebuilds the groups from a copy of it on an executor thread and hands them
 * to the adapter on the main thread. The adapter listener callbacks keep selectedFiles and
 * selectedSize in step, and updateSelectionUi shows them on the titleText button. Picking an order
 * in SortDialog re-sorts allFiles and rebuilds the groups, and a finished clean removes the
 * deleted files and rebuilds them the same way.
 */
package com.evbevan.booster.activity.appclean.clean;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.evbevan.booster.R;
import com.evbevan.booster.activity.function.minerex.bean.SearchForFileBean;
import com.evbevan.booster.activity.function.minerex.bean.SpecificInfo;
import com.evbevan.booster.adpater.CleanAudioAdapter;
import com.evbevan.booster.base.BaseActivity;
import com.evbevan.booster.constants.eenum.SoryType;
import com.evbevan.booster.databinding.ActivityCleanaudioBinding;

import listener.ListEventListener;
import callback.ConfirmCallback;
import callback.CleanCallback;
import result.CleanResult;
import comparator.NameAscComparator;
import comparator.NameDescComparator;
import comparator.SizeAscComparator;
import comparator.SizeDescComparator;
import comparator.TimeAscComparator;
import comparator.TimeDescComparator;
import model.AppGroup;
import scan.FileCleanManager;
import event.EventTracker;
import app.ui.dialog.PromptDialog;
import app.ui.dialog.SortDialog;
import app.boost.AppExecutors;
import app.boost.FileUtils;
import app.boost.ResourceUtils;
import util.SizeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CleanAudioActivity extends BaseActivity {
    /**
     * 控件相关
     */

    public ActivityCleanaudioBinding binding;
    /**
     * Running total of file.size over selectedFiles, added to or subtracted from as each file
     * joins or leaves the selection; e.g. selecting files of 3000 and 5000 gives 8000.
     */
    public long selectedSize;
    public List<AppGroup> groups=new ArrayList<>();
    public CleanAudioAdapter adapter;
    /**
     * Bound to the main looper, so work from the executor and the clean callback returns to the UI
     * thread through it.
     */
    public Handler handler=new Handler(Looper.getMainLooper());
    public List<SearchForFileBean>selectedFiles=new ArrayList<>();
    public List<SearchForFileBean>allFiles=new ArrayList<>();


    /**
     * Starts at Time to match the ascending-time sort applied in initViews, and is passed to
     * SortDialog as the current choice.
     */
    public SoryType sortType=SoryType.Time;



    public static void open(Context context, SpecificInfo info){
        Intent intent=new Intent(context,CleanAudioActivity.class);
        // The extra key must match the one read with getParcelableExtra in initViews.
        intent.putExtra("specificInfo",info);
        context.startActivity(intent);
    }

    @Override
    public View createContentView() {
        binding=ActivityCleanaudioBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        ImmersionBar.with(this).statusBarDarkFont(true,1f).init();

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.bottomBar.getLayoutParams();
        layoutParams.setMargins(0, SizeUtils.getStatusBarHeight(this), 0, 0);

        binding.leftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.summaryText.setText(ResourceUtils.getString(R.string.audio)+" " + ResourceUtils.getString(R.string.summary));
        binding.rightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowSelectDialog();
            }
        });

        // Without the extra, allFiles stays empty and the sort dialog never opens.
        SpecificInfo specificInfo = getIntent().getParcelableExtra("specificInfo");
        if (specificInfo!=null){
            allFiles.addAll(specificInfo.files);
        }

        Collections.sort(allFiles,new TimeAscComparator());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter=new CleanAudioAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        adapter.listener = new ListEventListener() {
            @Override
            public void onGroupChecked(int index) {
                // group.allChecked sets the direction. The contains checks keep selectedSize from
                // counting a file twice; e.g. checking a group of files of 2 and 3 MB while the 2
                // MB file is already selected adds only 3 MB.
                AppGroup group = groups.get(index);
                List<SearchForFileBean> files = group.files;
                if (group.allChecked){
                    for (SearchForFileBean file : files) {
                        if (!selectedFiles.contains(file)){
                            selectedFiles.add(file);
                            selectedSize+=file.size;
                        }
                    }
                }else {
                    for (SearchForFileBean file : files) {
                        if (selectedFiles.contains(file)){
                            selectedFiles.remove(file);
                            selectedSize-=file.size;
                        }
                    }
                }
                updateSelectionUi(CleanAudioActivity.this);
            }


            @Override
            public void onFileChecked(SearchForFileBean file) {
                // Only a real change of membership moves selectedSize, so repeated callbacks for
                // the same file state leave the total unchanged.
                if (file.checked && !selectedFiles.contains(file)){
                    selectedFiles.add(file);
                    selectedSize+=file.size;
                }else if (!file.checked &&selectedFiles.contains(file)){
                    selectedFiles.remove(file);
                    selectedSize-=file.size;
                }
                updateSelectionUi(CleanAudioActivity.this);
            }
        };

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Files are deleted only from the dialog's confirm callback; without confirmation
                // nothing is removed.
                PromptDialog deleteDialog=new PromptDialog(CleanAudioActivity.this, new ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        try {
                            FileCleanManager.getInstance().clean(selectedFiles, new CleanCallback() {
                                @Override
                                public void onComplete(CleanResult result, SpecificInfo specificInfo) {
                                    // allFiles must drop the deleted files before selectedFiles is
                                    // cleared, or there would be nothing left to remove; the
                                    // rebuild in initData then no longer contains them.
                                    allFiles.removeAll(selectedFiles);
                                    selectedFiles.clear();
                                    selectedSize = 0;
                                    // UI refresh and regrouping are posted to the main handler, so
                                    // they run on the main thread whatever thread the callback
                                    // arrives on.
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            EventTracker.send("event_appclean_nofity");
                                            updateSelectionUi(CleanAudioActivity.this);
                                            initData();
                                        }
                                    });
                                }
                            });
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                });
                deleteDialog.show();
            }
        });
    }

    @Override
    public void initData() {
        // Groups are cleared on the calling thread and then rebuilt on the executor, from a copy of
        // allFiles into a list of this call's own. The rebuilt list becomes groups and the adapter
        // receives a copy only once the rebuild is complete, unless allFiles has changed since.
        groups.clear();
        final List<SearchForFileBean> files = new ArrayList<>(allFiles);
        final List<AppGroup> passGroups = new ArrayList<>();
        AppExecutors.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Groups appear in the order their key first occurs in files, so the current sort
                // of allFiles decides the order of groups and of files inside each group.
                for (SearchForFileBean fileByType : files) {
                    // Files whose time maps to the same key share one group; each file's key is
                    // compared against every group built so far.
                    long fileKey = FileUtils.getKey(fileByType.time);
                    boolean isGroupFound = false;

                    for (AppGroup group : passGroups) {
                        if (group.time == fileKey) {
                            group.totalSize += fileByType.size;
                            // selectedSize of a group counts only files already checked, so a
                            // rebuild keeps earlier ticks visible.
                            if (fileByType.checked){
                                group.selectedSize+=fileByType.size;
                            }
                            group.files.add(fileByType);
                            isGroupFound = true;
                            break;
                        }
                    }
                    if (!isGroupFound) {
                        AppGroup newGroup = new AppGroup();
                        newGroup.totalSize = fileByType.size;
                        // A new group's selected size is either its first file's whole size or
                        // stays at its default.
                        if (fileByType.checked){
                            newGroup.selectedSize= newGroup.totalSize;
                        }
                        newGroup.time=fileKey;
                        newGroup.files.add(fileByType);
                        passGroups.add(newGroup);
                    }
                }

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (adapter!=null && files.equals(allFiles)){
                            groups = passGroups;
                            adapter.groups.clear();
                            adapter.groups.addAll(groups);
                            adapter.notifyDataChanged();
                        }
                    }
                });
            }
        });
    }

    public static void updateSelectionUi(CleanAudioActivity activity) {
        // With nothing selected the button reads only the clear label and is disabled; otherwise
        // formatSize returns a value and a unit, which are appended to the label.
        if (activity.selectedFiles.isEmpty()) {
            activity.binding.titleText.setText(ResourceUtils.getString(R.string.clear));
            activity.binding.titleText.setEnabled(false);
            activity.binding.titleText.setBackgroundResource(R.drawable.button_gray);
        } else {
            String[] sizes = SizeUtils.formatSize(activity.selectedSize);
            activity.binding.titleText.setText(ResourceUtils.getString(R.string.clear) + " " + sizes[0] + sizes[1]);
            activity.binding.titleText.setEnabled(true);
            activity.binding.titleText.setBackgroundResource(R.drawable.button_blue);
        }
    }

    public void ShowSelectDialog() {
        if (allFiles.isEmpty()){
            return;
        }

        SortDialog sortDialog=new SortDialog(this, sortType, new ListEventListener() {
            @Override
            public void onSortTypeChanged(SoryType type) {
                sortType=type;
                // Each sort type maps to one comparator; a type not listed leaves the order
                // unchanged, and initData regroups either way.
                if (sortType==SoryType.Time){
                    Collections.sort(allFiles,new TimeAscComparator());
                }else if (sortType==SoryType.Time_Reverse){
                    Collections.sort(allFiles,new TimeDescComparator());
                }else if (sortType==SoryType.Size){
                    Collections.sort(allFiles,new SizeAscComparator());
                }else if (sortType==SoryType.Size_Reverse){
                    Collections.sort(allFiles,new SizeDescComparator());
                }else if (sortType==SoryType.Name){
                    Collections.sort(allFiles,new NameAscComparator());
                }else if (sortType==SoryType.Name_Reverse){
                    Collections.sort(allFiles,new NameDescComparator());
                }
                initData();
            }
        });
        sortDialog.setSectionVisibility(true,true,true);
        sortDialog.show();
    }

}
