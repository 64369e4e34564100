/*
 * Measures the external-storage data that one chat or social app leaves behind and hands the
 * results to a cleaning screen. The constructor takes the app's data and cache directories from
 * its package, matches the package against a resource list to add media directories, and stores
 * them by key in paths. scan reads only that map. It walks each directory recursively through
 * measureCache and the four scan helpers, which add to running size, count and file-list fields.
 * It then wraps each category in a SpecificInfo, writes it into the activity behind the callback,
 * and returns an AppDirInfo with the summed total.
 */
package app.minerex.scan;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.evbevan.booster.R;
import com.evbevan.booster.activity.appclean.AppSingleCleanActivity;
import com.evbevan.booster.activity.function.minerex.bean.AppDirInfo;
import com.evbevan.booster.activity.function.minerex.bean.SearchForFileBean;
import com.evbevan.booster.activity.function.minerex.bean.SpecificInfo;

import navigation.ActivityNavigator;
import callback.CleanCallback;
import app.scan.ScanCallback;
import util.SizeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppSpecificScanner {
    /**
     * Running byte totals and file counts that the recursive walkers add to; nothing here resets
     * them, so a second scan on the same instance adds to the first one's sums.
     */
    public long cacheSize;
    public long imageSize;
    public long audioSize;
    public long videoSize;
    public long fileSize;
    public int cacheCount;
    public int imageCount;
    public int audioCount;
    public int videoCount;
    public int fileCount;
    public final String packageId;
    /**
     * Directories by key: scan reads search_path, cache_path, name, image_path, image_path_1,
     * video_path, video_path_1, audio_path and file_path, and treats an absent key as a category
     * with nothing to scan.
     */
    public final Map<String, String> paths;
    /**
     * Matched-file lists filled by the walkers; scan hands these same list objects to the
     * SpecificInfo results rather than copies.
     */
    public final List<SearchForFileBean> imageFiles;
    public final List<SearchForFileBean> videoFiles;
    public final List<SearchForFileBean> audioFiles;
    public final List<SearchForFileBean> documentFiles;
    /**
     * Per-category results; each stays null until scan builds it, and a category scan skips keeps
     * whatever value it already had.
     */
    public SpecificInfo cacheInfo;
    public SpecificInfo imageInfo;
    public SpecificInfo audioInfo;
    public SpecificInfo videoInfo;
    public SpecificInfo fileInfo;
    /**
     * scan casts this to AppSingleCleanActivity.AppSingleCleanCallback, so any other ScanCallback
     * type fails with ClassCastException once scan reaches a callback step.
     */
    public ScanCallback callback;
    /**
     * Only touched at the end of scan, which cancels it when both a callback and a timer are set.
     */
    public Timer timer;
    public CleanCallback listener;

    public AppSpecificScanner(Context context, String packageId, ScanCallback callback) {
        this.packageId = packageId;
        this.callback = callback;
        this.imageFiles = new ArrayList<>();
        this.videoFiles = new ArrayList<>();
        this.audioFiles = new ArrayList<>();
        this.documentFiles = new ArrayList<>();
        Map<String, String> paths = new HashMap<>();
        // The root keeps a trailing slash so suffixes join directly; cachePath equals searchPath
        // plus "cache", e.g. "/storage/emulated/0/Android/data/com.example/cache" for package
        // "com.example".
        String storageRoot = Environment.getExternalStorageDirectory().getPath() + "/";
        String searchPath = storageRoot + "Android/data/" + packageId + "/";
        String cachePath = Environment.getExternalStorageDirectory().getPath() + "/Android/data/" + packageId + "/cache";
        paths.put("search_path", searchPath);
        paths.put("cache_path", cachePath);
        // Package names of the supported apps, in a fixed order
        String[] packageNames = context.getResources().getStringArray(R.array.clean_app_packages);
        // Within each branch, each resolvePath call's return value becomes the value passed for
        // the next key, so the calls must stay in this order; only the last return is stored with
        // put. The array must have an entry at every index read before a match, up to index 10.
        if (TextUtils.equals(packageId, packageNames[0])) {
            String imagePath = ActivityNavigator.resolvePath(paths, "name", "Whatsapp", storageRoot, "WhatsApp/Media/WhatsApp Images");
            String videoPath = ActivityNavigator.resolvePath(paths, "image_path", imagePath, storageRoot, "WhatsApp/Media/WhatsApp Video");
            String audioPath = ActivityNavigator.resolvePath(paths, "video_path", videoPath, storageRoot, "WhatsApp/Media/");
            paths.put("file_path", ActivityNavigator.resolvePath(paths, "audio_path", audioPath, storageRoot, "WhatsApp/Media/WhatsApp Documents"));
        } else if (TextUtils.equals(packageId, packageNames[1])) {
            paths.put("image_path", ActivityNavigator.resolvePath(paths, "name", "Facebook", storageRoot, "DCIM/Facebook"));
        }
        // This test begins a second if chain, so it and every later branch are checked even after
        // index 0 or 1 matched.
        if (TextUtils.equals(packageId, packageNames[2])) {
            String imagePath = ActivityNavigator.resolvePath(paths, "name", "Instagram", storageRoot, "Pictures/Instagram");
            paths.put("video_path", ActivityNavigator.resolvePath(paths, "image_path", imagePath, storageRoot, "Movies/Instagram"));
        } else if (TextUtils.equals(packageId, packageNames[3])) {
            // Only a name is set here, so scan finds no media keys and measures just the cache for
            // this app.
            paths.put("name", "Youtube");
        } else if (TextUtils.equals(packageId, packageNames[4])) {
            String imagePath = ActivityNavigator.resolvePath(paths, "name", "Messenger", storageRoot, "Pictures/Messenger");
            paths.put("video_path", ActivityNavigator.resolvePath(paths, "image_path", imagePath, storageRoot, "Movies/Messenger"));
        } else if (TextUtils.equals(packageId, packageNames[5])) {
            String imagePath = ActivityNavigator.resolvePath(paths, "name", "Telegram", storageRoot, "Telegram/Telegram Images");
            String videoPath = ActivityNavigator.resolvePath(paths, "image_path", imagePath, storageRoot, "Telegram/Telegram Video");
            String audioPath = ActivityNavigator.resolvePath(paths, "video_path", videoPath, storageRoot, "Telegram/");
            paths.put("file_path", ActivityNavigator.resolvePath(paths, "audio_path", audioPath, storageRoot, "Telegram/Telegram Documents"));
        } else if (TextUtils.equals(packageId, packageNames[6])) {
            String imagePath = ActivityNavigator.resolvePath(paths, "name", "Snapchat", storageRoot, "Snapchat");
            paths.put("audio_path", ActivityNavigator.resolvePath(paths, "image_path", imagePath, storageRoot, "Snapchat"));
        } else if (TextUtils.equals(packageId, packageNames[7])) {
            paths.put("image_path", ActivityNavigator.resolvePath(paths, "name", "Twitter", storageRoot, "Pictures/Twitter"));
        } else if (TextUtils.equals(packageId, packageNames[8])) {
            // Resolved under the app's own data directory instead of the storage root.
            paths.put("video_path", ActivityNavigator.resolvePath(paths, "name", "TikTok", searchPath, "files/share"));
        } else if (TextUtils.equals(packageId, packageNames[9])) {
            String imagePath = ActivityNavigator.resolvePath(paths, "name", "Line", storageRoot, "Pictures/LINE");
            String videoPath = ActivityNavigator.resolvePath(paths, "image_path", imagePath, storageRoot, "Pictures/LINE_MOVIE");
            String audioPath = ActivityNavigator.resolvePath(paths, "video_path", videoPath, storageRoot, "Download/LINE");
            paths.put("file_path", ActivityNavigator.resolvePath(paths, "audio_path", audioPath, storageRoot, "Download/LINE"));
        } else if (TextUtils.equals(packageId, packageNames[10])) {
            // WeChat gets two keys for images and two for videos, matching scan's WeChat branch,
            // which reads image_path with image_path_1 and video_path with video_path_1.
            String imagePath = ActivityNavigator.resolvePath(paths, "name", "WeChat", storageRoot, "Pictures/WeChat");
            String imagePath2 = ActivityNavigator.resolvePath(paths, "image_path", imagePath, storageRoot, "Pictures/WeiXin");
            String videoPath = ActivityNavigator.resolvePath(paths, "image_path_1", imagePath2, storageRoot, "Pictures/WeChat");
            String videoPath2 = ActivityNavigator.resolvePath(paths, "video_path", videoPath, storageRoot, "Pictures/WeiXin");
            // Audio and documents both resolve under the app's data directory rather than the
            // storage root.
            String audioPath = ActivityNavigator.resolvePath(paths, "video_path_1", videoPath2, searchPath, "MicroMsg/Download");
            paths.put("file_path", ActivityNavigator.resolvePath(paths, "audio_path", audioPath, searchPath, "MicroMsg/Download"));
        }
        this.paths = paths;
    }

    /**
     * Runs on the calling thread and does all its file I/O there. Files are chosen by name with
     * Matcher.find, so an unanchored pattern can match anywhere in the name; for example "\.mp3$"
     * accepts "voice.mp3" but not "voice.mp3.bak". Pattern.compile throws PatternSyntaxException
     * for a malformed regex.
     */
    public AppDirInfo scan(String imageRegex, String audioRegex, String videoRegex, String fileRegex) {
        Pattern pattern;
        String path = this.paths.get("cache_path");
        // The constructor always stores cache_path, so this branch runs only if the public map was
        // changed afterward; the activity then gets whatever cacheInfo already holds.
        if (path == null) {
            if (this.callback != null) {
                ((AppSingleCleanActivity.AppSingleCleanCallback) this.callback).activity.cacheInfo = this.cacheInfo;
            }
        } else {
            File cacheDir = new File(path);
            // With no cache directory, cacheInfo is not rebuilt, so the activity receives the
            // earlier value, which is null on a fresh instance.
            if (cacheDir.exists()) {
                measureCache(cacheDir);
                this.cacheInfo = new SpecificInfo();
                this.cacheInfo.size = this.cacheSize;
                this.cacheInfo.count = this.cacheCount;
                this.cacheInfo.path = path;
            }
            if (this.callback != null) {
                ((AppSingleCleanActivity.AppSingleCleanCallback) this.callback).activity.cacheInfo = this.cacheInfo;
            }
        }
        // WeChat is recognized by the stored name, not the package, and gets two directories per
        // category.
        if (TextUtils.equals(this.paths.get("name"), "WeChat")) {
            pattern = Pattern.compile(imageRegex);
            String imagePathStr = this.paths.get("image_path");
            String imagePathStr2 = this.paths.get("image_path_1");
            if (imagePathStr == null && imagePathStr2 == null) {
                if (this.callback != null) {
                    ((AppSingleCleanActivity.AppSingleCleanCallback) this.callback).activity.tempInfo = this.imageInfo;
                }
            } else {
                // imageInfo is created before either directory is checked, so WeChat always
                // reports a SpecificInfo, zero-sized when neither directory exists; both
                // directories add to the same totals and list.
                File imageDir = new File(imagePathStr);
                this.imageInfo = new SpecificInfo();
                if (imageDir.exists()) {
                    scanImages(imageDir, pattern);
                }
                imageDir = new File(imagePathStr2);
                if (imageDir.exists()) {
                    scanImages(imageDir, pattern);
                }
                this.imageInfo.size = this.imageSize;
                this.imageInfo.count = this.imageCount;
                this.imageInfo.files = this.imageFiles;
                if (this.callback != null) {
                    ((AppSingleCleanActivity.AppSingleCleanCallback) this.callback).activity.tempInfo = this.imageInfo;
                }
            }
            pattern = Pattern.compile(videoRegex);
            String videoPathStr = this.paths.get("video_path");
            String videoPathStr2 = this.paths.get("video_path_1");
            if (videoPathStr == null && videoPathStr2 == null) {
                if (this.callback != null) {
                    ((AppSingleCleanActivity.AppSingleCleanCallback) this.callback).activity.residualInfo = this.videoInfo;
                }
            } else {
                // The same layout as images: one SpecificInfo covering both video directories,
                // created whether or not they exist.
                this.videoInfo = new SpecificInfo();
                File videoDir = new File(videoPathStr);
                if (videoDir.exists()) {
                    scanVideos(videoDir, pattern);
                }
                videoDir = new File(videoPathStr2);
                if (videoDir.exists()) {
                    scanVideos(videoDir, pattern);
                }
                this.videoInfo.size = this.videoSize;
                this.videoInfo.count = this.videoCount;
                this.videoInfo.files = this.videoFiles;
                if (this.callback != null) {
                    ((AppSingleCleanActivity.AppSingleCleanCallback) this.callback).activity.residualInfo = this.videoInfo;
                }
            }
        } else {
            pattern = Pattern.compile(imageRegex);
            String imagePathStr = this.paths.get("image_path");
            if (imagePathStr == null) {
                if (this.callback != null) {
                    ((AppSingleCleanActivity.AppSingleCleanCallback) this.callback).activity.tempInfo = this.imageInfo;
                }
            } else {
                // Unlike the WeChat branch, a SpecificInfo is built only when the directory
                // exists; otherwise the activity gets the earlier imageInfo.
                File imageDir = new File(imagePathStr);
                if (imageDir.exists()) {
                    scanImages(imageDir, pattern);
                    this.imageInfo = new SpecificInfo();
                    this.imageInfo.size = this.imageSize;
                    this.imageInfo.count = this.imageCount;
                    this.imageInfo.files = this.imageFiles;
                }
                if (this.callback != null) {
                    ((AppSingleCleanActivity.AppSingleCleanCallback) this.callback).activity.tempInfo = this.imageInfo;
                }
            }
            pattern = Pattern.compile(videoRegex);
            String videoPathStr = this.paths.get("video_path");
            if (videoPathStr == null) {
                if (this.callback != null) {
                    ((AppSingleCleanActivity.AppSingleCleanCallback) this.callback).activity.residualInfo = this.videoInfo;
                }
            } else {
                // Videos are written to the activity's residualInfo field, as images go to
                // tempInfo.
                File videoDir = new File(videoPathStr);
                if (videoDir.exists()) {
                    scanVideos(videoDir, pattern);
                    this.videoInfo = new SpecificInfo();
                    this.videoInfo.size = this.videoSize;
                    this.videoInfo.count = this.videoCount;
                    this.videoInfo.files = this.videoFiles;
                }
                if (this.callback != null) {
                    ((AppSingleCleanActivity.AppSingleCleanCallback) this.callback).activity.residualInfo = this.videoInfo;
                }
            }
        }
        // Audio results go to the activity's thumbnailInfo field and documents to apkInfo, for
        // every app including WeChat.
        Pattern audioPattern = Pattern.compile(audioRegex);
        String audioPathStr = this.paths.get("audio_path");
        if (audioPathStr == null) {
            if (this.callback != null) {
                ((AppSingleCleanActivity.AppSingleCleanCallback) this.callback).activity.thumbnailInfo = this.audioInfo;
            }
        } else {
            // As with images and videos, audioInfo is rebuilt only when the directory exists.
            File audioDir = new File(audioPathStr);
            if (audioDir.exists()) {
                scanAudio(audioDir, audioPattern);
                this.audioInfo = new SpecificInfo();
                this.audioInfo.size = this.audioSize;
                this.audioInfo.count = this.audioCount;
                this.audioInfo.files = this.audioFiles;
            }
            if (this.callback != null) {
                ((AppSingleCleanActivity.AppSingleCleanCallback) this.callback).activity.thumbnailInfo = this.audioInfo;
            }
        }
        Pattern filePattern = Pattern.compile(fileRegex);
        String docPathStr = this.paths.get("file_path");
        if (docPathStr == null) {
            if (this.callback != null) {
                ((AppSingleCleanActivity.AppSingleCleanCallback) this.callback).activity.apkInfo = this.fileInfo;
            }
        } else {
            // Documents follow the same rule: fileInfo is rebuilt only when the directory exists.
            File docDir = new File(docPathStr);
            if (docDir.exists()) {
                scanDocuments(docDir, filePattern);
                this.fileInfo = new SpecificInfo();
                this.fileInfo.size = this.fileSize;
                this.fileInfo.count = this.fileCount;
                this.fileInfo.files = this.documentFiles;
            }
            if (this.callback != null) {
                ((AppSingleCleanActivity.AppSingleCleanCallback) this.callback).activity.apkInfo = this.fileInfo;
            }
        }
        AppDirInfo result = new AppDirInfo();
        result.packageName = this.packageId;
        // Adds all five running totals. For example, a cache of 1,048,576 plus images of 2,097,152
        // plus documents of 512, with no audio or video, gives 3,146,240 bytes. A skipped category
        // adds its current field value, which is zero on a fresh instance.
        long totalSize = this.imageSize + this.audioSize + this.cacheSize + this.videoSize + this.fileSize;
        result.totalSize = totalSize;
        result.sizeText = SizeUtils.formatSizeText(totalSize);
        // The name and search_path come straight from the constructor's map; name is null when the
        // package matched no entry in the resource list.
        result.appName = this.paths.get("name");
        result.path = this.paths.get("search_path");
        // calculateSize runs only after every category field on the activity has been written
        // above.
        if (this.callback != null) {
            ((AppSingleCleanActivity.AppSingleCleanCallback) this.callback).activity.calculateSize();
            if (this.timer != null) {
                this.timer.cancel();
            }
        }
        return result;
    }

    /**
     * Depth-first walk. A directory recurses into each child, and a null from listFiles, such as
     * an unreadable directory, is skipped. Each file whose name the pattern finds adds its length,
     * one count and a bean to the audio totals.
     */
    public final void scanAudio(File file, Pattern pattern) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File entry : files) {
                    this.scanAudio(entry, pattern);
                }
            }
        } else {
            String fileName = file.getName();
            Matcher qualifier = pattern.matcher(fileName);
            if (qualifier.find()) {
                this.audioSize += file.length();
                ++this.audioCount;
                this.audioFiles.add(SizeUtils.toFileBean(file));
            }
        }
    }

    /**
     * Unlike the other walkers, it takes no pattern: it counts every regular file under the cache
     * and adds its length.
     */
    public final void measureCache(File file) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File f : files) {
                    this.measureCache(f);
                }
            }
        } else {
            ++this.cacheCount;
            this.cacheSize += file.length();
        }
    }

    /**
     * Same walk as scanAudio, feeding imageSize, imageCount and imageFiles. The WeChat branch of
     * scan calls it twice, so both directories add to one total.
     */
    public final void scanImages(File file, Pattern pattern) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File entry : files) {
                    this.scanImages(entry, pattern);
                }
            }
        } else {
            String fileName = file.getName();
            Matcher qualifier = pattern.matcher(fileName);
            if (qualifier.find()) {
                this.imageSize += file.length();
                ++this.imageCount;
                this.imageFiles.add(SizeUtils.toFileBean(file));
            }
        }
    }

    /**
     * Same walk as scanAudio, feeding fileSize, fileCount and documentFiles from the file_path
     * directory.
     */
    public final void scanDocuments(File file, Pattern pattern) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File entry : files) {
                    this.scanDocuments(entry, pattern);
                }
            }
        } else {
            String fileName = file.getName();
            Matcher qualifier = pattern.matcher(fileName);
            if (qualifier.find()) {
                this.fileSize += file.length();
                ++this.fileCount;
                this.documentFiles.add(SizeUtils.toFileBean(file));
            }
        }
    }

    /**
     * Same walk as scanAudio, feeding videoSize, videoCount and videoFiles. The WeChat branch of
     * scan may call it for two directories.
     */
    public final void scanVideos(File file, Pattern pattern) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File entry : files) {
                    this.scanVideos(entry, pattern);
                }
            }
        } else {
            String name = file.getName();
            Matcher matcher = pattern.matcher(name);
            if (matcher.find()) {
                this.videoSize += file.length();
                ++this.videoCount;
                this.videoFiles.add(SizeUtils.toFileBean(file));
            }
        }
    }
}
