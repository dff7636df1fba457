// Stand-in for the XDroidMvp framework (not served): ILoader over Glide 4. Loads for a view whose
// activity is finishing or destroyed are skipped.
package cn.droidlover.xdroidmvp.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.util.ContextUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GlideLoader implements ILoader {

    private static boolean gone(View view) {
        return view == null || ContextUtil.isActivityFinish(view.getContext());
    }

    /**
     * Of the options, this stub reads only the scale type and sets it on the view itself;
     * XDroidMvp's own GlideLoader also puts the options' loading and error images on the request.
     */
    private static void into(RequestBuilder<Drawable> builder, ImageView target, Options options) {
        if (options != null && options.scaleType != null) {
            target.setScaleType(options.scaleType);
        }
        builder.into(target);
    }

    @Override
    public void loadNet(ImageView target, String url) {
        loadNet(target, url, null);
    }

    @Override
    public void loadNet(ImageView target, String url, Options options) {
        if (gone(target)) return;
        into(Glide.with(target).load(url), target, options);
    }

    @Override
    public void loadNetSkipMemory(ImageView target, String url, Options options) {
        if (gone(target)) return;
        into(Glide.with(target).load(url).skipMemoryCache(true), target, options);
    }

    @Override
    public void loadCircle(String url, ImageView target) {
        loadCircle(url, target, null);
    }

    @Override
    public void loadCircle(String url, ImageView target, Options options) {
        if (gone(target)) return;
        into(Glide.with(target).load(url).transform(new CircleCrop()), target, options);
    }

    @Override
    public void loadCircle(int resId, ImageView target, Options options) {
        if (gone(target)) return;
        into(Glide.with(target).load(resId).transform(new CircleCrop()), target, options);
    }

    @Override
    public void loadCircleSkipMemory(String url, ImageView target) {
        if (gone(target)) return;
        into(Glide.with(target).load(url).skipMemoryCache(true).transform(new CircleCrop()), target, null);
    }

    @Override
    public void loadCorner(Object model, ImageView target, int radius) {
        loadCorner(model, target, radius, (Options) null);
    }

    @Override
    public void loadCorner(Object model, ImageView target, int radius, Options options) {
        if (gone(target)) return;
        into(Glide.with(target).load(model).transform(new CenterCrop(), new RoundedCorners(Math.max(radius, 1))), target, options);
    }

    @Override
    public void loadCorner(Object model, ImageView target, int radius, Options options, Context context) {
        if (target == null || ContextUtil.isActivityFinish(context)) return;
        into(Glide.with(context).load(model).transform(new CenterCrop(), new RoundedCorners(Math.max(radius, 1))), target, options);
    }

    @Override
    public void loadCorner(Object model, ImageView target, int radius, RoundedCornersTransformation.CornerType cornerType) {
        if (gone(target)) return;
        into(Glide.with(target).load(model).transform(new CenterCrop(), new RoundedCornersTransformation(radius, 0, cornerType)), target, null);
    }

    @Override
    public void loadCorner(Object model, ImageView target, int radius, Runnable onLoaded) {
        if (gone(target)) return;
        Glide.with(target).load(model).transform(new CenterCrop(), new RoundedCorners(Math.max(radius, 1)))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, @NonNull Target<Drawable> t, boolean isFirstResource) {
                        if (onLoaded != null) onLoaded.run();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model, Target<Drawable> t, @NonNull DataSource dataSource, boolean isFirstResource) {
                        if (onLoaded != null) onLoaded.run();
                        return false;
                    }
                })
                .into(target);
    }

    @Override
    public void loadCornerSkipMemory(String url, ImageView target, int radius) {
        if (gone(target)) return;
        into(Glide.with(target).load(url).skipMemoryCache(true)
                .transform(new CenterCrop(), new RoundedCorners(Math.max(radius, 1))), target, null);
    }

    @Override
    public void loadNinePatch(View target, String url, Options options) {
        if (gone(target) || TextUtils.isEmpty(url)) return;
        Glide.with(target).asBitmap().load(url).into(new CustomViewTarget<View, Bitmap>(target) {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                byte[] chunk = bitmap.getNinePatchChunk();
                if (chunk != null && NinePatch.isNinePatchChunk(chunk)) {
                    view.setBackground(new NinePatchDrawable(view.getResources(), bitmap, chunk, new Rect(), null));
                } else {
                    view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
            }

            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    @Override
    public void loadBlur(String url, ImageView target) {
        if (gone(target)) return;
        into(Glide.with(target).load(url).transform(new BlurTransformation(25, 3), new CenterCrop()), target, null);
    }

    @Override
    public void loadRoomSeat(ImageView target, int defaultRes, String url) {
        if (gone(target)) return;
        if (TextUtils.isEmpty(url)) {
            target.setImageResource(defaultRes);
            return;
        }
        Glide.with(target).load(url).placeholder(defaultRes).error(defaultRes).into(target);
    }

    @Override
    public void clearDiskCache(Context context) {
        Context app = context.getApplicationContext();
        // Glide only clears its disk cache off the main thread.
        new Thread(() -> Glide.get(app).clearDiskCache()).start();
    }

    @Override
    public void clearMemoryCache(Context context) {
        Glide.get(context).clearMemory();
    }
}
