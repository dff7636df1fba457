/*
 * Renders family ranking rows with rank, name, member count, value, family image, owner avatar and
 * country flag. An empty-state layout appears when the list is empty. The type given at
 * construction switches how the value is shown. Tapping a row opens HomePageDialog for that
 * entry's userid.
 */
package com.chat.voice.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.FamilyListResult;
import com.chat.common.helper.EmptyViewHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.ItemFamilyRankBinding;
import com.chat.voice.dialog.HomePageDialog;

import java.util.List;

import app.util.AppUtils;

public class FamilyRankAdapter extends BaseVbAdapter<ItemFamilyRankBinding, FamilyListResult.PageData> {
    /**
     * 1 shows the value icon and the raw value. Any other type hides the icon and prefixes the
     * value with "+".
     */
    private final int type;

    public FamilyRankAdapter(Context context, @Nullable List<FamilyListResult.PageData> data,int type) {
        super(context, R.layout.item_family_rank, data, true);
        this.type = type;
        setEmptyView(EmptyViewHelper.createEmptyViewWithLayout(context, com.chat.common.R.layout.view_empty1));
    }

    @Override
    protected void convert(ItemFamilyRankBinding binding, FamilyListResult.PageData data, int position) {
        // The row's context is cast to Activity, so the list must be hosted in an Activity
        // context.
        binding.getRoot().setOnClickListener(v -> new HomePageDialog((Activity) binding.getRoot().getContext()).showUserIdString(data.info.userid));
        binding.tvNumber.setText(String.valueOf(data.rank));
        binding.tvName.setText(data.info.name);
        binding.tvSize.setText(data.info.member);
        if (type == 1) {
            binding.ivValue.setVisibility(View.VISIBLE);
            binding.tvMoney.setText(data.value);
        } else {
            binding.ivValue.setVisibility(View.GONE);
            binding.tvMoney.setText("+" + data.value);
        }
        ILFactory.getLoader().loadCircle(data.info.img, binding.ivFamily);
        ILFactory.getLoader().loadCircle(data.info.ownerInfo.avatar, binding.ivOwner);
        // The flag gets a 4 dp corner radius, while the family image and owner avatar are cropped
        // to circles.
        ILFactory.getLoader().loadCorner(data.info.countryImg, binding.ivFlag, AppUtils.dpToPx(4));
    }
}
