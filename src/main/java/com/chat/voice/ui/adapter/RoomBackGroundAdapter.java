/*
 * Binds room background items in one of two forms, chosen per item. Static backgrounds show a
 * picture whose height is fixed in the constructor, plus a selected mark. Dynamic backgrounds show
 * an icon card with a price, day count or remaining-time label and an in-use style. Taps are
 * reported through the base adapter's simpleListener, with the bean's isPlay flag telling a
 * preview tap from a selection tap.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.RoomBackgroundBean;
import com.chat.voice.R;
import com.chat.voice.databinding.ItemRoomBackgroundBinding;

import java.util.List;

import app.util.AppUtils;
import app.util.ShapeDrawables;

public class RoomBackGroundAdapter extends BaseVbAdapter<ItemRoomBackgroundBinding, RoomBackgroundBean> {

    /**
     * Pixel height for static background pictures. It is computed once, from the width passed to
     * the constructor.
     */
    private final int height;

    public RoomBackGroundAdapter(Context context, int width, @Nullable List<RoomBackgroundBean> data) {
        super(context, R.layout.item_room_background, data);
        int cellWidth = (int) ((width - AppUtils.dpToPx(40)) / 2f);
        // Takes half the width minus 40dp as the cell width, then scales it by 667/375. For
        // example, with width 1080 and 40dp equal to 120px, the cell is 480 and the height is 853.
        height = (int) (cellWidth * 667f / 375);
    }

    @Override
    protected void convert(ItemRoomBackgroundBinding vb, RoomBackgroundBean data, int position) {
        // Every part is hidden first because views are reused. The branch below makes visible only
        // what this item needs; an item that is neither static nor dynamic stays empty.
        vb.ivBackground.setVisibility(View.GONE);
        vb.ivSelect.setVisibility(View.GONE);
        vb.flPropItem.setVisibility(View.GONE);
        if (data.isStatic()) {
            vb.ivBackground.setVisibility(View.VISIBLE);
            //调整高度
            FrameLayout.LayoutParams iconLp = (FrameLayout.LayoutParams) vb.ivBackground.getLayoutParams();
            iconLp.height = height;
            vb.ivBackground.setLayoutParams(iconLp);
            //加载图片
            ILFactory.getLoader().loadCornerSkipMemory(data.pic, vb.ivBackground, AppUtils.dpToPx(5));
            // The selected mark follows the bean's own flag, so a selection change shows only once
            // the item is bound again.
            if (data.isSelect()) {
                vb.ivSelect.setVisibility(View.VISIBLE);
            } else {
                vb.ivSelect.setVisibility(View.GONE);
            }
            vb.ivBackground.setOnClickListener(v -> {
                // Static items report the bean without changing isPlay.
                if (simpleListener != null) simpleListener.onCallBack(data);
            });
        } else if (data.isDynamic()) {
            vb.flPropItem.setVisibility(View.VISIBLE);
            //加载图标
            ILFactory.getLoader().loadNet(vb.ivPropIcon, data.pic, ILoader.Options.defaultCenterOptions());
            vb.tvInUse.setVisibility(View.GONE);
            vb.tvPropPrice.setVisibility(View.GONE);
            vb.tvRestTime.setVisibility(View.GONE);
            //标签显示：优先显示剩余时间，否则已使用显示天数、未使用显示价格
            if (TextUtils.isEmpty(data.remain)) {
                if (data.isUsed()) {
                    vb.tvRestTime.setVisibility(View.VISIBLE);
                    vb.tvRestTime.setText(data.getDays());
                } else {
                    vb.tvPropPrice.setVisibility(View.VISIBLE);
                    vb.tvPropPrice.setText(data.getPriceStr());
                }
            } else {
                vb.tvRestTime.setVisibility(View.VISIBLE);
                vb.tvRestTime.setText(data.remain);
            }
            // Used items get the "in use" tag and a stroked outline. Unused items get a plain
            // rounded background.
            if (data.isUsed()) {
                vb.tvInUse.setVisibility(View.VISIBLE);
                int radius = AppUtils.dpToPx(10);
                vb.tvInUse.setBackground(ShapeDrawables.solidRadiiRect(Color.parseColor("#7592F6"),//背景色
                        new float[]{radius, radius, 0, 0,//左上、右上
                                radius, radius, 0, 0//右下、左下
                        }));
                vb.flPropItem.setBackground(ShapeDrawables.horizontalSolidStrokeRect(AppUtils.dpToPx(10), Color.parseColor("#f7f7f7"), Color.parseColor("#7592F6"), AppUtils.dpToPx(1)));
            } else {
                vb.flPropItem.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#f7f7f7"),//背景色
                        AppUtils.dpToPx(10)//半径
                ));

            }
            //设置开始按钮点击事件
            vb.ivPropStart.setOnClickListener(v -> {
                if (simpleListener != null) {
                    // The start button marks the bean with isPlay true before reporting it. This
                    // lets the receiver tell a preview from a selection.
                    data.isPlay = true;
                    simpleListener.onCallBack(data);
                }
            });
            //设置条目点击事件
            vb.flPropItem.setOnClickListener(v -> {
                // Tapping the card itself does nothing for a used item. Otherwise it reports the
                // bean with isPlay false.
                if (simpleListener != null && !data.isUsed()) {
                    data.isPlay = false;
                    simpleListener.onCallBack(data);
                }
            });
        }
    }
}
