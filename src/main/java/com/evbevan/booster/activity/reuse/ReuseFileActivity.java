/*
 * Finds duplicate files, shows them in groups, and lets the user filter them by type, sort them
 * and delete them. The screen moves through numbered page states: 1 plays the scanning animation,
 * 2 shows the result list, 3 plays the cleaning animation, and 4 plays a closing animation and
 * then opens the completion screen. The scan runs off the main thread in DuplicateScanStartTask.
 * Its groups sit on the registry's controller, and refreshFileList filters and sorts them into the
 * registry's results list, which items then points to. The dialog, ad and click callbacks are each
 * handed this activity.
 */
package com.evbevan.booster.activity.reuse;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evbevan.booster.R;
import model.DuplicateGroup;

import com.donkingliang.groupedadapter.layoutmanger.GroupedGridLayoutManager;
import com.gyf.immersionbar.ImmersionBar;
import com.evbevan.booster.activity.FourCompleteActivity;
import com.evbevan.booster.activity.function.toolkits.bean.FileBean;
import com.evbevan.booster.activity.function.toolkits.bean.TypeBean;
import com.evbevan.booster.activity.function.toolkits.bigfile.BigFileManager;
import com.evbevan.booster.activity.function.toolkits.duplicated.DuplicatedFileComparator;
import com.evbevan.booster.ad.InterPos;
import com.evbevan.booster.adpater.CleanReuseFileAdapter;
import com.evbevan.booster.base.BaseActivity;
import com.evbevan.booster.constants.eenum.SoryType;
import com.evbevan.booster.databinding.ActivityResueFileBinding;

import app.filescan.CleanTypeRegistry;
import app.filescan.ScanController;

import util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import listener.CleanListener;

import callback.BigfileAdCallback;
import callback.DuplicateScanStartTask;
import callback.ItemClickListener;
import callback.SortCallback;
import callback.TypeCallback;

import ad.manager.AdManager;

import app.ui.dialog.FilterDialog;
import app.ui.dialog.SortDialog;

import app.boost.AppExecutors;
import app.boost.ResourceUtils;

import navigation.ActivityNavigator;

public class ReuseFileActivity extends BaseActivity {

    public static void open(Context context) {
        ActivityNavigator.start(context , ReuseFileActivity.class);
    }

    public ActivityResueFileBinding binding;
    public CleanReuseFileAdapter adapter;
    public long totalSize;
    public List<DuplicateGroup> items = new ArrayList<>();
    public Handler handler = new Handler(Looper.getMainLooper());
    /** The listener the running deletion reports to; dropped from the controller at destroy. */
    public CleanListener cleanListener;
    /**
     * changeDelete enables the delete button only while this list is non-empty.
     */
    public List<FileBean> files = new ArrayList<>();
    public long selectedSize = 0L;
    /**
     * Holds six titles filled in initData and read as typeTitles[typeIndex], so typeIndex must
     * stay in the range 0 to 5.
     */
    public final String[] typeTitles = new String[6];
    /**
     * Starts as Size; refreshFileList turns it into sort index 2 unless a sort dialog changes it.
     */
    public SoryType sortType = SoryType.Size;
    public int typeIndex = 0 ;

    @Override
    public View createContentView() {
        binding = ActivityResueFileBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initViews() {

        ImmersionBar.with(this)
                .statusBarDarkFont(false, 1.0f)
                .init();
        ((ViewGroup.MarginLayoutParams) binding.overlayLayout.getLayoutParams()).setMargins(0, SizeUtils.getStatusBarHeight(this), 0, 0);
        ((ViewGroup.MarginLayoutParams) binding.progressLayout.getLayoutParams()).setMargins(0, SizeUtils.getStatusBarHeight(this), 0, 0);

        // The scanning state is shown before the scan task is queued, so the animation is already
        // running while the scan works.
        setPageState(1);
        // The duplicate scan starts off the main thread; the task receives this activity and carries
        // the screen on from the scanning state.
        AppExecutors.Holder.INSTANCE.execute(new DuplicateScanStartTask(this));
        // Preloads the interstitial for the position that the delete button in state 2 shows.
        AdManager.getInstance().load(this , InterPos.Bigfile);
    }

    @Override
    public void initData() {
        typeTitles[0] = ResourceUtils.getString(R.string.big_file_type_all);
        typeTitles[1] = ResourceUtils.getString(R.string.big_file_type_image);
        typeTitles[2] = ResourceUtils.getString(R.string.big_file_type_audio);
        typeTitles[3] = ResourceUtils.getString(R.string.big_file_type_video);
        typeTitles[4] = ResourceUtils.getString(R.string.big_file_type_document);
        typeTitles[5] = ResourceUtils.getString(R.string.big_file_type_other);
    }

    public void changeDelete() {

        if (files.isEmpty()) {
            binding.statusText.setText(ResourceUtils.getString(R.string.delete));
            binding.headerLayout.setEnabled(false);
            binding.headerLayout.setBackgroundResource(R.drawable.btn_disable_shape);
        } else {
            // The two strings from formatSize are joined with no space and put after the word
            // delete and one space.
            String[] sizeParts = SizeUtils.formatSize(totalSize);
            binding.statusText.setText(ResourceUtils.getString(R.string.delete) + " " + sizeParts[0] + sizeParts[1]);
            binding.headerLayout.setEnabled(true);
            binding.headerLayout.setBackgroundResource(R.drawable.btn_bg);
        }
    }

    public void refreshFileList(){

        // Maps the sort type to index 0 to 3 for the manager's sort types; any other value keeps
        // index 0.
        int index = 0 ;
        if (sortType == SoryType.Name) {
            index = 0;
        } else if (sortType == SoryType.Name_Reverse) {
            index = 1;
        } else if (sortType == SoryType.Size) {
            index = 2;
        } else if (sortType == SoryType.Size_Reverse) {
            index = 3;
        }
        ActivityNavigator.newBuilder("type:").append(sortType).append(" index:").append(index).toString();
        TypeBean filterTypeBean = BigFileManager.getInstance(this).getFilterType(typeIndex);
        TypeBean sortTypeBean = BigFileManager.getInstance(this).getSortType(index);

        // After the first refresh, items and registry.results are the same list object, so
        // clearing one also empties the other.
        items.clear();
        CleanTypeRegistry registry = CleanTypeRegistry.getInstance(this);
        registry.results.clear();
        ScanController controller = registry.controller;
        // With no controller the results stay empty, and the screen falls through to the empty
        // layout.
        if (controller != null) {
            int filterValue = filterTypeBean.type;
            // A filter type of 0 keeps every group unfiltered.
            if (filterValue == 0) {
                registry.results.addAll(controller.groups);
            } else {
                registry.results.clear();
                controller = registry.controller;
                if (controller != null) {
                    // keep only the groups whose file type belongs to the selected filter
                    for (DuplicateGroup group : controller.groups) {
                        boolean contains = false;
                        int fileType = group.fileType ;

                        // Filters 1, 2 and 3 match only a group with the same file type, 4 matches
                        // file types 4, 5 or 6, and 5 matches 0, 7 or 8; any other filter value
                        // matches nothing. For example, filter 4 keeps a group of file type 5 and
                        // drops one of file type 3.
                        if (filterValue != 0) {
                            if (filterValue == 3) {
                                contains = fileType == 3;
                            } else if (filterValue == 1) {
                                contains = fileType == 1;
                            } else if (filterValue == 2) {
                                contains = fileType == 2;
                            } else if (filterValue == 4) {
                                contains = fileType == 6 || fileType == 5 || fileType == 4;
                            } else if (filterValue == 5) {
                                contains = fileType == 0 || fileType == 7 || fileType == 8;
                            }
                        }

                        if (contains) {
                            registry.results.add(group);
                        }
                    }
                }
            }
        }

        // Sorting happens after filtering, using the type of the sort entry chosen by the index
        // above.
        registry.results.sort(new DuplicatedFileComparator(sortTypeBean.type));
        // items now refers to the registry's list itself, not a copy.
        items = registry.results;

        binding.titleText.setText(typeTitles[typeIndex]);

        // An empty result hides the list and shows the empty layout; otherwise the adapter's
        // groups are refilled from items.
        if (items.size() < 1) {
            binding.contentLayout.setVisibility(View.GONE);
            binding.buttonLayout.setVisibility(View.VISIBLE);
        } else {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.buttonLayout.setVisibility(View.GONE);
            adapter.groups.clear();
            adapter.groups.addAll(items);
            adapter.notifyDataChanged();
        }
    }

    /**
     * State 1 is scanning, 2 is the result list, 3 is cleaning and 4 is the end animation; any
     * other value changes nothing.
     */
    public void setPageState(int state) {

        if (state == 1) {
            binding.iconImage.setOnClickListener(view -> {
                finish();
            });

            // Shows the scanning area with a looping animation and hides both the list and the
            // cleaning views.
            binding.bottomLayout.setVisibility(View.VISIBLE);
            binding.listLayout.setVisibility(View.GONE);
            binding.animCleanItem.contentLayout.setVisibility(View.GONE);
            binding.animationView.loop(true);
            binding.animationView.playAnimation();

        } else if (state == 2) {
            // Switches to dark status bar text for the result page and stops the scanning
            // animation.
            ImmersionBar.with(this)
                    .statusBarDarkFont(true, 1.0f)
                    .init();
            binding.closeImage.setVisibility(View.VISIBLE);
            binding.animationView.cancelAnimation();
            binding.footerLayout.setBackgroundResource(R.color.page_bg);
            binding.listLayout.setVisibility(View.VISIBLE);
            binding.bottomLayout.setVisibility(View.GONE);
            binding.animCleanItem.contentLayout.setVisibility(View.GONE);

            binding.arrowImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            binding.headerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Tapping the delete button shows the preloaded interstitial, and
                    // BigfileAdCallback, which is handed this activity, carries on from there.
                    AdManager.getInstance().showAd(ReuseFileActivity.this , InterPos.Bigfile , new BigfileAdCallback(ReuseFileActivity.this));
                }
            });

            binding.closeImage.setVisibility(View.VISIBLE);

            binding.closeImage.setOnClickListener(view -> {

                // Opens the sort dialog on the current sort type, with the visibility of its three
                // sections set to false, true and true; SortCallback receives the choice.
                SortDialog dialog = new SortDialog(this, sortType, new SortCallback(this));
                dialog.setSectionVisibility(false, true, true);
                dialog.show();

            });

            binding.subtitleText.setOnClickListener(view -> {

                // Opens the type filter on the current typeIndex; TypeCallback receives the
                // choice.
                FilterDialog dialog = new FilterDialog(this, typeIndex, new TypeCallback(this));
                dialog.show();
            });


            // The list and its adapter are built only when the scan found at least one group.
            if (items.size() < 1) {
                binding.contentLayout.setVisibility(View.GONE);
                binding.buttonLayout.setVisibility(View.VISIBLE);
            } else {
                binding.contentLayout.setVisibility(View.VISIBLE);
                binding.buttonLayout.setVisibility(View.GONE);

                // Sets the delete button label and enabled state before the list is shown.
                changeDelete();
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
                adapter = new CleanReuseFileAdapter(this);
                adapter.groups.clear();
                adapter.groups.addAll(items);
                adapter.notifyDataChanged();
                binding.recyclerView.setAdapter(adapter);
                // The grouped layout manager takes the adapter, so it is built after the adapter
                // and is the last manager set; a span of 1 gives one column.
                GroupedGridLayoutManager layoutManager = new GroupedGridLayoutManager(this, 1, adapter);
                binding.recyclerView.setLayoutManager(layoutManager);

                // The click listener is attached once the adapter exists and is handed this
                // activity.
                adapter.listener = new ItemClickListener(this);
            }
        } else if (state == 3) {
            // Switches back to light status bar text for the cleaning animation, which loops in
            // the left frame while the list and scanning views are hidden.
            ImmersionBar.with(this)
                    .statusBarDarkFont(false, 1.0f)
                    .init();

            binding.listLayout.setVisibility(View.GONE);
            binding.bottomLayout.setVisibility(View.GONE);
            binding.animCleanItem.contentLayout.setVisibility(View.VISIBLE);
            binding.animCleanItem.lottieAnimation.loop(true);
            binding.animCleanItem.lottieAnimation.playAnimation();

            binding.animCleanItem.leftFrame.setVisibility(View.VISIBLE);
            binding.animCleanItem.rightFrame.setVisibility(View.GONE);

            ((ViewGroup.MarginLayoutParams) binding.animCleanItem.relativeLayout.getLayoutParams()).setMargins(0, SizeUtils.getStatusBarHeight(this), 0, 0);

            binding.animCleanItem.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } else if (state == 4) {
            // Stops the looping cleaning animation and switches to the right frame.
            binding.animCleanItem.lottieAnimation.cancelAnimation();
            binding.animCleanItem.leftFrame.setVisibility(View.GONE);
            binding.animCleanItem.rightFrame.setVisibility(View.VISIBLE);
            // The second animation plays once, so its end is reached a single time, and only then
            // does the completion screen open.
            binding.animCleanItem.lottieAnimationSecond.loop(false);
            binding.animCleanItem.lottieAnimationSecond.playAnimation();
            binding.animCleanItem.lottieAnimationSecond.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);

                    // Opens the completion screen with the fixed channel string when the closing
                    // animation ends.
                    FourCompleteActivity.open(ReuseFileActivity.this, "channel_cache");
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message on this handler, so none of them
        // run after the screen is gone.
        handler.removeCallbacksAndMessages(null);
        // A deletion still running when the screen closes reports to nobody, so it neither keeps
        // this screen nor opens the completion screen.
        ScanController controller = CleanTypeRegistry.getInstance(this).controller;
        // The controller's listener is cleared only when it is still this screen's own, so a
        // listener set by another screen stays in place.
        if (controller != null && controller.cleanListener == cleanListener) {
            controller.cleanListener = null;
        }
    }
}
