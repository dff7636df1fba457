/*
 * Binds room entries of ListItemBean into square cards. Each card is sized from the screen width
 * and filled from item.roomInfo with the name, activity text, label, intro, cover and an optional
 * frame and flag image. It also gets a row of overlapping seat avatars from item.seatAvatar.
 * Images go through the ILFactory loader, and a tap joins the room through ChatServiceProxy. Views
 * that only some items use are reset on every bind, because RecyclerView reuses bound rows.
 * mContext is cast to Activity, so the adapter must be built with an Activity context.
 */
package com.chat.voice.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.ListItemBean;
import com.chat.common.helper.ChatServiceProxy;
import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.ItemRoomListLinearBinding;

import java.util.List;

import app.util.AppUtils;
import app.util.ShapeDrawables;

public class RoomListLinearAdapter extends BaseVbAdapter<ItemRoomListLinearBinding, ListItemBean> {
    /**
     * Placeholder colors behind the cover. One is picked at random on every bind, so a card's
     * color can change each time it is rebound.
     */
    private final static String[] BG_COLORS = new String[]{"#D3EEED", "#F3E4F6", "#D5E9FA"};

    public RoomListLinearAdapter(Context context, @Nullable List<ListItemBean> datas) {
        super(context, R.layout.item_room_list_linear, datas);
    }

    @Override
    protected void convert(ItemRoomListLinearBinding binding, ListItemBean item, int position) {
        binding.llHotGame.setVisibility(View.GONE);
        setTextDirection(binding.tvRoomDesc);
        // Items without roomInfo, or with an empty roomid, keep their position in the list but
        // bind to an invisible row.
        if (item.roomInfo == null || TextUtils.isEmpty(item.roomInfo.roomid)) {
            binding.llRoomItem.setVisibility(View.GONE);
        } else {
            binding.llRoomItem.setVisibility(View.VISIBLE);
            // The card side is half the screen width less 30dp and is used for both width and
            // height. For example, a 1080px screen at density 3 gives (1080 - 90) / 2 = 495px.
            int width = (AppUtils.getScreenWidth((Activity) mContext) - AppUtils.dpToPx(30)) / 2;
            AppUtils.setViewHeight(binding.llRoomItem, width);
            AppUtils.setViewWidth(binding.llRoomItem, width);
            AppUtils.setViewHeight(binding.flRoomBg, width);
            AppUtils.setViewWidth(binding.flRoomBg, width);

            AppUtils.setViewHeight(binding.ivRoomCover, width);
            AppUtils.setViewWidth(binding.ivRoomCover, width);
            // The frame image is 10dp larger each way than the cover, e.g. 525px for a 495px card.
            AppUtils.setViewHeight(binding.ivRoomBg, width + AppUtils.dpToPx(10));
            AppUtils.setViewWidth(binding.ivRoomBg, width + AppUtils.dpToPx(10));
            ConstraintLayout.LayoutParams nameLp = (ConstraintLayout.LayoutParams) binding.tvRoomName.getLayoutParams();
            ConstraintLayout.LayoutParams numLp = (ConstraintLayout.LayoutParams) binding.tvRoomNum.getLayoutParams();
            // With no frame image the name and count sit 5dp and 7dp above the bottom; with a
            // frame they move up to 15dp and 17dp.
            if (item.roomInfo.level == null || TextUtils.isEmpty(item.roomInfo.level.vertical)) {
                binding.ivRoomBg.setVisibility(View.GONE);
                nameLp.bottomMargin = AppUtils.dpToPx(5);
                numLp.bottomMargin = AppUtils.dpToPx(7);
            } else {
                binding.ivRoomBg.setVisibility(View.VISIBLE);
                ILFactory.getLoader().loadNet(binding.ivRoomBg, item.roomInfo.level.vertical, ILoader.Options.defaultOptions());
                nameLp.bottomMargin = AppUtils.dpToPx(15);
                numLp.bottomMargin = AppUtils.dpToPx(17);
            }
            // Setting the params again is what makes the changed bottom margins take effect.
            binding.tvRoomName.setLayoutParams(nameLp);
            binding.tvRoomNum.setLayoutParams(numLp);
            // The flag is hidden here and shown again below only when a country image is present,
            // so a reused row does not keep an old flag.
            binding.ivCountryImg.setVisibility(View.GONE);
            binding.tvRoomName.setText(item.roomInfo.name);
            int margin = AppUtils.dpToPx(10);
            int marginEnd = AppUtils.dpToPx(61);
            binding.llRoomItem.setBackgroundColor(Color.TRANSPARENT);
            binding.tvRoomNum.setText(item.roomInfo.activeDesc);
            binding.tvRoomTag.setText(item.roomInfo.label);
            ChatViewHelper.loadTagBackground((Activity) mContext, binding.tvRoomTag, item.roomInfo.labelIcon);
            ((AnimationDrawable) binding.ivRoomAnim.getDrawable()).start();
            // Math.random() * 3 falls in [0, 3), so the cast gives index 0, 1 or 2.
            binding.ivRoomCover.setBackground(ShapeDrawables.solidRoundRect(
                    Color.parseColor(BG_COLORS[(int) (Math.random() * BG_COLORS.length)]), AppUtils.dpToPx(10)));
            ILFactory.getLoader().loadCorner(item.roomInfo.cover, binding.ivRoomCover, AppUtils.dpToPx(10));
            binding.tvRoomDesc.setText(item.roomInfo.intro);
            // Joining uses the room id captured from this item.
            binding.llRoomItem.setOnClickListener(v -> ChatServiceProxy.joinRoomWithPassword(item.roomInfo.roomid, ""));
            if (item.roomInfo != null) {
                if (!TextUtils.isEmpty(item.roomInfo.countryImg)) {
                    binding.ivCountryImg.setVisibility(View.VISIBLE);
                    ILFactory.getLoader().loadNet(binding.ivCountryImg, item.roomInfo.countryImg, ILoader.Options.defaultOptions());
                }
            } else if (item.userInfo != null) {
                if (!TextUtils.isEmpty(item.userInfo.countryImg)) {
                    binding.ivCountryImg.setVisibility(View.VISIBLE);
                    ILFactory.getLoader().loadNet(binding.ivCountryImg, item.userInfo.countryImg, ILoader.Options.defaultOptions());
                }
            }
            // Old avatars are removed first, since a reused row would otherwise stack a second
            // set.
            binding.flHeads.removeAllViews();
            if (item.seatAvatar != null) {
                int dp20 = AppUtils.dpToPx(20);
                int dp1 = AppUtils.dpToPx(1);
                // Avatars are added from last to first with a start margin of 16dp × (i - 1).
                // Three avatars get 32dp, 16dp and 0dp; each is 20dp wide, so neighbours overlap
                // by 4dp. The first avatar is added last and is drawn on top.
                for (int i = item.seatAvatar.length; i > 0; i--) {
                    ImageView imageView = new ImageView(mContext);
                    imageView.setPadding(dp1, dp1, dp1, dp1);
                    imageView.setBackground(ShapeDrawables.ovalStroke(Color.TRANSPARENT, Color.WHITE, dp1));
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(dp20, dp20);
                    params.setMarginStart(dp1 * 16 * (i - 1));
                    imageView.setLayoutParams(params);
                    ILFactory.getLoader().loadCircle(item.seatAvatar[i - 1], imageView);
                    binding.flHeads.addView(imageView);
                }
            }
            // The red-package icon follows hasHongbao on every bind.
            binding.ivRedPackage.setVisibility(item.roomInfo.hasHongbao ? View.VISIBLE : View.GONE);
        }
    }
}
