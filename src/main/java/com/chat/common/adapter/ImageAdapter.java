/*
 * ViewPager adapter that shows one image page per URL, keeping its own copy of the list. Pages are
 * inflated on demand; .webp URLs load through Glide and others through the generic loader. A tap
 * reports the page index to the listener. Because getItemPosition returns POSITION_NONE,
 * updateData rebuilds every page.
 */
package com.chat.common.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.R;
import com.chat.common.helper.ChatViewHelper;

import java.util.ArrayList;
import java.util.List;

import callback.Callback2;

import app.image.GlideHelper;

public class ImageAdapter extends PagerAdapter {

    /**
     * Own copy, so later changes to the caller's list don't affect the count until updateData.
     */
    private final List<String> imageList = new ArrayList<>();
    private Callback2<Integer> listener;

    public ImageAdapter(List<String> imageList) {
        if (imageList != null) this.imageList.addAll(imageList);
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes ViewPager destroy and re-create each page on notifyDataSetChanged,
        // so a new URL at the same index is shown.
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = ChatViewHelper.inflateView(container.getContext(), R.layout.view_image);
        ImageView iv_image = view.findViewById(R.id.iv_image);
        // A page for an empty URL stays in the pager but is hidden and not clickable.
        iv_image.setVisibility(View.GONE);
        String imageUrl = imageList.get(position);
        if (!TextUtils.isEmpty(imageUrl)) {
            iv_image.setVisibility(View.VISIBLE);
            if (imageUrl.endsWith(".webp")) {
                GlideHelper.loadWebp(iv_image, imageUrl, null);
            } else ILFactory.getLoader().loadNet(iv_image, imageUrl);
            iv_image.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onCallBack(position);
                }
            });
        }
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as the key.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public void updateData(List<String> imageList) {
        // A null list is ignored and keeps the old data; an empty list clears all pages.
        if (imageList != null) {
            this.imageList.clear();
            this.imageList.addAll(imageList);
            notifyDataSetChanged();
        }
    }

    public void setListener(Callback2<Integer> listener) {
        this.listener = listener;
    }
}
