package listener;

import com.evbevan.booster.activity.function.toolkits.bean.SensitiveAppBean;

import java.util.List;

/**
 * Receives the installed apps with their permissions once SensitiveAppLoadTask has read them.
 */
public interface OnAppsLoadedListener {
    /**
     * The whole list arrives in one call, not one app at a time.
     */
    void onLoaded(List<SensitiveAppBean> appBeans);
}
