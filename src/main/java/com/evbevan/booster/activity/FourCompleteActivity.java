/*
 * Shows the result screen after a booster task has finished, chosen by the channel string that
 * open() passes as an intent extra. initViews reads the channel and fills the title and result
 * texts. It stores a timestamp in DefaultPrefs under a per-channel key and asks NativeAdManager
 * for an ad in adContainer. It then decides which recommendation cards for other tasks to show,
 * from AnalysisConfig due checks. The channel branch must run before those checks, because the
 * flags it sets hide the card of the task just done. Card buttons open the chosen task screen and
 * finish this one, and onDestroy releases the ad.
 */
package com.evbevan.booster.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.evbevan.booster.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.gyf.immersionbar.ImmersionBar;
import com.evbevan.booster.activity.antivirus.AntivirusActivity;
import com.evbevan.booster.activity.appclean.CleanActivity;
import com.evbevan.booster.activity.main.MainActivity;
import com.evbevan.booster.ad.NativePos;
import com.evbevan.booster.base.BaseActivity;
import com.evbevan.booster.databinding.ActivityFourcompleteBinding;

import util.SizeUtils;

import ad.manager.NativeAdManager;

import booster.permission.AnalysisConfig;

import app.boost.ResourceUtils;
import app.boost.DefaultPrefs;

import event.EventTracker;

public class FourCompleteActivity extends BaseActivity {
    /**
     * The extra key "channle" must match the key initViews reads, or channel comes back null.
     */
    public static void open(Context context,String channel){
        Intent intent = new Intent(context, FourCompleteActivity.class);
        intent.putExtra("channle",channel);
        context.startActivity(intent);
    }
    /**
     * Null when started without the extra; then no branch matches, so no ad is requested, no
     * timestamp is written and only the due checks decide the cards.
     */
    public String channel;
    public com.evbevan.booster.databinding.ActivityFourcompleteBinding binding;


    /**
     * Kept so onDestroy can destroy it; stays null if no channel branch ran.
     */
    public NativeAd  nativeAd;
    /**
     * Set only by the matching branch in initViews, so the later due checks treat that task as
     * done. The cpu channel has no flag: its branch hides cpuCard and the cpu check never makes it
     * visible again.
     */
    public boolean antivirusChecked = false;
    public boolean batteryChecked = false;
    public boolean phoneBoostChecked = false;


    @Override
    public void initData() {

    }

    @Override
    public View createContentView() {
        binding = ActivityFourcompleteBinding.inflate(LayoutInflater.from(this), null, false);
        return binding.getRoot();
    }

    @Override
    public void initViews() {

        NativePos pos = NativePos.Complete;
        channel = getIntent().getStringExtra("channle");

        ImmersionBar.with(this)
                .statusBarDarkFont(false,1.0f)
                .init();

        // 解决statebar与手机标题栏重叠问题
        FrameLayout.MarginLayoutParams layoutParams = (FrameLayout.MarginLayoutParams) binding.titleBar.getLayoutParams();
        // The cast above works for any margin params, since FrameLayout.MarginLayoutParams is
        // ViewGroup.MarginLayoutParams. Left, right and bottom margins are reset to 0, replacing
        // any values from the layout file.
        layoutParams.setMargins(0, SizeUtils.getStatusBarHeight(this), 0,0 );



        // Does the same as the Back key in onKeyDown, so both exits first open the main screen.
        binding.backButton.setOnClickListener((v)->{
            MainActivity.openBack(this);
            onBackPressed();
        });


            if ("channel_antivirus".equals(channel)) {

                SizeUtils.logEvent("havcomplete_page");



                binding.titleText.setText(ResourceUtils.getAppString(R.string.title_antivirus));
                binding.resultText.setText(ResourceUtils.getAppString(R.string.all_safe));
                binding.resultDescText.setText(ResourceUtils.getAppString(R.string.all_apps_are));

                antivirusChecked = true;
                binding.antivirusCard.setVisibility(View.GONE);
                // Each channel has its own key (AntivirusTime, BatteryTime, RamTime, CpuTime); the
                // cache branch writes none.
                DefaultPrefs.getInstance().writeString("AntivirusTime", ResourceUtils.currentDateTime());
                nativeAd = NativeAdManager.getInstance().obtainAd(binding.adContainer, pos);

            } else if ("channel_battery".equals(channel)) {

                SizeUtils.logEvent("hbcomplete_page");

                binding.titleText.setText(ResourceUtils.getAppString(R.string.title_batter));
                binding.resultText.setText(ResourceUtils.getAppString(R.string.optomized));
                binding.resultDescText.setText(ResourceUtils.getAppString(R.string.battery_saved));

                batteryChecked = true;
                binding.batteryCard.setVisibility(View.GONE);
                DefaultPrefs.getInstance().writeString("BatteryTime", ResourceUtils.currentDateTime());
                nativeAd = NativeAdManager.getInstance().obtainAd(binding.adContainer, pos);

            } else if ("channel_phoneboost".equals(channel)) {

                SizeUtils.logEvent("hpbcomplete_page");
                binding.titleText.setText(ResourceUtils.getAppString(R.string.phone_bost));
                binding.resultText.setText(ResourceUtils.getAppString(R.string.optomized));
                binding.resultDescText.setText(ResourceUtils.getAppString(R.string.ram_freed));

                binding.phoneBoostCard.setVisibility(View.GONE);
                phoneBoostChecked = true;
                DefaultPrefs.getInstance().writeString("RamTime", ResourceUtils.currentDateTime());
                nativeAd = NativeAdManager.getInstance().obtainAd(binding.adContainer, pos);

            } else if ("channel_cpu".equals(channel)) {
                SizeUtils.logEvent("hcpucomplete_page");

                binding.titleText.setText(ResourceUtils.getAppString(R.string.title_cpu));
                binding.resultText.setText(ResourceUtils.getAppString(R.string.cooled_down));
                binding.resultDescText.setText("");

                binding.cpuCard.setVisibility(View.GONE);

                DefaultPrefs.getInstance().writeString("CpuTime", ResourceUtils.currentDateTime());
                nativeAd = NativeAdManager.getInstance().obtainAd(binding.adContainer, pos);

            } else if ("channel_cache".equals(channel)) {


                SizeUtils.logEvent("hcpucomplete_page");




                binding.titleText.setText("");
                binding.resultText.setText(ResourceUtils.getAppString(R.string.optomized));
                binding.resultDescText.setText("");


                nativeAd = NativeAdManager.getInstance().obtainAd(binding.adContainer, pos);

            }


            // The antivirus and battery cards are only ever hidden here, never set VISIBLE, so
            // when due they keep their layout visibility.
            if (AnalysisConfig.isAntivirusDue() && !antivirusChecked) {
                String str = ResourceUtils.getAppString(R.string.nearly) + "<font color='#FF3A5B'> " + 20 + " </font>" + ResourceUtils.getAppString(R.string.nearly1);
                binding.antivirusText.setText(Html.fromHtml(str));

            } else {

                binding.antivirusCard.setVisibility(View.GONE);
            }
            // This card is set VISIBLE explicitly, so it reappears even though the phone boost
            // branch hid it when that flag is false. For example, with channel_battery and RAM
            // due, it is shown.
            if (AnalysisConfig.isRamDue() && !phoneBoostChecked) {
                binding.phoneBoostCard.setVisibility(View.VISIBLE);
                int percent = AnalysisConfig.getCleanLimit(this);
                // Only the number sits inside the font tag, so only it takes the highlight colour.
                // If getCleanLimit returns 40, the text reads nearly3, then " 40% " highlighted,
                // then nearly4.
                String str = ResourceUtils.getAppString(R.string.nearly3) + "<font color='#FF3A5B'> " + percent + "% </font>" + ResourceUtils.getAppString(R.string.nearly4);
                binding.phoneBoostText.setText(Html.fromHtml(str));
            } else {


                binding.phoneBoostCard.setVisibility(View.GONE);
            }
            if (AnalysisConfig.isBatteryDue() && !batteryChecked) {
                // Unlike the other cards, this text starts with the highlighted limit and has only
                // nearly6 after it.
                String str = new StringBuilder().append("<font color='#FF3A5B'> ").append(AnalysisConfig.getBoostLimit(this)).append(" </font>").append(ResourceUtils.getAppString(R.string.nearly6)).toString();
                binding.batteryText.setText(Html.fromHtml(str));
            } else {

                binding.batteryCard.setVisibility(View.GONE);
            }
            if (!AnalysisConfig.isCpuDue()) {

                binding.cpuCard.setVisibility(View.GONE);
            } else {
                int temperature = AnalysisConfig.cpuTemperature;
                String str = ResourceUtils.getAppString(R.string.nearly7) + "<font color='#FF3A5B'> " + temperature + "℃ </font>" + ResourceUtils.getAppString(R.string.nearly8);
                binding.cpuText.setText(Html.fromHtml(str)) ;
            }

            // Called only after every due check above has been read, so those checks see the state
            // from before this call.
            AnalysisConfig.refreshState();


        // Each task button opens its screen and then finishes this one, which also runs the
        // battery event in finish().
        binding.antivirusButton.setOnClickListener((v)->{

            AntivirusActivity.open(this);
            finish();

        });
        binding.phoneBoostButton.setOnClickListener((v)->{

            PhoneBoostActivity.open(this);
            finish();
        });
        binding.cleanButton.setOnClickListener((v)->{

            CleanActivity.open(this);
            finish();

        });
        binding.batteryButton.setOnClickListener((v)->{

            BatteryActivity.open(this);
            finish();

        });
        binding.cpuButton.setOnClickListener((v)->{

            CpuActivity.open(this);
            finish();

        });
    }

    @Override
    public void finish() {
        super.finish();
        // Logged on every finish with channel_battery, including finishes from the task buttons,
        // not only from Back.
        if ("channel_battery".equals(channel)) {
            EventTracker.logEvent("event_battery_back");
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }




    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On Back the main screen is opened first, and the event is consumed
        // here so super does not handle Back again.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            MainActivity.openBack(this);
            onBackPressed();
            return true;
        }
        // Keys other than Back go to the default handling.
        return super.onKeyDown(keyCode,event);
    }
}
