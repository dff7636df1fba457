/*
 * Holds feedback attachment images in a list where a bean with no displayName acts as the "add"
 * slot. The constructor appends one such slot. Tapping it opens the image picker, after a storage
 * permission check on versions before Android 13. Filled slots show the image with rounded corners
 * and a delete button. If a deletion leaves the list empty, an add slot is put back.
 */
package com.chat.voice.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.UploadFileBean;
import com.chat.common.helper.ImagePickerHelper;
import com.chat.voice.R;
import com.netease.nim.uikit.helper.PermissionHelper;

import java.util.List;

import app.util.AppUtils;
import app.util.ShapeDrawables;
import app.util.ToastUtil;

public class FeedbackAdapter extends BaseQuickAdapter<UploadFileBean, BaseViewHolder> {
    public FeedbackAdapter(@Nullable List<UploadFileBean> data) {
        super(R.layout.item_feedback, data);
        // Appends the add slot after any beans passed in, so the backing list must be mutable.
        getData().add(new UploadFileBean());
    }

    @Override
    protected void convert(BaseViewHolder helper, UploadFileBean item) {
        helper.getView(R.id.fl_image).setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#f7f7f7"),AppUtils.dpToPx(6)));
        ImageView ivImage = helper.getView(R.id.iv_image);
        ImageView ivDeleteImage = helper.getView(R.id.iv_delete_image);
        ImageView ivAddImage = helper.getView(R.id.iv_add_image);
        // An empty displayName marks the add slot.
        if (TextUtils.isEmpty(item.displayName)) {
            ivAddImage.setVisibility(View.VISIBLE);
            ivAddImage.setOnClickListener(v -> {
                // On Android 13 and later the picker dialog opens directly, with no storage
                // permission check.
                if (AppUtils.isTiramisuOrLater()) {
                    ImagePickerHelper.getInstance().showPickDialog();
                } else {
                    PermissionHelper.checkStoragePermission((Activity) mContext, isOk -> {
                        // The limit of 4 counts the add slot, so at most 3 images can be chosen.
                        // With 2 images plus the add slot, size is 3 and the limit passed is 1.
                        if (4 - getData().size() > 0) {
                            ImagePickerHelper.getInstance().setShowCamera(false).setSelectLimit(4 - getData().size()).startImageGridDefault((Activity) mContext);
                        } else {
                            // When no room is left, the toast shows the limit text with 3 filled
                            // in.
                            ToastUtil.showToast(mContext, AppUtils.replacePlaceholder(mContext.getString(com.chat.common.R.string.ip_select_limit), "3"));
                        }
                    });
                }
            });
            ivDeleteImage.setVisibility(View.GONE);
            // Clears any image left over from a recycled filled cell.
            ivImage.setImageResource(0);
        } else {
            ILFactory.getLoader().loadCorner(item.displayName, ivImage, AppUtils.dpToPx(6));
            ivAddImage.setVisibility(View.GONE);
            ivDeleteImage.setVisibility(View.VISIBLE);
            ivDeleteImage.setOnClickListener(v -> {
                // Removes the row at its current layout position, read when the click happens.
                remove(helper.getLayoutPosition());
                // If removal leaves nothing, a new add slot is inserted and all rows are refreshed
                // so the user can pick again.
                if (getData().isEmpty()) {
                    getData().add(new UploadFileBean());
                    notifyItemRangeChanged(0,getData().size());
                }
            });
        }
    }
}
