/*
 * Builds the tools screen: a fragment that inflates its layout, checks each required view by hand
 * into a FragmentToolBinding, and then attaches click handlers that open feature screens.
 * refreshAppList turns the scanner's per-app directory results into AppCleanItem rows. It shows up
 * to four of them in an inline RecyclerView and keeps the full set in appItems for the full-list
 * screen. File tools pass through a storage-access gate: if access is missing, a confirmation
 * opens the system all-files-access page with a request code, and onActivityResult maps that code
 * back to the right screen once access is present. Some tools first show a reward ad while a
 * RewardFlags flag is set, and clear the flag when the reward completes. onViewCreated, and
 * onHiddenChanged when the fragment is shown, run the same four setup steps; both rely on binding
 * being set by onCreateView.
 */
package com.evbevan.booster.activity.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.booster.R;
import com.evbevan.booster.activity.appclean.AppListCleanActivity;
import com.evbevan.booster.activity.appclean.AppSingleCleanActivity;
import com.evbevan.booster.activity.appclean.BatteryInfoActivity;
import com.evbevan.booster.activity.appclean.PowerSavingActivity;
import com.evbevan.booster.activity.appclean.UninstallAppsActivity;
import com.evbevan.booster.activity.appclean.clean.CleanBigFileActivity;
import com.evbevan.booster.activity.function.picture.CleanPictureActivity;
import com.evbevan.booster.activity.function.minerex.bean.AppDirInfo;
import com.evbevan.booster.activity.function.toolkits.notification.NotificationGuideActivity;
import com.evbevan.booster.activity.function.toolkits.notification.NotificationListActivity;
import com.evbevan.booster.activity.function.toolkits.notification.NotificationSettingActivity;
import com.evbevan.booster.activity.reuse.ReuseFileActivity;
import com.evbevan.booster.activity.sensitive.SensitiveActivity;
import com.evbevan.booster.ad.InterPos;
import com.evbevan.booster.ad.RewardPos;
import com.evbevan.booster.adpater.AppListCleanAdpater;
import com.evbevan.booster.base.BaseFragment;
import com.evbevan.booster.databinding.FragmentToolBinding;
import com.evbevan.booster.tools.eventbus.BindEventBus;

import app.minerex.scan.ScanManager;

import util.SizeUtils;

import ad.manager.AdManager;

import java.util.ArrayList;
import java.util.List;

import booster.permission.AnalysisConfig;
import config.RewardFlags;

import model.AppCleanItem;

import sort.AppDirComparator;

import app.boost.ResourceUtils;

import navigation.ActivityNavigator;

import listener.ListEventListener;
import callback.ConfirmCallback;

import listener.ItemExpandListener;

/**
 * Holds the view binding, the inline list adapter and the full item list. The bind methods and
 * refreshAppList all read binding, so none of them may run before onCreateView has returned.
 */
@BindEventBus
public class Fragment_Tool extends BaseFragment {

    /**
     * Set in onCreateView only after every required view is found, and null until then.
     */
    public FragmentToolBinding binding;

    /**
     * Runs when a fragment transaction shows or hides this fragment. On becoming visible it
     * repeats the setup from onViewCreated in the same order, so the app list picks up any new
     * results in ScanManager. setOnClickListener keeps only one listener, so the handlers are
     * replaced rather than stacked. Hiding does nothing beyond the superclass call.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            bindBatteryAndPowerListeners();
            refreshAppList();
            bindToolClicks();
            bindRewardAndSensitiveClicks();
        }
    }

    /**
     * Replaced by a new instance on each refresh that has at least one row; when there are no rows
     * it keeps its previous value, or null.
     */
    public AppListCleanAdpater adapter;

    // Refreshes the list of junk-producing applications displayed in the UI
    public void refreshAppList() {
        // Reads the scanner's shared list directly; it can be null, in which case no rows are
        // built.
        List<AppDirInfo> allDirs = ScanManager.getInstance().appDirs;
        List<AppDirInfo> topDirs = null;

        if (allDirs != null) {
            // List.sort reorders the scanner's own list in place, so other readers of appDirs see
            // this order too; the order itself comes from AppDirComparator.
            allDirs.sort(AppDirComparator.INSTANCE);
            // topDirs stays null when appDirs is null, which skips the loop below and leaves both
            // lists empty.
            topDirs = allDirs;
        }

        List<AppCleanItem> items = new ArrayList();
        items.clear();
        // appItems is a field reused across refreshes. Clearing it first stops the full list from
        // gaining another copy of every app on each refresh.
        appItems.clear();

        if (topDirs != null) {
            // Loops by index over the sorted list, so rows keep the comparator's order in both the
            // inline list and appItems.
            for (int i = 0; i < topDirs.size(); i++) {
                AppCleanItem item = new AppCleanItem();
                AppDirInfo dirInfo = topDirs.get(i);
                item.dirInfo = dirInfo;
                item.packageName = dirInfo.packageName;
                // The title is the app name, a space, and the localized cleaner word.
                item.title = dirInfo.appName + " " + ResourceUtils.getString(R.string.cleaner);
                // sizeText is taken as given from the scan result; no size formatting happens
                // here.
                String sizeText = dirInfo.sizeText;

                // The three localized phrases are fetched on every iteration and frame the size
                // string in the description.
                String clearTitle1 = ResourceUtils.getString(R.string.app_clear_title1);
                String clearTitle2 = ResourceUtils.getString(R.string.app_clear_title2);
                String clearTitle3 = ResourceUtils.getString(R.string.app_clear_title3);

                // Parsed as HTML so that the size, padded by spaces, is drawn in red after the
                // first phrase; the second and third phrases follow it with no separator between
                // them.
                item.description = Html.fromHtml(clearTitle1+"<font color='#FA2929'> "+sizeText+" </font>" +clearTitle2 + clearTitle3);
                // Known package names get a bundled icon. The chain stops at the first match, and
                // any other package leaves iconRes unassigned here.
                if (item.packageName.equals("com.whatsapp")) {
                    item.iconRes = R.mipmap.ic_app_whatsapp;
                } else {
                    if (item.packageName.equals("com.facebook.katana")) {
                        item.iconRes = R.mipmap.ic_app_facebook;
                    } else {
                        if (item.packageName.equals("com.instagram.android")) {
                            item.iconRes = R.mipmap.ic_app_instagram;
                        } else {
                            if (item.packageName.equals("com.google.android.youtube")) {
                                item.iconRes = R.mipmap.ic_app_youtube;
                            } else {
                                if (item.packageName.equals("com.facebook.orca")) {
                                    item.iconRes = R.mipmap.ic_app_messenger;
                                } else {
                                    if (item.packageName.equals("org.telegram.messenger")) {
                                        item.iconRes = R.mipmap.ic_app_telegram;
                                    } else {
                                        if (item.packageName.equals("com.snapchat.android")) {
                                            item.iconRes = R.mipmap.ic_app_snapchat;
                                        } else {
                                            if (item.packageName.equals("com.twitter.android")) {
                                                item.iconRes = R.mipmap.ic_app_twitter;
                                            } else {
                                                if (item.packageName.equals("com.zhiliaoapp.musically")) {
                                                    item.iconRes = R.mipmap.ic_app_tiktok;
                                                } else {
                                                    if (item.packageName.equals("jp.naver.line.android")) {
                                                        item.iconRes = R.mipmap.ic_app_line;
                                                    } else {
                                                        if (item.packageName.equals("com.tencent.mm")) {
                                                            item.iconRes = R.mipmap.ic_app_wechat;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The check runs before the add, so rows are accepted while the inline list holds
                // 0 to 3 entries, giving at most four inline rows. For example, with seven apps,
                // indexes 0 to 3 go inline and all seven go to appItems.
                if (items.size() <= 3) {
                    items.add(item);
                }

                // Every item, inline or not, goes into appItems, which is the list the full-list
                // screen receives.
                appItems.add(item);
            }
        }
        // The header link appears only when there are more than four apps; with four or fewer
        // the inline list already covers them, so the full-list screen adds nothing.
        if (appItems.size() > 4) {
            binding.headerText.setVisibility(View.VISIBLE);  // Show txt_header_text
        } else {
            binding.headerText.setVisibility(View.GONE);     // Hide txt_header_text

        }
        // With no rows, the whole section is hidden; the adapter, the recycler and the header
        // click handler are left as they were.
        if (items.size() < 1) {
            binding.secondToolLayout.setVisibility(View.GONE); // Hide second_tool_layout

        } else {
            // Shown again here because an earlier refresh with no rows may have hidden it.
            binding.secondToolLayout.setVisibility(View.VISIBLE);

            // A fresh adapter is created on every refresh, so the clear calls below act on its new
            // state. boundPositions is cleared along with items so that both start out in step.
            adapter = new AppListCleanAdpater(getContext());

            adapter.items.clear();
            adapter.boundPositions.clear();
            adapter.items.addAll(items);
            // notifyDataSetChanged runs before the adapter is attached; once setAdapter is called
            // below, the recycler draws from these items.
            adapter.notifyDataSetChanged();
            // A row click opens the single-app clean screen if storage access is present.
            // Otherwise a confirmation leads to the settings page, and request code 1008 brings
            // the user back to that screen through onActivityResult.
            adapter.listener = new ListEventListener() {
                @Override
                public void onItemClick(AppDirInfo dirInfo) {
                    // Access is read at click time, so a grant made after the list was built
                    // applies straight away.
                    if (ResourceUtils.hasStoragePermission()){
                        AppSingleCleanActivity.open(getContext());
                    } else {
                        ResourceUtils.requestStoragePermission(getContext(),new ConfirmCallback() {
                            @Override
                            public void onConfirm() {
                                // The settings page opens only from onConfirm, that is, after the
                                // prompt has been confirmed.
                                requestAllFilesAccess(1008);
                            }
                        });
                    }

                }
            };
            // A new layout manager is set on every refresh, together with the new adapter.
            binding.toolRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.toolRecyclerView.setAdapter(adapter);

            // *** DYNAMIC RECYCLERVIEW HEIGHT ADJUSTMENT ***
            // Height fits the shown items, 60dp each
            ViewGroup.LayoutParams params = binding.toolRecyclerView.getLayoutParams();
            int itemHeightDp = 60; // Height of each tool item in dp
            // Example: three rows and a dp2px result of 165 px for 60 dp give a height of 495 px.
            // Zero rows never reach this branch, so the height computed here is always at least
            // one row.
            int desiredHeightPx = items.size() * SizeUtils.dp2px(getContext(), itemHeightDp);
            params.height = desiredHeightPx;
            // Setting the params back requests a new layout pass with the computed height.
            binding.toolRecyclerView.setLayoutParams(params);
            // Header text opens the full app list
            binding.headerText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This handler is attached only in the branch with rows; the header's
                    // visibility, however, depends on appItems having more than four entries.
                    if (ResourceUtils.hasStoragePermission()){
                        // Passes appItems rather than the inline items, so the full-list screen
                        // gets every scanned app; request code 1007 repeats this after access is
                        // granted.
                        AppListCleanActivity.open(getContext(), appItems);
                    } else {
                        ResourceUtils.requestStoragePermission(getContext(),new ConfirmCallback() {
                            @Override
                            public void onConfirm() {
                                requestAllFilesAccess(1007);
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * The full set of rows from the last refreshAppList call, in the comparator's order.
     * onActivityResult also reads it for request code 1007.
     */
    public List<AppCleanItem> appItems = new ArrayList();

    /**
     * Binds the two tools that need neither storage access nor an ad. It runs at view creation and
     * each time the fragment is shown, and each call replaces the earlier listeners.
     */
    public void bindBatteryAndPowerListeners() {
        binding.toolLayoutB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BatteryInfoActivity.open(getContext());
            }
        });
        binding.toolLayoutC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PowerSavingActivity.open(getContext());
            }
        });
    }

    /**
     * Opens the all-files-access settings page for this package. The request code comes back in
     * onActivityResult and picks the screen to open once access is granted.
     */
    public void requestAllFilesAccess(int requestCode) {
        // The action string is the platform settings action for one app's all-files-access switch,
        // and the data URI picks which app that is.
        Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
        // The builder starts from the "package:" scheme and is given this app's package name.
        // getContext() must not be null here, so this only works while the fragment is attached.
        Uri packageUri = Uri.parse(ActivityNavigator.newBuilder("package:").append( getContext().getPackageName() ).toString());
        intent.setData(packageUri);
        // Started from the fragment so that the result, carrying requestCode, is delivered to this
        // fragment's onActivityResult.
        startActivityForResult(intent, requestCode);
    }

    /**
     * Static helper that takes the fragment as an argument, so the anonymous listeners call it
     * with Fragment_Tool.this. It shows an interstitial, then routes by the checks below. If the
     * notification feature is unsupported, the guide opens. If access is granted, the list opens.
     * Otherwise the guide opens when third-party apps are not enabled, and the settings screen
     * opens when they are.
     */
    public static void openNotificationSettings(Fragment_Tool tool) {
        // The ad call comes first, so the interstitial is requested before navigation whichever
        // branch then runs.
        AdManager.getInstance().showInterstitial(tool.getContext(),InterPos.Notification);

        // getLifecycleActivity is called afresh for each check and each start; all of them act on
        // the fragment's current host activity.
        if (SizeUtils.isNotificationSupported(tool.getLifecycleActivity())) {
            if (SizeUtils.hasNotificationAccess(tool.getLifecycleActivity())) {
                NotificationListActivity.startActivity(tool.getLifecycleActivity());
            } else {
                // Reached only when the feature is supported but notification access is not yet
                // granted.
                if (!SizeUtils.hasThirdAppsEnabled(tool.getLifecycleActivity())) {
                    NotificationGuideActivity.startActivity(tool.getLifecycleActivity());
                } else {
                    NotificationSettingActivity.startActivity(tool.getLifecycleActivity());
                }
            }
        } else {
            NotificationGuideActivity.startActivity(tool.getLifecycleActivity());
        }
    }

    /**
     * Binds the file tools and the uninstall tool. Each file tool checks storage access at click
     * time rather than when it is bound, so a grant made after binding is honoured.
     */
    public void bindToolClicks() {

        // toolLayoutH opens the reuse-file screen; request code 1004 reopens it from
        // onActivityResult once access is granted.
        binding.toolLayoutH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ResourceUtils.hasStoragePermission()){
                    ReuseFileActivity.open(getContext());
                } else {
                    ResourceUtils.requestStoragePermission(getContext(),new ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            requestAllFilesAccess(1004);
                        }
                    });
                }

            }
        });

        binding.toolLayoutI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // While the big-file reward flag is set, the screen opens only after the reward ad
                // reports completion. The flag is then cleared, so later clicks take the else
                // branch and skip the ad.
                if (RewardFlags.isBigFileRewardNeeded()) {
                    // requireActivity throws IllegalStateException if the fragment is detached
                    // when the click arrives, whereas getContext would return null.
                    AnalysisConfig.showRewardAd(getContext(), requireActivity(), RewardPos.BigFile, new ItemExpandListener() {
                        @Override
                        public void onRewardDone() {
                            // Cleared before the permission check, so the reward still counts even
                            // if storage access is then declined.
                            RewardFlags.setBigFileRewardNeeded(false);

                            if (ResourceUtils.hasStoragePermission()){
                                CleanBigFileActivity.open(getContext());
                            } else {
                                ResourceUtils.requestStoragePermission(getContext(),new ConfirmCallback() {
                                    @Override
                                    public void onConfirm() {
                                        requestAllFilesAccess(1005);
                                    }
                                });
                            }

                        }
                    });
                }else {
                    // Same gate and same request code 1005 as the reward path, so both paths end
                    // at CleanBigFileActivity.
                    if (ResourceUtils.hasStoragePermission()){
                        CleanBigFileActivity.open(getContext());
                    } else {
                        ResourceUtils.requestStoragePermission(getContext(),new ConfirmCallback() {
                            @Override
                            public void onConfirm() {
                                requestAllFilesAccess(1005);
                            }
                        });
                    }
                }
            }
        });
        // toolLayoutJ opens the picture cleaner; request code 1006 resumes it after access is
        // granted.
        binding.toolLayoutJ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ResourceUtils.hasStoragePermission()){
                    CleanPictureActivity.open(getContext());
                } else {
                    ResourceUtils.requestStoragePermission(getContext(),new ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            requestAllFilesAccess(1006);
                        }
                    });
                }

            }
        });

        // Uninstalling apps needs no storage access here, so this tool opens its screen directly.
        binding.toolLayoutK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UninstallAppsActivity.open(getContext());
            }
        });

    }

    /**
     * Called when the user returns from the all-files-access page. resultCode and data are not
     * read; the current access state is checked instead, and nothing opens if access is still
     * missing. Each request code maps to one screen: 1004 reuse files, 1005 big files, 1006
     * pictures, 1007 full app list, 1008 single-app clean.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (ResourceUtils.hasStoragePermission()) {
            // These are separate ifs, but because the codes are distinct, at most one screen opens
            // per result.
            if (requestCode == 1006) {
                CleanPictureActivity.open(getContext());
            }
            if (requestCode == 1004) {
                ReuseFileActivity.open(getContext());
            }
            if (requestCode == 1005) {
                CleanBigFileActivity.open(getContext());
            }
            if (requestCode == 1007) {
                // Uses appItems as it stands now; if a refresh ran while the user was away, it
                // holds the rebuilt list.
                AppListCleanActivity.open(getContext(),appItems);
            }
            if (requestCode == 1008) {
                AppSingleCleanActivity.open(getContext());
            }
        }
    }

    /**
     * Hides toolLayoutM on every call and binds the notification and sensitive tools.
     */
    public void bindRewardAndSensitiveClicks() {
        // Set to GONE on every bind, so after each bind this tool is hidden whatever the layout
        // XML says.
        binding.toolLayoutM.setVisibility(View.GONE);
        binding.toolLayoutL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same reward pattern as the big-file tool: while the flag is set, the
                // notification flow starts only from onRewardDone, which also clears the flag.
                if (RewardFlags.isNotificationRewardNeeded()) {
                    AnalysisConfig.showRewardAd(getContext(), requireActivity(), RewardPos.Not, new ItemExpandListener() {
                        @Override
                        public void onRewardDone() {
                            RewardFlags.setNotificationRewardNeeded(false);
                            // Fragment_Tool.this is needed because, inside the anonymous listener,
                            // this refers to the listener itself.
                            openNotificationSettings(Fragment_Tool.this);
                        }
                    });
                } else {
                    openNotificationSettings(Fragment_Tool.this);
                }

            }
        });
        // The sensitive screen opens with no ad and no permission gate.
        binding.toolLayoutN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensitiveActivity.open(getContext());
            }
        });
    }

    /**
     * Inflates the layout and checks that every bound view is present. If any is missing, id holds
     * the ID of the first one not found, and the exception names it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout_ attributes are not turned into
        // LayoutParams here; the container supplies params when the view is attached.
        View rootView = LayoutInflater.from(requireContext()).inflate(R.layout.fragment_tool, null, false);
        // id starts at the first view's ID. Each failed lookup below overwrites it with the
        // missing view's ID, and the exception at the end reads it.
        int id = R.id.first_tool_layout;
        // Lookups stop at the first miss, because each next lookup sits inside the previous else
        // branch.
        LinearLayout firstToolLayout = rootView.findViewById(R.id.first_tool_layout);
        if (firstToolLayout == null) {
            id = R.id.first_tool_layout;
        } else {
            LinearLayout secondToolLayout = rootView.findViewById(R.id.second_tool_layout);
            if (secondToolLayout == null) {
                id = R.id.second_tool_layout;
            } else {
                RecyclerView toolRecyclerView = rootView.findViewById(R.id.tool_recycler_view);
                if (toolRecyclerView == null) {
                    id = R.id.tool_recycler_view;
                } else {
                    TextView headerText = rootView.findViewById(R.id.txt_header_text);
                    if (headerText == null) {
                        id = R.id.txt_header_text;
                    } else {
                        LinearLayout toolLayoutF = rootView.findViewById(R.id.tool_layout_f);
                        if (toolLayoutF == null) {
                            id = R.id.tool_layout_f;
                        } else {
                            // Local variable names do not match the IDs they hold; for example,
                            // toolLayoutB holds tool_layout_g. Only the argument order in the
                            // binding constructor decides which field receives which view.
                            LinearLayout toolLayoutB = rootView.findViewById(R.id.tool_layout_g);
                            if (toolLayoutB == null) {
                                id = R.id.tool_layout_g;
                            } else {
                                LinearLayout toolLayoutG = rootView.findViewById(R.id.tool_layout_h);
                                if (toolLayoutG == null) {
                                    id = R.id.tool_layout_h;
                                } else {
                                    LinearLayout toolLayoutC = rootView.findViewById(R.id.tool_layout_i);
                                    if (toolLayoutC == null) {
                                        id = R.id.tool_layout_i;
                                    } else {
                                        LinearLayout linearLayout7 = rootView.findViewById(R.id.tool_layout_j);
                                        if (linearLayout7 == null) {
                                            id = R.id.tool_layout_j;
                                        } else {
                                            // The declared type on the left fixes the type
                                            // findViewById returns. If the XML view has a
                                            // different type, the cast fails with
                                            // ClassCastException instead of taking the null
                                            // branch.
                                            TextView textView2 = rootView.findViewById(R.id.tool_layout_k);
                                            if (textView2 == null) {
                                                id = R.id.tool_layout_k;
                                            } else {
                                                LinearLayout linearLayout8 = rootView.findViewById(R.id.tool_layout_l);
                                                if (linearLayout8 == null) {
                                                    id = R.id.tool_layout_l;
                                                } else {
                                                    TextView textView3 = rootView.findViewById(R.id.tool_layout_m);
                                                    if (textView3 == null) {
                                                        id = R.id.tool_layout_m;
                                                    } else {
                                                        TextView textView4 = rootView.findViewById(R.id.tool_layout_n);
                                                        if (textView4 == null) {
                                                            id = R.id.tool_layout_n;
                                                        } else {
                                                            ImageView imageView = rootView.findViewById(R.id.tool_layout_o);
                                                            if (imageView == null) {
                                                                id = R.id.tool_layout_o;
                                                            } else {
                                                                ImageView imageView2 = rootView.findViewById(R.id.tool_layout_p);
                                                                if (imageView2 == null) {
                                                                    id = R.id.tool_layout_p;
                                                                } else {
                                                                    LinearLayout linearLayout9 = rootView.findViewById(R.id.tool_layout_q);
                                                                    if (linearLayout9 == null) {
                                                                        id = R.id.tool_layout_q;
                                                                    } else {
                                                                        TextView textView5 = rootView.findViewById(R.id.tool_layout_r);
                                                                        if (textView5 == null) {
                                                                            id = R.id.tool_layout_r;
                                                                        } else {
                                                                            LinearLayout linearLayout10 = rootView.findViewById(R.id.tool_layout_s);
                                                                            if (linearLayout10 == null) {
                                                                                id = R.id.tool_layout_s;
                                                                            } else {
                                                                                TextView textView6 = rootView.findViewById(R.id.tool_layout_t);
                                                                                if (textView6 == null) {
                                                                                    id = R.id.tool_layout_t;
                                                                                } else {
                                                                                    TextView textView7 = rootView.findViewById(R.id.tool_layout_u);
                                                                                    if (textView7 == null) {
                                                                                        id = R.id.tool_layout_u;
                                                                                    } else {
                                                                                        LinearLayout toolLayoutH = rootView.findViewById(R.id.tool_layout_v);
                                                                                        if (toolLayoutH == null) {
                                                                                            id = R.id.tool_layout_v;
                                                                                        } else {
                                                                                            TextView textView8 = rootView.findViewById(R.id.tool_layout_w);
                                                                                            if (textView8 == null) {
                                                                                                id = R.id.tool_layout_w;
                                                                                            } else {
                                                                                                LinearLayout toolLayoutI = rootView.findViewById(R.id.tool_layout_x);
                                                                                                if (toolLayoutI == null) {
                                                                                                    id = R.id.tool_layout_x;
                                                                                                } else {
                                                                                                    TextView textView9 = rootView.findViewById(R.id.tool_layout_y);
                                                                                                    if (textView9 == null) {
                                                                                                        id = R.id.tool_layout_y;
                                                                                                    } else {
                                                                                                        LinearLayout toolLayoutJ = rootView.findViewById(R.id.tool_layout_z);
                                                                                                        if (toolLayoutJ == null) {
                                                                                                            id = R.id.tool_layout_z;
                                                                                                        } else {
                                                                                                            TextView textView10 = rootView.findViewById(R.id.tool_layout_aa);
                                                                                                            if (textView10 == null) {
                                                                                                                id = R.id.tool_layout_aa;
                                                                                                            } else {
                                                                                                                LinearLayout toolLayoutK = rootView.findViewById(R.id.tool_layout_ab);
                                                                                                                if (toolLayoutK == null) {
                                                                                                                    id = R.id.tool_layout_ab;
                                                                                                                } else {
                                                                                                                    ImageView imageView3 = rootView.findViewById(R.id.tool_layout_ac);
                                                                                                                    if (imageView3 == null) {
                                                                                                                        id = R.id.tool_layout_ac;
                                                                                                                    } else {
                                                                                                                        ImageView imageView4 = rootView.findViewById(R.id.tool_layout_ad);
                                                                                                                        if (imageView4 == null) {
                                                                                                                            id = R.id.tool_layout_ad;
                                                                                                                        } else {
                                                                                                                            ImageView imageView5 = rootView.findViewById(R.id.tool_layout_ae);
                                                                                                                            if (imageView5 == null) {
                                                                                                                                id = R.id.tool_layout_ae;
                                                                                                                            } else {
                                                                                                                                ImageView imageView6 = rootView.findViewById(R.id.tool_layout_af);
                                                                                                                                if (imageView6 == null) {
                                                                                                                                    id = R.id.tool_layout_af;
                                                                                                                                } else {
                                                                                                                                    LinearLayout linearLayout15 = rootView.findViewById(R.id.tool_layout_ag);
                                                                                                                                    if (linearLayout15 == null) {
                                                                                                                                        id = R.id.tool_layout_ag;
                                                                                                                                    } else {
                                                                                                                                        TextView textView11 = rootView.findViewById(R.id.tool_layout_ah);
                                                                                                                                        if (textView11 == null) {
                                                                                                                                            id = R.id.tool_layout_ah;
                                                                                                                                        } else {
                                                                                                                                            TextView textView12 = rootView.findViewById(R.id.tool_layout_ai);
                                                                                                                                            if (textView12 == null) {
                                                                                                                                                id = R.id.tool_layout_ai;
                                                                                                                                            } else {
                                                                                                                                                LinearLayout toolLayoutL = rootView.findViewById(R.id.tool_layout_aj);
                                                                                                                                                if (toolLayoutL == null) {
                                                                                                                                                    id = R.id.tool_layout_aj;
                                                                                                                                                } else {
                                                                                                                                                    TextView textView13 = rootView.findViewById(R.id.tool_layout_ak);
                                                                                                                                                    if (textView13 == null) {
                                                                                                                                                        id = R.id.tool_layout_ak;
                                                                                                                                                    } else {
                                                                                                                                                        LinearLayout toolLayoutM = rootView.findViewById(R.id.tool_layout_al);
                                                                                                                                                        if (toolLayoutM == null) {
                                                                                                                                                            id = R.id.tool_layout_al;
                                                                                                                                                        } else {
                                                                                                                                                            TextView textView14 = rootView.findViewById(R.id.tool_layout_am);
                                                                                                                                                            if (textView14 == null) {
                                                                                                                                                                id = R.id.tool_layout_am;
                                                                                                                                                            } else {
                                                                                                                                                                LinearLayout toolLayoutN = rootView.findViewById(R.id.tool_layout_an);
                                                                                                                                                                if (toolLayoutN == null) {
                                                                                                                                                                    id = R.id.tool_layout_an;
                                                                                                                                                                } else {
                                                                                                                                                                    ImageView imageView7 = rootView.findViewById(R.id.tool_layout_ao);
                                                                                                                                                                    if (imageView7 == null) {
                                                                                                                                                                        id = R.id.tool_layout_ao;
                                                                                                                                                                    } else {
                                                                                                                                                                        ImageView imageView8 = rootView.findViewById(R.id.tool_layout_ap);
                                                                                                                                                                        if (imageView8 == null) {
                                                                                                                                                                            id = R.id.tool_layout_ap;
                                                                                                                                                                        } else {
                                                                                                                                                                            ImageView imageView9 = rootView.findViewById(R.id.tool_layout_aq);
                                                                                                                                                                            if (imageView9 == null) {
                                                                                                                                                                                id = R.id.tool_layout_aq;
                                                                                                                                                                            } else {
                                                                                                                                                                                LinearLayout linearLayout19 = rootView.findViewById(R.id.tool_layout_ar);
                                                                                                                                                                                if (linearLayout19 == null) {
                                                                                                                                                                                    id = R.id.tool_layout_ar;
                                                                                                                                                                                } else {
                                                                                                                                                                                    TextView textView15 = rootView.findViewById(R.id.tool_layout_as);
                                                                                                                                                                                    if (textView15 == null) {
                                                                                                                                                                                        id = R.id.tool_layout_as;
                                                                                                                                                                                    } else {
                                                                                                                                                                                        // The divider is the last required view; reaching
                                                                                                                                                                                        // its else branch means every lookup succeeded.
                                                                                                                                                                                        View dividerView = rootView.findViewById(R.id.view_tool_divider);
                                                                                                                                                                                        if (dividerView == null) {
                                                                                                                                                                                            id = R.id.view_tool_divider;
                                                                                                                                                                                        } else {
                                                                                                                                                                                            // The root is cast to LinearLayout, so the layout's
                                                                                                                                                                                            // root element must be one. The arguments must keep
                                                                                                                                                                                            // the order the FragmentToolBinding constructor
                                                                                                                                                                                            // expects.
                                                                                                                                                                                            this.binding = new FragmentToolBinding((LinearLayout) rootView, firstToolLayout, secondToolLayout,toolRecyclerView,headerText,toolLayoutF, toolLayoutB, toolLayoutG, toolLayoutC, linearLayout7, textView2, linearLayout8, textView3, textView4, imageView, imageView2, linearLayout9, textView5, linearLayout10, textView6, textView7, toolLayoutH, textView8, toolLayoutI, textView9, toolLayoutJ, textView10, toolLayoutK, imageView3, imageView4, imageView5, imageView6, linearLayout15, textView11, textView12, toolLayoutL, textView13, toolLayoutM, textView14, toolLayoutN, imageView7, imageView8, imageView9, linearLayout19, textView15, dividerView);
                                                                                                                                                                                            // This return is the only success exit; every other
                                                                                                                                                                                            // path falls through to the throw.
                                                                                                                                                                                            return rootView;
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing ID into its full resource name (package, type and
        // entry) for the exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Runs after onCreateView has set binding. It applies the status-bar margin, then makes the
     * same four setup calls that onHiddenChanged repeats when the fragment is shown again.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The superclass call comes first; binding was already assigned in onCreateView before
        // this method runs.
        super.onViewCreated(view, savedInstanceState);

        // Top margin equal to the status bar height
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.toolLayoutF.getLayoutParams();
        int statusBarHeight = SizeUtils.getStatusBarHeight(getContext());
        // Changes the params object in place without calling setLayoutParams. This runs before the
        // first layout pass, which then uses the new top margin, and it also sets the left, right
        // and bottom margins to zero.
        layoutParams.setMargins(0, statusBarHeight, 0, 0);

        // No setup call depends on another's result, since each touches different views, but all
        // of them need binding to be set.
        bindBatteryAndPowerListeners();
        refreshAppList();
        bindToolClicks();
        bindRewardAndSensitiveClicks();
    }
}
