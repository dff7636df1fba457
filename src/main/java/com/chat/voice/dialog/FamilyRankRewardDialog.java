/*
 * Shows family rank rewards in one list whose adapter is swapped between two tabs: tab 1 holds
 * wealth rewards and tab 2 invite rewards. Each tab has its own FamilyRewardAdapter, filled
 * through the setters, so switching tabs keeps both lists' data; initViews creates the adapters
 * and opens tab 1.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.chat.common.R;
import com.chat.common.bean.FamilyListResult;
import com.chat.common.dialog.BindingDialog;
import com.chat.voice.databinding.DialogFamilyRankRewardBinding;
import com.chat.voice.ui.adapter.FamilyRewardAdapter;

import java.util.ArrayList;
import java.util.List;

public class FamilyRankRewardDialog extends BindingDialog<DialogFamilyRankRewardBinding, String> {
    private FamilyRewardAdapter wealthAdapter;
    private FamilyRewardAdapter inviteAdapter;
    /**
     * 1 for wealth, 2 for invite; 0 until initViews selects tab 1.
     */
    private int selectedTab = 0;

    public FamilyRankRewardDialog(Activity act) {
        super(act, R.style.intro_dialog);
        this.setFullWidth();
        getDialog().setCanceledOnTouchOutside(true);
        dismissListener = this::dismissDialog;
    }

    @Override
    protected void initViews() {
        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.tvWealth.setOnClickListener(this::onWealthClick);
        binding.tvInvite.setOnClickListener(this::onInviteClick);
        // The adapters exist only from here on, so setWealthRewards and setInviteRewards must not
        // run before initViews.
        wealthAdapter = new FamilyRewardAdapter(activity, new ArrayList<>());
        inviteAdapter = new FamilyRewardAdapter(activity, new ArrayList<>());
        selectTab(1);
    }

    private void onCloseClick(View view) {
        dismissDialog();
    }

    private void onWealthClick(View view) {
        selectTab(1);
    }

    private void onInviteClick(View view) {
        selectTab(2);
    }

    public static FamilyRankRewardDialog create(Activity activity) {
        return new FamilyRankRewardDialog(activity);
    }

    /**
     * Data set while the invite tab is active is kept in the wealth adapter and appears once tab 1
     * is selected.
     */
    public void setWealthRewards(List<FamilyListResult.Reward> list) {
        wealthAdapter.setNewData(list);
    }

    public void setInviteRewards(List<FamilyListResult.Reward> list) {
        inviteAdapter.setNewData(list);
    }

    public void selectTab(int index) {
        selectedTab = index;
        // An index other than 1 or 2 is stored but leaves the current adapter in place.
        if (selectedTab == 1) {
            binding.rvRewards.setAdapter(wealthAdapter);
        }
        if (selectedTab == 2) {
            binding.rvRewards.setAdapter(inviteAdapter);
        }
        // Index 1 gives tvWealth the selected background and text pair and tvInvite the unselected
        // pair, index 2 the reverse, and any other index gives both the unselected pair; the
        // selected background equals the unselected text color, so the two states invert each
        // other.
        int bgSelected = Color.parseColor("#8E6342");
        int bgUnselected = Color.parseColor("#CDBB99");
        int textSelected = Color.parseColor("#FEFCD8");
        int textUnselected = Color.parseColor("#8E6342");
        ((DialogFamilyRankRewardBinding) createBinding()).tvWealth.setBackgroundColor(index == 1 ? bgSelected : bgUnselected);
        ((DialogFamilyRankRewardBinding) createBinding()).tvWealth.setTextColor(index == 1 ? textSelected : textUnselected);
        ((DialogFamilyRankRewardBinding) createBinding()).tvInvite.setBackgroundColor(index == 2 ? bgSelected : bgUnselected);
        ((DialogFamilyRankRewardBinding) createBinding()).tvInvite.setTextColor(index == 2 ? textSelected : textUnselected);
    }
}
