/*
 * Shows picked images in three square columns, followed by a placeholder entry with an empty
 * displayName that acts as the add button. The constructor appends that placeholder to the data.
 * In convert, a placeholder draws an add icon that fires the listener with an empty string. A real
 * image shows a delete icon that removes its entry and appends a new placeholder if the list no
 * longer ends with one.
 */
package com.chat.voice.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.UploadFileBean;
import com.chat.voice.R;

import java.util.List;

import callback.Callback2;

import app.util.AppUtils;

public class AddImageAdapter extends BaseQuickAdapter<UploadFileBean, BaseViewHolder> {

    private int width;

    public AddImageAdapter(int screenWidth, @Nullable List<UploadFileBean> data) {
        super(R.layout.item_add_image, data);
        getData().add(new UploadFileBean(""));
        // The screen width minus 46dp of gaps is split into three columns. For example, 1080 with
        // dpToPx(46) = 138 gives (1080 - 138) / 3 = 314 pixels per cell.
        width = (screenWidth - AppUtils.dpToPx(46)) / 3;
    }

    private Callback2 listener;

    public void setListener(Callback2<String> listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, UploadFileBean item) {
        View view = helper.getView(R.id.fl_item);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        // Height and width are both set to the column size so every cell is square.
        params.height = params.width = width;
        view.setLayoutParams(params);
        View vDelete = helper.getView(R.id.iv_photo_delete);
        ImageView imageView = helper.getView(R.id.iv_image);
        //如果照片为空，展示添加
        if (TextUtils.isEmpty(item.displayName)) {
            imageView.setImageResource(com.chat.common.R.drawable.icon_add_image);
            vDelete.setVisibility(View.GONE);
            imageView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onCallBack("");
                }
            });
        } else {
            vDelete.setVisibility(View.VISIBLE);
            ILFactory.getLoader().loadCorner(item.displayName, imageView, AppUtils.dpToPx(10));
            vDelete.setOnClickListener(v -> {
                getData().remove(getData().indexOf(item));
                // After removal the last entry is checked. If it holds an image, no placeholder
                // was present, so a new one is added to put an add cell back at the end.
                UploadFileBean fileBean = getData().get(getData().size() - 1);
                if (!TextUtils.isEmpty(fileBean.displayName)) {
                    getData().add(new UploadFileBean(""));
                }
                notifyDataSetChanged();
            });
        }
    }

}
