/*
 * List event listener for the picture cleaning screen that opens the matching screen when a
 * picture card is tapped.
 */
package app.picture;

import listener.ListEventListener;
import booster.permission.AnalysisConfig;
import com.evbevan.booster.activity.appclean.clean.CleanPhotoActivity;
import com.evbevan.booster.activity.function.picture.CleanPictureActivity;
import com.evbevan.booster.activity.function.picture.CleanPictureItemActivity;
import com.evbevan.booster.activity.function.picture.image.bean.PictureInfo;

public class PictureAdapterListener extends ListEventListener {
    public final CleanPictureActivity activity;

    public PictureAdapterListener(CleanPictureActivity cleanPictureActivity) {
        activity = cleanPictureActivity;
    }

    @Override
    public void onPictureClick(PictureInfo pictureInfo) {
        // A card with no images opens nothing.
        if (pictureInfo.images.isEmpty()) {
            return;
        }
        // Every type except 5 opens the item screen for that PictureInfo; type 5 goes instead to
        // CleanPhotoActivity with the activity's photo groups.
        if (pictureInfo.type != 5) {
            CleanPictureItemActivity.open(activity, pictureInfo);
            return;
        }
        // CleanPhotoActivity gets the groups through static AnalysisConfig.photoGroups; an empty group
        // list leaves whatever photoGroups held before.
        if (!activity.groups.isEmpty()) {
            AnalysisConfig.photoGroups = activity.groups;
        }
        CleanPhotoActivity.open(activity);
    }
}
