/*
 * Hosts the app's three main tabs (home, tool, mine) in one container, switching between them by
 * showing one fragment and hiding the one in currentFragment, then repainting the tab bar through
 * updateTabIcons. Choosing the tool or mine tab also asks showTabInterstitial for an interstitial,
 * which is gated by ad config, the stored TabChangeCount and UnlockManager.unlockBigFile. openBack
 * sets the static pendingBackAd flag, which onResume uses up once to show a back-home interstitial
 * and decrement BackHomeCount. initViews also queues one PackageScanTask per listed package that
 * has a folder under external Android/data, preloads ads, and starts AppsFlyer once per process.
 */
package com.evbevan.booster.activity.main;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.appsflyer.AppsFlyerLib;
import com.evbevan.booster.R;
import com.gyf.immersionbar.ImmersionBar;
import com.evbevan.booster.activity.appclean.CleanActivity;
import com.evbevan.booster.activity.function.minerex.util.SearchThreadPool;
import com.evbevan.booster.ad.InterPos;
import com.evbevan.booster.ad.NativePos;
import com.evbevan.booster.base.BaseActivity;
import com.evbevan.booster.databinding.ActivityMainBinding;

import scan.PackageScanTask;
import app.minerex.scan.ScanManager;
import app.ui.dialog.ConfirmDialog;

import util.SizeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import ad.manager.AdManager;
import ad.manager.NativeAdManager;

import booster.permission.UnlockManager;
import booster.permission.AnalysisConfig;
import booster.permission.EnableNorTask;
import booster.permission.EnableBigFileTask;

import app.boost.DefaultPrefs;

import callback.ConfirmCallback;

import navigation.ActivityNavigator;

import callback.AdCallback;

public class MainActivity extends BaseActivity {

  /**
   * Static so the value set by open or openBack is seen by whichever MainActivity instance resumes
   * next; onResume clears it before showing the ad, so one openBack yields at most one ad.
   */
  public static boolean pendingBackAd;
  /**
   * The tab fragment currently shown, hidden on the next switch; it is null until the first tab is
   * shown.
   */
  public Fragment currentFragment;
  /**
   * The three tab fields are filled lazily, first by looking up the fragment manager under the
   * class simple name tag, so after recreation the restored instance is reused instead of a second
   * copy being added.
   */
  public Fragment_Home homeFragment;
  public Fragment_Tool toolFragment;
  public Fragment_Mine mineFragment;
  public boolean tabAdShowing = false;
  public ActivityMainBinding binding;

  public static void open(Context context) {
    // Clearing here means a plain open never shows the back-home ad, even if an earlier openBack
    // set the flag and no resume has consumed it yet.
    pendingBackAd = false;
    ActivityNavigator.startActivity(context, MainActivity.class);
  }

  /** Opens the main screen and shows an interstitial on resume when the back-home ad is due. */
  public static void openBack(Context context) {
    UnlockManager adStat = UnlockManager.getInstance();
    // Throws NullPointerException if getInstance returns null; the config values below are read
    // statically.
    Objects.requireNonNull(adStat);
    boolean enable = UnlockManager.getAdConfig().backHomeEnabled;
    // Until the first ad closes, no value is stored, so the config's backHomeCount is the default:
    // with backHomeCount 3, three closes store 2, 1, 0, and from then on count > 0 fails.
    int count = DefaultPrefs.getInstance().getInt("BackHomeCount", UnlockManager.getAdConfig().backHomeCount);
    boolean interAdTime = UnlockManager.unlockNor;
    // The ad is pending only when ads are on, back-home ads are enabled, unlockNor is set and the
    // remaining count is positive; any false leaves the flag cleared.
    pendingBackAd =(UnlockManager.showAds && enable) && interAdTime && count > 0;
    ActivityNavigator.startActivity(context, MainActivity.class);
  }

  @Override
  public View createContentView() {
    // binding is set here and used by initViews and updateTabIcons, so this must run before them.
    binding = ActivityMainBinding.inflate(LayoutInflater.from(this));
    return binding.getRoot();
  }

  @Override
  public void initViews() {
    ImmersionBar.with(this).statusBarDarkFont(true, 0.0f).init();
    binding.homeTab.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showHomeFragment();
      }
    });
    binding.mineTab.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        SizeUtils.logEvent("me.tab");
        // Prefer a fragment already registered under the tag (for example, restored by the system)
        // before creating a new one.
        if (mineFragment == null) {
          Fragment mineFragment1 = getSupportFragmentManager()
              .findFragmentByTag(Fragment_Mine.class.getSimpleName());
          if (mineFragment1 != null && mineFragment1 instanceof Fragment_Mine) {
            mineFragment = (Fragment_Mine) mineFragment1;
          } else {
            mineFragment = new Fragment_Mine();
          }
        }
        // If the mine tab is already added and visible, no transaction runs, but updateTabIcons(2)
        // below still runs and so still asks for a tab interstitial.
        if (mineFragment.isAdded()) {
          if (mineFragment.isHidden()) {
            // 先隐藏
            getSupportFragmentManager().beginTransaction().show(mineFragment).hide(currentFragment)
                .commitAllowingStateLoss();
            currentFragment = mineFragment;
          }
        } else { // 没添加
          // Not yet added: add it under its class-name tag and hide the previously shown tab in
          // the same transaction.
          if (currentFragment != null) {
            if (getSupportFragmentManager().findFragmentByTag(Fragment_Mine.class.getSimpleName())
                == null) {
              getSupportFragmentManager().beginTransaction()
                  .add(R.id.container, mineFragment, Fragment_Mine.class.getSimpleName())
                  .hide(currentFragment).commitAllowingStateLoss();
            } else {
              getSupportFragmentManager().beginTransaction().show(mineFragment)
                  .hide(currentFragment).commitAllowingStateLoss();
            }
          } else {
            // No tab is recorded as shown, so there is nothing known to hide.
            Fragment mineFragmentTem = getSupportFragmentManager()
                .findFragmentByTag(Fragment_Mine.class.getSimpleName());
            if (mineFragmentTem == null) {
              getSupportFragmentManager().beginTransaction()
                  .add(R.id.container, mineFragment, Fragment_Mine.class.getSimpleName())
                  .commitAllowingStateLoss();
            } else {
              getSupportFragmentManager().beginTransaction().show(mineFragment)
                  .hide(mineFragmentTem).commitAllowingStateLoss();
            }
          }
          currentFragment = mineFragment;
        }
        // Index 2 marks the mine tab and also calls showTabInterstitial.
        updateTabIcons(2);
      }
    });

    binding.toolTab.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        SizeUtils.logEvent("me.tab");
        // Same lookup-or-create step as for the mine tab, keyed by the Fragment_Tool tag.
        if (toolFragment == null) {
          Fragment toolFragment1 = getSupportFragmentManager()
              .findFragmentByTag(Fragment_Tool.class.getSimpleName());
          if (toolFragment1 != null && toolFragment1 instanceof Fragment_Tool) {
            toolFragment = (Fragment_Tool) toolFragment1;
          } else {
            toolFragment = new Fragment_Tool();
          }
        }
        if (toolFragment.isAdded()) {
          if (toolFragment.isHidden()) {
            // 先隐藏
            getSupportFragmentManager().beginTransaction().show(toolFragment).hide(currentFragment)
                .commitAllowingStateLoss();
            currentFragment = toolFragment;
          }
        } else { // 没添加
          if (currentFragment != null) {
            getSupportFragmentManager().beginTransaction()
                .add(R.id.container, toolFragment, Fragment_Tool.class.getSimpleName())
                .hide(currentFragment).commitAllowingStateLoss();
          } else {
            Fragment toolFragmentTem = getSupportFragmentManager()
                .findFragmentByTag(Fragment_Tool.class.getSimpleName());
            if (toolFragmentTem == null) {
              getSupportFragmentManager().beginTransaction()
                  .add(R.id.container, toolFragment, Fragment_Tool.class.getSimpleName())
                  .commitAllowingStateLoss();
            } else {
              getSupportFragmentManager().beginTransaction().show(toolFragment)
                  .hide(toolFragmentTem).commitAllowingStateLoss();
            }
          }
          currentFragment = toolFragment;
        }
        // Index 1 marks the tool tab and also calls showTabInterstitial.
        updateTabIcons(1);
      }
    });

    // Home is shown first; index 0 in updateTabIcons requests no interstitial.
    showHomeFragment();

    // Collect the listed packages that have a data folder on external storage and scan each of them
    ScanManager manager = ScanManager.getInstance();
    Context context = this.getApplicationContext();
    manager.appDirs = new ArrayList<>();
    ArrayList packageNames = new ArrayList<String>();
    String stat = Environment.getExternalStorageState();
    // When storage is not mounted, packageNames stays empty and no scan task is queued.
    if (TextUtils.equals(stat, Environment.MEDIA_MOUNTED)) {
      String path = Environment.getExternalStorageDirectory().getPath()
          + "/Android/data/";
      // Each name in the clean_app_packages array is joined onto <external root>/Android/data/ and
      // kept only if that folder exists.
      for (String name : context.getResources().getStringArray(R.array.clean_app_packages)) {
        if (new File(ActivityNavigator.concat(path, name)).exists()) {
          packageNames.add(name);
        }
      }
    } else {
      Environment.getExternalStorageState();
    }
    manager.packageNames = packageNames;
    if (manager.packageNames.size() > 0) {
      for (String pkgName : manager.packageNames) {
        // One task per package runs on the shared executor, and each gets the same manager.
        SearchThreadPool.executor.execute(new PackageScanTask(manager, context, pkgName));
      }
    }

    // Preloads the exit native ad and the InterPos.Other interstitial, the position later shown by
    // both the tab and back-home ads.
    NativeAdManager.getInstance().loadAd(this, NativePos.Exit);
    AdManager.getInstance().load(this, InterPos.Other);

    // A static flag, so init and start run once per process even if this activity is created
    // again.
    if (!AnalysisConfig.appsFlyerStarted) {
      AnalysisConfig.appsFlyerStarted = true;
      AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", null, this);
      AppsFlyerLib.getInstance().start(this);
    }
  }

  /**
   * tabAdShowing keeps repeated tab taps from stacking interstitials. It is cleared on close or
   * failure, and when the ad is not requested because shouldShow is false.
   */
  public final void showTabInterstitial() {
    if (tabAdShowing) {
      return;
    }
    tabAdShowing = true;
    UnlockManager adStat = UnlockManager.getInstance();
    Objects.requireNonNull(adStat);
    boolean enable = UnlockManager.getAdConfig().tabChangeEnabled;
    // Same counting rule as BackHomeCount: the stored value, or tabChangeCount when none is
    // stored; 0 or less blocks the ad.
    int count = DefaultPrefs.getInstance().getInt("TabChangeCount", UnlockManager.getAdConfig().tabChangeCount);
    boolean interAdTime = UnlockManager.unlockBigFile;
    boolean shouldShow = ((UnlockManager.showAds && enable) && interAdTime) && count > 0;
    tabAdShowing = shouldShow;
    if (shouldShow) {
      AdManager.getInstance().showInterstitial(this, InterPos.Other, new AdCallback() {
        @Override public void onFailed() {
          // A failure only lowers the guard; the count and unlockBigFile are left unchanged.
          tabAdShowing = false;
        }

        @Override public void onClose() {
          tabAdShowing = false;
          UnlockManager adStat = UnlockManager.getInstance();
          Objects.requireNonNull(adStat);
          int count =
              DefaultPrefs.getInstance().getInt("TabChangeCount", UnlockManager.getAdConfig().tabChangeCount) - 1;
          DefaultPrefs.getInstance().putInt("TabChangeCount", count);
          UnlockManager adStat2 = UnlockManager.getInstance();
          // While unlockBigFile is false, shouldShow is false, so no further tab ad is requested
          // until the flag is set again.
          UnlockManager.unlockBigFile = false;
          // The delay is adInterval * 100 ms, the same rule as the back-home cooldown, and
          // EnableBigFileTask runs after it.
          adStat2.mainHandler.postDelayed(new EnableBigFileTask(adStat2), UnlockManager.getAdConfig().adInterval * 100);
        }
      });
    }
  }

  /**
   * Same lookup-or-create and show/hide steps as the other tabs, plus recovery of currentFragment
   * when home is already added but hidden.
   */
  public final void showHomeFragment() {
    if (homeFragment == null) {
      Fragment homeFragment1 = getSupportFragmentManager()
          .findFragmentByTag(Fragment_Home.class.getSimpleName());
      if (homeFragment1 != null && homeFragment1 instanceof Fragment_Home) {
        homeFragment = (Fragment_Home) homeFragment1;
      } else {
        homeFragment = new Fragment_Home();
      }
    }
    if (homeFragment.isAdded()) {
      if (homeFragment.isHidden()) {
        // After a restore currentFragment is unset: the tab then shown is the restored one not hidden.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
          // Only the first visible tool or mine fragment is taken, because the check requires
          // currentFragment to still be null.
          if (currentFragment == null && (fragment instanceof Fragment_Tool || fragment instanceof Fragment_Mine)
              && !fragment.isHidden()) {
            currentFragment = fragment;
          }
        }
        // 先隐藏
        getSupportFragmentManager().beginTransaction().show(homeFragment).hide(currentFragment)
            .commitAllowingStateLoss();
      }
      // Set even when home was already visible, so later switches know which fragment to hide.
      currentFragment = homeFragment;
    } else { // 没添加
      if (currentFragment != null) {
        getSupportFragmentManager().beginTransaction()
            .add(R.id.container, homeFragment, Fragment_Home.class.getSimpleName())
            .hide(currentFragment).commitAllowingStateLoss();
      } else {
        Fragment homeFragmentTem = getSupportFragmentManager()
            .findFragmentByTag(Fragment_Home.class.getSimpleName());
        if (homeFragmentTem == null) {
          getSupportFragmentManager().beginTransaction()
              .add(R.id.container, homeFragment, Fragment_Home.class.getSimpleName())
              .commitAllowingStateLoss();
        } else {
          getSupportFragmentManager().beginTransaction().show(homeFragment)
              .hide(homeFragmentTem).commitAllowingStateLoss();
        }
      }
      currentFragment = homeFragment;
    }
    updateTabIcons(0);
  }

  /** Update icons and texts **/
  public final void updateTabIcons(int tabIndex) {
    switch (tabIndex) {
      case 0:
        binding.homeIcon.setImageResource(R.mipmap.ic_tab_home_selected);
        binding.toolIcon.setImageResource(R.mipmap.ic_tab_tool);
        binding.mineIcon.setImageResource(R.mipmap.ic_tab_mine);
        binding.homeText.setTextColor(
            getResources().getColor(R.color.tab_text_selected));
        binding.mineText.setTextColor(
            getResources().getColor(R.color.text_main));
        binding.toolText.setTextColor(
            getResources().getColor(R.color.text_main));
        break;
      case 1:
        binding.toolIcon.setImageResource(R.mipmap.ic_tab_tool_selected);
        binding.mineIcon.setImageResource(R.mipmap.ic_tab_mine);
        binding.homeIcon.setImageResource(R.mipmap.ic_tab_home);
        binding.toolText.setTextColor(
            getResources().getColor(R.color.tab_text_selected));
        binding.mineText.setTextColor(
            getResources().getColor(R.color.text_main));
        binding.homeText.setTextColor(
            getResources().getColor(R.color.text_main));

        showTabInterstitial();
        break;
      case 2:
        binding.mineIcon.setImageResource(R.mipmap.ic_tab_mine_selected);
        binding.toolIcon.setImageResource(R.mipmap.ic_tab_tool);
        binding.homeIcon.setImageResource(R.mipmap.ic_tab_home);
        binding.mineText.setTextColor(
            getResources().getColor(R.color.tab_text_selected));
        binding.homeText.setTextColor(
            getResources().getColor(R.color.text_main));
        binding.toolText.setTextColor(
            getResources().getColor(R.color.text_main));

        showTabInterstitial();
        break;
    }
  }

  @Override
  public void initData() {

  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The back key is always consumed and never reaches the default handling; the dialog's
    // callbacks choose between opening the clean screen and finishing.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      ConfirmDialog confirmDialog = new ConfirmDialog(this, new ConfirmCallback() {
        @Override public void onClean() {
          // Opens the clean screen without finishing this activity.
          CleanActivity.open(MainActivity.this);
        }

        @Override public void onExit() {
          finish();
        }
      });
      confirmDialog.show();
      return true;
    }
    // Keys other than back keep the default behaviour.
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onResume() {
    super.onResume();
    if (pendingBackAd) {
      // Cleared before the ad is shown, so a resume after the ad closes does not show it again.
      pendingBackAd = false;
      AdManager.getInstance().showInterstitial(this, InterPos.Other, new AdCallback() {
        // On failure, BackHomeCount and unlockNor stay unchanged.
        @Override public void onFailed() {
        }

        @Override public void onClose() {
          UnlockManager adStat = UnlockManager.getInstance();
          Objects.requireNonNull(adStat);
          int count =
              DefaultPrefs.getInstance().getInt("BackHomeCount", UnlockManager.getAdConfig().backHomeCount) - 1;
          DefaultPrefs.getInstance().putInt("BackHomeCount", count);
          UnlockManager adStat2 = UnlockManager.getInstance();
          // With unlockNor false, openBack leaves pendingBackAd false until it is set again; the
          // delay argument is adInterval * 100, so adInterval 30 gives 3000.
          UnlockManager.unlockNor = false;
          adStat2.mainHandler.postDelayed(new EnableNorTask(adStat2), UnlockManager.getAdConfig().adInterval * 100);
        }
      });
    }
  }
}
