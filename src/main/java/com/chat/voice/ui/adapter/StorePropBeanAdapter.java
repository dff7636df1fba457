/*
 * Draws prop items for the store or for the bag, switched by setIsBag. In bag mode the check mark
 * marks only items in use; in store mode it also marks the row at currentPosition. Each row shows
 * either a coin price or a remaining value, the prop icon, and either a tag image or a frame for
 * items in use.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.R;
import com.chat.common.adapter.BaseRvAdapter;
import com.chat.common.bean.PropBean;
import com.chat.voice.databinding.ItemStorePropBeanBinding;
import com.google.android.gms.common.util.CollectionUtils;

/**
 * 道具适配器
 */
public class StorePropBeanAdapter extends BaseRvAdapter<ItemStorePropBeanBinding, PropBean, StorePropBeanAdapter.ViewHolder> {

    /**
     * Store mode by default. Rows already bound keep their look until they are bound again, so set
     * this before binding.
     */
    private boolean isBag = false;

    public void setIsBag(boolean isBag) {
        this.isBag = isBag;
    }

    public StorePropBeanAdapter(Context context) {
        super(context);
    }

    public class ViewHolder extends BaseRvAdapter.BaseViewHolder<ItemStorePropBeanBinding, PropBean> {

        public ViewHolder(ItemStorePropBeanBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void setData(PropBean propBean, int position) {
            viewBinding.getRoot().setOnClickListener(v -> setCurrentPosition(position));

            if (isBag) {
                viewBinding.ivPropBeanSelect.setVisibility(propBean.isUsed() ? View.VISIBLE : View.INVISIBLE);
            } else {
                viewBinding.ivPropBeanSelect.setVisibility(position == currentPosition || propBean.isUsed() ? View.VISIBLE : View.INVISIBLE);
            }
            // A null or empty kit shows remain with a clock icon. Otherwise only the first kit
            // entry's coins are shown, with a coin icon.
            if (CollectionUtils.isEmpty(propBean.kit)) {
                viewBinding.tvPropBeanText.setText(propBean.remain);
                viewBinding.ivText.setImageResource(R.drawable.icon_clock);
            } else {
                viewBinding.tvPropBeanText.setText(propBean.kit.get(0).coins);
                viewBinding.ivText.setImageResource(R.drawable.icon_coin);
            }
            ILFactory.getLoader().loadNet(viewBinding.ivPropBeanImg, propBean.propIcon, ILoader.Options.defaultCenterOptions());
            // Resource 0 clears the tag image, so a recycled row does not keep the previous item's
            // tag when func is empty.
            if (TextUtils.isEmpty(propBean.func)) viewBinding.ivPropBeanTag.setImageResource(0);
            else
                ILFactory.getLoader().loadNet(viewBinding.ivPropBeanTag, propBean.func, ILoader.Options.defaultCenterOptions());

            // The tag image and rbllPropBeanTag are shown in turn: an item in use hides the tag
            // and shows the frame, and any other item does the reverse.
            viewBinding.ivPropBeanTag.setVisibility(propBean.isUsed() ? View.GONE : View.VISIBLE);

            viewBinding.rbllPropBeanTag.setVisibility(propBean.isUsed() ? View.VISIBLE : View.GONE);
        }
    }
}
