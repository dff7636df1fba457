/*
 * Lists local videos as rounded thumbnails with a duration label. Each thumbnail loads from a
 * MediaStore content URI built from the item's id. A tap reports the item's file path to the
 * VideoSelectListener, and taps do nothing until a listener is set.
 */
package com.chat.voice.ui.adapter;

import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.LocalVideoBean;

import java.util.List;

import app.util.AppUtils;

public class VideoAdapter extends BaseQuickAdapter<LocalVideoBean, BaseViewHolder> {
    VideoSelectListener listener;

    public VideoAdapter(final List<LocalVideoBean> mdatas) {
        super(com.chat.voice.R.layout.item_video_select, mdatas);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalVideoBean item) {
        ImageView iv_media_video = (ImageView) helper.getView(com.chat.voice.R.id.iv_media_video);
        TextView tv_duration = (TextView) helper.getView(com.chat.voice.R.id.tv_duration);
        tv_duration.setText(formatMillisec(item.duration));
        ILFactory.getLoader().loadCorner(getUri(item.id), iv_media_video, AppUtils.dpToPx(5));

        helper.itemView.setOnClickListener(v -> {
            if(listener != null){
                listener.onSelect(item.path);
            }
        });
    }

    /**
     * Hours are always shown and padded to two digits; values of 10 or more print in full. For
     * 3725000 ms: 3725 s, 62 min and 1 h, then minute 62 % 60 = 2 and second 3725 % 60 = 5, giving
     * "01:02:05".
     */
    public String formatMillisec(long msec) {
        long second = msec / 1000;
        long minute = second / 60; //取整，分
        long hour = minute / 60;//取整，时
        minute = minute % 60;//取余，分
        second = second % 60;//取余秒

        String hourStr;
        if (hour >= 10) {
            hourStr = "" + hour + ":";
        } else {
            hourStr = "" + "0" + hour + ":";
        }

        String minuteStr;
        if (minute >= 10) {
            minuteStr = hourStr + minute + ":";
        } else {
            minuteStr = hourStr + "0" + minute + ":";
        }

        String secondStr;
        if (second >= 10) {
            secondStr = minuteStr + second;
        } else {
            secondStr = minuteStr + "0" + second;
        }
        return secondStr;
    }

    public Uri getUri(String id){
        Uri uri= MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        Uri withAppendedPath = Uri.withAppendedPath(uri, id);
        return withAppendedPath;
    }

    public void setOnSelectChangedListener(VideoSelectListener listener) {
        this.listener = listener;
    }

    public interface VideoSelectListener {
        void onSelect(String path);
    }

}
