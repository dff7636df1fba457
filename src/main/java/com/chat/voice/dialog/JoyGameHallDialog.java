/*
 * Shows a game picker dialog at the bottom of the screen with the games in a RecyclerView. The
 * caller passes a list to showGames and receives the chosen JoyGameBean through the dialog
 * callback, or null when ivClose is tapped, after the dialog dismisses. Each row shows a static
 * icon or an SVGA animation, which starts when the row attaches and stops when it is recycled.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.JoyGameBean;
import com.chat.common.bean.SvgBean;
import com.chat.common.dialog.BindingDialog;
import com.chat.common.helper.SvgCacheAnimHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogJoyGameHallBinding;
import com.chat.voice.databinding.ItemJoyGameBinding;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.List;

import callback.Callback2;

public class JoyGameHallDialog extends BindingDialog<DialogJoyGameHallBinding, JoyGameBean> {

    private JoyGameAdapter adapter;

    public JoyGameHallDialog(Activity activity) {
        super(activity);
        setFullWidth();
        // Outside taps don't close the dialog, so closing by tap goes through ivClose, which
        // reports null.
        getDialog().setCanceledOnTouchOutside(false);
        setDefaultHeight();
        setGravity(Gravity.BOTTOM);
        setWindowAnimations(com.chat.common.R.style.dialogBottomAnim);
    }

    private void onGameSelected(JoyGameBean bean) {
        dismissDialog();
        if (callback != null) {
            callback.onCallBack(bean);
        }
    }

    private void onCloseClick(View v) {
        dismissDialog();
        if (callback != null) {
            callback.onCallBack(null);
        }
    }

    public void showGames(List<JoyGameBean> gameList) {
        if (gameList == null || gameList.isEmpty()) return;
        // The adapter is built from the first non-empty list only. Later calls just show the
        // dialog again with that original list.
        if (adapter == null) {
            adapter = new JoyGameAdapter(activity, gameList, this::onGameSelected);
            binding.rvGame.setAdapter(adapter);
        }
        show();
    }

    @Override
    protected void initViews() {
        binding.ivClose.setOnClickListener(this::onCloseClick);
    }

    @Override
    public void show() {
        if (adapter != null) {
            // Every row is rebound before showing, which refreshes the position tags read on
            // attach.
            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
        }
        super.show();
    }

    /**
     * True only when this dialog was built for the given activity and holds at least one game.
     */
    public boolean isShowingFor(Activity activity) {
        return activity == this.activity && adapter != null && !adapter.getData().isEmpty();
    }

    private static class JoyGameAdapter extends BaseVbAdapter<ItemJoyGameBinding, JoyGameBean> {
        public JoyGameAdapter(Context mContext, @Nullable List<JoyGameBean> data, Callback2<JoyGameBean> callback2) {
            super(mContext, R.layout.item_joy_game, data);
            this.simpleListener = callback2;
        }

        private void onGameClick(JoyGameBean bean, View v) {
            if (simpleListener != null) {
                simpleListener.onCallBack(bean);
            }
        }

        @Override
        protected void convert(ItemJoyGameBinding binding, JoyGameBean bean, int position) {
            // The position is stored on the row's tag because onViewAttachedToWindow receives only
            // the holder.
            binding.flGameItem.setTag(position);
            binding.ivGame.setOnClickListener(v -> onGameClick(bean, v));
        }

        @Override
        public void onViewAttachedToWindow(BaseViewHolder holder) {
            super.onViewAttachedToWindow(holder);
            SVGAImageView gameImgView = holder.getView(R.id.ivGame);
            Object tag = holder.getView(R.id.flGameItem).getTag();
            if (tag instanceof Integer) {
                int position = (int) tag;
                // The bounds check skips a tag whose position lies past the current data.
                if (position < getData().size()) {
                    JoyGameBean bean = getData().get(position);
                    // Games without an svga value fall back to the static icon.
                    if (TextUtils.isEmpty(bean.svga)) {
                        ILFactory.getLoader().loadNet(gameImgView, bean.ico, ILoader.Options.defaultCenterOptions());
                    } else {
                        SvgCacheAnimHelper.getInstance().playInView(SvgBean.build(bean.svga), gameImgView);
                    }
                }
            }
        }

        @Override
        public void onViewRecycled(@NonNull BaseViewHolder holder) {
            super.onViewRecycled(holder);
            SVGAImageView gameImgView = holder.getView(R.id.ivGame);
            // Stopping the animation keeps a recycled view from playing the previous game's SVGA.
            gameImgView.stopAnimation();
        }
    }
}
