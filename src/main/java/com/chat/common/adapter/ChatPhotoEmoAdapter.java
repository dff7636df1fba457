/*
 * Shows the chat's photo-sticker grid: each cell is a square image sized from the screen width, a
 * cell with an empty url is drawn as a tinted upload tile, and a long press on a deletable sticker
 * opens a preview panel with a delete button. One index, longClickPos, records which cell has its
 * panel open, and taps and deletes reset it. Both report the item to simpleListener, with isSend
 * or isDelete set to say which action happened.
 */
package com.chat.common.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.ImageViewCompat;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.R;
import com.chat.common.bean.EmoBean;
import com.chat.common.databinding.ItemEmoListBinding;

import app.util.AppUtils;
import app.util.ShapeDrawables;

public class ChatPhotoEmoAdapter extends BaseVbAdapter<ItemEmoListBinding, EmoBean> {

    /**
     * Fill colour and plus-icon tint of the upload tile; both are 0 until setUploadColor supplies
     * them and redraws every row.
     */
    private int uploadColor = 0, uploadXColor = 0;
    private final int itemSize;
    /**
     * Position whose preview panel is open, or -1 when none is.
     */
    private int longClickPos = -1;

    public ChatPhotoEmoAdapter(Context context) {
        super(context, R.layout.item_emo_list);
        // Cell edge scaled from a 375-wide design where it is 72: a 1080-pixel screen gives 1080 *
        // 72 / 375 = 207.36, truncated to 207. The context must be an Activity for the cast.
        itemSize = (int) ((AppUtils.getScreenWidth((Activity) context) * 72 / 375f));
    }

    public void setUploadColor(int color, int xColor) {
        this.uploadColor = color;
        this.uploadXColor = xColor;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ItemEmoListBinding binding, EmoBean item, int position) {
        if (longClickPos == position) {
            binding.llActionEmo.setVisibility(View.VISIBLE);
            ILFactory.getLoader().loadCorner(item.url, binding.ivEmoBig, AppUtils.dpToPx(10));
        } else {
            binding.llActionEmo.setVisibility(View.GONE);
        }
        ViewGroup.LayoutParams params = binding.ivEmo.getLayoutParams();
        params.width = params.height = itemSize;
        binding.ivEmo.setLayoutParams(params);

        ViewGroup.LayoutParams clParams = binding.clItem.getLayoutParams();
        binding.clItem.setLayoutParams(clParams);
        // An empty url marks the upload entry, so it gets the solid tile and a visible icon
        // instead of a loaded image.
        if (TextUtils.isEmpty(item.url)) {
            binding.ivEmo.setImageDrawable(ShapeDrawables.solidRoundRect(uploadColor, AppUtils.dpToPx(16)));
            binding.ivEmoX.setVisibility(View.VISIBLE);
            ImageViewCompat.setImageTintList(binding.ivEmoX, ColorStateList.valueOf(uploadXColor));
        } else {
            ILFactory.getLoader().loadCorner(item.url, binding.ivEmo, AppUtils.dpToPx(10));
            binding.ivEmoX.setVisibility(View.GONE);
        }
        binding.llActionEmo.setBackground(ShapeDrawables.horizontalSolidStrokeRect(AppUtils.dpToPx(8), Color.WHITE, Color.parseColor("#eeeeee"), 1));
        binding.ivEmo.setOnClickListener(v -> {
            if (simpleListener != null) {
                item.isSend = true;
                item.isDelete = false;
                simpleListener.onCallBack(item);
                // Sending closes any open panel, and every row is rebound so the row that had it
                // open hides it.
                if (longClickPos >= 0) {
                    longClickPos = -1;
                    notifyItemRangeChanged(0, getData().size());
                }
            }
        });
        binding.ivDelete.setOnClickListener(v -> {
            if (simpleListener != null) {
                item.isSend = false;
                item.isDelete = true;
                simpleListener.onCallBack(item);
            }
            longClickPos = -1;
            binding.llActionEmo.setVisibility(View.GONE);
            remove(position);
        });
        binding.ivEmo.setOnLongClickListener(v -> {
            // Only stickers with a url and canDelete react; returning false leaves the long press
            // unconsumed for upload tiles and fixed stickers.
            if (!TextUtils.isEmpty(item.url) && item.canDelete) {
                if (longClickPos == position) {
                    binding.llActionEmo.setVisibility(View.GONE);
                } else {
                    longClickPos = position;
                    notifyItemRangeChanged(0, getData().size());
                }
                return true;
            }
            return false;
        });
    }
}
