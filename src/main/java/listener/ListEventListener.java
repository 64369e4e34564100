package listener;

import com.evbevan.booster.activity.function.minerex.bean.AppDirInfo;
import com.evbevan.booster.activity.function.minerex.bean.SearchForFileBean;
import com.evbevan.booster.activity.function.picture.image.bean.PictureInfo;
import com.evbevan.booster.activity.function.toolkits.bean.FileBean;
import com.evbevan.booster.activity.function.toolkits.bean.SensitiveAppBean;
import com.evbevan.booster.constants.eenum.SoryType;

import app.callback.ItemClickListener;
import app.cleaner.AppItem;
import model.AppListItem;
import model.FileItem;

/**
 * Selection, click and sort events of the lists and the sort dialog. Every method does nothing
 * unless overridden; where the list reports an event under another name than its screen
 * overrides, the reported one hands it on.
 */
public abstract class ListEventListener implements ItemClickListener {

    // sort dialog
    public void onSortTypeChanged(SoryType type) {
        // Both names are called, in this order, so a screen that overrides either one still gets
        // the sort.
        onSortSelected(type);
        onSortChanged(type);
    }

    public void onSortSelected(SoryType type) {
    }

    public void onSortChanged(SoryType type) {
    }

    /**
     * No other method here forwards to this one.
     */
    public void onFilterChanged(int type) {
    }

    // group headers
    public void onGroupSelected(int groupPosition) {
        // Chain: onGroupSelected, then onGroupChecked, then onGroupCheckChanged. An override of an
        // earlier link cuts off the later ones unless it calls super.
        onGroupChecked(groupPosition);
    }

    public void onGroupChecked(int groupPosition) {
        onGroupCheckChanged(groupPosition);
    }

    public void onGroupCheckChanged(int groupPosition) {
    }

    // files found by the app and media scans
    public void onItemSelected(SearchForFileBean file) {
        // All three names used by the file lists end in onFileChecked(SearchForFileBean).
        onFileChecked(file);
    }

    public void onChildSelected(SearchForFileBean file) {
        onFileChecked(file);
    }

    public void onSearchFileChecked(SearchForFileBean file) {
        onFileChecked(file);
    }

    public void onFileChecked(SearchForFileBean file) {
        // For every file event, onItemChecked runs before onItemCheckChanged.
        onItemChecked(file);
        onItemCheckChanged(file);
    }

    public void onItemChecked(SearchForFileBean file) {
    }

    public void onItemCheckChanged(SearchForFileBean file) {
    }

    // big and duplicate files
    @Override
    public void onBigFileClick(FileBean file) {
        // The overload is chosen by the static type FileBean, so this never reaches the
        // SearchForFileBean chain.
        onFileChecked(file);
    }

    public void onFileChecked(FileBean file) {
    }

    // photos and pictures
    public void onPhotoChecked(FileItem item) {
        // Photos go on to onItemChecked(FileItem). No method here forwards to
        // onItemSelected(FileItem).
        onItemChecked(item);
    }

    public void onItemChecked(FileItem item) {
    }

    public void onItemSelected(FileItem item) {
    }

    public void onPictureClick(PictureInfo info) {
        // The onItemClick overloads differ only by argument type, so changing a parameter type
        // reroutes the event.
        onItemClick(info);
    }

    public void onItemClick(PictureInfo info) {
    }

    // apps
    @Override
    public void onAppDirClick(AppDirInfo dirInfo) {
        // Reaches onItemClick(AppDirInfo), not the PictureInfo or int overload.
        onItemClick(dirInfo);
    }

    public void onItemClick(AppDirInfo dirInfo) {
    }

    @Override
    public void onFunctionAppClick(AppItem item) {
    }

    @Override
    public void onUninstallAppClick(AppListItem item) {
        // Uninstall-list clicks arrive as onAppChecked.
        onAppChecked(item);
    }

    public void onAppChecked(AppListItem item) {
    }

    @Override
    public void onSensitiveAppClick(SensitiveAppBean item) {
        // Reaches the SensitiveAppBean overload of onItemSelected.
        onItemSelected(item);
    }

    public void onItemSelected(SensitiveAppBean item) {
    }

    @Override
    public void onVirusAppClick(int position) {
        // The position is passed on unchanged to onItemClick(int).
        onItemClick(position);
    }

    public void onItemClick(int position) {
    }
}
