/*
 * Shows event banners in a list, sizing each image from the screen width. Tapping a banner opens
 * its link through the deep-link router.
 */
package com.chat.voice.ui.adapter;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.ActivityBannerBean;
import com.chat.common.helper.ImageLoadHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.ItemMainEventsBinding;

import java.util.List;

import app.chat.game.DeepLinkRouter;
import app.util.AppUtils;

public class MainEventsAdapter extends BaseVbAdapter<ItemMainEventsBinding, ActivityBannerBean> {
    private int screenWidth;

    public MainEventsAdapter(Context context, @Nullable List<ActivityBannerBean> data) {
        super(context, R.layout.item_main_events, data, true);
        // The cast needs an Activity context. The stored value is the screen width minus 24 dp.
        screenWidth = AppUtils.getScreenWidth((Activity) context) - AppUtils.dpToPx(24);
    }

    @Override
    protected void convert(ItemMainEventsBinding binding, ActivityBannerBean item, int position) {
        // Integer arithmetic truncates: a width of 1056 gives 1056 * 90 / 350 = 271.
        AppUtils.setViewWidth(binding.ivImage, screenWidth * 90 / 350);
        ImageLoadHelper.getInstance().loadBanner(item.img, binding.ivImage);
        binding.ivImage.setOnClickListener(v -> {
            DeepLinkRouter.handleLink(binding.getRoot().getContext(), item.link);
        });
    }
}
