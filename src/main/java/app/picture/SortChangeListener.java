/*
 * Re-sorts and reloads the picture item screen when a new sort type is chosen. The sort type
 * selects a TypeBean from the PictureScanner's types, and the current card's type selects the
 * source list. The scanner's shared pictures list is then cleared, refilled and sorted with an
 * ImageComparator built from that TypeBean. The result is copied into the static
 * CleanPictureItemActivity.pictureInfo and pushed into the adapter, which is then told to refresh.
 */
package app.picture;

import listener.ListEventListener;
import model.FileItem;
import app.picture.scan.PictureScanner;
import app.picture.scan.ScanSession;
import navigation.ActivityNavigator;
import com.evbevan.booster.activity.function.picture.CleanPictureItemActivity;
import com.evbevan.booster.activity.function.picture.CleanPictureItemAdapter;
import com.evbevan.booster.activity.function.picture.image.ImageComparator;
import com.evbevan.booster.activity.function.picture.image.bean.PictureInfo;
import com.evbevan.booster.activity.function.toolkits.bean.TypeBean;
import com.evbevan.booster.constants.eenum.SoryType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SortChangeListener extends ListEventListener {
    public final CleanPictureItemActivity activity;

    public SortChangeListener(CleanPictureItemActivity cleanPictureItemActivity) {
        activity = cleanPictureItemActivity;
    }

    @Override
    public void onSortTypeChanged(SoryType soryType) {
        activity.sortType = soryType;
        // position of the sort type in the scanner's type list
        int index = 0;
        // Time, and any type not listed below, keeps index 0; for example, Size_Reverse maps to 3.
        if (soryType != SoryType.Time) {
            if (soryType == SoryType.Time_Reverse) {
                index = 1;
            } else if (soryType == SoryType.Size) {
                index = 2;
            } else if (soryType == SoryType.Size_Reverse) {
                index = 3;
            }
        }
        ActivityNavigator.builder("type:").append(activity.sortType).append(" index:").append(index).toString();
        // types must hold at least four entries, or index 3 throws.
        TypeBean typeBean = PictureScanner.getInstance(activity).types.get(index);
        PictureScanner instance = PictureScanner.getInstance(activity);
        int type = CleanPictureItemActivity.pictureInfo.type;
        List<FileItem> list = null;
        // pictures is shared scanner state, so it is emptied before refilling; a type with no
        // source leaves it empty.
        instance.pictures.clear();
        ScanSession scanSession = instance.sessions.get(type);
        if (scanSession != null) {
            // Types 0 to 2 reuse results from the last scan session of that type.
            if (type == 0) {
                list = scanSession.colorCastItems;
            } else if (type == 1) {
                list = scanSession.brightnessItems;
            } else if (type == 2) {
                list = scanSession.blurItems;
            }
        }
        // Types 3 and 4 skip sessions and query MediaStore again for screenshots or camera images,
        // but only while the scanner's context reference still holds a context.
        if (type == 3) {
            if (instance.contextRef.get() != null) {
                list = FileScanner.queryScreenshots(instance.contextRef.get());
            }
        } else if (type == 4 && instance.contextRef.get() != null) {
            list = FileScanner.queryCameraImages(instance.contextRef.get());
        }
        // With no list, pictures stays empty and no sort runs.
        if (list != null) {
            instance.pictures.addAll(list);
            instance.pictures.sort(new ImageComparator(typeBean));
        }
        List<FileItem> pictures = instance.pictures;
        PictureInfo pictureInfo = CleanPictureItemActivity.pictureInfo;
        // A null pictureInfo throws here, before the adapter is touched.
        Objects.requireNonNull(pictureInfo);
        // images gets its own copy, so a later sort of another card leaves it alone.
        if (pictures != null) {
            pictureInfo.images = new ArrayList<>(pictures);
        }
        CleanPictureItemAdapter adapter = activity.adapter;
        List<FileItem> images = CleanPictureItemActivity.pictureInfo.images;
        // The adapter's items are replaced wholesale, so after the refresh they match the card's
        // images exactly.
        adapter.items.clear();
        adapter.items.addAll(images);
        adapter.notifyDataChanged();
    }
}
