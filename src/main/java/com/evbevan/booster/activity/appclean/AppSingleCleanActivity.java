/*
 * Scans the files of one app, read from AnalysisConfig.appDirInfo, and replays the results as a
 * timed animation before switching to a results page. initData hands a ScanTask to a new
 * single-thread executor kept on the ScanManager singleton. calculateSize, once the five
 * SpecificInfo fields are filled, merges their lists on a background executor and schedules one
 * main-thread step per file through changeScanInfo. Those steps grow the size counter, move the
 * progress bar and refresh section headers, and the last step calls changePage, which also fills
 * optional status cards chosen by AnalysisConfig. onDestroy detaches the scanner callback and
 * drops pending handler messages so no step runs after the page is gone.
 */
package com.evbevan.booster.activity.appclean;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import com.gyf.immersionbar.ImmersionBar;
import com.evbevan.booster.R;
import com.evbevan.booster.activity.function.minerex.bean.AppDirInfo;
import com.evbevan.booster.activity.function.minerex.bean.SearchForFileBean;
import com.evbevan.booster.activity.function.minerex.bean.SpecificInfo;
import com.evbevan.booster.base.BaseActivity;
import com.evbevan.booster.databinding.ActivityAppSingleCleanBinding;

import app.listeners.SingleCleanViewHolder;
import app.minerex.scan.AppSpecificScanner;
import app.minerex.scan.ScanManager;
import scan.ScanTask;

import util.SizeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import booster.permission.AnalysisConfig;

import listener.ApkSectionListener;
import listener.ResidualSectionListener;
import listener.TempSectionListener;
import listener.ThumbnailSectionListener;

import app.boost.AppExecutors;
import app.boost.ResourceUtils;

import navigation.ActivityNavigator;

import app.scan.ScanCallback;

public class AppSingleCleanActivity extends BaseActivity {
    /**
     * The app to scan is not passed here; initViews reads it from AnalysisConfig.appDirInfo and
     * uses its appName without a null check, so that field must be set before opening.
     */
    public static void open(Context context) {
        ActivityNavigator.start(context, AppSingleCleanActivity.class);
    }

    public ActivityAppSingleCleanBinding binding;

    //每一类文件在扫描列表中的结束位置
    public int[] sectionEnds = new int[5];

    public AppDirInfo dirInfo;//当前状态的文件夹
    /**
     * Running byte total shown in textFour and textEight; calculateSize resets it and each
     * animation step adds to it on the main thread.
     */
    public long scannedBytes;
    /**
     * Delay in ms of the next scheduled step; it is only ever increased, so steps from a later
     * calculateSize run are queued after those of the earlier run.
     */
    public long totalDelay;//执行动画的总时间
    /**
     * Chosen at the first step: 50 ms when there are at least 80 files, otherwise 100 ms.
     */
    public long stepDelay;//执行每个动画的间隔时间
    /**
     * Bound to the main looper so runnables posted from the background executor can touch views.
     */
    public Handler handler = new Handler(Looper.getMainLooper());


    /**
     * All sections' files flattened in cache, temp, residual, thumbnail, apk order; the index
     * passed to changeScanInfo is a position in this list.
     */
    public List<SearchForFileBean> scanResults = new ArrayList<>();
    /**
     * Any of the five infos may stay null, and that section then adds nothing to scanResults.
     */
    public SpecificInfo cacheInfo;//缓存数据
    public SpecificInfo tempInfo;
    public SpecificInfo residualInfo;
    public SpecificInfo thumbnailInfo;
    public SpecificInfo apkInfo;
    /**
     * Holders get ids 1 to 5 in the same order calculateSize merges, though they drive layout
     * items in another order (cache uses itemFour, thumbnail uses itemOne).
     */
    public SingleCleanViewHolder cacheSection;
    public SingleCleanViewHolder tempSection;
    public SingleCleanViewHolder residualSection;
    public SingleCleanViewHolder thumbnailSection;
    public SingleCleanViewHolder apkSection;
    /**
     * Set at the end of changePage; onResume refreshes the section buttons only after the results
     * page exists.
     */
    public boolean pageShown = false;

    public AppSingleCleanActivity() {
        //创建后未使用的列表
        new ArrayList<>();
    }

    @Override
    public View createContentView() {
        binding = ActivityAppSingleCleanBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        // ImmersionBar lets the layout extend under the status bar, so relativeOne gets a top
        // margin equal to the status bar height.
        ImmersionBar.with(this).statusBarDarkFont(false, 1.0F).init();
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.relativeOne.getLayoutParams();
        layoutParams.setMargins(0, SizeUtils.getStatusBarHeight(this), 0, 0);
        // Cached so initData and changePage read the same entry; initData stops before scanning
        // when it is null.
        dirInfo = AnalysisConfig.appDirInfo;

        cacheSection = new SingleCleanViewHolder(this, 1, binding.itemFour);
        tempSection = new SingleCleanViewHolder(this, 2, binding.itemThree);
        residualSection = new SingleCleanViewHolder(this, 3, binding.itemFive);
        thumbnailSection = new SingleCleanViewHolder(this, 4, binding.itemOne);
        apkSection = new SingleCleanViewHolder(this, 5, binding.itemTwo);


        //设置应用名称
        String currentApp = AnalysisConfig.appDirInfo.appName + " " + ResourceUtils.getString(R.string.str_cpu_cooling_applications);
        binding.textSeven.setText(currentApp);

        // Result-only widgets stay hidden during the scan and are shown by changePage.
        binding.textNine.setVisibility(View.GONE);
        binding.titleOne.setVisibility(View.GONE);//先隐藏
        binding.titleTwo.setVisibility(View.GONE);

        tempSection.listener = new TempSectionListener(this);//临时文件
        residualSection.listener = new ResidualSectionListener(this);//应用残留
        thumbnailSection.listener = new ThumbnailSectionListener(this);//缩略图残留
        apkSection.listener = new ApkSectionListener(this);

        binding.iconImage.setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        //显示进度条
        binding.progressBar.setVisibility(View.VISIBLE);

        //显示正在扫描文字
        binding.layoutFour.setVisibility(View.VISIBLE);
        // The expand area stays hidden until changePage shows it.
        binding.layoutThree.setVisibility(View.GONE);

        // With no app entry no scan starts, so the progress view and scanning text stay up.
        if (dirInfo == null) {
            return;
        }
        ScanManager scanManager = ScanManager.getInstance();
        String packageName = dirInfo.packageName;
        ScanCallback callback = new AppSingleCleanCallback(this);
        if (packageName != null) {
            // Package and executor are stored on the ScanManager singleton so onDestroy can find
            // and shut down this executor.
            scanManager.currentPackage = packageName;
            //在单线程池中执行扫描
            (scanManager.executor = Executors.newSingleThreadExecutor()).execute(new ScanTask(scanManager, this, packageName, callback));
        }
    }


    //计算大小
    public void calculateSize() {

        // Reset on the calling thread before the background work, so a repeated run counts from
        // zero.
        scannedBytes = 0;//清除

        //清除当前集合文件
        scanResults.clear();
        // Merging and scheduling run off the main thread; views are changed only inside runnables
        // posted to handler.
        AppExecutors.Holder.INSTANCE.execute(new Runnable() {
            @Override
            public void run() {

                //有缓存
                if (cacheInfo != null) {

                    // sectionEnds[0] becomes the cache count, so with 6 cache files the cache
                    // header refreshes from index 6 onward.
                    List<SearchForFileBean> list = cacheInfo.files;
                    if (list != null) {
                        scanResults.addAll(cacheInfo.files);
                        //设置第一项为缓存数据；
                        sectionEnds[0] = cacheInfo.files.size();
                    }
                }
                //有临时文件
                if (tempInfo != null) {
                    // Only a third of the temp count is added: with 6 cache and 9 temp files
                    // sectionEnds[1] is 6 + 9 / 3 = 9, and integer division drops remainders.
                    List<SearchForFileBean> list = tempInfo.files;
                    if (list != null) {
                        scanResults.addAll(tempInfo.files);
                        //设置第二项为临时数据；
                        sectionEnds[1] = sectionEnds[0] + tempInfo.files.size() / 3;
                    }
                }
                //残留文件
                if (residualInfo != null) {
                    // This end sums both earlier ends plus a third of the residual count, e.g. 6 +
                    // 9 + 6 / 3 = 17; changeScanInfo matches it with ==, so residualSection
                    // refreshes at exactly that index.
                    List<SearchForFileBean> list = residualInfo.files;
                    if (list != null) {
                        scanResults.addAll(residualInfo.files);
                        //设置第3项为残留数据；
                        sectionEnds[2] = sectionEnds[0] + sectionEnds[1] + residualInfo.files.size() / 3;
                    }
                }
                //缩略文件
                if (thumbnailInfo != null) {
                    // Thumbnail and APK ends add a quarter of their counts to all earlier ends; an
                    // entry whose info or list is null keeps its previous value because the array
                    // is never cleared.
                    List<SearchForFileBean> list = thumbnailInfo.files;
                    if (list != null) {
                        scanResults.addAll(thumbnailInfo.files);
                        //设置第4项
                        sectionEnds[3] = sectionEnds[0] + sectionEnds[1] + sectionEnds[2] + thumbnailInfo.files.size() / 4;
                    }
                }
                //apk文件
                if (apkInfo != null) {
                    List<SearchForFileBean> list = apkInfo.files;
                    if (list != null) {
                        scanResults.addAll(apkInfo.files);
                        //设置第5项
                        sectionEnds[4] = sectionEnds[0] + sectionEnds[1] + sectionEnds[2] + sectionEnds[3] + apkInfo.files.size() / 4;
                    }
                }
                //处理数据
                final int total = scanResults.size();

                // changeScanInfo is synchronized, so totalDelay and stepDelay are updated by one
                // call at a time.
                for (int i = 0; i < total; i++) {
                    changeScanInfo(i, total, scanResults.get(i));
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // With no files no step is scheduled, so changePage is called here;
                        // otherwise the last step calls it.
                        if (total == 0) {
                            changePage();
                        }
                    }
                });
            }
        });
    }

    //扫描完成后切换页面
    public void changePage() {

        // 1 * 1 is 1, so this covers a total size of zero or less and forces the counter to read 0
        // B.
        if (dirInfo.totalSize < 1 * 1) {
            binding.textFour.setText("0");
            binding.textEight.setText("B");
        }
        binding.textNine.setVisibility(View.VISIBLE);

        //隐藏进度条
        binding.progressBar.setVisibility(View.GONE);
        //隐藏正在扫描文字
        binding.layoutFour.setVisibility(View.GONE);

        //显示
        binding.titleOne.setVisibility(View.VISIBLE);
        binding.titleTwo.setVisibility(View.VISIBLE);

        //显示展开按钮
        binding.layoutThree.setVisibility(View.VISIBLE);
        //展开所有存储空间
        cacheSection.showResult();

        tempSection.showResult();

        residualSection.showResult();

        apkSection.showResult();

        thumbnailSection.showResult();

        // Hides the cache or file area when the scanner reports no size for it.
        refreshSectionButtons();

        //设置探针结果
        if (AnalysisConfig.isAntivirusDue()) {
            // The value placed between the two strings here is the fixed figure 20.
            String detectionTwo = ResourceUtils.getString(R.string.str_result_charging_protection_1) + "<font color='#FF3A5B'> 20 </font>" + ResourceUtils.getString(R.string.str_result_charging_protection_2);
            binding.textOne.setText(Html.fromHtml(detectionTwo));
        } else {
            //隐藏
            binding.relativeTwo.setVisibility(View.GONE);
        }
        // Among the optional cards, relativeFive alone is also set visible in its due branch.
        if (AnalysisConfig.isBatteryDue()) {
            //显示
            binding.relativeFive.setVisibility(View.VISIBLE);
            //电池功效
            int boostLimit = AnalysisConfig.getBoostLimit(this);

            String detection = ResourceUtils.getString(R.string.str_result_battery_1) + "<font color='#FF3A5B'> " + boostLimit + "% </font>" + ResourceUtils.getString(R.string.str_result_battery_2);
            binding.textFive.setText(Html.fromHtml(detection));
        } else {
            //隐藏
            binding.relativeFive.setVisibility(View.GONE);
        }
        if (AnalysisConfig.isRamDue()) {
            // The RAM line starts with the number and has no leading string, unlike the other
            // cards.
            String detection = new StringBuilder("<font color='#FF3A5B'> ").append(AnalysisConfig.getCleanLimit(this)).append(" </font>").append(ResourceUtils.getString(R.string.str_result_ram_2)).toString();
            binding.textTwo.setText(Html.fromHtml(detection));
        } else {
            //隐藏
            binding.relativeThree.setVisibility(View.GONE);
        }
        if (AnalysisConfig.isCpuDue()) {
            int temperature = AnalysisConfig.cpuTemperature;
            String detectionFour = ResourceUtils.getString(R.string.str_result_cpuTemp_1) + "<font color='#FF3A5B'> " + temperature + "℃ </font>" + ResourceUtils.getString(R.string.str_result_cpuTemp_2);
            binding.textThree.setText(Html.fromHtml(detectionFour));
        } else {
            //隐藏
            binding.relativeFour.setVisibility(View.GONE);
        }
        pageShown = true;
    }

    /**
     * Each call pushes totalDelay forward by stepDelay, so when it starts at 0 step i runs (i + 1)
     * * stepDelay ms later; with 100 files steps are 50 ms apart and the last runs at 5000 ms.
     */
    public synchronized void changeScanInfo(final int index, final int total, final SearchForFileBean item) {
        if (index == 0) {
            //第一次
            if ((total + 20) / 50 > 1) {
                stepDelay = 50;
            } else {
                stepDelay = 100;
            }
        }
        //切换时间段
        if (totalDelay == 0) {
            totalDelay = stepDelay;
        } else {
            totalDelay = totalDelay + stepDelay;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A null item still advances the progress and section checks; progress is index /
                // total * 100 truncated, so 4 files give 0, 25, 50, 75 and the bar never reaches
                // 100 before changePage hides it.
                if (item != null) {
                    scannedBytes = scannedBytes + item.size;
                    String[] shouldCleanSize = SizeUtils.formatSizeParts(scannedBytes);
                    //设置垃圾大小，以及单位
                    binding.textFour.setText(shouldCleanSize[0]);
                    binding.textEight.setText(shouldCleanSize[1]);
                    //设置扫描文件的路径
                    binding.textSix.setText(item.path);
                }
                //计算进度
                int progress = (int) (index * 1F / total * 100);
                //设置进度
                binding.progressBar.setProgress(progress);


                //扫描到可清理数据，实时显示
                final List<SearchForFileBean> cacheFiles = cacheInfo != null ? cacheInfo.files : null;
                // With a cache list the header refreshes once, at the index equal to its size;
                // without one it refreshes on every step.
                if (cacheFiles != null) {
                    //同步刷新，不加入title数量
                    if (index == cacheFiles.size()) {
                        cacheSection.showResult();
                    }
                } else {
                    //只有一条
                    cacheSection.showResult();
                }

                // The >= checks refresh cache and temp headers on every step past their end, while
                // residual and thumbnail use == and fire at one index; apkSection is refreshed in
                // changePage, not here.
                if (index >= sectionEnds[0]) {
                    //已完成,刷新文字
                    cacheSection.showResult();
                }

                if (index >= sectionEnds[1]) {
                    tempSection.showResult();
                }
                if (index == sectionEnds[2]) {
                    residualSection.showResult();
                }
                if (index == sectionEnds[3]) {
                    thumbnailSection.showResult();
                }


                // The final step queues changePage one more stepDelay later so the last update
                // stays visible briefly.
                if (index + 1 == total) {
                    //已完成
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            changePage();
                        }
                    }, stepDelay);
                }
            }
        }, totalDelay);
    }

    //刷新状态
    public void refreshSectionButtons() {
        // Sizes come from the scanner held by ScanManager, not from the SpecificInfo lists; with
        // no scanner both sizes are 0 and both areas are hidden.
        AppSpecificScanner scanner = ScanManager.getInstance().appScanner;

        // 获取缓存和文件大小
        long cacheSize = (scanner == null) ? 0 : scanner.cacheSize;
        long fileSize = (scanner == null) ? 0 : scanner.imageSize + scanner.audioSize + scanner.videoSize + scanner.fileSize;

        // A size must exceed 1 byte to count, so 0 or 1 byte hides its area.
        boolean cacheState = cacheSize > 1;
        boolean fileState = fileSize > 1;

        if (!cacheState) {
            //无缓存，隐藏
            binding.layoutOne.setVisibility(View.GONE);
        }
        if (!fileState) {
            //无文件垃圾，隐藏
            binding.layoutTwo.setVisibility(View.GONE);
        }
        // Shown areas get a formatted total in their title and their holders are bound with true;
        // nothing in this file makes a hidden area visible again.
        if (cacheState) {
            cacheSection.bind(cacheState);
            binding.titleOne.setText(SizeUtils.formatSizeText(cacheSize));
        }
        if (fileState) {
            binding.titleTwo.setText(SizeUtils.formatSizeText(fileSize));
            tempSection.bind(fileState);
            residualSection.bind(fileState);
            thumbnailSection.bind(fileState);
            apkSection.bind(fileState);

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 停止扫描
        ScanManager scanManager = ScanManager.getInstance();
        // executor is null when no scan was started, and then only the handler is cleared.
        ExecutorService executor = scanManager.executor;
        if (executor != null) {
            AppSpecificScanner scanner = scanManager.appScanner;
            if (scanner != null) {
                // Clearing the callback keeps a still-running scan from reporting into this
                // activity; shutdown lets the current task finish but accepts no new ones.
                scanner.callback = null;
            }
            executor.shutdown();
        }
        // Drops pending animation steps and any queued changePage so none touch views after
        // destruction.
        removeHandler();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the page re-reads the scanner sizes, but only once the results page exists.
        if (pageShown) {
            refreshSectionButtons();
        }
    }

    /**
     * The scan callback that AppSpecificScanner reports to: it writes the section infos into
     * activity and calls activity.calculateSize() when the scan is done.
     */
    public static class AppSingleCleanCallback extends ScanCallback {
        public final AppSingleCleanActivity activity;

        public AppSingleCleanCallback(AppSingleCleanActivity activity) {
            this.activity = activity;
        }
    }

    public void removeHandler() {
        if (handler != null) {
            // A null token removes every pending callback and message on this handler.
            handler.removeCallbacksAndMessages(null);
        }
    }
}
