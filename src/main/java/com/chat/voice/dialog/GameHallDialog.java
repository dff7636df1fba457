/*
 * Shows a hall's games as icons over a background image loaded from the network, and hands the
 * tapped game to the dialog's callback. showGames records the hall type and loads the background.
 * It then either builds the adapter or swaps in the new list, and shows the dialog. The adapter
 * tags each item container with its position during binding. When the item is attached it reads
 * that tag back to start either an SVGA animation or a rounded image for the icon, and it stops
 * the animation when the holder is recycled. isSameGameList lets a caller skip reloading when the
 * same activity and hall already have games listed.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.GameBean;
import com.chat.common.bean.GameListResult;
import com.chat.common.bean.SvgBean;
import com.chat.common.dialog.BindingDialog;
import com.chat.common.helper.SvgCacheAnimHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogGameHallBinding;
import com.chat.voice.databinding.ItemJoyGameBinding;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.List;

import app.util.AppUtils;

/**
 * Game launcher dialog with a loaded background and game icons.
 */
public class GameHallDialog extends BindingDialog<DialogGameHallBinding, GameBean> {

    /**
     * Created by the first showGames call whose list is non-empty, then reused; null means no
     * games have been listed yet.
     */
    private GameAdapter adapter;
    /**
     * Updated on every showGames call, even when the result is null or empty, so isSameGameList
     * compares against the last requested hall.
     */
    private int hallType;

    public GameHallDialog(Activity activity) {
        super(activity);
        setupWindow();
        // Outside taps don't dismiss; the close button or a game selection dismisses the dialog.
        getDialog().setCanceledOnTouchOutside(false);
        setDefaultHeight();
    }


    /**
     * The dialog is dismissed before the callback runs, and the selection is dropped when no
     * callback is set.
     */
    private void onGameSelected(GameBean data) {
        dismissDialog();
        if (callback != null) {
            callback.onCallBack(data);
        }
    }

    private void onCloseClick(View view) {
        dismissDialog();
    }

    /**
     * Shows the games of a hall, reusing the existing adapter when there is one.
     */
    public void showGames(int hallType, GameListResult result) {
        this.hallType = hallType;
        // A null result changes nothing on screen and the dialog is not shown.
        if (result != null) {
            ILFactory.getLoader().loadNet(binding.ivBg, result.background, ILoader.Options.defaultOptions());

            // With a null or empty list the background load has already started, but the dialog
            // stays hidden and any existing adapter keeps its old games.
            if (result.list == null || result.list.isEmpty()) {
                return;
            }
            if (adapter == null) {
                // screenWidth lets the adapter size every icon relative to the screen.
                adapter = new GameAdapter(activity, screenWidth, result.list);
                adapter.setListener(this::onGameSelected);
                binding.rvGame.setAdapter(adapter);
            } else {
                adapter.setNewData(result.list);
            }
            // Goes through the overridden show(), which refreshes every existing item before
            // showing.
            show();
        }
    }

    @Override
    protected void initViews() {
        binding.ivClose.setOnClickListener(this::onCloseClick);
    }

    @Override
    public void show() {//由于重复show，所以需要更新一下动画
        // No adapter exists when no non-empty list has been shown yet, so there is nothing to
        // refresh.
        if (adapter != null) {
            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
        }
        super.show();
    }

    /**
     * Detects whether the current UI already corresponds to the requested hall context.
     */
    public boolean isSameGameList(Activity activity, int hallType) {
        // Returns false while no adapter exists, i.e. before any non-empty showGames.
        return this.activity == activity && this.hallType == hallType && adapter != null && !adapter.getData().isEmpty();
    }

    /**
     * Binds square game icons, forwards icon taps to the listener set in showGames, and starts or
     * stops icon animations as holders attach and recycle.
     */
    private static class GameAdapter extends BaseVbAdapter<ItemJoyGameBinding, GameBean> {

        private final int itemSize;

        public GameAdapter(Context context, int screenWidth, @Nullable List<GameBean> data) {
            super(context, R.layout.item_joy_game, data);
            // Icon side is 152/375 of the screen width; for a 1080 px screen, 1080*152/375f =
            // 437.76, truncated to 437 px.
            itemSize = (int) (screenWidth * 152 / 375f);
        }

        private void onItemClick(GameBean data, View view) {
            if (simpleListener != null) {
                simpleListener.onCallBack(data);
            }
        }

        @Override
        protected void convert(ItemJoyGameBinding binding, GameBean data, int position) {
            // Width and height get the same value, so every icon is square regardless of the
            // layout's own size.
            ViewGroup.LayoutParams lp = binding.ivGame.getLayoutParams();
            lp.width = lp.height = itemSize;
            binding.ivGame.setLayoutParams(lp);
            // The bound position is stored on the container so onViewAttachedToWindow can find
            // this item's data later.
            binding.flGameItem.setTag(position);
            binding.ivGame.setOnClickListener(v -> onItemClick(data, v));
        }

        @Override
        public void onViewAttachedToWindow(BaseViewHolder holder) {
            super.onViewAttachedToWindow(holder);
            SVGAImageView ivGame = (SVGAImageView) holder.getView(R.id.ivGame);
            View parent = holder.getView(R.id.flGameItem);
            Object tag = parent.getTag();
            // A container that has never been bound has no Integer tag, and no icon is loaded for
            // it.
            if (tag instanceof Integer) {
                int position = (int) tag;
                // Guards against a stale tag pointing past the end after setNewData has replaced
                // the list with a shorter one.
                if (position < getData().size()) {
                    GameBean info = getData().get(position);
                    if (!TextUtils.isEmpty(info.icon)) {
                        // Any icon URL containing ".svga", such as "a/b.svga", is played as an
                        // animation; any other non-empty URL loads as a still image with 15dp
                        // corners.
                        if (info.icon.contains(".svga")) {
                            SvgCacheAnimHelper.getInstance().playInView(SvgBean.build(info.icon), ivGame);
                        } else {
                            ILFactory.getLoader().loadCorner(info.icon, ivGame, AppUtils.dpToPx(15));
                        }
                    }
                }
            }
        }

        @Override
        public void onViewRecycled(@NonNull BaseViewHolder holder) {
            super.onViewRecycled(holder);
            SVGAImageView ivGame = (SVGAImageView) holder.getView(R.id.ivGame);
            // Stops the icon animation when the holder leaves the screen, because attach restarts
            // playback on every reuse.
            ivGame.stopAnimation();
        }
    }
}
