/*
 * Fills each sweet-draw rank row with the rank label, the user's avatar and nickname, the sum, and
 * a row of gift icons with counts built in code. The gift row is rebuilt from data.gifts on every
 * bind.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.util.AppUtils;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.SweetDrawRankBean;
import com.chat.common.bean.SweetDrawRecordBean;
import com.chat.voice.R;
import com.chat.voice.databinding.ItemSweetDrawRankBinding;

import java.util.List;

public class SweetDrawRankAdapter extends BaseVbAdapter<ItemSweetDrawRankBinding, SweetDrawRankBean> {

    public SweetDrawRankAdapter(Context context, @Nullable List<SweetDrawRankBean> dataList) {
        super(context, R.layout.item_sweet_draw_rank, dataList);
    }

    @Override
    protected void convert(ItemSweetDrawRankBinding binding, SweetDrawRankBean data, int position) {
        binding.tvRank.setText(data.tagLabel);
        // When userInfo is null, the avatar and name views are left untouched.
        if (data.userInfo != null) {
            ILFactory.getLoader().loadCircle(data.userInfo.avatar, binding.ivRankHead);
            binding.tvRankName.setText(data.userInfo.nickname);
        }
        binding.tvRankDiamonds.setText(data.sum);
        // Rows are recycled, so the old gift views are cleared first; without this, each bind
        // would add more icons to the row.
        binding.llRankGift.removeAllViews();
        List<SweetDrawRecordBean> gifts = data.gifts;
        if (gifts != null && gifts.size() > 0) {
            // Each gift adds two children, a 20x18 dp icon and then a count label, so two gifts
            // give four views.
            for (SweetDrawRecordBean gift : gifts) {
                ImageView imageView = new ImageView(mContext);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AppUtils.dpToPx(20), AppUtils.dpToPx(18));
                imageView.setLayoutParams(layoutParams);
                ILFactory.getLoader().loadNet(imageView, gift.img, ILoader.Options.defaultCenterOptions());
                binding.llRankGift.addView(imageView);
                TextView textView = new TextView(mContext);
                textView.setText(gift.count);
                textView.setTextColor(Color.parseColor("#FDCD33"));
                textView.setTextSize(12);
                // 12 sp text with 5 dp of padding on both sides keeps each count apart from the
                // icons around it.
                textView.setPadding(AppUtils.dpToPx(5), 0, AppUtils.dpToPx(5), 0);
                binding.llRankGift.addView(textView);
            }
        }
    }
}
