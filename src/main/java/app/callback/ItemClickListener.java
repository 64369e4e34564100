package app.callback;

import com.evbevan.booster.activity.function.minerex.bean.AppDirInfo;
import com.evbevan.booster.activity.function.toolkits.bean.FileBean;
import com.evbevan.booster.activity.function.toolkits.bean.SensitiveAppBean;

import app.cleaner.AppItem;
import model.AppListItem;

/**
 * Row clicks of the app, file and virus lists, as the row click listeners report them.
 */
public interface ItemClickListener {

    void onAppDirClick(AppDirInfo dirInfo);

    void onBigFileClick(FileBean file);

    void onFunctionAppClick(AppItem item);

    void onSensitiveAppClick(SensitiveAppBean item);

    void onUninstallAppClick(AppListItem item);

    /**
     * Virus rows report only their position in the list, while the other rows pass the clicked
     * item itself.
     */
    void onVirusAppClick(int position);
}
