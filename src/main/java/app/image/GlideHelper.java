/*
 * Loads images with Glide into views or callbacks, checking whether the context's Activity is
 * finishing both before the request and again in each target event, so late results are dropped.
 * loadImage binds straight to an ImageView; loadImageWithCallback and loadWebpLooped decode at the
 * container's current size and report through LoadCallback, whose optional methods default to
 * no-ops in LoadCallbacks. loadWebpLooped also sets the loop count of animated WebP results and
 * can run a Runnable when a finite loop ends, with ViewLoadCallback as its fallback that puts the
 * drawable into an ImageView.
 */
package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import cn.droidlover.xdroidmvp.util.ContextUtil;

public class GlideHelper {
    /**
     * Glide.with(imageView) ties the request to the view, and null options keep Glide's defaults.
     */
    public static void loadImage(@NonNull ImageView imageView, String url, @Nullable RequestOptions options) {
        if (ContextUtil.isActivityFinish(imageView.getContext())) {
            return;
        }
        RequestBuilder<Drawable> builder = Glide
                .with(imageView)
                .load(url);
        if (options != null) {
            builder = builder.apply(options);
        }
        builder.into(imageView);
    }

    /**
     * 图片加载的回调监听。
     */
    public interface LoadCallback {

        default void onLoadCleared(@Nullable Drawable placeholder) {
            LoadCallbacks.onLoadCleared(this, placeholder);
        }

        default void onLoadFailed(@Nullable Drawable errorDrawable) {
            LoadCallbacks.onLoadFailed(this, errorDrawable);
        }

        default void onLoadStarted(@Nullable Drawable placeholder) {
            LoadCallbacks.onLoadStarted(this, placeholder);
        }

        /**
         * The only method implementers must supply; the other three default to no-ops.
         */
        void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition);
    }

    public static void loadImageWithCallback(@NonNull View container,
                                             String url, @Nullable RequestOptions options,
                                             @NonNull GlideHelper.LoadCallback callback) {
        // The unwrapped context is both checked and handed to Glide, so the request follows that
        // context's lifecycle.
        Context context = container.getContext();
        context = ContextUtil.unwrapContext(context);
        if (ContextUtil.isActivityFinish(context)) {
            return;
        }
        // The container's current pixel width and height become the decode size.
        RequestBuilder<Drawable> builder = Glide.with(context)
                .load(url)
                .override(container.getWidth(), container.getHeight());
        if (options != null) {
            builder = builder.apply(options);
        }
        // Copied to an effectively final local so the anonymous target can read it.
        Context finalContext = context;
        builder.into(new CustomTarget<Drawable>() {
            // Every event repeats the finishing check because it can arrive after the screen has
            // closed.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                if (ContextUtil.isActivityFinish(finalContext)) {
                    return;
                }
                callback.onLoadCleared(placeholder);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (ContextUtil.isActivityFinish(finalContext)) {
                    return;
                }
                super.onLoadFailed(errorDrawable);
                callback.onLoadFailed(errorDrawable);
            }

            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                if (ContextUtil.isActivityFinish(finalContext)) {
                    return;
                }
                super.onLoadStarted(placeholder);
                callback.onLoadStarted(placeholder);
            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                if (ContextUtil.isActivityFinish(finalContext)) {
                    return;
                }
                callback.onResourceReady(resource, transition);
            }
        });
    }

    /**
     * Plays an animated result once and runs nothing at the end.
     */
    public static void loadWebp(@NonNull View container,
                                String url, @Nullable GlideHelper.LoadCallback callback) {
        loadWebpLooped(container, url, 1, null, callback);
    }

    /**
     * A null callback falls back to ViewLoadCallback, which sets the result into the container
     * only when it is an ImageView.
     */
    public static void loadWebpLooped(@NonNull View container,
                                      String url, int loopCount, Runnable onEnd,
                                      @Nullable GlideHelper.LoadCallback callback) {
        Context context = container.getContext();
        context = ContextUtil.unwrapContext(context);
        if (ContextUtil.isActivityFinish(context)) {
            return;
        }
        LoadCallback loadCallback;
        if (callback == null) {
            loadCallback = new ViewLoadCallback(container);
        } else {
            loadCallback = callback;
        }
        RequestBuilder<Drawable> builder = Glide.with(context)
                .load(url)
                .override(container.getWidth(), container.getHeight());

        // An optional transform center-crops animated WebP frames, while drawable types with no
        // matching transform still load instead of failing.
        builder = builder.optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(new CenterCrop()));
        Context finalContext = context;
        builder.into(new CustomTarget<Drawable>() {
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                if (ContextUtil.isActivityFinish(finalContext)) {
                    return;
                }
                loadCallback.onLoadCleared(placeholder);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (ContextUtil.isActivityFinish(finalContext)) {
                    return;
                }
                super.onLoadFailed(errorDrawable);
                loadCallback.onLoadFailed(errorDrawable);
            }

            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                if (ContextUtil.isActivityFinish(finalContext)) {
                    return;
                }
                super.onLoadStarted(placeholder);
                loadCallback.onLoadStarted(placeholder);
            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                if (ContextUtil.isActivityFinish(finalContext)) {
                    return;
                }
                // The callback receives the drawable before the loop count is set and before
                // playback starts.
                loadCallback.onResourceReady(resource, transition);
                // Non-WebP results are only handed to the callback.
                if (resource instanceof WebpDrawable) {
                    WebpDrawable webpDrawable = (WebpDrawable) resource;
                    // Any loopCount below 1 maps to -1; for example 0 or -5 become -1, while 3
                    // stays 3.
                    webpDrawable.setLoopCount(loopCount < 1 ? -1 : loopCount); //无限循环
                    // The end callback is registered only for finite loops and unregisters itself,
                    // so onEnd runs once per drawable.
                    if (loopCount > 0) {
                        webpDrawable.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                            @Override
                            public void onAnimationEnd(Drawable drawable) {
                                webpDrawable.unregisterAnimationCallback(this);
                                if (onEnd != null) {
                                    onEnd.run();
                                }
                            }
                        });
                    }
                    webpDrawable.start();
                }
            }
        });
    }

    /**
     * Glide requires this call to run off the main thread.
     */
    public static void clearDiskCache(Context context) {
        Glide.get(context).clearDiskCache();
    }

    /**
     * 设置图片
     *
     * @param view     ImageView
     * @param drawable drawable
     */
    public static void applyDrawable(View view, Drawable drawable, Transition transition) {
        setDrawableToView(view, drawable, transition);
    }

    /**
     * Only an ImageView receives the drawable; other views are left unchanged and the transition
     * is not used.
     */
    private static void setDrawableToView(View view, Drawable drawable, Transition transition) {
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(drawable);
        }
    }
}
