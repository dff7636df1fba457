/*
 * Lets the user switch the room's seat layout type, starting from a RoomTypeResult passed in the
 * intent. The result holds the current type and the list of available types. The current entry is
 * preselected and previewed, and tapping another preview updates selectType and the large preview.
 * The use button is enabled only while the choice differs from the current type. Confirming its
 * dialog saves the type through RoomManager and closes the screen.
 */
package com.chat.voice.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseAdapter;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.RoomTypeBean;
import com.chat.common.bean.RoomTypeResult;
import com.chat.common.dialog.CommonTwoBtnDialog;
import com.chat.voice.databinding.ActivityRoomChangeSeatBinding;
import com.chat.voice.databinding.ItemRoomTypeBinding;

import java.util.Iterator;
import java.util.List;

import app.chat.game.RoomManager;

import app.util.AppUtils;
import app.util.ShapeDrawables;

import callback.Callback2;

public class RoomChangeSeatActivity extends BaseActivity<ActivityRoomChangeSeatBinding, Object> {

    /**
     * result holds the room's current type and the options; selectType starts at 0 and only
     * changes when an item is tapped.
     */
    private RoomTypeResult result;
    private int selectType;

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.activity_room_change_seat;
    }

    @Override
    protected View getRootLayoutId() {
        return findViewById(com.chat.voice.R.id.ll_container);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        result = getIntent().getParcelableExtra("PARCELABLE");

        if (result != null) {
            if (result.config != null) {
                for (RoomTypeBean typeBean : result.config) {
                    // Only the first config entry matching the current type is marked and
                    // previewed; with no match nothing is preselected and no preview image is
                    // loaded.
                    if (typeBean.type == result.type) {
                        typeBean.isSelect = true;
                        ILFactory.getLoader().loadNet(vb.ivRoomPreview, typeBean.icon, ILoader.Options.defaultCenterOptions());
                        break;
                    }
                }
            }

            BaseAdapter adapter = new RoomTypeAdapter(context, result.config);
            adapter.setListener((Callback2<RoomTypeBean>) info -> {
                selectType = info.type;
                setUseStatus(selectType);
                ILFactory.getLoader().loadNet(vb.ivRoomPreview, info.icon, ILoader.Options.defaultCenterOptions());
            });
            vb.rvType.setAdapter(adapter);

            // Saving goes through RoomManager with selectType and closes the screen; no activity
            // result is set here.
            vb.tvUse.setOnClickListener(v -> CommonTwoBtnDialog.create(context).setHintText(getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_910))
                    .setOnSureListener(sureButton -> {
                        RoomManager.getInstance().saveRoomType(selectType);
                        finish();
                    }).show());

            // Disables the button at start, so it can only be pressed after a different type is
            // tapped. For example, with current type 2, tapping type 3 enables it with the theme
            // background, and tapping 2 again turns it gray and disabled.
            setUseStatus(result.type);
        }
    }

    private void setUseStatus(int type) {
        if (result != null) {
            vb.tvUse.setEnabled(result.type != type);
            if (result.type == type) {
                vb.tvUse.setBackgroundResource(com.chat.common.R.drawable.shape_btn_gray);
            } else {
                vb.tvUse.setBackgroundResource(com.chat.common.R.drawable.shape_btn_theme);
            }
        }
    }

    private static class RoomTypeAdapter extends BaseVbAdapter<ItemRoomTypeBinding, RoomTypeBean> {

        public RoomTypeAdapter(Context mContext, @Nullable List<RoomTypeBean> data) {
            super(mContext, com.chat.voice.R.layout.item_room_type, data);
        }

        @Override
        protected void convert(ItemRoomTypeBinding helper, RoomTypeBean item, int position) {
            // A green 2dp stroke frame marks the selected item; other rows hide the frame
            // entirely.
            if (item.isSelect) {
                helper.viewSelect.setVisibility(View.VISIBLE);
                helper.viewSelect.setBackground(ShapeDrawables.horizontalStrokeRect(0, Color.parseColor("#2CFC03"), AppUtils.dpToPx(2)));
            } else {
                helper.viewSelect.setVisibility(View.GONE);
            }
            helper.tvRoomType.setText(item.name);
            ILFactory.getLoader().loadNet(helper.ivRoomSeatPreview, item.icon, ILoader.Options.defaultCenterOptions());

            // Only the preview image reacts to taps, not the whole row.
            helper.ivRoomSeatPreview.setOnClickListener(v -> selectItem(item, v));
        }

        private void selectItem(RoomTypeBean itemInfo, View v) {
            // All flags are cleared before the tapped one is set, so at most one item is selected.
            // The listener runs before the full-range refresh redraws every row's frame.
            for (RoomTypeBean info : getData()) {
                info.isSelect = false;
            }
            itemInfo.isSelect = true;
            Callback2<RoomTypeBean> simpleListener = this.simpleListener;
            if (simpleListener != null) simpleListener.onCallBack(itemInfo);
            notifyItemRangeChanged(0, getData().size());
        }
    }
}
