/*
 * Shows country tabs for dynamic posts, each with a flag image and a name, and highlights the one
 * at the adapter's current position. An item with an empty img is drawn as a special entry with a
 * tinted earth icon and a fixed label in place of a flag. A click records the bound position as
 * current. Each ViewHolder remembers the flag size and name padding from its inflated layout so
 * that a recycled holder can leave the earth look and return to the flag look.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.R;
import com.chat.common.adapter.BaseRvAdapter;
import com.chat.common.bean.SelectCountryBean;
import com.chat.voice.databinding.ItemDynamicCountryListBinding;

import app.util.AppUtils;

public class DynamicCountryAdapter extends BaseRvAdapter<ItemDynamicCountryListBinding, SelectCountryBean, DynamicCountryAdapter.ViewHolder> {

    public DynamicCountryAdapter(Context context) {
        super(context);
    }

    public class ViewHolder extends BaseViewHolder<ItemDynamicCountryListBinding, SelectCountryBean> {
        /**
         * These six values are read once from the freshly inflated layout, before any bind can
         * change them, and are the values the flag branch restores.
         */
        private final int flagWidth;
        private final int flagHeight;
        private final int namePaddingLeft;
        private final int namePaddingTop;
        private final int namePaddingRight;
        private final int namePaddingBottom;

        public ViewHolder(ItemDynamicCountryListBinding itemViewBinding) {
            super(itemViewBinding);
            ViewGroup.LayoutParams flagParams = itemViewBinding.ivDynamicCountryTab.getLayoutParams();
            flagWidth = flagParams.width;
            flagHeight = flagParams.height;
            namePaddingLeft = itemViewBinding.tvDynamicCountryName.getPaddingLeft();
            namePaddingTop = itemViewBinding.tvDynamicCountryName.getPaddingTop();
            namePaddingRight = itemViewBinding.tvDynamicCountryName.getPaddingRight();
            namePaddingBottom = itemViewBinding.tvDynamicCountryName.getPaddingBottom();
        }

        @Override
        public void setData(SelectCountryBean value, int position) {
            // The position captured here is the one passed to setData, so a click marks that index
            // as current.
            viewBinding.getRoot().setOnClickListener(v -> {
                DynamicCountryAdapter.this.setCurrentPosition(position);
            });
            // The selected row gets the bold theme border and theme text color; any other row gets
            // grey text and its background removed.
            if (position == DynamicCountryAdapter.this.getCurrentPosition()) {
                viewBinding.llDynamicCountryItem.setBackgroundResource(R.drawable.shape_theme_border_bold);
                viewBinding.tvDynamicCountryName.setTextColor(ContextCompat.getColor(DynamicCountryAdapter.this.context, R.color.color_theme));
            } else {
                viewBinding.tvDynamicCountryName.setTextColor(ContextCompat.getColor(DynamicCountryAdapter.this.context, R.color.color_999999));
                viewBinding.llDynamicCountryItem.setBackgroundResource(0);
            }
            // The theme color is used only to tint the earth icon in the empty-img branch.
            int color = ContextCompat.getColor(DynamicCountryAdapter.this.context, R.color.color_theme);
            // An empty img marks the special entry: the icon is sized to wrap its content, the
            // name gets only a 4dp right padding, and the holder's background is cleared before
            // the theme tint is applied.
            if (TextUtils.isEmpty(value.img)) {
                ViewGroup.LayoutParams layoutParams = viewBinding.ivDynamicCountryTab.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                viewBinding.tvDynamicCountryName.setText(DynamicCountryAdapter.this.context.getString(R.string.HIMME_TRANSLATE_APP_715));
                viewBinding.tvDynamicCountryName.setPadding(0, 0, AppUtils.dpToPx(4), 0);
                viewBinding.ivDynamicCountryTab.setLayoutParams(layoutParams);
                viewBinding.ivDynamicCountryTab.setImageResource(R.drawable.icon_earth);
                viewBinding.ivDynamicCountryTab.setBackgroundResource(0);
                viewBinding.ivDynamicCountryTab.setImageTintList(ColorStateList.valueOf(color));
            } else {
                viewBinding.tvDynamicCountryName.setText(value.country);
                // Restore the tint, padding and size the earth branch may have set on a recycled holder.
                ViewGroup.LayoutParams layoutParams = viewBinding.ivDynamicCountryTab.getLayoutParams();
                layoutParams.width = flagWidth;
                layoutParams.height = flagHeight;
                viewBinding.ivDynamicCountryTab.setLayoutParams(layoutParams);
                viewBinding.tvDynamicCountryName.setPadding(namePaddingLeft, namePaddingTop, namePaddingRight, namePaddingBottom);
                // Clearing the tint matters, as the loaded flag would otherwise be colored with
                // the earth icon's theme tint.
                viewBinding.ivDynamicCountryTab.setImageTintList(null);
                ILFactory.getLoader().loadNet(viewBinding.ivDynamicCountryTab, value.img, ILoader.Options.defaultCenterOptions());
            }
        }
    }
}
