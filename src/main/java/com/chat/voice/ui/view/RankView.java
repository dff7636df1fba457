/*
 * Shows one ranking entry. The constructor inflates the item layout and preloads three value
 * icons. setData then fills the rank badge, avatar, flag, value icon and text, VIP and gender
 * marks and name from a RankListBean. It also wires an avatar click whose target depends on the
 * rankType passed in and on the bean's fields. Each setData call overwrites what the previous call
 * set, so one view can be rebound to another entry.
 */
package com.chat.voice.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R;
import com.chat.common.bean.RankListBean;
import com.chat.common.helper.ChatServiceProxy;
import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.databinding.ViewRankItemBinding;
import com.chat.voice.ui.activity.ClubActivity;

import app.util.AppUtils;

public class RankView extends ConstraintLayout {

    /**
     * These drawables are loaded once per view and reused by setData, so repeated binds set the
     * same Drawable instances on tvValue.
     */
    private final Drawable diamondDra;
    private final Drawable heartDra;
    private final Drawable hotFire;
    private final ViewRankItemBinding vb;

    public RankView(@NonNull Context context) {
        this(context, null, 0);
    }

    public RankView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RankView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout comes from the voice module's R, while the drawables below come from the
        // common module's R.
        this.vb = ViewRankItemBinding.bind(ChatViewHelper.inflateViewInto(context, com.chat.voice.R.layout.view_rank_item, this));

        diamondDra = ContextCompat.getDrawable(context, R.drawable.icon_diamond);
        heartDra = ContextCompat.getDrawable(context, R.drawable.icon_heart);
        hotFire = ContextCompat.getDrawable(context, R.drawable.icon_hot_fire);

    }

    /**
     * A null bean returns early and leaves the view and its visibility unchanged; any other bean
     * makes the view VISIBLE before binding.
     */
    public void setData(int rankType, RankListBean rankListBean) {

        if (rankListBean == null) {
            return;
        }
        this.setVisibility(VISIBLE);

        // Only ranks 1, 2 and 3 set images; any other rank leaves ivBg and ivRank showing what an
        // earlier bind set.
        switch (rankListBean.rank) {
            case 1:
                vb.ivBg.setImageResource(R.drawable.icon_rank_top_bg_1);
                vb.ivRank.setImageResource(R.drawable.icon_rank_num_1);
                break;
            case 2:
                vb.ivBg.setImageResource(R.drawable.icon_rank_top_bg_2);
                vb.ivRank.setImageResource(R.drawable.icon_rank_num_2);
                break;
            case 3:
                vb.ivBg.setImageResource(R.drawable.icon_rank_top_bg_3);
                vb.ivRank.setImageResource(R.drawable.icon_rank_num_3);
                break;
        }

        ILFactory.getLoader().loadCorner(rankListBean.getAvatar(), vb.ivHead, AppUtils.dpToPx(15));

        // This replaces any earlier listener, and the lambda captures this rankType and bean, so a
        // click acts on the latest setData.
        vb.ivHead.setOnClickListener(view -> {
            // Checks run in order. rankType 5 opens ClubActivity with CLUB_ID, rankType 1 with
            // isSquare() joins the room with an empty password, and any type other than 16 opens
            // the user card. For example, rankType 1 without isSquare() falls through to the
            // user-card check.
            if (rankType == 5) {
                if (rankListBean.clubInfo != null) {
                    Router.newIntent(getContext())
                            .putString("CLUB_ID", rankListBean.clubInfo.clubId)
                            .to(ClubActivity.class).launch();
                }
            } else if (rankType == 1 && rankListBean.isSquare()) {
                if (rankListBean.roomInfo != null) {
                    ChatServiceProxy.joinRoomWithPassword(rankListBean.roomInfo.roomid,"");
                }
            } else if (rankType != 16 && rankListBean.userInfo != null && rankListBean.userInfo.userid > 0L) {
                // A missing clubInfo or roomInfo, a userid of 0 or less, or rankType 16 all give a
                // click that does nothing.
                ChatServiceProxy.showUserCard(getContext(), String.valueOf(rankListBean.userInfo.userid));
            }
        });

        // An empty or null flag URL hides the flag; otherwise the flag is made VISIBLE before
        // loading, which undoes a GONE set by an earlier bind.
        if (TextUtils.isEmpty(rankListBean.getCountryImg())) {
            vb.ivCountry.setVisibility(GONE);
        } else {
            vb.ivCountry.setVisibility(VISIBLE);
            ILFactory.getLoader().loadNet(vb.ivCountry, rankListBean.getCountryImg(), ILoader.Options.defaultCenterOptions());
        }

        // rankType 8 always shows the diamond; otherwise bean.type 1, 2 or 3 picks diamond, heart
        // or fire, and any other type keeps the icon from the previous bind.
        if (rankType == 8) {
            vb.tvValue.setCompoundDrawablesWithIntrinsicBounds(diamondDra, null, null, null);
        } else {
            switch (rankListBean.type) {
                case 1:
                    vb.tvValue.setCompoundDrawablesWithIntrinsicBounds(diamondDra, null, null, null);
                    break;
                case 2:
                    vb.tvValue.setCompoundDrawablesWithIntrinsicBounds(heartDra, null, null, null);
                    break;
                case 3:
                    vb.tvValue.setCompoundDrawablesWithIntrinsicBounds(hotFire, null, null, null);

                    break;
            }
        }
        vb.tvValue.setText(rankListBean.value);

        // Without userInfo the gender icon is cleared, but levelView keeps whatever VIP images an
        // earlier bind set.
        if (rankListBean.userInfo != null) {
            vb.levelView.setVipOnly(ChatViewHelper.getPngUrl(rankListBean.userInfo.svip), ChatViewHelper.getSvgaUrl(rankListBean.userInfo.ssvip));
            // When isMale() is false the female icon is shown, so every non-male value displays as
            // female.
            if (rankListBean.userInfo.isMale()) {
                vb.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_gender_male, 0);

            } else {
                vb.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_gender_female, 0);

            }
        } else {

            vb.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        vb.tvName.setText(rankListBean.getName());
    }
}
