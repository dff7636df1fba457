/*
 * Manages two photo slots: only the first two entries are drawn, and any later rows are hidden. An
 * entry with no path is an add slot. It shows a loading ring while isLoading is set, and otherwise
 * an add icon that fires the listener with ADD_PHOTO. An entry with a path shows its image and a
 * delete button that, after confirmation, removes it and fires REMOVE_PHOTO. getPicPath joins the
 * stored paths with commas for the caller.
 */
package com.chat.voice.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.AddPhotoBean;
import com.chat.common.dialog.CommonTwoBtnDialog;
import com.chat.common.view.RingColorView;
import com.chat.voice.R;

import java.util.List;

import callback.Callback2;

import app.util.AppUtils;

public class AddPhotoAdapter extends BaseQuickAdapter<AddPhotoBean, BaseViewHolder> {

    /**
     * These codes are passed to the listener so the host can tell an add request from a completed
     * removal.
     */
    public static final int ADD_PHOTO = 1;
    public static final int REMOVE_PHOTO = 2;

    public AddPhotoAdapter(@Nullable List<AddPhotoBean> data) {
        super(R.layout.item_add_photo, data);
    }

    //整理出当前图片集合
    public String getPicPath() {
        // Entries with an empty path are skipped. A comma goes after a non-empty path unless it is
        // the last entry, so paths [a, b] give "a,b" and an empty list gives "".
        List<AddPhotoBean> data = getData();
        StringBuilder builder = new StringBuilder();
        int size = data.size();
        for (int i = 0; i < size; i++) {
            if (!TextUtils.isEmpty(data.get(i).path)) {
                builder.append(data.get(i).path);
                if (i < size - 1) {
                    builder.append(",");
                }
            }
        }
        return builder.toString();
    }

    private Callback2<Integer> listener;

    public void setListener(Callback2<Integer> listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddPhotoBean item) {
        RingColorView progressBar = helper.getView(R.id.progress_bar);
        // Progress, image and item visibility are all reset first because holders are recycled
        // between entries.
        progressBar.setVisibility(View.GONE);
        ImageView imageView = helper.getView(R.id.iv_photo);
        imageView.setImageResource(0);
        ImageView ivSubmit = helper.getView(R.id.iv_photo_delete);
        //默认显示
        helper.itemView.setVisibility(View.VISIBLE);
        // indexOf finds the item by equality in the current data, so only entries at index 0 and 1
        // are rendered. With equal duplicates, the first match decides.
        if (getData().indexOf(item) <= 1) {
            if (TextUtils.isEmpty(item.path)) {
                ivSubmit.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onCallBack(ADD_PHOTO);
                    }
                });
                ivSubmit.setImageResource(com.chat.common.R.drawable.icon_photo_add);
                //加载时没有添加按钮，且展示加载进度
                if (item.isLoading) {
                    // While an upload runs, the add button is replaced by the playing
                    // RingColorView, and the image is disabled so it takes no clicks.
                    ivSubmit.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.playLoading();
                    imageView.setEnabled(false);
                } else {
                    ivSubmit.setVisibility(View.VISIBLE);
                    imageView.setEnabled(true);
                    imageView.setImageResource(com.chat.common.R.drawable.icon_add_photo);
                    //添加图片
                    imageView.setOnClickListener(v -> {
                        if (listener != null) {
                            listener.onCallBack(ADD_PHOTO);
                        }
                    });
                }
            } else {
                // This clears the add listener that a previous binding may have left on this
                // recycled view.
                imageView.setOnClickListener(null);
                ivSubmit.setVisibility(View.VISIBLE);
                ivSubmit.setImageResource(com.chat.common.R.drawable.icon_photo_delete);
                //弹出删除提示，确定以后删除，并且刷新集合
                ivSubmit.setOnClickListener(v -> {
                    CommonTwoBtnDialog.create((Activity) mContext)
                            .setHint(com.chat.common.R.string.HIMME_TRANSLATE_APP_71)
                            .setButtons(com.chat.common.R.string.HIMME_TRANSLATE_APP_66, com.chat.common.R.string.HIMME_TRANSLATE_APP_29)
                            .setOnSureListener(v1 -> {
                                // The index is looked up again on confirmation because the list
                                // may have changed while the dialog was open. An item that is
                                // missing or out of range is ignored.
                                int index = getData().indexOf(item);
                                if (index >= 0 && index < getData().size()) {
                                    // BaseQuickAdapter.remove drops the entry from the data and
                                    // notifies the removal, so the listener runs after the list
                                    // has shrunk.
                                    remove(index);
                                    if (listener != null) {
                                        listener.onCallBack(REMOVE_PHOTO);
                                    }
                                }
                            }).show();
                });
                //加载图片
                ILFactory.getLoader().loadCorner(item.path, imageView, AppUtils.dpToPx(10));
            }
        } else {
            //非前两位 隐藏
            helper.itemView.setVisibility(View.GONE);
        }
    }

}
