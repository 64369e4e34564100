/*
 * Lists the files passed in through the Intent, grouped by date, lets the user select single files
 * or whole groups, and deletes the selection after a confirmation. initViews loads and sorts
 * allFiles, wires the adapter's check callbacks, which keep selectedFiles and selectedSize in
 * step, and wires the sort and delete buttons. initData groups a copy of allFiles on a worker and
 * hands the groups to the adapter on the main thread. initData runs again after each delete and
 * each sort toggle, and refreshDeleteButton shows the selection on the delete button.
 */
package com.evbevan.booster.activity.appclean.clean;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.booster.R;
import com.gyf.immersionbar.ImmersionBar;
import com.evbevan.booster.activity.function.minerex.bean.SearchForFileBean;
import com.evbevan.booster.activity.function.minerex.bean.SpecificInfo;
import com.evbevan.booster.adpater.CleanFileAdapter;
import com.evbevan.booster.base.BaseActivity;
import com.evbevan.booster.databinding.ActivityCleanfileBinding;

import util.SizeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.AppGroup;

import app.boost.FileUtils;
import app.boost.ResourceUtils;
import app.boost.AppExecutors;

import comparator.TimeAscComparator;
import comparator.TimeDescComparator;

import listener.ListEventListener;
import callback.ConfirmCallback;

import callback.CleanCallback;

import result.CleanResult;

import event.EventTracker;

import app.ui.dialog.PromptDialog;

import scan.FileCleanManager;

public class CleanFileActivity extends BaseActivity {
    public List<AppGroup> groups = new ArrayList<>();
    public ActivityCleanfileBinding binding;
    public CleanFileAdapter adapter;
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Sum of the sizes in selectedFiles; each add or remove below changes both together.
     */
    public long selectedSize;
    /**
     * Files to delete; the contains checks below keep each file in it at most once.
     */
    public List<SearchForFileBean> selectedFiles = new ArrayList<>();
    /**
     * Every file still listed, in the current time order; initData groups from it.
     */
    public List<SearchForFileBean> allFiles = new ArrayList<>();
    /**
     * False means ascending time order, the order allFiles is first sorted in.
     */
    public boolean sortReversed;

    /**
     * Passes specificInfo as a parcelable extra under the key that initViews reads back.
     */
    public static void open(Context context, SpecificInfo specificInfo) {

        Intent intent = new Intent(context, CleanFileActivity.class);
        intent.putExtra("specificInfo", specificInfo);
        context.startActivity(intent);

    }

    /**
     * Looks up each required view, reassigning id before every lookup so the exception below names
     * the missing one; the root must be a LinearLayout for the cast.
     */
    @Override
    public View createContentView() {
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_cleanfile, null, false);
        int id = R.id.iv_back;
        ImageView leftIcon = (ImageView) rootView.findViewById(id);
        if (leftIcon != null) {
            id = R.id.iv_select_all;
            ImageView rightIcon = (ImageView) rootView.findViewById(id);
            if (rightIcon != null) {
                id = R.id.recycler_list;
                RecyclerView recyclerView = (RecyclerView) rootView
                        .findViewById(id);
                if (recyclerView != null) {
                    id = R.id.rl_title_bar;
                    RelativeLayout bottomBar = (RelativeLayout) rootView
                            .findViewById(id);
                    if (bottomBar != null) {
                        id = R.id.tv_clean_button;
                        TextView titleText = (TextView) rootView
                                .findViewById(id);
                        if (titleText != null) {
                            id = R.id.tv_title;
                            TextView summaryText = (TextView) rootView
                                    .findViewById(id);
                            if (summaryText != null) {
                                LinearLayout rootLayout = (LinearLayout) rootView;
                                binding = new ActivityCleanfileBinding(rootLayout, leftIcon, rightIcon,
                                        recyclerView, bottomBar, titleText, summaryText);
                                return rootLayout;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public void initViews() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 1f)
                .init();
        // Moves the bar held as bottomBar down by the status bar height.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.bottomBar.getLayoutParams();
        params.setMargins(0, SizeUtils.getStatusBarHeight(this), 0, 0);
        binding.leftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.summaryText.setText(ResourceUtils.getString(R.string.files) + " " + ResourceUtils.getString(R.string.clean));
        binding.rightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips between descending and ascending time order and regroups; the sort
                // reorders allFiles, so a grouping pass still running is dropped when it posts.
                sortReversed = !sortReversed;
                if (sortReversed) {
                    Collections.sort(allFiles, new TimeDescComparator());
                } else {
                    Collections.sort(allFiles, new TimeAscComparator());
                }
                initData();
            }
        });

        // A missing extra leaves the list empty.
        SpecificInfo specificInfo = getIntent().getParcelableExtra("specificInfo");
        if (specificInfo != null) {
            allFiles.addAll(specificInfo.files);
        }
        Collections.sort(allFiles, new TimeAscComparator());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CleanFileAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        adapter.listener = new ListEventListener() {
            @Override
            public void onItemCheckChanged(SearchForFileBean item) {
                // The contains checks keep selectedSize from counting a file twice, for example
                // when a group and then one of its files are checked.
                if (item.checked && !selectedFiles.contains(item)) {
                    selectedFiles.add(item);
                    selectedSize = selectedSize + item.size;
                } else if (!item.checked && selectedFiles.contains(item)) {
                    selectedFiles.remove(item);
                    selectedSize = selectedSize - item.size;
                }
                refreshDeleteButton(CleanFileActivity.this);
            }

            @Override
            public void onGroupCheckChanged(int position) {
                // position indexes groups, so groups must line up with the adapter's list.
                AppGroup group = groups.get(position);
                List<SearchForFileBean> cleanList = group.files;
                // Follows the group's allChecked flag: checking adds only files not yet selected,
                // and unchecking removes only those present. For example, in a group of a 10-byte
                // and a 20-byte file with the 10-byte one already selected, checking the group
                // adds 20 to selectedSize.
                if (group.allChecked) {
                    for (SearchForFileBean fileBean : cleanList) {
                        if (!selectedFiles.contains(fileBean)) {
                            selectedFiles.add(fileBean);
                            selectedSize = selectedSize + fileBean.size;
                        }
                    }
                } else {
                    for (SearchForFileBean fileBean : cleanList) {
                        if (selectedFiles.contains(fileBean)) {
                            selectedFiles.remove(fileBean);
                            selectedSize = selectedSize - fileBean.size;
                        }

                    }
                }
                refreshDeleteButton(CleanFileActivity.this);
            }

        };
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(CleanFileActivity.this));
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PromptDialog dialog = new PromptDialog(CleanFileActivity.this, new ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        try {
                            // Deletes selectedFiles; the callback updates the lists before it
                            // posts the view refresh to the main thread.
                            FileCleanManager.getInstance().clean(selectedFiles, new CleanCallback() {
                                @Override
                                public void onCleaned(CleanResult result,
                                                      SpecificInfo info) {
                                    // selectedFiles is removed from allFiles and then cleared, on
                                    // the callback's thread, and selectedSize goes back to 0.
                                    allFiles.removeAll(selectedFiles);
                                    selectedFiles.clear();
                                    selectedSize = 0;
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            EventTracker.post("event_appclean_nofity");
                                            refreshDeleteButton(CleanFileActivity.this);
                                            initData();
                                        }
                                    });
                                }
                            });
                        } catch (Exception e) {
                            // If starting the clean throws, the error is printed and the selection
                            // and button stay as they were.
                            e.printStackTrace();
                        }
                    }
                });
                dialog.show();

            }
        });
    }

    /**
     * Static so the listeners can call it with this screen; an empty selection gives a disabled
     * bare label, otherwise the label gets selectedSize as the number and unit from
     * SizeUtils.formatSize.
     */
    public static void refreshDeleteButton(CleanFileActivity activity) {
        if (activity.selectedFiles.isEmpty()) {
            activity.binding.titleText.setText(ResourceUtils.getString(R.string.delete));
            activity.binding.titleText.setEnabled(false);
            activity.binding.titleText.setBackgroundResource(R.drawable.btn_disable_shape);
        } else {
            String[] spliteSize = SizeUtils.formatSize(activity.selectedSize);
            activity.binding.titleText.setText(ResourceUtils.getString(R.string.delete) + " " + spliteSize[0] + spliteSize[1]);
            activity.binding.titleText.setEnabled(true);
            activity.binding.titleText.setBackgroundResource(R.drawable.btn_bg);
        }
    }

    /**
     * groups is cleared on the calling thread. Each call groups its own copy of allFiles into its
     * own list on a worker thread, so passes never share a list. On the main thread the result
     * becomes groups and the adapter's copy, unless allFiles has changed since the call.
     */
    @Override
    public void initData() {
        groups.clear();
        final List<SearchForFileBean> files = new ArrayList<>(allFiles);
        final List<AppGroup> passGroups = new ArrayList<>();
        AppExecutors.Holder.INSTANCE.execute(new Runnable() {
            @Override
            public void run() {
                for (SearchForFileBean bean : files) {
                    // Files with the same date key share a group; groups are searched in order, so
                    // they appear in the order of their first file, which follows the sort of
                    // allFiles.
                    long id = FileUtils.getDateKey(bean.time);
                    boolean isGroupFound = false;
                    for (AppGroup group : passGroups) {
                        if (group.time == id) {
                            isGroupFound = true;
                            group.totalSize += bean.size;
                            // Example: keys A, A, B with sizes 5, 7 and 3 and only the second file
                            // checked give group A a total of 12, selected 7 and two files, and
                            // group B a total of 3 and selected 0.
                            if (bean.checked) {
                                group.selectedSize += bean.size;
                            }
                            group.files.add(bean);
                            break;
                        }
                    }
                    if (!isGroupFound) {
                        AppGroup group = new AppGroup();
                        group.totalSize = bean.size;
                        if (bean.checked) {
                            group.selectedSize = bean.size;
                        }
                        group.time = id;
                        group.files.add(bean);
                        passGroups.add(group);
                    }
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // List.equals compares element by element, so any removal or reorder of
                        // allFiles since the copy drops this pass; a null adapter drops it too.
                        if (adapter != null && files.equals(allFiles)) {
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
}
