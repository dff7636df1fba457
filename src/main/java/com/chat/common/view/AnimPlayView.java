/*
 * Plays one animation resource inside a frame by picking a child player from the URL: an SVGA view
 * for ".svga", a VAP AnimView for ".mp4" or ".vap", and a plain ImageView for anything else. Each
 * child is created on first need, added once at full size, and shown by bringing it to the front
 * while the other players are stopped or cleared. play and playSvgaWithData handle SVGA with
 * optional text or image replacement and pass other URLs to playResource. Remote videos are
 * downloaded to a cache file before they play. Progress goes out through PlayCallback, and release
 * sets a flag that makes the guarded listeners ignore later events.
 */
package com.chat.common.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.util.ActivityManager;
import cn.droidlover.xdroidmvp.util.UrlUtil;

import com.chat.common.bean.AnimBean;
import com.chat.common.bean.SvgBean;
import com.chat.common.helper.SvgCacheAnimHelper;
import com.chat.common.helper.ChatServiceProxy;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.io.File;

import app.core.GsonHolder;

import app.resource.AnimPathResolver;
import app.resource.DownloadManager;

import app.util.AppUtils;

import app.image.GlideHelper;

public class AnimPlayView extends FrameLayout {
    /**
     * Players created lazily: each is null until the first URL of its kind arrives, then reused
     * for later plays.
     */
    private AnimView animView;
    private SVGAImageView svgaView;
    private ImageView imageView;
    /**
     * Set by release and never cleared here; listeners that check it return early, so events
     * arriving after release do not touch the view or the callbacks.
     */
    private boolean destroyed;

    public AnimPlayView(@NonNull Context context) {
        this(context, null);
    }

    public AnimPlayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimPlayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //蒙板颜色
        setForegroundTintList(ColorStateList.valueOf(Color.parseColor("#4d000000")));
    }

    /**
     * Silences all three players without removing them: the video stops and hides, SVGA is
     * cleared, and the image is emptied with resource 0. Players that were never created are
     * skipped.
     */
    private void resetMedia() {
        if (animView != null) {
            animView.stopPlay();
            animView.setVisibility(GONE);
        }
        clearSvga();
        if (imageView != null) {
            imageView.setImageResource(0);
        }
    }

    /**
     * The true argument to stopAnimation asks the SVGA library to clear the current frame as well
     * as stop. A null view means SVGA was never used, so there is nothing to clear.
     */
    private void clearSvga() {
        if (svgaView == null) {
            return;
        }
        svgaView.stopAnimation(true);
        svgaView.setCallback(null);
        svgaView.setImageDrawable(null);
        svgaView.setVisibility(GONE);

    }


    /**
     * Runs as the download completion for a remote video, so downUrl is the local file path, not
     * the remote URL. The activity checks stop it from showing or starting the player once the
     * captured activity is finishing or destroyed.
     */
    private void playVideoFile(Activity activity, String downUrl) {
        if (activity == null) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
        if (activity.isDestroyed()) {
            return;
        }
        // The frame may have been hidden by an earlier non-looping completion, so it is made
        // visible along with the child.
        setVisibility(VISIBLE);
        animView.setVisibility(VISIBLE);
        animView.bringToFront();
        animView.startPlay(new File(downUrl));
    }


    /**
     * Final teardown: after this, listeners that check destroyed drop their events. Unlike
     * resetMedia, it also clears the video's view animation and sets the image drawable to null.
     * The children stay attached.
     */
    public void release() {
        destroyed = true;
        if (animView != null) {
            animView.stopPlay();
            animView.clearAnimation();
        }
        clearSvga();
        if (imageView != null) {
            imageView.setImageDrawable(null);
        }
    }

    /**
     * Plays without progress callbacks.
     */
    public void play(AnimBean bean) {
        play(bean, null);
    }

    /**
     * Clears any SVGA first, then turns the bean's directories into a URL and passes on the bean's
     * replacement flags and mixData. The scale type is null, so a newly created SVGA view uses
     * FIT_CENTER. A null bean leaves the view stopped.
     */
    public void play(AnimBean bean, PlayCallback callback) {
        stop();
        if (bean == null) {
            return;
        }
        String url = AnimPathResolver.resourceUrl(bean.svgaDir, bean.moduleDir);
        playSvgaWithData(url, bean.loop, bean.hasReplace(), bean.isReplaceText(), bean.isReplaceImage(), bean.hasImage(), bean.mixData, null, callback);
    }

    public void playResource(String url, boolean loop, PlayCallback callback) {
        if (TextUtils.isEmpty(url)) {
            resetMedia();
            return;
        }
        if (url.contains(".svga")) {
            if (animView != null) {
                animView.stopPlay();
                animView.setVisibility(GONE);
            }
            if (imageView != null) {
                imageView.setImageResource(0);
            }
            clearSvga();
            // Created once with CENTER_CROP and clear-on-detach, then added at full size; the loop
            // flag picks -1 or 1 for setLoops.
            if (svgaView == null) {
                svgaView = new SVGAImageView(getContext());
                svgaView.setClearsAfterDetached(true);
                svgaView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (loop) {
                    svgaView.setLoops(-1);
                } else {
                    svgaView.setLoops(1);
                }
                svgaView.setCallback(new SVGACallback() {

                    @Override
                    public void onPause() {

                    }

                    // A non-looping play hides both the SVGA view and the whole frame when it
                    // ends; onEnd is reported either way.
                    @Override
                    public void onFinished() {
                        if (!loop) {
                            clearSvga();
                            setVisibility(GONE);
                        }
                        if (callback != null) {
                            callback.onEnd();
                        }
                    }

                    @Override
                    public void onRepeat() {

                    }

                    @Override
                    public void onStep(int frame, double percentage) {

                    }
                });
                addView(svgaView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            setVisibility(VISIBLE);
            svgaView.setVisibility(VISIBLE);
            // bringToFront places SVGA above any other attached child; loading and starting go
            // through the shared cache helper.
            svgaView.bringToFront();
            SvgCacheAnimHelper.getInstance().playInView(SvgBean.build(url), svgaView);
        } else if (url.contains(".mp4") || url.contains(".vap")) {
            clearSvga();
            if (imageView != null) {
                imageView.setImageResource(0);
            }
            // The video player is built once with version-1 support and CENTER_CROP; the loop flag
            // picks 99999 or 1 repeats.
            if (animView == null) {
                animView = new AnimView(getContext());
                animView.enableVersion1(true);
                animView.setScaleType(ScaleType.CENTER_CROP);
                if (loop) {
                    animView.setLoop(99999);
                } else {
                    animView.setLoop(1);
                }
                animView.setAnimListener(new IAnimListener() {
                    @Override
                    public boolean onVideoConfigReady(@NonNull AnimConfig animConfig) {
                        return true;
                    }

                    // Each listener event is posted to the current activity's UI thread before it
                    // reaches the callback or changes visibility.
                    @Override
                    public void onVideoStart() {
                        if (destroyed) {
                            return;
                        }
                        ActivityManager.getInstance().currentActivity().runOnUiThread(() -> {
                            if (callback != null) {
                                callback.onStart();
                            }
                        });
                    }

                    @Override
                    public void onVideoRender(int frameIndex, @Nullable AnimConfig config) {

                    }

                    @Override
                    public void onVideoComplete() {
                        if (destroyed) {
                            return;
                        }
                        ActivityManager.getInstance().currentActivity().runOnUiThread(() -> {
                            if (!loop) {
                                setVisibility(GONE);
                            }
                            if (callback != null) {
                                callback.onEnd();
                            }
                        });
                    }

                    @Override
                    public void onVideoDestroy() {

                    }

                    // A failed play is reported to the callback the same way as a completion,
                    // through onEnd.
                    @Override
                    public void onFailed(int errorType, @Nullable String errorMsg) {
                        if (destroyed) {
                            return;
                        }
                        ActivityManager.getInstance().currentActivity().runOnUiThread(() -> {
                            if (!loop) {
                                setVisibility(GONE);
                            }
                            if (callback != null) {
                                callback.onEnd();
                            }
                        });
                    }
                });
                addView(animView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            // Any URL starting with "http", https included, is downloaded first; anything else is
            // taken as a local file path and started directly.
            if (url.startsWith("http")) {
                Activity activity = ActivityManager.getInstance().currentActivity();
                int index = url.lastIndexOf("/");
                // download into the local MP4 cache folder, then play the local file
                DownloadManager.fetchResource(activity, GsonHolder.getFileCache().getCacheDir().getAbsolutePath() + File.separator + "MP4/" + AppUtils.hashKey(url) + url.substring(index), url,
                        path -> playVideoFile(activity, path));
            } else {
                setVisibility(VISIBLE);
                animView.setVisibility(VISIBLE);
                animView.bringToFront();
                animView.startPlay(new File(url));
            }
        } else {
            // Any other URL is treated as an image: all players are reset and an ImageView is
            // created once with CENTER_CROP. ".webp" URLs go through the WebP loader, and the rest
            // use the default network loader.
            resetMedia();
            if (imageView == null) {
                imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            setVisibility(VISIBLE);
            imageView.bringToFront();
            if (url.contains(".webp")) {
                GlideHelper.loadWebp(imageView, url, null);
            } else {
                ILFactory.getLoader().loadNet(imageView, url, ILoader.Options.defaultCenterOptions());
            }
            // onEnd is reported right after the load is started, not when the image arrives, and
            // onStart is never called for images.
            if (callback != null) {
                callback.onEnd();
            }
        }
    }

    /**
     * SVGA path with optional dynamic replacement; URLs without ".svga" go to playResource with
     * the same loop and callback. An empty url returns without touching any player. scaleType only
     * matters when the SVGA view is created here. mixData must be non-null when hasReplace and
     * either replace flag are set, since its fields are read without a check.
     */
    public void playSvgaWithData(String url, boolean loop, boolean hasReplace, boolean replaceText, boolean replaceImage, boolean hasImage, AnimBean.ContentBean mixData, ImageView.ScaleType scaleType, PlayCallback callback) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Log.d("tag_url", url);
        if (url.contains(".svga")) {
            clearSvga();
            if (svgaView == null) {
                svgaView = new SVGAImageView(getContext());
                if (null == scaleType) {
                    scaleType = ImageView.ScaleType.FIT_CENTER;
                }
                svgaView.setScaleType(scaleType);
                if (loop) {
                    svgaView.setLoops(-1);
                } else {
                    svgaView.setLoops(1);
                }
                svgaView.setCallback(new SVGACallback() {

                    @Override
                    public void onPause() {

                    }

                    // Unlike the listener in playResource, this one hides the frame on finish
                    // whatever the loop flag is.
                    @Override
                    public void onFinished() {
                        if (destroyed) {
                            return;
                        }
                        clearSvga();
                        setVisibility(GONE);
                        if (callback != null) {
                            callback.onEnd();
                        }
                    }

                    @Override
                    public void onRepeat() {

                    }

                    @Override
                    public void onStep(int frame, double percentage) {

                    }
                });
                addView(svgaView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            // The view is shown before the entity loads; the drawable is only set in onSuccess.
            svgaView.setVisibility(VISIBLE);
            setVisibility(VISIBLE);
            // onSuccess receives the parsed entity, reports onStart, builds the drawable and
            // starts the animation; onNext only reports onEnd.
            SvgCacheAnimHelper.getInstance().playWithCallback(SvgBean.build(url), new SvgCacheAnimHelper.LoadCallback() {
                @Override
                public void onSuccess(SVGAVideoEntity entity) {
                    // A load that completes after release is dropped before any callback runs.
                    if (destroyed) {
                        return;
                    }
                    if (callback != null) {
                        callback.onStart();
                    }
                    if (svgaView != null) {
                        svgaView.setVisibility(VISIBLE);
                        SVGADrawable drawable;
                        // Text replacement wins over image replacement: with both flags set, only
                        // the text branch runs.
                        if (hasReplace) {
                            SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                            if (replaceText) {
                                String content = mixData.value;
                                if (!TextUtils.isEmpty(content)) {
                                    content = content.trim();
                                }
                                // If the trimmed text is empty, no dynamic text is set and the
                                // layer keeps its own content.
                                if (TextUtils.isEmpty(content)) {
                                    content = null;
                                }
                                if (!TextUtils.isEmpty(content)) {
                                    TextPaint paint = new TextPaint();
                                    try {
                                        // A missing or unparsable color string is caught here,
                                        // leaving the paint at its default color, and the text is
                                        // still set.
                                        paint.setColor(Color.parseColor(mixData.getColor()));
                                    } catch (Exception exception) {
                                        exception.fillInStackTrace();
                                    }
                                    // The size is given in dp and converted to pixels. The
                                    // StaticLayout covers the whole trimmed string with width 0
                                    // and centered alignment, and is bound to the layer named by
                                    // mixData.key.
                                    paint.setTextSize(AppUtils.dpToPx(mixData.getSize()));
                                    dynamicEntity.setDynamicText(new StaticLayout(content, 0, content.length(), paint, 0, Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F, true), mixData.key);
                                }
                            } else if (replaceImage) {
                                // With hasImage, the image URL comes from mixData.value; otherwise
                                // the avatar URL from ChatServiceProxy is used. Either one is
                                // bound to mixData.key through UrlUtil.isUrlRun.
                                if (hasImage) {
                                    if (!TextUtils.isEmpty(mixData.value)) {
                                        UrlUtil.isUrlRun(mixData.value, () -> {
                                            dynamicEntity.setDynamicImage(mixData.value, mixData.key);
                                        });
                                    }
                                } else {
                                    String url = ChatServiceProxy.getAvatarUrl();
                                    if (!TextUtils.isEmpty(url)) {
                                        UrlUtil.isUrlRun(url, () -> {
                                            dynamicEntity.setDynamicImage(url, mixData.key);
                                        });
                                    }
                                }
                            }
                            // The dynamic entity is attached even when nothing was set on it, for
                            // example when the text trimmed to empty.
                            drawable = new SVGADrawable(entity, dynamicEntity);
                        } else {
                            drawable = new SVGADrawable(entity);
                        }
                        svgaView.setImageDrawable(drawable);
                        svgaView.startAnimation();
                    }
                }

                @Override
                public void onNext() {

                    if (callback != null) {
                        callback.onEnd();
                    }
                }
            });
        } else {
            playResource(url, loop, callback);
        }
    }

    /**
     * Only SVGA playback is cleared; a running video or a shown image stays as it is.
     */
    public void stop() {
        clearSvga();
    }


    /**
     * true selects FIT_CENTER (aspect ratio preserved), not FIT_XY. false
     * selects CENTER_CROP. Only players that already exist are affected.
     */
    public void setFitType(boolean fitCenter) {
        if (animView != null) {
            if (fitCenter) {
                animView.setScaleType(ScaleType.FIT_CENTER);
            } else {
                animView.setScaleType(ScaleType.CENTER_CROP);
            }
        }
        if (svgaView != null) {
            if (fitCenter) {
                svgaView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            } else {
                svgaView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        }
    }

    /**
     * Affects only an ImageView that already exists; one created later starts with CENTER_CROP.
     */
    public void setImageScaleType(ImageView.ScaleType scaleType) {
        if (imageView != null) {
            imageView.setScaleType(scaleType);
        }
    }

    /**
     * onStart fires when SVGA data has loaded or a video starts. onEnd fires on finish, on video
     * failure, right after an image load starts, and on the SVGA helper's onNext.
     */
    public interface PlayCallback {
        void onStart();

        void onEnd();
    }
}
