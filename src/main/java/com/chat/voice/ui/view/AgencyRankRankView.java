/*
 * Shows the top three entries of a ranking in three slots. Each slot has a name, a rounded
 * picture, a flag image and a tap target that opens a profile dialog for that entry's user id. The
 * constructor inflates the layout into this view and styles the slots. setRankData then fills the
 * slots from a list and makes the title open a deep link. Slots without a matching entry become
 * invisible, and the whole info row is removed when none match.
 */
package com.chat.voice.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.bean.FamilyRankActivityBean;
import com.chat.common.bean.Link;
import com.chat.voice.R;
import com.chat.voice.databinding.ViewAgencyRankBinding;
import com.chat.voice.dialog.HomePageDialog;

import java.util.List;

import app.chat.game.DeepLinkRouter;
import app.util.AppUtils;
import app.util.ShapeDrawables;

public class AgencyRankRankView extends FrameLayout {

    /**
     * Public so callers can reach the inflated child views directly; it is set once in the
     * constructor.
     */
    public ViewAgencyRankBinding binding;

    /**
     * Gives each slot an outlined rectangle in its own color, with sizes converted from dp to
     * pixels; it reads binding, so it must run after the layout is bound.
     */
    private void initRankBackgrounds() {
        binding.vRank1.setBackground(ShapeDrawables.horizontalStrokeRect(AppUtils.dpToPx(8), Color.parseColor("#FFC800"), AppUtils.dpToPx(1)));
        binding.vRank2.setBackground(ShapeDrawables.horizontalStrokeRect(AppUtils.dpToPx(8), Color.parseColor("#BFBEBE"), AppUtils.dpToPx(1)));
        binding.vRank3.setBackground(ShapeDrawables.horizontalStrokeRect(AppUtils.dpToPx(8), Color.parseColor("#F9B382"), AppUtils.dpToPx(1)));
    }

    public AgencyRankRankView(@NonNull Context context) {
        this(context, null);
    }

    public AgencyRankRankView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AgencyRankRankView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewAgencyRankBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_agency_rank, this));
        initRankBackgrounds();
    }

    private void onTitleClick(Link link, View v) {
        DeepLinkRouter.handleLink(binding.getRoot().getContext(), link);
    }

    /**
     * Casts the context to Activity, so this view must sit in an Activity context or the tap
     * throws ClassCastException; a new dialog is built on every tap.
     */
    private void onRank1Click(String userId, View v) {
        new HomePageDialog(((Activity) getContext())).showUserIdString(userId);
    }

    private void onRank2Click(String userId, View v) {
        new HomePageDialog(((Activity) getContext())).showUserIdString(userId);
    }

    private void onRank3Click(String userId, View v) {
        new HomePageDialog(((Activity) getContext())).showUserIdString(userId);
    }

    public void setRankData(@NonNull List<FamilyRankActivityBean.FamilyRank> rankList, Link link) {
        // The title listener is replaced on each call, so the link from the latest call is the one
        // opened.
        binding.llRankTitle.setOnClickListener(v -> onTitleClick(link, v));
        // Pick the entries ranked 1 to 3; later duplicates win
        FamilyRankActivityBean.FamilyRank rank1 = null;
        FamilyRankActivityBean.FamilyRank rank2 = null;
        FamilyRankActivityBean.FamilyRank rank3 = null;
        // Entries with any other rank are ignored; for ranks 2, 1, 2 in that order, slot 1 gets
        // the second entry and slot 2 gets the third.
        for (FamilyRankActivityBean.FamilyRank familyRank : rankList) {
            if (familyRank.rank == 1) {
                rank1 = familyRank;
            }
            if (familyRank.rank == 2) {
                rank2 = familyRank;
            }
            if (familyRank.rank == 3) {
                rank3 = familyRank;
            }
        }
        if (rank1 != null) {
            // info is dereferenced without a check, so each entry ranked 1 to 3 must carry
            // non-null info.
            binding.tvRank1.setText(rank1.info.name);
            ILFactory.getLoader().loadCorner(rank1.info.img, binding.ivRank1, AppUtils.dpToPx(8));
            ILFactory.getLoader().loadCorner(rank1.info.countryImg, binding.ivRankFlag1, AppUtils.dpToPx(4));
            // Only the id string is captured, so the click handler does not keep the whole entry.
            final String user1Id = rank1.info.userid;
            binding.rlRank1.setOnClickListener(v -> onRank1Click(user1Id, v));
        }
        if (rank2 != null) {
            binding.tvRank2.setText(rank2.info.name);
            ILFactory.getLoader().loadCorner(rank2.info.img, binding.ivRank2, AppUtils.dpToPx(8));
            ILFactory.getLoader().loadCorner(rank2.info.countryImg, binding.ivRankFlag2, AppUtils.dpToPx(4));
            final String user2Id = rank2.info.userid;
            binding.rlRank2.setOnClickListener(v -> onRank2Click(user2Id, v));
        }
        if (rank3 != null) {
            binding.tvRank3.setText(rank3.info.name);
            ILFactory.getLoader().loadCorner(rank3.info.img, binding.ivRank3, AppUtils.dpToPx(8));
            ILFactory.getLoader().loadCorner(rank3.info.countryImg, binding.ivRankFlag3, AppUtils.dpToPx(4));
            final String user3Id = rank3.info.userid;
            binding.rlRank3.setOnClickListener(v -> onRank3Click(user3Id, v));
        }
        // INVISIBLE rather than GONE keeps an empty slot's space, so the other slots stay in their
        // positions.
        binding.rlRank1.setVisibility(rank1 != null ? VISIBLE : INVISIBLE);
        binding.rlRank2.setVisibility(rank2 != null ? VISIBLE : INVISIBLE);
        binding.rlRank3.setVisibility(rank3 != null ? VISIBLE : INVISIBLE);
        // With no entry ranked 1 to 3, including an empty list, the info row is removed entirely.
        if (rank1 == null && rank2 == null && rank3 == null) {
            binding.llRankInfo.setVisibility(GONE);
        } else {
            binding.llRankInfo.setVisibility(VISIBLE);
        }
    }
}
