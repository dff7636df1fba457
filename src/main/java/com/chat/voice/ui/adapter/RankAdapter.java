/*
 * Binds ranking rows, with the list kind fixed by pos, which chooses both the value icon and the
 * tap action. Rows whose item has no data collapse their content. A tap opens the club screen when
 * pos is 5. When pos is 1 and the item is a square, it joins the room with an empty password. When
 * pos is 16 it does nothing, and for any other pos it shows the user card.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.RankListBean;
import com.chat.common.bean.RoomInfoBean;
import com.chat.common.helper.ChatServiceProxy;
import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.ItemRankBinding;
import com.chat.voice.ui.activity.ClubActivity;

import java.util.List;

import app.util.ShapeDrawables;

public class RankAdapter extends BaseVbAdapter<ItemRankBinding, RankListBean> {

    /**
     * Values handled here: 8 forces the diamond value icon, and 5, 1 and 16 change the tap action.
     */
    private final int pos;

    public RankAdapter(Context context, int pos, @Nullable List<RankListBean> data) {
        super(context, R.layout.item_rank, data);
        this.pos = pos;
    }

    @Override
    protected void convert(ItemRankBinding binding, RankListBean item, int position) {
        if (item.hasData()) {
            binding.viewBg.setBackground(ShapeDrawables.verticalGradient(Color.TRANSPARENT, Color.parseColor("#0dffffff"), 0));
            binding.llRanItem.setVisibility(View.VISIBLE);
            // clubView is shown only for items with a club and hidden otherwise.
            if (item.clubInfo != null && item.clubInfo.hasClub()) {
                binding.clubView.setVisibility(View.VISIBLE);
                binding.clubView.setData(item.clubInfo);
            } else {
                binding.clubView.setVisibility(View.GONE);
            }
            binding.tvRankName.setText(item.getName());
            ILFactory.getLoader().loadCircleSkipMemory(item.getAvatar(), binding.ivRankHead);
            if (TextUtils.isEmpty(item.getCountryImg())) {
                binding.ivCountryImg.setVisibility(View.GONE);
            } else {
                binding.ivCountryImg.setVisibility(View.VISIBLE);
                ILFactory.getLoader().loadNetSkipMemory(binding.ivCountryImg, item.getCountryImg(), ILoader.Options.defaultOptions());
            }
            // The gender icon and the VIP level views both come from userInfo, and both are
            // skipped when it is null.
            if (item.userInfo != null) {
                binding.ivRankGender.setVisibility(View.VISIBLE);
                ChatViewHelper.setGenderIcon(binding.ivRankGender, item.userInfo.gender);
                binding.levelView.setVipOnly(ChatViewHelper.getPngUrl(item.userInfo.svip), ChatViewHelper.getSvgaUrl(item.userInfo.ssvip));
            }
            // rank is an int, so it is converted to text here rather than passed to setText.
            binding.tvNumber.setText(String.valueOf(item.rank));
            binding.tvRankValue.setText(item.value);
            // Only pos 8 uses the fixed diamond icon; every other list uses the icon resource
            // returned by item.getIconType().
            if (pos == 8) {
                binding.tvRankValue.setCompoundDrawablesWithIntrinsicBounds(com.chat.common.R.drawable.icon_diamond_small, 0, 0, 0);
            } else {
                binding.tvRankValue.setCompoundDrawablesWithIntrinsicBounds(item.getIconType(), 0, 0, 0);
            }
            binding.viewBg.setOnClickListener(v -> {
                if (pos == 5) {
                    //跳转工会
                    if (item.clubInfo != null) {
                        Router.newIntent(mContext).putString("CLUB_ID", item.clubInfo.clubId).to(ClubActivity.class).launch();
                    }
                } else if (pos == 1 && item.isSquare()) {
                    RoomInfoBean roomInfo = item.roomInfo;
                    if (roomInfo != null) {
                        // An empty string is passed as the room password.
                        ChatServiceProxy.joinRoomWithPassword(roomInfo.roomid, "");
                    }
                } else if (pos == 16) {

                } else {
                    // The user card opens only for a positive userid, so 0, a negative id or a
                    // null userInfo make the tap do nothing.
                    if (item.userInfo != null && item.userInfo.userid > 0) {
                        ChatServiceProxy.showUserCard(mContext, String.valueOf(item.userInfo.userid));
                    }
                }
            });
        } else {
            binding.llRanItem.setVisibility(View.GONE);
        }
    }
}
