/*
 * Binds gift items into grid cells: each cell shows price, count, a coin-type icon, up to two
 * badge icons from func, and a selection highlight with a scale pulse. Gift pictures are fetched
 * into a cache with DownloadManager and then drawn through GlideHelper. Each view is tagged with
 * its position, so a result that arrives after the view was rebound is dropped. A click clears
 * isSelect on the item at lastSelect, sets it on the clicked item, refreshes both cells and passes
 * the item to the listener.
 */
package com.chat.common.adapter;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.util.ContextUtil;

import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.R;
import com.chat.common.bean.GiftItemBean;
import com.chat.common.helper.ImageLoadHelper;

import java.util.List;

import app.resource.DownloadManager;

import callback.Callback2;

import app.util.AppUtils;
import app.util.ShapeDrawables;

import app.image.GlideHelper;

public class GiftPageAdapter extends BaseQuickAdapter<GiftItemBean, BaseViewHolder> {
    /**
     * Index of the last clicked item; it starts at 0, so the first click clears item 0's flag
     * before selecting its own item.
     */
    private int lastSelect;
    private Callback2<GiftItemBean> listener;

    public GiftPageAdapter(@Nullable List<GiftItemBean> datas) {
        super(R.layout.item_gift_page, datas);
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        // Stable ids come from the bean's hashCode, so ids are only as distinct as those hash
        // codes.
        return getData().get(position).hashCode();
    }

    /**
     * Loads only non-empty URLs starting with "http"; any other value leaves the view cleared by
     * convert. The position tag is written before the fetch so the later callback can compare
     * against it.
     */
    public void loadGiftClear(String url, ImageView imageView, final int position) {
        try {
            if (imageView != null && !TextUtils.isEmpty(url) && url.startsWith("http")) {
                imageView.setTag(R.id.iv_gift_pic, position);
                String path = ImageLoadHelper.getInstance().buildCachePath(url, "gift");
                // Runs once the resource fetch completes; the load is skipped when the host
                // Activity is destroyed or finishing, because Glide rejects loads for a destroyed
                // Activity.
                DownloadManager.fetchResource(imageView.getContext(), path, url, result -> {
                    Context ctx = ContextUtil.unwrapContext(imageView.getContext());
                    if (ctx instanceof Activity && (((Activity) ctx).isDestroyed() || ((Activity) ctx).isFinishing())) return;

                    GlideHelper.loadImageWithCallback(
                            imageView,
                            url,
                            null,
                            new GiftImageCallback(position, imageView)
                    );
                });
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * Static holder of the position and view captured at request time, compared later in
     * applyGiftImage.
     */
    private static final class GiftImageCallback implements GlideHelper.LoadCallback {

        private final int position;
        private final ImageView imageView;

        GiftImageCallback(int position, ImageView imageView) {
            this.position = position;
            this.imageView = imageView;
        }

        @Override
        public void onResourceReady(
                Drawable drawable,
                Transition<? super Drawable> transition
        ) {
            applyGiftImage(position, imageView, drawable, transition);
        }
    }
    // Only applies the drawable if the view has not been recycled for another position meanwhile
    private static void applyGiftImage(
            int position,
            ImageView imageView,
            Drawable drawable,
            Transition<? super Drawable> transition
    ) {
        try {
            // Example: a request starts for position 3, then the cell is rebound to position 7, so
            // the tag reads 7 and the late result is ignored. A missing tag unboxes null and
            // throws, and the catch turns that into a no-op.
            if (position == (int) imageView.getTag(R.id.iv_gift_pic)) {
                imageView.setImageDrawable(drawable);
            }
        } catch (Exception ignored) {
        }
    }
    @Override
    protected void convert(BaseViewHolder helper, GiftItemBean item) {
        View view_bg = helper.getView(R.id.view_bg);
        float rd = AppUtils.dpToPx(10);
        // Eight values as x/y pairs per corner: the first two corners stay square and the last two
        // are rounded by 10dp.
        float[] rds = new float[]{0, 0, 0, 0, rd, rd, rd, rd};
        helper.getView(R.id.iv_bottom_content).setBackground(ShapeDrawables.solidRadiiRect(Color.parseColor("#453A42"), rds));
        TextView tv_count = helper.getView(R.id.tv_count);
        // A count of 5 shows "x5"; zero or negative hides the label.
        if (item.count > 0) {
            tv_count.setVisibility(View.VISIBLE);
            tv_count.setText("x" + item.count);
        } else tv_count.setVisibility(View.GONE);
        View ll_gift_bg = helper.getView(R.id.ll_gift_bg);
        ImageView iv_lucky = helper.getView(R.id.iv_lucky);
        // Both badges are reset to GONE on every bind, because recycled cells would otherwise keep
        // the previous item's badges.
        iv_lucky.setVisibility(View.GONE);
        ImageView iv_s_vip = helper.getView(R.id.iv_s_vip);
        ImageView iv_coin_type = helper.getView(R.id.iv_coin_type);
        if (item.isFreeGift()) {
            iv_coin_type.setImageResource(R.drawable.icon_coin_green);
        } else {
            iv_coin_type.setImageResource(R.drawable.icon_diamond);
        }
        iv_s_vip.setVisibility(View.GONE);
        ImageView iv_gift_pic = helper.getView(R.id.iv_gift_pic);
        // The first func icon ending in "4.png" goes to the lucky badge; otherwise it goes to the
        // VIP badge. A second icon switches on the other badge and is loaded into it.
        if (item.func != null && !item.func.isEmpty()) {
            String img = item.func.get(0).icon;
            if (!TextUtils.isEmpty(img) && img.endsWith("4.png")) {
                iv_lucky.setVisibility(View.VISIBLE);
                ILFactory.getLoader().loadNet(iv_lucky, img, ILoader.Options.defaultCenterOptions());
                if (item.func.size() > 1) {
                    img = item.func.get(1).icon;
                    iv_s_vip.setVisibility(View.VISIBLE);
                    ILFactory.getLoader().loadNet(iv_s_vip, img, ILoader.Options.defaultCenterOptions());
                }
            } else {
                iv_s_vip.setVisibility(View.VISIBLE);
                ILFactory.getLoader().loadNet(iv_s_vip, img, ILoader.Options.defaultCenterOptions());
                if (item.func.size() > 1) {
                    img = item.func.get(1).icon;
                    iv_lucky.setVisibility(View.VISIBLE);
                    ILFactory.getLoader().loadNet(iv_lucky, img, ILoader.Options.defaultCenterOptions());
                }
            }
            // For an Arabic locale the badges are mirrored horizontally.
            if (LanguageChangeHelper.getHelper().isArbLocale()) {
                iv_lucky.setRotationY(180);
                iv_s_vip.setRotationY(180);
            }
        }
        View view_select = helper.getView(R.id.view_select);
        view_select.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#1AFFE1F0"), rd));
        // All eight radii are equal, so every corner gets the same 10dp rounding.
        float[] radii = new float[]{rd, rd, rd, rd, rd, rd, rd, rd};
        view_select.setBackground(ShapeDrawables.solidRadiiRect(Color.parseColor("#1AFFE1F0"), radii));
        // indexOf returns the first equal element, so duplicate equal beans all map to the first
        // one's index; this value is captured by the click listener.
        int position = getData().indexOf(item);
        // The pulse scales from 1.0 to 1.3 and back over 600 ms on every bind of a selected item,
        // so the rebind after a click pulses again.
        if (item.isSelect) {
            ObjectAnimator.ofFloat(iv_gift_pic, View.SCALE_X, 1.0f, 1.3f, 1.0f).setDuration(600).start();
            ObjectAnimator.ofFloat(iv_gift_pic, View.SCALE_Y, 1.0f, 1.3f, 1.0f).setDuration(600).start();
            view_select.setVisibility(View.VISIBLE);
        } else {
            view_select.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_diamond, item.price);
        // Clears the old picture before the asynchronous load, so a recycled cell doesn't show the
        // previous gift.
        iv_gift_pic.setImageResource(0);
        loadGiftClear(item.gimg, iv_gift_pic, position);
        helper.itemView.setOnClickListener(v -> {
            // The old flag is cleared before the new one is set, so clicking the already selected
            // cell still leaves it selected.
            getData().get(lastSelect).isSelect = false;
            item.isSelect = true;
            notifyItemChanged(lastSelect);
            notifyItemChanged(position);
            lastSelect = position;
            if (listener != null) {
                listener.onCallBack(item);
            }
            if (lastSelect == position) {
                ObjectAnimator.ofFloat(iv_gift_pic, View.SCALE_X, 1.0f, 1.3f, 1.0f).setDuration(600).start();
                ObjectAnimator.ofFloat(iv_gift_pic, View.SCALE_Y, 1.0f, 1.3f, 1.0f).setDuration(600).start();
            }
        });
    }

    public void setListener(Callback2<GiftItemBean> listener) {
        this.listener = listener;
    }
}
