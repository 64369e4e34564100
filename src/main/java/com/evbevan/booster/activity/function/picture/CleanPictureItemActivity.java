/*
 * Lists the files of one picture group in a three-column grid, tracks which files the user checks,
 * and deletes the checked ones while showing a progress animation. open stores the group in the
 * static pictureInfo and then starts the screen, and initViews reads that field, so open must run
 * first. The item adapter reports each check toggle to selectListener, which keeps selectedItems
 * and selectedSize in step and redraws the delete button through changeDelete. startScan switches
 * to state 3, attaches a ResultListener to the shared scanner session and runs a
 * DeletePicturesTask on the search thread pool. Progress and completion return to the main thread
 * through handler, and state 4 plays the closing animation and opens the completion screen.
 */
package com.evbevan.booster.activity.function.picture;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.booster.R;
import model.FileItem;

import com.donkingliang.groupedadapter.layoutmanger.GroupedGridLayoutManager;
import com.gyf.immersionbar.ImmersionBar;
import com.evbevan.booster.activity.FourCompleteActivity;
import com.evbevan.booster.activity.function.picture.image.bean.PictureInfo;
import com.evbevan.booster.activity.function.minerex.util.SearchThreadPool;
import com.evbevan.booster.base.BaseActivity;
import com.evbevan.booster.constants.eenum.SoryType;
import com.evbevan.booster.databinding.ActivityCleanPictureItemBinding;

import util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import app.ui.dialog.CountDialog;
import app.ui.dialog.SortDialog;

import app.picture.SortChangeListener;
import app.picture.DeleteConfirmListener;

import app.boost.ResourceUtils;

import app.picture.scan.PictureScanner;
import app.picture.scan.DeletePicturesTask;
import app.picture.scan.ScanSession;

import listener.ResultListener;

import listener.ListEventListener;

import navigation.ActivityNavigator;

public class CleanPictureItemActivity extends BaseActivity {
    /**
     * Main-looper handler through which the result callbacks touch views; onDestroy clears its
     * pending posts.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Checked files in the order they were checked; its size is shown in the confirm dialog and
     * the list goes to the deletion task.
     */
    public List<FileItem> selectedItems = new ArrayList<>();
    /**
     * Sum of the sizes of the files in selectedItems, kept in step by selectListener.
     */
    public long selectedSize;
    /**
     * Static hand-off from open to initViews; it holds the last group opened, not one per screen
     * instance.
     */
    public static PictureInfo pictureInfo;
    /**
     * Running total of the sizes reported through onFileScanned during the current deletion.
     */
    public long cleanedSize = 0;
    /** The listener the running deletion reports to; dropped from the session at destroy. */
    public ResultListener resultListener;

    // 默认按照时间排序
    public SoryType sortType = SoryType.Time;
    /**
     * Sets the shared group before navigating, because initViews reads pictureInfo.name and its
     * images while the screen builds.
     */
    public static void open(Context context, PictureInfo item){
        pictureInfo = item;
        ActivityNavigator.start(context, CleanPictureItemActivity.class);
    }

    public ActivityCleanPictureItemBinding binding;
    @Override
    public View createContentView() {
        binding = ActivityCleanPictureItemBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        ImmersionBar.with(this).statusBarDarkFont(true, 1.0f).init();

        // 调整状态栏高度
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.overlayLayout.getLayoutParams();
        // Pushes the overlay down by the status bar height in pixels so it sits below the bar.
        layoutParams.setMargins(0, SizeUtils.getStatusBarHeight(this),0, 0);

        // 返回
        binding.firstIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 排序
        binding.secondIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SortDialog dialog = new SortDialog(CleanPictureItemActivity.this, sortType, new SortChangeListener(CleanPictureItemActivity.this));
                dialog.setSectionVisibility(true, true, false);
                dialog.show();
            }
        });

        // 删除
        binding.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 二次确认
                CountDialog dialog = new CountDialog(CleanPictureItemActivity.this, false, selectedItems.size(), new DeleteConfirmListener(CleanPictureItemActivity.this));
                dialog.show();
            }
        });

        // Reads the static group, so this throws if the screen was started without open.
        binding.summaryText.setText(pictureInfo.name);
        // Nothing is selected yet, so the button starts with the delete word, disabled, on the
        // disabled background.
        changeDelete();

        // 列表显示
        adapter = new CleanPictureItemAdapter(this);
        // The adapter gets its own copy of the group's files, so sorting or clearing it does not
        // change pictureInfo.images.
        adapter.items.clear();
        adapter.items.addAll(pictureInfo.images);
        adapter.notifyDataChanged();
        binding.recyclerView.setAdapter(adapter);
        // Uses three columns, matching the count of three that SpacesItemDecoration uses to find
        // the first row.
        GroupedGridLayoutManager layoutManager = new GroupedGridLayoutManager(this, 3, adapter);
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(this, SizeUtils.dp2px(this, 8)));
        binding.recyclerView.setLayoutManager(layoutManager);


        // The adapter calls this after it flips fileItem.checked, so checked already holds the new
        // state. The contains checks stop a repeated report of the same state from counting a size
        // twice: checking a 2 MB file and reporting it twice adds 2 MB once.
        adapter.selectListener = new ListEventListener() {
            @Override
            public void onItemSelected(FileItem fileItem) {
                if (fileItem.checked && !selectedItems.contains(fileItem)) {
                    selectedItems.add(fileItem);
                    selectedSize += fileItem.size;
                } else if (!fileItem.checked && selectedItems.contains(fileItem)) {
                    selectedItems.remove(fileItem);
                    selectedSize -= fileItem.size;
                }

                changeDelete();
            }
        };
    }

    /**
     * Adds top spacing only to the first row of the grid.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

        public int spacing;
        public int extraSpacing;

        public SpacesItemDecoration(Context context, int spacing) {
            this.spacing = spacing;
            this.extraSpacing = extraSpacing;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // 只给第一行加上边距
            int count = 3;
            // Each file is one group with one child and no header, so the adapter position equals
            // the item index, and positions 0, 1 and 2 form the first row of the three-column
            // grid.
            int index = parent.getChildAdapterPosition(view);
            if (index < count) {
                outRect.top = spacing;
            }
        }
    }
    @Override
    public void initData() {
    }

    public CleanPictureItemAdapter adapter;

    /**
     * Redraws the delete button from the current selection. With nothing checked it shows only the
     * delete word, is disabled and uses the disabled background. Otherwise it appends selectedSize
     * as the first two formatSize elements and is enabled.
     */
    public void changeDelete() {
        if (selectedItems.isEmpty()) {
            binding.titleText.setText(ResourceUtils.getString(R.string.delete));
            binding.contentLayout.setEnabled(false);
            binding.contentLayout.setBackgroundResource(R.drawable.btn_disable_shape);
        } else {
            String[] units = SizeUtils.formatSize(selectedSize);
            binding.titleText.setText(ResourceUtils.getString(R.string.delete) + " " + units[0] + units[1]);
            binding.contentLayout.setEnabled(true);
            binding.contentLayout.setBackgroundResource(R.drawable.btn_bg);
        }
    }

    /**
     * Starts deleting selectedItems. The screen switches to the animation state first, then a new
     * listener is attached to the scanner's current session and the task runs on the shared
     * executor. If the scanner has no session, the animation still shows but no task starts.
     */
    public void startScan() {
        updateState(3);

        PictureScanner scanner = PictureScanner.getInstance(this);
        // The task is handed selectedItems itself rather than a copy.
        List<FileItem> items = selectedItems;
        ResultListener listener = new ResultListener() {
            @Override
            public void onComplete(int level) {
                // Waits one second after completion before switching to state 4; onDestroy removes
                // this post if the screen closes first.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        updateState(4);
                    }
                }, 1000L);
            }

            @Override
            public void onFileScanned(FileItem fileItem) {
                // The total grows before the post, and the posted runnable reads cleanedSize when
                // it runs, so it shows the latest total rather than this file's step.
                cleanedSize += fileItem.size;

                // 更新界面清理的结果
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        String[] units = SizeUtils.formatSize(cleanedSize);
                        binding.animItem.countNumberView.setText(units[0]);
                        binding.animItem.titleText.setText(units[1]);
                    }
                });

            }
        };
        ScanSession session = scanner.session;
        if (session != null) {
            // The listener is stored both on the session, which reports to it, and in
            // resultListener, so onDestroy can detach it only while it is still this screen's.
            session.listener = listener;
            resultListener = listener;
            SearchThreadPool.executor.execute(new DeletePicturesTask(session, items, this));
        }
    }

    /**
     * Switches the screen between states. State 1 shows the list footer and reinstalls the delete
     * confirmation. State 3 shows the deletion overlay with a looping animation. State 4 plays the
     * finishing animation once and then opens the completion screen. Any other value changes
     * nothing.
     */
    public void updateState(int state) {
        if (state == 1) {
            // 列表显示
            binding.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 二次确认
                    CountDialog dialog = new CountDialog(CleanPictureItemActivity.this, false, selectedItems.size(), new DeleteConfirmListener(CleanPictureItemActivity.this));
                    dialog.show();
                }
            });
            binding.footerLayout.setVisibility(View.VISIBLE);
            binding.animItem.contentLayout.setVisibility(View.GONE);
        } else if (state == 3) {
            // Sets light status bar text over the overlay, reversing the dark font set in
            // initViews.
            ImmersionBar.with(this).statusBarDarkFont(false, 1.0f).init();

            binding.footerLayout.setVisibility(View.GONE);
            binding.animItem.contentLayout.setVisibility(View.VISIBLE);

            // 显示左侧动画
            binding.animItem.lottieAnimation.loop(true);
            binding.animItem.lottieAnimation.playAnimation();
            binding.animItem.leftFrame.setVisibility(View.VISIBLE);
            binding.animItem.rightFrame.setVisibility(View.GONE);


            // 调整状态栏高度
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.animItem.relativeLayout.getLayoutParams();
            layoutParams.setMargins(0, SizeUtils.getStatusBarHeight(this),0, 0);

            // The back image on the overlay closes the screen, and onDestroy then stops further
            // progress from reaching it.
            binding.animItem.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } else if (state == 4) {
            // Stops the looping progress animation and swaps to the right-hand frame.
            binding.animItem.lottieAnimation.cancelAnimation();
            binding.animItem.leftFrame.setVisibility(View.GONE);
            binding.animItem.rightFrame.setVisibility(View.VISIBLE);
            binding.animItem.lottieAnimationSecond.loop(false);
            binding.animItem.lottieAnimationSecond.playAnimation();
            // Opens the completion screen only after the one-shot animation ends, passing the
            // "channel_cache" tag.
            binding.animItem.lottieAnimationSecond.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);

                    FourCompleteActivity.open(CleanPictureItemActivity.this, "channel_cache");
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the delayed switch to state 4 and any pending size updates so they do not touch
        // views after destroy.
        handler.removeCallbacksAndMessages(null);
        // A deletion still running when the screen closes reports to nobody, so it neither keeps
        // this screen nor opens the completion screen.
        ScanSession session = PictureScanner.getInstance(this).session;
        // Detaches the listener only while the session still points at this screen's listener, so
        // a newer listener set elsewhere stays in place.
        if (session != null && session.listener == resultListener) {
            session.listener = null;
        }
    }
}
