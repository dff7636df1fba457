/*
 * Binds one page of sticker cells, choosing how to load each file by its extension and reporting a
 * tapped cell to the listener given through setListener. Animated WebP and SVGA files fall back to
 * a static PNG of the same name when the device reports low memory.
 */
package com.chat.common.adapter;

import android.content.Context;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.bean.FaceBean;
import com.chat.common.bean.SvgBean;
import com.chat.common.databinding.ItemEmoBinding;
import com.chat.common.helper.SvgCacheAnimHelper;

import java.util.List;

import app.resource.AnimPathResolver;

import callback.Callback2;

import app.util.AppUtils;

import app.image.GlideHelper;

public class EmoAdapter extends BaseRvAdapter<ItemEmoBinding, FaceBean, EmoAdapter.EmoViewHolder> {

    /**
     * Extensions matched against the end of FaceBean.name; a name ending in none of them loads no
     * image but is still clickable.
     */
    public static final String SVG = ".svga", PNG = ".png", WEBP = ".webp";
    private Callback2<FaceBean> listener;

    public EmoAdapter(Context context, List<FaceBean> list) {
        super(context, list);
    }

    /**
     * Resource folder passed to AnimPathResolver: the bean's own moduleDir for extensive beans,
     * otherwise the shared "others" folder.
     */
    private String getModule(FaceBean bean) {
        if (bean.isExtensive()) {
            return bean.moduleDir;
        }
        return "others";
    }

    public void setListener(Callback2<FaceBean> listener) {
        this.listener = listener;
    }

    public class EmoViewHolder extends BaseViewHolder<ItemEmoBinding, FaceBean> {

        public EmoViewHolder(ItemEmoBinding binding) {
            super(binding);
        }

        @Override
        public void setData(FaceBean item, int position) {
            Context context = viewBinding.getRoot().getContext();
            if (item.name.endsWith(WEBP)) {
                if (AppUtils.checkLowMemory(context)) {
                    // On low memory the extension is swapped, so "smile.webp" loads "smile.png" as
                    // a plain image instead of decoding the animation.
                    ILFactory.getLoader().loadNet(viewBinding.ivEmoSelect, AnimPathResolver.resourceUrl(item.name.replace(WEBP, PNG), getModule(item)));
                } else {
                    GlideHelper.loadWebp(viewBinding.ivEmoSelect, AnimPathResolver.resourceUrl(item.name, getModule(item)), null);
                }
            } else if (item.name.endsWith(SVG)) {
                if (AppUtils.checkLowMemory(context)) {
                    ILFactory.getLoader().loadNet(viewBinding.ivEmoSelect, AnimPathResolver.resourceUrl(item.name.replace(SVG, PNG), getModule(item)));
                } else {
                    // Plays the SVGA animation through the shared cache helper rather than the
                    // image loader.
                    SvgCacheAnimHelper.getInstance().playInView(SvgBean.build(AnimPathResolver.resourceUrl(item.name, getModule(item))), viewBinding.ivEmoSelect);
                }
            } else if (item.name.endsWith(PNG)) {
                ILFactory.getLoader().loadNet(viewBinding.ivEmoSelect, AnimPathResolver.resourceUrl(item.name, getModule(item)));
            }
            viewBinding.ivEmoSelect.setOnClickListener(v -> {
                if (listener != null) listener.onCallBack(item);
            });
        }
    }
}
