/*
 * Shows a scan of large files, lets the user filter, sort and pick them, then deletes them behind
 * a cleaning animation and opens a completion screen. switchState drives the screen through phases
 * 1 scanning, 2 results, 3 cleaning and 4 done. initViews enters phase 1 and queues a
 * BigFileScanTask. The results phase builds the adapter and calls refreshFileList, which rebuilds
 * the shown list from BigFileManager's scanner using filterType and sortType. startScan enters
 * phase 3, points the scanner's listener here and runs DeleteFilesTask on scannedFiles; the
 * listener moves to phase 4 a second after the finish report.
 */
package com.evbevan.booster.activity.appclean.clean;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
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

import com.airbnb.lottie.LottieAnimationView;
import com.evbevan.booster.R;
import com.gyf.immersionbar.ImmersionBar;
import com.evbevan.booster.activity.FourCompleteActivity;
import com.evbevan.booster.activity.function.minerex.util.SearchThreadPool;
import com.evbevan.booster.activity.function.toolkits.bean.FileBean;
import com.evbevan.booster.activity.function.toolkits.bean.TypeBean;
import com.evbevan.booster.activity.function.toolkits.bigfile.BigFileComparator;
import com.evbevan.booster.activity.function.toolkits.bigfile.BigFileManager;
import com.evbevan.booster.ad.InterPos;
import com.evbevan.booster.adpater.CleanBigfileAdpater;
import com.evbevan.booster.base.BaseActivity;
import com.evbevan.booster.constants.eenum.SoryType;
import com.evbevan.booster.databinding.ActivityBigFileBinding;
import com.evbevan.booster.databinding.ItemAnimCleanBinding;

import util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import ad.manager.AdManager;

import app.clean.BigFileSortListener;
import app.clean.BigFileIndexListener;
import app.clean.BigFileScanTask;
import app.clean.BigFileDialogClickListener;
import app.clean.BigFileSelectListener;

import bigfile.BigFileScanner;
import bigfile.DeleteFilesTask;

import app.ui.dialog.SortDialog;
import app.ui.dialog.FilterDialog;

import listener.CleanListener;

import app.boost.ResourceUtils;
import app.boost.AppExecutors;

import navigation.ActivityNavigator;

public class CleanBigFileActivity extends BaseActivity {
    public ActivityBigFileBinding bigFileBinding;
    /**
     * List the results phase shows; after refreshFileList runs it is the same object as
     * BigFileManager's fileList, so clearing either one clears both.
     */
    public List<FileBean> displayFiles = new ArrayList<>();
    /**
     * Files handed to DeleteFilesTask by startScan; changeDelete enables the delete button only
     * while this list has entries.
     */
    public List<FileBean> scannedFiles = new ArrayList<>();
    public CleanBigfileAdpater adapter;
    /**
     * Byte count that changeDelete shows on the delete button.
     */
    public long selectedSize;
    /**
     * Running total of bytes reported by onFileCleaned, shown during the cleaning animation;
     * startScan does not reset it, so a second run adds to the first total.
     */
    public long scannedSize = 0;
    /**
     * Bound to the main looper so reports from the delete worker can touch views; onDestroy
     * empties its queue.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /** The listener the running deletion reports to; dropped from the scanner at destroy. */
    public CleanListener cleanListener;

    /**
     * Starts this screen with no extras; all its state comes from the scan started in initViews.
     */
    public static void open(Context context) {
        ActivityNavigator.startActivity(context, CleanBigFileActivity.class);
    }

    /**
     * Looks up each required view in turn, reassigning id before every lookup so that, when one is
     * missing, the exception below names that view's resource. The root must be a LinearLayout for
     * the cast, and it is passed to the binding twice.
     */
    @Override
    public View createContentView() {

        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_big_file, null, false);
        int id = R.id.anim_clean;
        View itemAnimCleanView = rootView.findViewById(id);
        if (itemAnimCleanView != null) {
            ItemAnimCleanBinding itemAnimClean = ItemAnimCleanBinding.bind(itemAnimCleanView);
            id = R.id.big_size_num;
            TextView textOne = (TextView) rootView.findViewById(id);
            if (textOne != null) {
                id = R.id.big_size_unit;
                TextView textTwo = (TextView) rootView.findViewById(id);
                if (textTwo != null) {
                    id = R.id.clean_header;
                    LinearLayout layoutOne = (LinearLayout) rootView.findViewById(id);
                    if (layoutOne != null) {
                        id = R.id.clean_content;
                        LinearLayout layoutTwo = (LinearLayout) rootView.findViewById(id);
                        if (layoutTwo != null) {
                            id = R.id.delete_layout;
                            LinearLayout layoutThree = (LinearLayout) rootView.findViewById(id);
                            if (layoutThree != null) {
                                id = R.id.delete_text;
                                TextView textThree = (TextView) rootView.findViewById(id);
                                if (textThree != null) {
                                    id = R.id.iv_anim_icon;
                                    ImageView imageOne = (ImageView) rootView.findViewById(id);
                                    if (imageOne != null) {
                                        id = R.id.iv_back;
                                        ImageView imageTwo = (ImageView) rootView.findViewById(id);
                                        if (imageTwo != null) {
                                            id = R.id.iv_back_done;
                                            ImageView imageThree = (ImageView) rootView.findViewById(id);
                                            if (imageThree != null) {
                                                id = R.id.iv_done_icon;
                                                ImageView imageFour = (ImageView) rootView.findViewById(id);
                                                if (imageFour != null) {
                                                    id = R.id.lottie_clean;
                                                    LottieAnimationView animationView = (LottieAnimationView) rootView.findViewById(id);
                                                    if (animationView != null) {
                                                        id = R.id.ll_scan_panel;
                                                        LinearLayout layoutFour = (LinearLayout) rootView.findViewById(id);
                                                        if (layoutFour != null) {
                                                            id = R.id.ll_result_panel;
                                                            LinearLayout layoutFive = (LinearLayout) rootView.findViewById(id);
                                                            if (layoutFive != null) {
                                                                LinearLayout rootLayout = (LinearLayout) rootView;
                                                                id = R.id.recycler_list;
                                                                RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
                                                                if (recyclerView != null) {
                                                                    id = R.id.rl_clean_anim;
                                                                    RelativeLayout relativeOne = (RelativeLayout) rootView.findViewById(id);
                                                                    if (relativeOne != null) {
                                                                        id = R.id.rl_title_bar;
                                                                        RelativeLayout relativeTwo = (RelativeLayout) rootView.findViewById(id);
                                                                        if (relativeTwo != null) {
                                                                            id = R.id.rl_done_bar;
                                                                            RelativeLayout relativeThree = (RelativeLayout) rootView.findViewById(id);
                                                                            if (relativeThree != null) {
                                                                                id = R.id.tv_title;
                                                                                TextView textFour = (TextView) rootView.findViewById(id);
                                                                                if (textFour != null) {
                                                                                    id = R.id.tv_done_title;
                                                                                    TextView textFive = (TextView) rootView.findViewById(id);
                                                                                    if (textFive != null) {
                                                                                        bigFileBinding = new ActivityBigFileBinding(rootLayout, itemAnimClean, textOne, textTwo, layoutOne, layoutTwo, layoutThree, textThree, imageOne, imageTwo, imageThree, imageFour, animationView, layoutFour, layoutFive, rootLayout, recyclerView, relativeOne, relativeTwo, relativeThree, textFour, textFive);
                                                                                        return rootLayout;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; id still holds the ID of that lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }


    /**
     * Current sort; refreshFileList turns it into an index from 0 to 3, and the sort dialog opens
     * on it.
     */
    public SoryType sortType = SoryType.Size;
    /**
     * Current filter; it indexes typeNames, so it must stay within 0 to 5, and it picks the
     * TypeBean whose type refreshFileList filters on.
     */
    public int filterType = 0;

    /**
     * Sets light status bar icons and moves both title bars down by the status bar height so they
     * clear it. Phase 1 is shown before the scan task is queued, so the scanning panel is up
     * before any result can arrive; the interstitial for this screen is loaded last.
     */
    @Override
    public void initViews() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false, 1f)
                .init();
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) bigFileBinding.relativeOne.getLayoutParams();
        params.setMargins(0, SizeUtils.getStatusBarHeight(this), 0, 0);
        ViewGroup.MarginLayoutParams params2 = (ViewGroup.MarginLayoutParams) bigFileBinding.relativeTwo.getLayoutParams();
        params2.setMargins(0, SizeUtils.getStatusBarHeight(this), 0, 0);
        switchState(1);
        BigFileScanTask task = new BigFileScanTask(this);
        AppExecutors.Holder.INSTANCE.execute(task);
        AdManager.getInstance().load(this, InterPos.Bigfile);
    }

    /**
     * Filter labels in the order all, image, audio, video, document, other; initData fills them
     * and refreshFileList shows the one at filterType.
     */
    public final String[] typeNames = new String[6];

    @Override
    public void initData() {
        typeNames[0] = ResourceUtils.getString(R.string.big_file_type_all);
        typeNames[1] = ResourceUtils.getString(R.string.big_file_type_image);
        typeNames[2] = ResourceUtils.getString(R.string.big_file_type_audio);
        typeNames[3] = ResourceUtils.getString(R.string.big_file_type_video);
        typeNames[4] = ResourceUtils.getString(R.string.big_file_type_document);
        typeNames[5] = ResourceUtils.getString(R.string.big_file_type_other);
    }

    /**
     * Disables the delete button and shows the bare label when scannedFiles is empty; otherwise
     * enables it and appends selectedSize, whose number and unit come from SizeUtils.formatSize as
     * two strings joined without a space.
     */
    public void changeDelete() {
        if (scannedFiles.isEmpty()) {
            bigFileBinding.textThree.setText(ResourceUtils.getString(R.string.delete));
            bigFileBinding.layoutThree.setEnabled(false);
            bigFileBinding.layoutThree.setBackgroundResource(R.drawable.btn_disable_shape);
        } else {
            String[] spliteSize = SizeUtils.formatSize(selectedSize);
            bigFileBinding.textThree.setText(ResourceUtils.getString(R.string.delete) + " " + spliteSize[0] + spliteSize[1]);
            bigFileBinding.layoutThree.setEnabled(true);
            bigFileBinding.layoutThree.setBackgroundResource(R.drawable.btn_bg);
        }
    }

    /**
     * Moves to phase 3, then sets a fresh listener on the shared scanner before queuing
     * DeleteFilesTask, so the task's reports reach it. The listener is also kept in cleanListener
     * so onDestroy can recognise and detach it. If the manager has no scanner, the cleaning
     * animation shows but no deletion is queued.
     */
    public void startScan() {
        switchState(3);
        BigFileManager instance = BigFileManager.getInstance(this);
        CleanListener cleanListener = new CleanListener() {
            @Override
            public void onFileCleaned(FileBean bean) {
                // Adds on whatever thread reports the file; only the view update is posted to the
                // main thread.
                scannedSize += bean.size;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        String[] split = SizeUtils.formatSize(scannedSize);
                        // formatSize gives the number at index 0 and its unit at index 1, shown in
                        // separate views.
                        bigFileBinding.itemAnimClean.countNumberView.setText(split[0]);
                        bigFileBinding.itemAnimClean.titleText.setText(split[1]);
                    }
                });
            }

            @Override
            public void onCleanFinished(int source, List<FileBean> fileBeans) {
                // The one-second delay keeps the cleaning animation on screen before the done
                // animation; onDestroy drops this post if the screen closes first.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        switchState(4);
                    }
                }, 1000);
            }
        };
        BigFileScanner scanner = instance.scanner;
        if (scanner != null) {
            scanner.listener = cleanListener;
            this.cleanListener = cleanListener;
            SearchThreadPool.executor.execute(new DeleteFilesTask(scanner, scannedFiles));
        }
    }

    /**
     * Rebuilds the shown list from the scanner's files: maps sortType to a sort index, fetches the
     * filter and sort TypeBeans, keeps the matching files in BigFileManager's fileList, sorts that
     * list, and copies it into the adapter or shows the empty view.
     */
    public void refreshFileList() {
        int index = 0;
        // Name gives 0, Name_Reverse 1, Size 2 and Size_Reverse 3; any other value keeps 0. The
        // default Size gives index 2.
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
        TypeBean filter = BigFileManager.getInstance(this).getFilterType(filterType);
        TypeBean sort = BigFileManager.getInstance(this).getSortType(index);
        // After the first call displayFiles is the manager's list itself, so this clear and the
        // next one empty the same list.
        displayFiles.clear();
        BigFileManager manager = BigFileManager.getInstance(this);
        manager.fileList.clear();
        BigFileScanner scanner = manager.scanner;
        // With no scanner the list stays empty and the empty view is shown.
        if (scanner != null) {
            int filterValue = filter.type;
            // Filter type 0 takes every file as is, keeping its checked flag; every other filter
            // unchecks each file it visits, whether kept or not.
            if (filterValue == 0) {
                manager.fileList.addAll(scanner.files);
            } else {
                manager.fileList.clear();
                BigFileScanner currentScanner = manager.scanner;
                if (currentScanner != null) {
                    for (FileBean file : currentScanner.files) {
                        file.checked = false;
                        int fileType = file.type;
                        // keep only the files whose type belongs to the selected filter
                        boolean matched;
                        // Filters 1, 2 and 3 keep files of the same type, 4 keeps types 4, 5 and
                        // 6, 5 keeps types 0, 7 and 8, and any other filter keeps nothing. For
                        // example, filter 4 over files of types 5, 2 and 6 keeps the first and the
                        // third.
                        if (filterValue == 3) {
                            matched = fileType == 3;
                        } else if (filterValue == 1) {
                            matched = fileType == 1;
                        } else if (filterValue == 2) {
                            matched = fileType == 2;
                        } else if (filterValue == 4) {
                            matched = fileType == 6 || fileType == 5 || fileType == 4;
                        } else {
                            matched = filterValue == 5 && (fileType == 0 || fileType == 7 || fileType == 8);
                        }
                        if (matched) {
                            manager.fileList.add(file);
                        }
                    }
                }
            }
        }
        // Sorts in place after filtering, by the type of the sort TypeBean picked with the index
        // above.
        manager.fileList.sort(new BigFileComparator(sort.type));
        displayFiles = manager.fileList;
        // Indexed by filterType rather than by the filter's type, so a filterType outside 0 to 5
        // throws here.
        bigFileBinding.textOne.setText(typeNames[filterType]);

        if (displayFiles.size() < 1) {
            bigFileBinding.layoutOne.setVisibility(View.GONE);
            bigFileBinding.layoutTwo.setVisibility(View.VISIBLE);
        } else {
            bigFileBinding.layoutOne.setVisibility(View.VISIBLE);
            bigFileBinding.layoutTwo.setVisibility(View.GONE);
            // Needs adapter, which the results phase creates before it calls this method; with no
            // adapter a non-empty list throws here.
            adapter.fileList.clear();
            adapter.fileList.addAll(displayFiles);
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Shows one phase of the screen: 1 scanning, 2 results, 3 cleaning, 4 done; any other value
     * changes nothing. Each phase sets the visibility, animations and click listeners it needs.
     */
    public void switchState(int state) {
        if (state == 1) {
            bigFileBinding.imageOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            bigFileBinding.itemAnimClean.contentLayout.setVisibility(View.GONE);
            bigFileBinding.layoutFour.setVisibility(View.VISIBLE);
            bigFileBinding.layoutFive.setVisibility(View.GONE);
            // Looping scan animation; phase 2 cancels it.
            bigFileBinding.animationView.loop(true);
            bigFileBinding.animationView.playAnimation();
        } else if (state == 2) {
            // Results use dark status bar icons; phase 3 switches back to light ones, as initViews
            // sets for phase 1.
            ImmersionBar.with(this)
                    .statusBarDarkFont(true, 1f)
                    .init();
            bigFileBinding.imageThree.setVisibility(View.VISIBLE);
            bigFileBinding.animationView.cancelAnimation();
            bigFileBinding.layoutFive.setVisibility(View.VISIBLE);
            bigFileBinding.layoutFour.setVisibility(View.GONE);
            bigFileBinding.layoutOne.setVisibility(View.VISIBLE);
            bigFileBinding.layoutTwo.setVisibility(View.GONE);
            bigFileBinding.itemAnimClean.contentLayout.setVisibility(View.GONE);

            bigFileBinding.imageTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            bigFileBinding.imageThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog opens on the current sortType and reports the choice to a
                    // BigFileSortListener holding this screen.
                    SortDialog dialog = new SortDialog(CleanBigFileActivity.this, sortType, new BigFileSortListener(CleanBigFileActivity.this));
                    dialog.setSectionVisibility(false, true, true);
                    dialog.show();
                }
            });
            bigFileBinding.textTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FilterDialog dialog = new FilterDialog(CleanBigFileActivity.this, filterType, new BigFileIndexListener(CleanBigFileActivity.this));
                    dialog.show();

                }
            });
            // The branch is chosen by what displayFiles holds at this moment; with nothing found,
            // no adapter is made and the delete button gets no click listener.
            if (displayFiles.size() < 1) {
                bigFileBinding.textOne.setText("0B");
                bigFileBinding.layoutOne.setVisibility(View.GONE);
                bigFileBinding.layoutTwo.setVisibility(View.VISIBLE);
            } else {
                bigFileBinding.layoutOne.setVisibility(View.VISIBLE);
                bigFileBinding.layoutTwo.setVisibility(View.GONE);
                // A new adapter is made each time this phase is entered; it is filled from
                // displayFiles, then refreshFileList rebuilds and refills it under the current
                // filter and sort.
                adapter = new CleanBigfileAdpater(this);
                adapter.fileList.clear();
                adapter.fileList.addAll(displayFiles);
                adapter.notifyDataSetChanged();
                refreshFileList();
                bigFileBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
                bigFileBinding.recyclerView.setAdapter(adapter);
                // The delete and selection handlers get this screen and are set only after the
                // adapter exists.
                bigFileBinding.layoutThree.setOnClickListener(new BigFileDialogClickListener(this));
                adapter.listener = new BigFileSelectListener(this);
                // Sets the delete button's label and enabled state from scannedFiles and
                // selectedSize.
                changeDelete();
            }

        } else if (state == 3) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(false, 1f)
                    .init();
            bigFileBinding.layoutFive.setVisibility(View.GONE);
            bigFileBinding.layoutFour.setVisibility(View.GONE);
            bigFileBinding.itemAnimClean.contentLayout.setVisibility(View.VISIBLE);
            bigFileBinding.itemAnimClean.lottieAnimation.loop(true);
            bigFileBinding.itemAnimClean.lottieAnimation.playAnimation();
            bigFileBinding.itemAnimClean.leftFrame.setVisibility(View.VISIBLE);
            bigFileBinding.itemAnimClean.rightFrame.setVisibility(View.GONE);

            // Moves the animation's top bar down by the status bar height, as initViews does for
            // the title bars.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) bigFileBinding.itemAnimClean.relativeLayout.getLayoutParams();
            params.setMargins(0, SizeUtils.getStatusBarHeight(this), 0, 0);
            bigFileBinding.itemAnimClean.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

        } else if (state == 4) {
            // Stops the looping clean animation and swaps to the frame with the one-shot done
            // animation.
            bigFileBinding.itemAnimClean.lottieAnimation.cancelAnimation();
            bigFileBinding.itemAnimClean.leftFrame.setVisibility(View.GONE);
            bigFileBinding.itemAnimClean.rightFrame.setVisibility(View.VISIBLE);
            bigFileBinding.itemAnimClean.lottieAnimationSecond.loop(false);
            bigFileBinding.itemAnimClean.lottieAnimationSecond.playAnimation();
            // When the done animation ends, the completion screen opens with the channel_cache
            // tag.
            bigFileBinding.itemAnimClean.lottieAnimationSecond.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    FourCompleteActivity.open(CleanBigFileActivity.this, "channel_cache");
                }
            });
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending phase 4 post and any queued size updates, so none of them touches
        // views after destroy.
        handler.removeCallbacksAndMessages(null);
        // A deletion still running when the screen closes reports to nobody, so it neither keeps
        // this screen nor opens the completion screen.
        BigFileScanner scanner = BigFileManager.getInstance(this).scanner;
        // Detaches only this screen's own listener; if the scanner has since been given another
        // one, that one stays.
        if (scanner != null && scanner.listener == cleanListener) {
            scanner.listener = null;
        }
    }
}
