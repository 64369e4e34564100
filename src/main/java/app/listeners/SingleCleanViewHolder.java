/*
 * Drives one row of a single-app clean screen: the constructor looks up the row's views, leaves
 * only icon, title and progress bar visible, and picks icon and title from type 1 to 5. bind reads
 * the matching results from the shared ScanManager app scanner and either fills in count, size and
 * click handling or hides the row; showResult swaps the progress bar for the check icon. Expand
 * taps go to the listener field, while the type 1 action starts a cache clean and opens
 * CleanAnimtorActivity.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evbevan.booster.R;
import com.evbevan.booster.activity.appclean.CleanAnimtorActivity;
import com.evbevan.booster.activity.function.minerex.bean.SpecificInfo;
import com.evbevan.booster.activity.function.minerex.util.SearchThreadPool;
import com.evbevan.booster.databinding.ItemSingleCleanBinding;

import java.util.Objects;

import booster.permission.AnalysisConfig;
import listener.ItemExpandListener;
import util.SizeUtils;
import app.minerex.scan.AppSpecificScanner;
import app.minerex.scan.ScanManager;
import app.minerex.scan.CacheCleanTask;
import app.boost.ResourceUtils;

public class SingleCleanViewHolder {
    public Context context;
    public View itemView;
    public ImageView checkIcon;
    public ImageView icon;
    /**
     * Receives expand taps for types 2 to 5; it is read when the row is tapped, so it may be set
     * after bind.
     */
    public ItemExpandListener listener;
    public TextView title;
    /**
     * Chooses the icon and title in the constructor and the scanner data in bind; values outside 1
     * to 5 get neither, and bind then only hides the check icon.
     */
    public int type;
    public ProgressBar progressBar;
    public TextView sizeText;
    public TextView actionText;
    public TextView detailText;
    public ImageView arrowIcon;

    public SingleCleanViewHolder(Context context, int type, ItemSingleCleanBinding binding) {
        this.context = context;
        this.itemView = binding.rootLayout;
        this.type = type;
        icon = itemView.findViewById(R.id.icon);
        title = itemView.findViewById(R.id.title);
        checkIcon = itemView.findViewById(R.id.check_icon);
        progressBar = itemView.findViewById(R.id.progress_bar);

        sizeText = itemView.findViewById(R.id.size_text);
        actionText = itemView.findViewById(R.id.action_text);
        detailText = itemView.findViewById(R.id.detail_text);
        arrowIcon = itemView.findViewById(R.id.arrow_icon);

        // Rows start with only icon, title and progress bar visible; bind later reveals just the
        // views its type and data need.
        checkIcon.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        sizeText.setVisibility(View.GONE);
        actionText.setVisibility(View.GONE);
        detailText.setVisibility(View.GONE);
        arrowIcon.setVisibility(View.GONE);

        // Each type gets a fixed icon and title string: 1 cached_files, 2 images, 3 videos, 4
        // audios, 5 files.
        if (this.type == 1) {
            icon.setImageResource(R.mipmap.ic_single_cache);
            title.setText(ResourceUtils.getString(R.string.cached_files));
        } else if (this.type == 2) {
            icon.setImageResource(R.mipmap.ic_single_images);
            title.setText(ResourceUtils.getString(R.string.images));
        } else if (this.type == 3) {
            icon.setImageResource(R.mipmap.ic_single_videos);
            title.setText(ResourceUtils.getString(R.string.videos));
        } else if (this.type == 4) {
            icon.setImageResource(R.mipmap.ic_single_audio);
            title.setText(ResourceUtils.getString(R.string.audios));
        } else if (this.type == 5) {
            icon.setImageResource(R.mipmap.ic_single_files);
            title.setText(ResourceUtils.getString(R.string.files));
        }
    }

    /**
     * isPreloaded matters only for type 1; types 2 to 5 read the scanner regardless. bind never
     * makes itemView visible again, so a row hidden by hideItemView stays gone on later binds.
     */
    public void bind(boolean isPreloaded) {
        // The check icon is hidden on every bind, so showResult must come after bind for it to
        // appear.
        checkIcon.setVisibility(View.GONE);
        if (type == 1) {
            // Type 1 shows data only when isPreloaded is true and the scanner already holds
            // cacheInfo; otherwise the row keeps its starting look with no count or action.
            if (isPreloaded) {
                AppSpecificScanner scanner = ScanManager.getInstance().appScanner;
                SpecificInfo info = scanner != null ? scanner.cacheInfo : null;
                if (info != null) {
                    int count = info.count;
                    sizeText.setVisibility(View.VISIBLE);
                    sizeText.setText(count + " " + ResourceUtils.getString(R.string.items));
                    actionText.setVisibility(View.VISIBLE);
                    // The handler captures info as it was at bind time; a later cacheInfo on the
                    // scanner is not seen until bind runs again.
                    actionText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // These static fields are set before CleanAnimtorActivity.open, so
                            // they already hold this row's values when that call is made.
                            AnalysisConfig.specificType = type;
                            AnalysisConfig.specificInfo = info;
                            ScanManager scanManager = ScanManager.getInstance();
                            String path = info.path;
                            // Throws NullPointerException if getInstance returned null, before the
                            // path and scanner checks.
                            Objects.requireNonNull(scanManager);
                            // The clean task is queued on SearchThreadPool's executor only when
                            // the cache path is known and a scanner exists; the size text and the
                            // screen open follow either way, without waiting for the task.
                            if (path != null && scanManager.appScanner != null) {
                                SearchThreadPool.executor.execute(new CacheCleanTask(scanManager, path));
                            }
                            String formattedSize = SizeUtils.formatSizeText(info.size);
                            // cleanSizeText receives the formatted size string, not a file path.
                            AnalysisConfig.cleanSizeText = formattedSize;
                            CleanAnimtorActivity.open(context, true, formattedSize);
                        }
                    });
                }
            }
        } else if (type == 2) {
            // Types 2 to 5 share one pattern: on first bind the scanner's separate size, count and
            // file fields are copied into a new SpecificInfo, which is kept on the scanner and
            // reused afterwards.
            AppSpecificScanner scanner = ScanManager.getInstance().appScanner;
            SpecificInfo info = null;
            if (scanner != null) {
                // Because the SpecificInfo is built only once, later changes to imageSize,
                // imageCount or imageFiles do not reach it.
                if (scanner.imageInfo == null) {
                    scanner.imageInfo = new SpecificInfo();
                    scanner.imageInfo.size = scanner.imageSize;
                    scanner.imageInfo.count = scanner.imageCount;
                    scanner.imageInfo.files = scanner.imageFiles;
                }
                info = scanner.imageInfo;
            }
            if (info != null) {
                int count = info.count;
                // Only counts above one show the row: a count of 2 shows "2" plus the items string
                // and the formatted size, while 0 or 1 hides the whole row.
                if (count > 1) {
                    sizeText.setVisibility(View.VISIBLE);
                    sizeText.setText(count + " " + ResourceUtils.getString(R.string.items));
                    detailText.setVisibility(View.VISIBLE);
                    arrowIcon.setVisibility(View.VISIBLE);
                    detailText.setText(SizeUtils.formatSizeText(info.size));
                    // Tapping anywhere on the row asks the listener to expand; nothing happens if
                    // no listener is set.
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener != null) {
                                listener.onExpandClick();
                            }
                        }
                    });
                } else {
                    hideItemView();
                }
            } else {
                // With no scanner there is no data, so the row is hidden rather than left with its
                // progress bar.
                hideItemView();
            }
        } else if (type == 3) {
            AppSpecificScanner scanner = ScanManager.getInstance().appScanner;
            SpecificInfo info = null;
            if (scanner != null) {
                // Same lazy copy as type 2, from the video fields.
                if (scanner.videoInfo == null) {
                    scanner.videoInfo = new SpecificInfo();
                    scanner.videoInfo.size = scanner.videoSize;
                    scanner.videoInfo.count = scanner.videoCount;
                    scanner.videoInfo.files = scanner.videoFiles;
                }
                info = scanner.videoInfo;
            }
            if (info != null) {
                int count = info.count;
                if (count > 1) {
                    sizeText.setVisibility(View.VISIBLE);
                    sizeText.setText(count + " " + ResourceUtils.getString(R.string.items));
                    detailText.setVisibility(View.VISIBLE);
                    arrowIcon.setVisibility(View.VISIBLE);
                    detailText.setText(SizeUtils.formatSizeText(info.size));
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener != null) {
                                listener.onExpandClick();
                            }
                        }
                    });
                } else {
                    hideItemView();
                }
            } else {
                hideItemView();
            }
        } else if (type == 4) {
            AppSpecificScanner scanner = ScanManager.getInstance().appScanner;
            SpecificInfo info = null;
            if (scanner != null) {
                // Same lazy copy, from the audio fields.
                if (scanner.audioInfo == null) {
                    scanner.audioInfo = new SpecificInfo();
                    scanner.audioInfo.size = scanner.audioSize;
                    scanner.audioInfo.count = scanner.audioCount;
                    scanner.audioInfo.files = scanner.audioFiles;
                }
                info = scanner.audioInfo;
            }
            if (info != null) {
                int count = info.count;
                if (count > 1) {
                    sizeText.setVisibility(View.VISIBLE);
                    sizeText.setText(count + " " + ResourceUtils.getString(R.string.items));
                    detailText.setVisibility(View.VISIBLE);
                    arrowIcon.setVisibility(View.VISIBLE);
                    detailText.setText(SizeUtils.formatSizeText(info.size));
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener != null) {
                                listener.onExpandClick();
                            }
                        }
                    });
                } else {
                    hideItemView();
                }
            } else {
                hideItemView();
            }
        } else if (type == 5) {
            AppSpecificScanner scanner = ScanManager.getInstance().appScanner;
            SpecificInfo info = null;
            if (scanner != null) {
                if (scanner.fileInfo == null) {
                    scanner.fileInfo = new SpecificInfo();
                    scanner.fileInfo.size = scanner.fileSize;
                    scanner.fileInfo.count = scanner.fileCount;
                    // The file list for this type comes from documentFiles.
                    scanner.fileInfo.files = scanner.documentFiles;
                }
                info = scanner.fileInfo;
            }
            if (info != null) {
                int count = info.count;
                if (count > 1) {
                    sizeText.setVisibility(View.VISIBLE);
                    sizeText.setText(count + " " + ResourceUtils.getString(R.string.items));
                    detailText.setVisibility(View.VISIBLE);
                    arrowIcon.setVisibility(View.VISIBLE);
                    detailText.setText(SizeUtils.formatSizeText(info.size));
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener != null) {
                                listener.onExpandClick();
                            }
                        }
                    });
                } else {
                    hideItemView();
                }
            } else {
                hideItemView();
            }
        }
    }

    public void hideItemView() {
        // Guards against a null root view taken from the binding.
        if (itemView != null) {
            itemView.setVisibility(View.GONE);
        }
    }

    /**
     * The constructor is the only place in this class that shows the progress bar, so once hidden
     * here it stays hidden.
     */
    public void showResult() {
        progressBar.setVisibility(View.GONE);
        checkIcon.setVisibility(View.VISIBLE);
    }
}
