/*
 * Lays out a couple ranking in which each row pairs a user with a partner, joined by a
 * heart-backed label that shows the row's value. The top three positions show matching background
 * and rank-number images on both sides, and draw both avatars as rounded images in ivLover1 and
 * ivLover2. Later positions hide those images and instead draw circular avatars with a
 * theme-colored ring in ivLover11 and ivLover21. Each bind clears all four avatar views first, so
 * a recycled row never shows faces from an earlier position. Tapping either person's avatar opens
 * that user's card.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.R;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.RankListBean;
import com.chat.common.helper.ChatServiceProxy;
import com.chat.voice.databinding.ItemLoverRankBinding;

import app.util.AppUtils;
import app.util.ShapeDrawables;

public class LoverRankAdapter extends BaseVbAdapter<ItemLoverRankBinding, RankListBean> {
    /**
     * Scaled from the screen width against a 375-wide basis. For a 1080 px screen, 1080 * 170 /
     * 375f = 489.6, which is truncated to 489.
     */
    private final int height;

    public LoverRankAdapter(Context context, int screenWidth) {
        super(context, com.chat.voice.R.layout.item_lover_rank, false);
        height = (int) (screenWidth * 170 / 375f);
    }

    @Override
    protected void convert(ItemLoverRankBinding binding, RankListBean item, int position) {
        // The scaled value is passed to setViewWidth for the item container on every bind.
        AppUtils.setViewWidth(binding.llLoverItem, height);

        //排行榜前三显示背景
        binding.tvLoverLink.setBackgroundResource(R.drawable.icon_lover_ran_heart);
        // All four decoration views are made visible before the switch, because a row the default
        // branch hid earlier may now be bound to a top-three position.
        binding.ivBg1.setVisibility(View.VISIBLE);
        binding.ivBg2.setVisibility(View.VISIBLE);
        binding.ivCpRank1.setVisibility(View.VISIBLE);
        binding.ivCpRank2.setVisibility(View.VISIBLE);
        switch (position) {
            case 0:
                binding.ivBg1.setImageResource(R.drawable.icon_cp_top_bg_1);
                binding.ivBg2.setImageResource(R.drawable.icon_cp_top_bg_1);
                binding.ivCpRank1.setImageResource(R.drawable.icon_rank_num_1);
                binding.ivCpRank2.setImageResource(R.drawable.icon_rank_num_1);
                break;
            case 1:
                binding.ivBg1.setImageResource(R.drawable.icon_cp_top_bg_2);
                binding.ivBg2.setImageResource(R.drawable.icon_cp_top_bg_2);
                binding.ivCpRank1.setImageResource(R.drawable.icon_rank_num_2);
                binding.ivCpRank2.setImageResource(R.drawable.icon_rank_num_2);
                break;
            case 2:
                binding.ivBg1.setImageResource(R.drawable.icon_cp_top_bg_3);
                binding.ivBg2.setImageResource(R.drawable.icon_cp_top_bg_3);
                binding.ivCpRank1.setImageResource(R.drawable.icon_rank_num_3);
                binding.ivCpRank2.setImageResource(R.drawable.icon_rank_num_3);
                break;
            // INVISIBLE keeps the views' space, unlike GONE, so lower rows keep the same spacing
            // as the top three.
            default:
                binding.ivBg1.setVisibility(View.INVISIBLE);
                binding.ivBg2.setVisibility(View.INVISIBLE);
                binding.ivCpRank1.setVisibility(View.INVISIBLE);
                binding.ivCpRank2.setVisibility(View.INVISIBLE);
                break;
        }
        binding.tvLoverLink.setText(item.value);

        // Setting resource 0 clears any image left from the previous binding, in both the
        // top-three and the lower-rank avatar views.
        binding.ivLover1.setImageResource(0);
        binding.ivLover2.setImageResource(0);
        binding.ivLover11.setImageResource(0);
        binding.ivLover21.setImageResource(0);

        binding.ivLover11.setBackgroundResource(0);
        binding.ivLover21.setBackgroundResource(0);

        if (item.userInfo != null) {
            binding.tvLover1.setText(item.userInfo.nickname);
            //显示用户
            if (position > 2) {
                ILFactory.getLoader().loadCircle(
                        item.userInfo.avatar,
                        binding.ivLover11
                );
                binding.ivLover11.setBackground(
                        ShapeDrawables.ovalStroke(
                                0,
                                ContextCompat.getColor(mContext, R.color.color_theme),
                                AppUtils.dpToPx(1)
                        ));
            } else {
                ILFactory.getLoader().loadCorner(
                        item.userInfo.avatar,
                        binding.ivLover1, AppUtils.dpToPx(10));
            }
            // The listener is set on ivLover1 for every position, including rows whose avatar was
            // drawn into ivLover11.
            binding.ivLover1.setOnClickListener(v -> ChatServiceProxy.showUserCard(mContext, String.valueOf(item.userInfo.userid)));
        }
        if (item.loverUserInfo != null) {
            binding.tvLover2.setText(item.loverUserInfo.nickname);
            if (position > 2) {
                binding.ivLover21.setBackground(
                        ShapeDrawables.ovalStroke(
                                0,
                                ContextCompat.getColor(mContext, R.color.color_theme),
                                AppUtils.dpToPx(1)
                        ));
                ILFactory.getLoader().loadCircle(item.loverUserInfo.avatar, binding.ivLover21);
            } else {
                ILFactory.getLoader().loadCorner(
                        item.loverUserInfo.avatar,
                        binding.ivLover2, AppUtils.dpToPx(10));
            }
            binding.ivLover2.setOnClickListener(v -> ChatServiceProxy.showUserCard(mContext, String.valueOf(item.loverUserInfo.userid)));
        }
    }
}
