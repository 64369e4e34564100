/*
 * Me tab fragment. It lays out a card inset from the screen edges and wires four item rows to
 * listener classes, with the second row hidden. It shows cleanSize as two text parts taken from
 * SizeUtils.formatSize. The value arrives through the sticky event_cleansize_notify event, and
 * onViewCreated shows whatever has been stored by then.
 */
package com.evbevan.booster.activity.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evbevan.booster.base.BaseFragment;
import com.evbevan.booster.databinding.FragmentMineBinding;
import com.evbevan.booster.tools.eventbus.BindEventBus;

import event.EventTracker;
import listener.MineFirstItemClick;
import listener.MineFourthItemClick;
import listener.MineSecondItemClick;
import listener.MineThirdItemClick;
import util.SizeUtils;

@BindEventBus
public class Fragment_Mine extends BaseFragment {
    public FragmentMineBinding binding;
    /**
     * Starts at 0 and is replaced only by onStickyEvent.
     */
    public long cleanSize;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FragmentMineBinding.inflate(LayoutInflater.from(this.requireContext()));
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)this.binding.frameContainer.getLayoutParams();
        // The top margin is the status bar height plus 24dp, and both sides get 22dp, all
        // converted to pixels before setMargins.
        int top = SizeUtils.getStatusBarHeight(this.requireContext()) + SizeUtils.dp2px(this.requireContext(), 24);
        params.setMargins(SizeUtils.dp2px(this.requireContext(), 22), top, SizeUtils.dp2px(this.requireContext(), 22), 0);
        this.binding.firstItemLayout.setOnClickListener(new MineFirstItemClick(this));
        this.binding.thirdItemLayout.setOnClickListener(new MineThirdItemClick(this));
        // The second row is hidden but still gets its listener, so it responds if it is made
        // visible later.
        this.binding.secondItemLayout.setVisibility(View.GONE);
        this.binding.secondItemLayout.setOnClickListener(new MineSecondItemClick(this));
        this.binding.fourthItemLayout.setOnClickListener(new MineFourthItemClick(this));
        this.refreshSizeText();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            SizeUtils.logEvent("me_page");
        }
    }

    public final void refreshSizeText() {
        if (this.binding != null) {
            if (this.binding.nameText != null) {
                // formatSize returns at least two strings, and the code reads entries 0 and 1 into
                // nameText and versionText.
                String[] data = SizeUtils.formatSize(this.cleanSize);
                this.binding.nameText.setText(data[0]);
                this.binding.versionText.setText(data[1]);
            }
        }
    }

    @Override
    public void onStickyEvent(EventTracker.BusEvent event) {
        if ("event_cleansize_notify".equals(event.key)) {
            // The value must be a Long, or the cast fails; the text is refreshed right away when
            // the view already exists.
            this.cleanSize = (Long)event.value;
            this.refreshSizeText();
        }

    }
}
