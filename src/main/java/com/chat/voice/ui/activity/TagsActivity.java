/*
 * Lists tags in two parts: the user's own tags are drawn into a container, and all tags appear in
 * a list. Tag icons load as still images or as cached SVGA animations chosen by their URL. The
 * shared SVGA cache is sized to the number of tags when the result arrives. The cache is reset
 * when the screen finishes.
 */
package com.chat.voice.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import presenter.TagsPresenter;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseRvAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.SvgBean;
import com.chat.common.bean.TagDetailBean;
import com.chat.common.bean.TagResult;
import com.chat.common.dialog.MedalDialog;
import com.chat.common.helper.SvgCacheAnimHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityTagsBinding;
import com.chat.voice.databinding.ItemTagsBinding;

import java.util.List;

import app.util.ShapeDrawables;

import app.util.AppUtils;

import app.chat.game.DeepLinkRouter;

public class TagsActivity extends BaseActivity<ActivityTagsBinding, TagsPresenter> {

    @Override
    public void finish() {
        // Clears the shared SVGA helper so cached animations from this screen do not outlive it.
        SvgCacheAnimHelper.getInstance().reset();
        super.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tags;
    }

    @Override
    protected View getRootLayoutId() {
        return findViewById(R.id.cl_root);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // tagInfo is the public entry that takes the loaded result and fills the screen.
        getP().loadTags();
    }

    @Override
    protected boolean isTextDark() {
        return false;
    }

    public void tagInfo(TagResult result) {
        if (result != null) {
            if (result.allTags != null && !result.allTags.isEmpty()) {
                // The cache capacity equals the tag count so every tag's animation can stay
                // cached; an empty or null list leaves the capacity unchanged.
                SvgCacheAnimHelper.getInstance().setMaxCacheCount(result.allTags.size());
            }
            // The width passed is the screen width minus 32dp, the space the user's tags are laid
            // out in.
            DeepLinkRouter.showTags(screenWidth - AppUtils.dpToPx(32), result.myTags,
                    vb.clTags);

            // A fresh adapter is built on every result.
            vb.rvTags.setAdapter(new TagsAdapter(context, result.allTags));
        }
    }

    public static class TagsAdapter extends BaseRvAdapter<ItemTagsBinding, TagDetailBean, TagsAdapter.TagViewHolder> {

        public TagsAdapter(Context mContext, List<TagDetailBean> dataList) {
            super(mContext, dataList);
        }

        public static class TagViewHolder extends BaseViewHolder<ItemTagsBinding, TagDetailBean> {

            public TagViewHolder(ItemTagsBinding viewBinding) {
                super(viewBinding);
            }

            @Override
            public void setData(TagDetailBean bean, int pos) {
                // Rounded 8dp card with a dark fill and a 1dp lighter stroke, set again on every
                // bind.
                viewBinding.clItem.setBackground(ShapeDrawables.horizontalSolidStrokeRect(AppUtils.dpToPx(8),
                        Color.parseColor("#1B1833"), Color.parseColor("#2D2A4B"), AppUtils.dpToPx(1)));

                if (!TextUtils.isEmpty(bean.icon)) {
                    // The check is by substring and ".png" is tested first; an icon matching
                    // neither leaves the view as it was, which a recycled holder may still show.
                    if (bean.icon.contains(".png")) {
                        ILFactory.getLoader().loadNet(viewBinding.ivTagAnim, bean.icon,
                                ILoader.Options.defaultCenterOptions());
                    } else if (bean.icon.contains(".svga")) {
                        SvgCacheAnimHelper.getInstance().playInView(SvgBean.build(bean.icon, true), viewBinding.ivTagAnim);
                    }
                }
                // The dialog needs an Activity, taken from the item view's context by cast.
                viewBinding.clItem.setOnClickListener(v -> new MedalDialog((Activity) viewBinding.getRoot().getContext()).showTagDetail(bean));
            }
        }

        @Override
        public void onViewAttachedToWindow(@NonNull TagViewHolder holder) {
            super.onViewAttachedToWindow(holder);
            // Restarts the animation each time a row scrolls back into view, since detached rows
            // may have stopped it.
            holder.viewBinding.ivTagAnim.startAnimation();
        }
    }
}
