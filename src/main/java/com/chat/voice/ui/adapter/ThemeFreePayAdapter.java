/*
 * Shows room themes in a vertical grid where each cell is either free or paid, depending on
 * whether the item has any pricing. The constructor sizes the thumbnails from the screen width and
 * span count, and installs a GridLayoutManager on the given RecyclerView. A tap on a cell goes to
 * ThemeActionHandler: paid themes open the buy flow, free ones open the use confirmation, and the
 * preview view opens a preview. The handler reports results through themeCallback. A cell shows an
 * in-use badge, the first price option, a condition tag and the remaining time.
 */
package com.chat.voice.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import callback.Callback2;
import app.util.AppUtils;

import com.chat.common.adapter.BaseRvAdapter;
import com.chat.common.bean.RoomThemeListResult;
import com.chat.voice.databinding.ItemThemeFreePayBinding;

public class ThemeFreePayAdapter extends BaseRvAdapter<ItemThemeFreePayBinding, RoomThemeListResult.PageData, ThemeFreePayAdapter.ThemeFreePayViewHolder> {
    private final int itemWidth;
    private final int itemHeight;
    /**
     * Created in the field initializer with this; the handler reads context and themeCallback only
     * when an action runs, so setting the callback later still takes effect.
     */
    private ThemeActionListener action = new ThemeActionHandler(this);
    private Callback2<ThemeCallbackType> themeCallback;

    public ThemeFreePayAdapter(Context context, RecyclerView recycleView, int spanCount) {
        super(context);
        // The context must be an Activity. With a 1080px screen, spanCount 3 and 12dp equal to
        // 36px, the width is 360 - 36 = 324, and the height is 324 * 1.6 = 518.4, truncated to
        // 518.
        itemWidth = AppUtils.getScreenWidth((Activity) context) / spanCount - AppUtils.dpToPx(12);
        itemHeight = (int) (itemWidth * 1.6);
        // GridLayoutManager extends LinearLayoutManager, so vertical orientation is set through
        // the parent type.
        LinearLayoutManager layoutManager = new GridLayoutManager(context, spanCount);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recycleView.setLayoutManager(layoutManager);
    }

    public void setThemeCallback(Callback2<ThemeCallbackType> callback) {
        themeCallback = callback;
    }

    Callback2<ThemeCallbackType> getThemeCallback() {
        return themeCallback;
    }

    public enum ThemeCallbackType {
        USE,
        BUY
    }

    public class ThemeFreePayViewHolder extends BaseRvAdapter.BaseViewHolder<ItemThemeFreePayBinding, RoomThemeListResult.PageData> {

        public ThemeFreePayViewHolder(ItemThemeFreePayBinding viewBinding) {
            super(viewBinding);
            initLayoutParams();
        }

        @Override
        public void setData(RoomThemeListResult.PageData item, int position) {
            // A null or empty pricing list means the theme is free; any entry makes it paid.
            boolean needPurchase = item.pricing != null && !item.pricing.isEmpty();
            viewBinding.getRoot().setOnClickListener(v -> {
                if (needPurchase) {
                    action.onPaidBuyRequest(item);
                } else {
                    action.onFreeUseRequest(item);
                }
            });
            viewBinding.vPreview.setOnClickListener(v -> action.onPreview(item));
            // The in-use badge shows only for free themes; INVISIBLE keeps its space in the
            // layout.
            viewBinding.vUse.setVisibility(item.isUsing && !needPurchase ? View.VISIBLE : View.INVISIBLE);
            ILFactory.getLoader().loadCorner(item.thumbnail, viewBinding.ivPic, AppUtils.dpToPx(8));
            viewBinding.vGif.setVisibility(item.isGif() ? View.VISIBLE : View.INVISIBLE);
            viewBinding.llPrice.setVisibility(needPurchase ? View.VISIBLE : View.GONE);
            viewBinding.flBuy.setVisibility(needPurchase ? View.VISIBLE : View.GONE);
            viewBinding.ivBuyBg.setVisibility(needPurchase ? View.VISIBLE : View.GONE);
            // Only the first pricing entry is shown on the cell.
            if (needPurchase) {
                viewBinding.tvPrice.setText(item.pricing.get(0).price);
                viewBinding.tvDays.setText(item.pricing.get(0).days + " days");
            }
            // Type 0 hides the tag and types 1 to 4 pick a background. Any other non-zero type
            // shows the condition text but keeps whatever background the view had before.
            if (item.conditionType == 0) {
                viewBinding.llCondition.setVisibility(View.GONE);
            } else {
                viewBinding.llCondition.setVisibility(View.VISIBLE);
                viewBinding.tvCondition.setText(item.getCondition());
                if (item.conditionType == 1) {
                    viewBinding.llCondition.setBackgroundResource(com.chat.common.R.drawable.shape_condition_user);
                } else if (item.conditionType == 2) {
                    viewBinding.llCondition.setBackgroundResource(com.chat.common.R.drawable.shape_condition_room);
                } else if (item.conditionType == 3) {
                    viewBinding.llCondition.setBackgroundResource(com.chat.common.R.drawable.shape_condition_vip);
                } else if (item.conditionType == 4) {
                    viewBinding.llCondition.setBackgroundResource(com.chat.common.R.drawable.shape_condition_svip);
                }
            }
            // A value of 0 hides the row, but the text is still set.
            viewBinding.llRemain.setVisibility(item.remainSeconds == 0 ? View.GONE : View.VISIBLE);
            viewBinding.tvRemain.setText(formatRemainingTime(item.remainSeconds));
        }

        /**
         * Runs once per holder from its constructor, so every thumbnail uses the size computed in
         * the adapter's constructor.
         */
        private void initLayoutParams() {
            ViewGroup.LayoutParams params = viewBinding.ivPic.getLayoutParams();
            params.width = itemWidth;
            params.height = itemHeight;
            viewBinding.ivPic.setLayoutParams(params);
        }
    }

    public interface ThemeActionListener {
        void onFreeUseRequest(RoomThemeListResult.PageData data);

        void onPreview(RoomThemeListResult.PageData data);

        void onPaidBuyRequest(RoomThemeListResult.PageData item);
    }

    /**
     * Minutes and seconds are dropped, and null counts as 0, giving "0 days 0 hours". For 90061
     * seconds: 90061 / 86400 = 1 day, the remainder 3661 / 3600 = 1 hour, giving "1 days 1 hours".
     */
    private String formatRemainingTime(Long remainSeconds) {
        if (remainSeconds == null) {
            remainSeconds = 0L;
        }
        long days = remainSeconds / 86400;
        long hours = (remainSeconds % 86400) / 3600;
        return String.valueOf(days) + " days " + hours + " hours";
    }
}
