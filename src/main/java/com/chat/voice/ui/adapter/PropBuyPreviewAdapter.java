/*
 * Shows a preview row for each prop being bought: the prop's icon and, for head-wear items, the
 * current session user's avatar with the prop's animation looping over it. Once playback starts,
 * the static icon is hidden. setCurrentPosition passes to the base class only when the position
 * actually changes.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseRvAdapter;
import com.chat.common.bean.PropBean;
import com.chat.common.view.AnimPlayView;
import com.chat.voice.databinding.ItemPropBuyPreviewBinding;

import app.session.SessionManager;

public class PropBuyPreviewAdapter extends BaseRvAdapter<ItemPropBuyPreviewBinding, PropBean, PropBuyPreviewAdapter.ViewHolder> {


    public PropBuyPreviewAdapter(Context context) {
        super(context);
    }

    public static class ViewHolder extends BaseRvAdapter.BaseViewHolder<ItemPropBuyPreviewBinding, PropBean> {

        public ViewHolder(ItemPropBuyPreviewBinding viewBinding) {
            super(viewBinding);
        }

        /**
         * An empty svgaDir hides and stops the player and leaves the static icon showing.
         * Otherwise it sets loop to true on the bean's own animateShow object before playing it.
         */
        private void showHeadWear(PropBean bean) {
            if (TextUtils.isEmpty(bean.animateShow.svgaDir)) {
                viewBinding.apv.setVisibility(View.GONE);
                viewBinding.apv.stop();
                return;
            }
            bean.animateShow.loop = true;
            viewBinding.apv.setVisibility(View.VISIBLE);
            viewBinding.apv.play(bean.animateShow, new AnimPlayView.PlayCallback() {
                @Override
                public void onStart() {
                    // The icon stays visible until playback really begins, so the slot is not left
                    // blank while the animation loads.
                    viewBinding.ivPropBeanImg.setVisibility(View.GONE);
                }

                @Override
                public void onEnd() {

                }
            });
        }

        @Override
        public void setData(PropBean data, int position) {
            // The icon is made visible again on every bind because onStart from an earlier bind
            // may have hidden it on this reused holder.
            viewBinding.ivPropBeanImg.setVisibility(View.VISIBLE);
            ILFactory.getLoader().loadNet(viewBinding.ivPropBeanImg, data.propIcon, ILoader.Options.defaultCenterOptions());
            if (data.isHeadWear()) {
                viewBinding.ivAvatar.setVisibility(View.VISIBLE);
                ILFactory.getLoader().loadCircle(SessionManager.getInstance().getUserInfo().avatar, viewBinding.ivAvatar);
                showHeadWear(data);
            } else {
                viewBinding.apv.setVisibility(View.GONE);
                viewBinding.ivAvatar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setCurrentPosition(int position) {
        // A repeated position returns early, so the base setCurrentPosition runs only when the
        // position changes.
        if (position == currentPosition) {
            return;
        }
        super.setCurrentPosition(position);
    }
}
