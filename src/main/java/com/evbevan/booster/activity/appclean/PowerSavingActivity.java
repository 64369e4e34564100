/*
 * Lists four power-saving modes and lets the user choose one through BatteryModeDialog. iconViews
 * and itemViews hold the four items in the same order, so position x means the same item in both
 * lists and in selectedIndex. Tapping an item marks its icon and stores its index; if the app may
 * not write system settings, the system permission screen opens with request code 156 and
 * onActivityResult shows the dialog once permission is granted, otherwise the dialog opens at
 * once. When the dialog is dismissed, the icons are redrawn from the stored "BatteryMode" value.
 */
package com.evbevan.booster.activity.appclean;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evbevan.booster.R;
import com.gyf.immersionbar.ImmersionBar;
import com.evbevan.booster.base.BaseActivity;
import com.evbevan.booster.databinding.ActivityPowerSavingBinding;
import com.evbevan.booster.databinding.ItemPowerSavingBinding;

import util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import app.ui.dialog.BatteryModeDialog;

import app.boost.ResourceUtils;
import app.boost.DefaultPrefs;

import navigation.ActivityNavigator;

public class PowerSavingActivity extends BaseActivity {

    public ActivityPowerSavingBinding binding;

    /**
     * Icons of the four items, in the same order as itemViews; filled in initViews, so empty
     * before it runs.
     */
    public List<ImageView> iconViews = new ArrayList<>();

    /**
     * Clickable content layouts of the four items; each one's tag holds its position in this list.
     */
    public List<View> itemViews = new ArrayList<>();

    /**
     * Position of the most recently tapped item, passed to the dialog; it is 0 until a tap
     * happens, not the stored mode.
     */
    public int selectedIndex = 0;

    @Override
    public void initViews() {

        ImmersionBar.with(this)
                .statusBarDarkFont(true, 1)
                .init();

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.container.getLayoutParams();
        params.setMargins(0, SizeUtils.getStatusBarHeight(this),0, 0);

        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Each item comes from the same included layout, so its subtitle and title texts are set
        // here rather than in XML.
        binding.itemOne.subtitleText.setText(ResourceUtils.getAppString(R.string.node1));
        binding.itemOne.titleText.setText(ResourceUtils.getAppString(R.string.node1_lable));
        binding.itemTwo.subtitleText.setText(ResourceUtils.getAppString(R.string.node2));
        binding.itemTwo.titleText.setText(ResourceUtils.getAppString(R.string.node2_lable));
        binding.itemThree.subtitleText.setText(ResourceUtils.getAppString(R.string.node3));
        binding.itemThree.titleText.setText(ResourceUtils.getAppString(R.string.node3_lable));
        binding.itemFour.subtitleText.setText(ResourceUtils.getAppString(R.string.node4));
        binding.itemFour.titleText.setText(ResourceUtils.getAppString(R.string.node4_lable));

        iconViews.add(binding.itemOne.icon);
        iconViews.add(binding.itemTwo.icon);
        iconViews.add(binding.itemThree.icon);
        iconViews.add(binding.itemFour.icon);

        itemViews.add(binding.itemOne.contentLayout);
        itemViews.add(binding.itemTwo.contentLayout);
        itemViews.add(binding.itemThree.contentLayout);
        itemViews.add(binding.itemFour.contentLayout);

        // Tagging each layout with its position lets the one shared listener tell which item was
        // tapped.
        for (int x = 0; x < itemViews.size(); x++) {
            itemViews.get(x).setTag(x);
            itemViews.get(x).setOnClickListener(itemClickListener);
        }

        // Marks the stored mode; with no stored value the default 3 marks the fourth item, and a
        // stored value outside 0 to 3 leaves every icon unmarked.
        updateSelectionIcons(DefaultPrefs.getInstance().readInt("BatteryMode", 3));
    }

    @Override
    public View createContentView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_power_saving, null, false);
        int missingId = R.id.iv_back;
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_back);
        if (imageView != null) {
            missingId = R.id.power_item_one;
            // Each item is an included layout, bound with ItemPowerSavingBinding.bind to reach its
            // inner views.
            View itemOneView = view.findViewById(R.id.power_item_one);
            if (itemOneView != null) {
                ItemPowerSavingBinding itemOne = ItemPowerSavingBinding.bind(itemOneView);
                missingId = R.id.power_item_two;
                View itemTwoView = view.findViewById(R.id.power_item_two);
                if (itemTwoView != null) {
                    ItemPowerSavingBinding itemTwo = ItemPowerSavingBinding.bind(itemTwoView);
                    missingId = R.id.power_item_three;
                    View itemThreeView = view.findViewById(R.id.power_item_three);
                    if (itemThreeView != null) {
                        ItemPowerSavingBinding itemThree = ItemPowerSavingBinding.bind(itemThreeView);
                        missingId = R.id.power_item_four;
                        View itemFourView = view.findViewById(R.id.power_item_four);
                        if (itemFourView != null) {
                            ItemPowerSavingBinding itemFour = ItemPowerSavingBinding.bind(itemFourView);
                            missingId = R.id.rl_title_bar;
                            RelativeLayout container = (RelativeLayout) view.findViewById(R.id.rl_title_bar);
                            if (container != null) {
                                missingId = R.id.tv_title;
                                TextView titleText = (TextView) view.findViewById(R.id.tv_title);
                                if (titleText != null) {
                                    // The root of the layout must be a ConstraintLayout for this
                                    // cast to succeed.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    binding = new ActivityPowerSavingBinding(root, imageView, itemOne, itemTwo,
                                            itemThree, itemFour, container, titleText);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void initData() {

    }

    /**
     * Draws the selected icon only at the matching index and the plain icon at every other, e.g.
     * selected 1 marks only the second item.
     */
    public void updateSelectionIcons(int selected) {
        for (int x = 0; x < iconViews.size(); x++) {
            if (selected == x) {
                iconViews.get(x).setImageResource(R.mipmap.ic_power_mode_selected);
            } else {
                iconViews.get(x).setImageResource(R.mipmap.ic_power_mode);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 156 is the request code used when opening the write-settings screen; if permission was
        // not granted nothing happens and the tapped icon stays marked.
        if (requestCode == 156) {
            if (Settings.System.canWrite(this)) {
                showBatteryDialog();
            }
        }

    }

    public void showBatteryDialog() {
        // The dialog is opened with the last tapped position.
        Dialog dialog = new BatteryModeDialog(this, selectedIndex);

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Redraws from the stored value, so after dismissal the marks show the stored mode
                // rather than the item that was tapped.
                updateSelectionIcons(DefaultPrefs.getInstance().readInt("BatteryMode", 3));
            }
        });

        dialog.show();
    }

    public static void open(Context context) {
        ActivityNavigator.startActivity(context, PowerSavingActivity.class);
    }

    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Every item layout had its tag set in initViews, so the cast always finds an Integer
            // for these views.
            int idx = (Integer) v.getTag();

            // Since tags equal positions, the match happens at x equal to idx; break stops after
            // it, so only one permission request or dialog comes from each tap.
            for(int x = 0; x < itemViews.size(); x++) {
                if (idx != (Integer) itemViews.get(x).getTag()) {
                    continue;
                }

                updateSelectionIcons(x);
                selectedIndex = x;

                if (!Settings.System.canWrite(getApplicationContext())) {

                    Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS);
                    // The data URI is "package:" followed by this app's package name, which points
                    // the settings screen at this app's own entry.
                    intent.setData(Uri.parse(ActivityNavigator.newBuilder("package:").append(getPackageName()).toString()));

                    // The result comes back to onActivityResult with the same code 156.
                    startActivityForResult(intent, 156);
                } else {
                    showBatteryDialog();
                }

                break;
            }
        }
    };
}
