/*
 * Scans the device's pictures in five categories and shows each category as an entry in a
 * one-column grouped list. initViews builds the category list in a fixed order, switches from the
 * scanning layout straight to the results layout, then starts each category's scan: types 0, 1 and
 * 2 through PictureScanner with their own callbacks, type 5 through LargeImageScanTask and type 3
 * through FileScanner, the last two on AppExecutors. Scan results and later check changes are
 * written into pictureInfos and pushed to the adapter with setPictures. updateItemState and
 * updateGroupState take a check change for one item or for a large-image group.
 */
package com.evbevan.booster.activity.function.picture;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ad.manager.AdManager;

import com.donkingliang.groupedadapter.layoutmanger.GroupedGridLayoutManager;
import com.gyf.immersionbar.ImmersionBar;
import com.evbevan.booster.R;
import com.evbevan.booster.activity.function.picture.image.bean.PictureInfo;
import com.evbevan.booster.ad.InterPos;
import com.evbevan.booster.base.BaseActivity;
import com.evbevan.booster.databinding.ActivityCleanPictureBinding;

import model.FileItem;
import model.PhotoGroup;

import util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import app.picture.scan.PictureScanner;

import navigation.ActivityNavigator;

import app.picture.DuplicateScanCallback;
import app.picture.FileScanner;
import app.picture.LargeImageScanTask;
import app.picture.PhotoScanCallback;
import app.picture.PictureAdapterListener;
import app.picture.ScreenshotScanCallback;

import app.boost.AppExecutors;
import app.boost.ResourceUtils;

public class CleanPictureActivity extends BaseActivity {


    public CleanPictureAdapter adapter;
    /**
     * One entry per category, identified by type; each category's results, loaded flag and
     * totalSize live here.
     */
    public List<PictureInfo> pictureInfos = new ArrayList<>();


    /**
     * Started through ActivityNavigator with no extras; all data comes from the scans.
     */
    public static void open(Context context) {
        ActivityNavigator.start(context, CleanPictureActivity.class);
    }

    public ActivityCleanPictureBinding binding;

    @Override
    public View createContentView() {
        binding = ActivityCleanPictureBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    /**
     * Left empty; all loading starts in initViews.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        // Light status bar icons for the scanning screen; setupMode(2) switches to dark ones.
        ImmersionBar.with(this).statusBarDarkFont(false, 1f).init();
        ((ViewGroup.MarginLayoutParams) binding.leftPanel.getLayoutParams()).setMargins(0,  SizeUtils.getStatusBarHeight(this), 0, 0);
        ((ViewGroup.MarginLayoutParams) binding.rightPanel.getLayoutParams()).setMargins(0,  SizeUtils.getStatusBarHeight(this), 0, 0);
        // setupMode(1) starts the scanning look, and setupMode(2) below replaces it with the
        // results list right after the categories are added.
        setupMode(1);
        pictureInfos.clear();

            // pictureInfos was just cleared, so this always adds the five categories; this order,
            // with type 5 before type 3, is the order they are shown in.
            if (pictureInfos.isEmpty()) {
                pictureInfos.add(new PictureInfo(0));
                pictureInfos.add(new PictureInfo(1));
                pictureInfos.add(new PictureInfo(2));
                pictureInfos.add(new PictureInfo(5));
                pictureInfos.add(new PictureInfo(3));
            }

        // Must run after the categories exist, since it names each one and hands pictureInfos to
        // the new adapter.
        setupMode(2);
        // Categories are matched by type, not by position, so reordering the list above does not
        // change which scan each one gets.
        for (int i = 0; i < pictureInfos.size(); i++) {
            if (pictureInfos.get(i).type == 0) {
                // A category is rescanned when it has no items or has not been marked loaded.
                // clearImages() clears its previous state first.
                if (pictureInfos.get(i).images.isEmpty() || !pictureInfos.get(i).loaded) {
                    pictureInfos.get(i).clearImages();
                    // Photos, screenshots and duplicates share the PictureScanner instance and are
                    // told apart by the type number and callback passed in.
                    PictureScanner.getInstance(this).startScan(this, 0, new PhotoScanCallback(this));
                }
            }
            if (pictureInfos.get(i).type == 1) {
                if (pictureInfos.get(i).images.isEmpty() || !pictureInfos.get(i).loaded) {
                    pictureInfos.get(i).clearImages();
                    PictureScanner.getInstance(this).startScan(this, 1, new ScreenshotScanCallback(this));
                }
            }
            if (pictureInfos.get(i).type == 2) {
                if (pictureInfos.get(i).images.isEmpty() || !pictureInfos.get(i).loaded) {
                    pictureInfos.get(i).clearImages();
                    PictureScanner.getInstance(this).startScan(this, 2, new DuplicateScanCallback(this));
                }
            }
            if (pictureInfos.get(i).type == 5) {
                if (pictureInfos.get(i).images.isEmpty() || !pictureInfos.get(i).loaded) {
                    pictureInfos.get(i).clearImages();
                    // Large images are scanned by a task run on the executor, which is given the
                    // activity to report back to.
                    AppExecutors.getInstance().execute(new LargeImageScanTask(this));

                }

            }
            if (pictureInfos.get(i).type == 3) {
                if (pictureInfos.get(i).images.isEmpty() || !pictureInfos.get(i).loaded) {
                    pictureInfos.get(i).clearImages();
                    // The file-type scan runs on an executor thread, like the other categories,
                    // and its results are stored on the main thread.
                    AppExecutors.getInstance().execute(() -> {
                        // The loop below finds the type-3 entry, marks it loaded, stores the list,
                        // and sets totalSize to the sum of item sizes, e.g. items of 2 and 5 bytes
                        // give 7.
                        List<FileItem> fileTypeFiles = FileScanner.queryScreenshots(this);
                        handler.post(() -> {
                            int index = 0;
                            for (int k = 0; k < pictureInfos.size(); k++) {
                                if (3 != pictureInfos.get(k).type)
                                    continue;

                                index = k;
                                pictureInfos.get(index).loaded = true;
                                pictureInfos.get(index).images = fileTypeFiles;
                                break;
                            }
                            long totalFileSize = 0;
                            for (int j = 0; j < fileTypeFiles.size(); j++) {
                                totalFileSize += fileTypeFiles.get(j).size;
                            }
                            pictureInfos.get(index).totalSize = totalFileSize;
                            adapter.setPictures(pictureInfos);
                        });
                    });
                }
            }
        }
        // The interstitial is requested once every scan has been started, without waiting for
        // their results.
        AdManager.getInstance().showInterstitial(this, InterPos.Picture);

    }

    /**
     * Created when the activity is built, before initViews runs, so scan results can be posted
     * through it.
     */
    protected Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Large-image groups that have been unchecked are appended here by updateGroupState.
     */
    public List<PhotoGroup> groups = new ArrayList<>();

    /**
     * Mode 1 is the scanning screen with the looping animation; mode 2 is the results screen; any
     * other value does nothing.
     */
    public void setupMode(int type) {
        if (type == 1) {
            binding.firstImage.setOnClickListener(view -> finish());
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.footerLayout.setVisibility(View.GONE);
            // Calls on the scan animation view that start its looping playback; cancelAnimation()
            // in mode 2 stops it.
            binding.scanAnimation.loop(true);
            binding.scanAnimation.playAnimation();
        } else if (type == 2) {
            ImmersionBar.with(this).statusBarDarkFont(true, 1f).init();
            binding.scanAnimation.cancelAnimation();
            binding.progressLayout.setBackgroundResource(R.color.setting_bg);
            binding.footerLayout.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.GONE);
            binding.secondImage.setOnClickListener(view -> {
                finish();
            });
            binding.headerLayout.setVisibility(View.VISIBLE);
            // Display names are set by type; an entry whose type is not 0, 1, 2, 3 or 5 keeps its
            // current name.
            for (int i = 0; i < pictureInfos.size(); i++) {
                if (pictureInfos.get(i).type == 0) {
                    pictureInfos.get(i).name = ResourceUtils.getString(R.string.clean_photo);
                } else if (pictureInfos.get(i).type == 1) {
                    pictureInfos.get(i).name = ResourceUtils.getString(R.string.clean_screenshot);
                } else if (pictureInfos.get(i).type == 2) {
                    pictureInfos.get(i).name = ResourceUtils.getString(R.string.cleanphoto_duplicate);
                } else if (pictureInfos.get(i).type == 3) {
                    pictureInfos.get(i).name = ResourceUtils.getString(R.string.file_classify);
                } else if (pictureInfos.get(i).type == 5) {
                    pictureInfos.get(i).name = ResourceUtils.getString(R.string.clean_long_largeimage);
                }
            }
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            adapter = new CleanPictureAdapter(this);
            adapter.setPictures(pictureInfos);
            binding.recyclerView.setAdapter(adapter);
            // The one-column grid manager, bound to the adapter, replaces the linear one set above
            // and is the one the list uses.
            GroupedGridLayoutManager layoutManager = new GroupedGridLayoutManager(this, 1, adapter);
            binding.recyclerView.setLayoutManager(layoutManager);
            // 8 dp between entries and 20 dp below the last one.
            binding.recyclerView.addItemDecoration(new SpacesItemDecoration(this, SizeUtils.dp2px(this, 8), SizeUtils.dp2px(this, 20)));
            adapter.clickListener = new PictureAdapterListener(this);
        }

    }

    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        public int spacing;
        public int lastBottomSpacing;

        public SpacesItemDecoration(Context context, int spacing, int lastBottomSpacing) {
            this.spacing = spacing;
            this.lastBottomSpacing = lastBottomSpacing;

        }

        /**
         * Only position 0 gets top spacing; each position gets spacing below it, except the last,
         * which gets lastBottomSpacing, e.g. with 8 and 20 and five items, item 0 gets 8 above and
         * 8 below and item 4 gets 20 below.
         */
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            if (position == 0) {
                outRect.top = spacing;
            }

            if (state.getItemCount() - 1 == position) {
                outRect.bottom = lastBottomSpacing;
            } else {
                outRect.bottom = spacing;
            }

        }
    }


    /**
     * On check, every category whose type equals the type argument is marked loaded and the list
     * refreshed. On uncheck, the item's checked flag is cleared and it is put back into each
     * category whose type equals pictureInfo.type, and its size is added to that category's
     * totalSize.
     */
    public void updateItemState(boolean checked, PictureInfo pictureInfo, int type) {
        if (checked) {
            for (int i = 0; i < pictureInfos.size(); i++) {
                if (type == pictureInfos.get(i).type) {
                    pictureInfos.get(i).loaded = true;
                }
            }
            adapter.setPictures(pictureInfos);
        } else {
            FileItem fileItem = pictureInfo.info;
            fileItem.checked = false;
            for (int j = 0; j < pictureInfos.size(); j++) {
                if (pictureInfo.type == pictureInfos.get(j).type) {
                    // images can be null here, so the list is created lazily before the item is
                    // added.
                    if (pictureInfos.get(j).images == null) {
                        pictureInfos.get(j).images = new ArrayList<>();
                    }
                    pictureInfos.get(j).images.add(fileItem);
                    pictureInfos.get(j).totalSize = pictureInfos.get(j).totalSize + fileItem.size;
                }
            }
            adapter.setPictures(pictureInfos);
        }

    }

    /**
     * On check, only the first type-5 category is marked loaded. On uncheck, the group's items are
     * reset, the group is kept in groups, and its items are added back to the large-image
     * category.
     */
    public void updateGroupState(boolean checked, PhotoGroup group) {
        if (checked) {
            for (int i = 0; i < pictureInfos.size(); i++) {
                if (pictureInfos.get(i).type == 5) {
                    pictureInfos.get(i).loaded = true;
                    break;
                }
            }
            adapter.setPictures(pictureInfos);
        } else {
            // allChecked is set to false before the loop, so the selected branch inside it never
            // runs, and totalSize grows by every item's size.
            group.allChecked = false;
            for (int k = 0; k < group.items.size(); k++) {
                FileItem fileItem = group.items.get(k);
                fileItem.checked = false;
                group.totalSize += fileItem.size;
                if (group.allChecked) {
                    group.selected += fileItem.size;
                }
            }
            groups.add(group);
            // The first type-5 entry receives the group's items.
            int largeIndex = 0;
            for (int l = 0; l < pictureInfos.size(); l++) {
                if (pictureInfos.get(l).type == 5) {
                    largeIndex = l;
                    break;
                }
            }
            for (int m = 0; m < group.items.size(); m++) {
                FileItem fileItem = group.items.get(m);
                if (pictureInfos.get(largeIndex).images == null) {
                    pictureInfos.get(largeIndex).images = new ArrayList<>();
                }
                pictureInfos.get(largeIndex).images.add(fileItem);
            }
            // The category grows by group.totalSize after the loop above has added the item sizes
            // to it, e.g. a group starting at 0 with items of 3 and 4 bytes adds 7.
            pictureInfos.get(largeIndex).totalSize = pictureInfos.get(largeIndex).totalSize + group.totalSize;
            adapter.setPictures(pictureInfos);
        }

    }





    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
