/*
 * Fills the analysis result screen for activity.currentSensitiveBean: icon, name, permission count
 * and sensitive-permission count. It then shows or hides the antivirus, RAM, battery and CPU hint
 * cards according to the AnalysisConfig checks. Finally it wires each feature button to a listener
 * that opens that feature and finishes this activity.
 */
package ui.sensitive;

import android.text.Html;
import android.view.View;

import com.evbevan.booster.R;
import com.evbevan.booster.activity.sensitive.AppAnalysisActivity;
import com.evbevan.booster.ad.NativePos;

import ad.manager.NativeAdManager;
import app.boost.ResourceUtils;
import booster.permission.AnalysisConfig;
import repository.SensitiveAppRepository;

public class FillResultRunnable implements Runnable {
    public final AppAnalysisActivity activity;

    public FillResultRunnable(AppAnalysisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        NativeAdManager.getInstance().obtainAd(activity.binding.adContainer, NativePos.Complete);

        activity.binding.appIcon.setBackground(activity.currentSensitiveBean.icon);
        activity.binding.packageNameText.setText(activity.currentSensitiveBean.appName);
        // The counts are turned into text by string concatenation, for example a list of 12
        // permissions shows "12".
        activity.binding.permissionCountText.setText("" + activity.currentSensitiveBean.permissions.size());
        activity.binding.sensitiveCountText.setText("" + activity.currentSensitiveBean.sensitivePermissions.size());

        activity.binding.infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens settings for AnalysisConfig.analysedPackage, not for the package of
                // currentSensitiveBean.
                SensitiveAppRepository.getInstance()
                    .openSettings(activity,
                        AnalysisConfig.analysedPackage);
            }
        });

        // The ad returned by this call is kept in activity.nativeAd.
        activity.nativeAd = NativeAdManager.getInstance().obtainAd(activity.binding.adContainer,NativePos.Complete);

        if (AnalysisConfig.isAntivirusDue()) {
            String html = ResourceUtils.getAppString(R.string.nearly);
            // The number shown is the fixed value 20. Html.fromHtml renders the font tag so that
            // the number appears in red between the two resource strings.
            html += "<font color='#FF3A5B'> " + 20 + " </font>";
            html += ResourceUtils.getAppString(R.string.nearly1);
            activity.binding.antivirusText.setText(Html.fromHtml(html));
        } else {
            // no need to scan
            activity.binding.antivirusContainer.setVisibility(View.GONE);
        }

        if (AnalysisConfig.isRamDue()) {
            // Only the RAM card is set to VISIBLE explicitly; the other cards rely on their layout
            // visibility when due.
            activity.binding.ramContainer.setVisibility(View.VISIBLE);
            int value = AnalysisConfig.getCleanLimit(activity);
            String html = ResourceUtils.getAppString(R.string.nearly3);
            // Example: a clean limit of 75 renders a red " 75% " between the two strings.
            html += "<font color='#FF3A5B'> " + value + "% </font>";
            html += ResourceUtils.getAppString(R.string.nearly4);
            activity.binding.ramText.setText(Html.fromHtml(html));
        } else {
            // no need to scan
            activity.binding.ramContainer.setVisibility(View.GONE);
        }

        if (AnalysisConfig.isBatteryDue()) {
            int value = AnalysisConfig.getBoostLimit(activity);
            String html = "<font color='#FF3A5B'> " + value + " </font>";
            html += ResourceUtils.getAppString(R.string.nearly6);
            activity.binding.batteryText.setText(Html.fromHtml(html));
        } else {
            // no need to scan
            activity.binding.batteryContainer.setVisibility(View.GONE);
        }

        if (AnalysisConfig.isCpuDue()) {
            int value = AnalysisConfig.cpuTemperature;
            String html = ResourceUtils.getAppString(R.string.nearly7);
            html += "<font color='#FF3A5B'> " + value + "℃ </font>";
            html += ResourceUtils.getAppString(R.string.nearly8);
            activity.binding.cpuText.setText(Html.fromHtml(html));
        } else {
            // no need to scan
            activity.binding.cpuContainer.setVisibility(View.GONE);
        }

        AnalysisConfig.isCleanDue();

        // The buttons are wired even when their cards are hidden.
        activity.binding.antivirusButton.setOnClickListener(new AntivirusClickListener(activity));

        activity.binding.phoneBoostButton.setOnClickListener(new PhoneBoostClickListener(activity));

        activity.binding.cleanButton.setOnClickListener(new CleanClickListener(activity));

        activity.binding.batteryButton.setOnClickListener(new BatteryClickListener(activity));

        activity.binding.cpuButton.setOnClickListener(new CpuClickListener(activity));
    }
}
