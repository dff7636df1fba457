/*
 * A ConstraintLayout that plays one URL or local path in one of three child players, chosen by the
 * path's suffix: SVGA files go to arvSVGA, mp4/vap files go to arvAV, and webp or any other image
 * goes to arvIV through Glide. playAnim classifies the path with AnimType.fromUrl, stops the
 * previous playback when the path changes, and hands off to the matching play method. Each path
 * runs onStartPlay when its content is about to show. onDestroyPlay runs when SVGA or video
 * playback ends or when stopArvIV fires. Most steps return early when
 * ContextUtil.isActivityFinish(getContext()) is true.
 */
package com.chat.common.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.droidlover.xdroidmvp.util.ContextUtil;

import com.bumptech.glide.request.transition.Transition;
import com.chat.common.R;
import com.chat.common.bean.SvgBean;
import com.chat.common.databinding.ViewAnimRepeatBinding;
import com.chat.common.helper.SvgCacheAnimHelper;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.io.File;

import app.core.GsonHolder;

import app.resource.DownloadManager;

import app.util.AppUtils;

import app.image.GlideHelper;

/**
 * 可以输入图片或者视频路径的播放view，会自适应类型进行选择，
 * 同时也支持本地路径干嘛的
 */
public class AnimRepeatView extends ConstraintLayout {

    /**
     * Holds arvIV, arvSVGA and arvAV. initView sets it inside the constructor, so every other
     * method can use it without a null check.
     */
    private ViewAnimRepeatBinding viewBinding;

    /**
     * Optional hook that each player runs just before its content appears. It stays null until
     * setOnStartPlay is called.
     */
    private Runnable onStartPlay = null;

    /**
     * Optional hook run on SVGA finish, on video destroy, and from stopArvIV. clearAllPlay does
     * not run it.
     */
    private Runnable onDestroyPlay = null;

    public enum ScaleMode{
        FIT_XY , FIT_CENTER , CENTER_CROP;
    }


    /**
     * Classifies a path by its exact file suffix. OTHER has null suffixes, so the loop skips it
     * and it is only returned as the fallback.
     */
    public enum AnimType {
        OTHER(null),
        SVGA(new String[]{".svga", ".SVGA"}),
        VIDEO(new String[]{".mp4", ".MP4", ".vap", ".VAP"}),
        WEBP( new String[]{".webp", ".WEBP" });

        private final String[] suffixes;

        AnimType(String[] suffixes) {
            this.suffixes = suffixes;
        }

        @Nullable
        public static AnimType fromUrl(String url) {
            if (url == null) return null;
            for (AnimType type : values()) {
                String[] names = type.getSuffixes();
                if(names == null) continue;
                for (String name : names) {
                    if (url.endsWith(name)) {
                        return type;
                    }
                }
            }
            return OTHER;
        }

        public String[] getSuffixes() {
            return suffixes;
        }
    }

    public AnimRepeatView(@NonNull Context context) {
        this(context, null);
    }

    public AnimRepeatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimRepeatView(@NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflating with this as the root attaches the layout's children directly to this view.
     * Binding must exist before setAnimScaleType applies the default CENTER_CROP.
     */
    private void initView(Context context){
        viewBinding = ViewAnimRepeatBinding.bind(
                LayoutInflater.from(context).inflate(R.layout.view_anim_repeat, this));
        setAnimScaleType(ScaleMode.CENTER_CROP);
    }

    /**
     * Loads a still image through Glide. When size is positive, stopArvIV is scheduled after the
     * image shows, for example size 2 gives a 6000 ms delay. A size of zero or less leaves the
     * image up until it is cleared.
     */
    private void playOther(String url , int size){
        if(ContextUtil.isActivityFinish(getContext()))return;
        GlideHelper.loadImageWithCallback(viewBinding.arvIV, url, null, new GlideHelper.LoadCallback() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                try {
                    // Cancels a timer left over from an earlier image, so that timer cannot blank
                    // this new one early.
                    removeCallbacks(stopArvIV);
                    if (onStartPlay != null) {
                        onStartPlay.run();
                    }
                    viewBinding.arvIV.setImageDrawable(resource);
                    // a static image is shown for 3 seconds per requested loop
                    if (size > 0) {
                        postDelayed(stopArvIV, 3000L * size);
                    }
                } catch (Exception ignored) {
                }

            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                // Both clear and failure blank the image without running onStartPlay or
                // onDestroyPlay.
                viewBinding.arvIV.setImageResource(0);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                viewBinding.arvIV.setImageResource(0);
            }
        });
    }

    private void playSvga(String url , int size){
        if(ContextUtil.isActivityFinish(getContext()))return;
        viewBinding.arvSVGA.setLoops(size);
        // Captured before the load starts, so the 200 ms window below counts from setup, not from
        // startAnimation.
        final long startTime = System.currentTimeMillis();
        // The callback is attached before loading, so the finish of the run started in onSuccess
        // reaches it.
        viewBinding.arvSVGA.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
                if(ContextUtil.isActivityFinish(getContext()))return;
                // ignore a finish reported right after the animation was set up
                if (startTime + 200 < System.currentTimeMillis()) {
                    // Clears the last frame before telling the owner that playback ended.
                    viewBinding.arvSVGA.stopAnimation(true);
                    if (onDestroyPlay != null) {
                        onDestroyPlay.run();
                    }
                }
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int frame, double percentage) {
            }
        });
        SvgCacheAnimHelper.getInstance()
                .play(SvgBean.build(url), viewBinding.arvSVGA, new SvgCacheAnimHelper.LoadCallback() {
                    @Override
                    public void onNext() {
                    }

                    @Override
                    public void onSuccess(SVGAVideoEntity videoItem) {
                        // The SVGA load completes later, so the activity is checked again before
                        // touching the view.
                        if(ContextUtil.isActivityFinish(getContext()))return;
                        if (onStartPlay != null) {
                            onStartPlay.run();
                        }
                        viewBinding.arvSVGA.setVideoItem(videoItem);
                        viewBinding.arvSVGA.startAnimation();
                    }
                });
    }

    private void playVideo(String url , int size){
        if(ContextUtil.isActivityFinish(getContext()))return;
        Context context = getContext();
        // The view must sit in an Activity context. Otherwise this cast throws.
        Activity activity = (Activity) ContextUtil.unwrapContext(context);
        viewBinding.arvAV.setLoop(size);
        viewBinding.arvAV.setAnimListener(new IAnimListener() {
            @Override
            public boolean onVideoConfigReady(@NonNull AnimConfig config) {
                return false;
            }

            @Override
            public void onVideoStart() {
                if (onStartPlay != null) {
                    onStartPlay.run();
                }
            }

            @Override
            public void onVideoRender(int frameIndex, @Nullable AnimConfig config) {
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onVideoDestroy() {
                if (onDestroyPlay != null) {
                    onDestroyPlay.run();
                }
            }

            @Override
            public void onFailed(int errorType, @Nullable String errorMsg) {

            }
        });

        if (url.startsWith("http")) {
            int lastSlashIndex = url.lastIndexOf("/");
            DownloadManager.fetchResource(activity,GsonHolder.getFileCache().getCacheDir().getAbsolutePath()+File.separator+"MP4/"+ AppUtils.md5(url)+url.substring(lastSlashIndex), url, path -> {
                // The download finishes asynchronously, so the activity is re-checked before
                // starting the player.
                if(ContextUtil.isActivityFinish(getContext()))return;
                viewBinding.arvAV.startPlay(new File(path));
            });
        }else {
            if(ContextUtil.isActivityFinish(getContext()))return;
            viewBinding.arvAV.startPlay(new File(url));
        }
    }

    /**
     * Shared end-of-image action: it notifies onDestroyPlay, then blanks arvIV. playOther posts it
     * on a timer, playWebp hands it to GlideHelper.loadWebpLooped, and clearAllPlay and playOther
     * remove any pending post.
     */
    private final Runnable stopArvIV = new Runnable() {
        @Override
        public void run() {
            try {
                if(ContextUtil.isActivityFinish(getContext()))return;
                if (onDestroyPlay != null) {
                    onDestroyPlay.run();
                }
                viewBinding.arvIV.setImageResource(0);
            } catch (Exception ignored) {
            }
        }
    };

    private void playWebp(String url , int size){
        if(ContextUtil.isActivityFinish(getContext()))return;
        // Passes the loop count and stopArvIV to the helper. This method itself only shows the
        // drawable and runs onStartPlay.
        GlideHelper.loadWebpLooped(viewBinding.arvIV, url, size, stopArvIV , new GlideHelper.LoadCallback() {

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                try {
                    if (onStartPlay != null) {
                        onStartPlay.run();
                    }
                    viewBinding.arvIV.setImageDrawable(resource);
                } catch (Exception e) {
                }

            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                viewBinding.arvIV.setImageResource(0);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                viewBinding.arvIV.setImageResource(0);
            }
        });
    }

    /**
     * Stops all three players and cancels the pending image timer without notifying onDestroyPlay.
     * playAnim calls it when the path changes.
     */
    public void clearAllPlay() {
        removeCallbacks(stopArvIV);
        viewBinding.arvAV.stopPlay();
        viewBinding.arvAV.clearAnimation();
        viewBinding.arvSVGA.stopAnimation(true);
        viewBinding.arvIV.setImageResource(0);
    }

    /**
     * The previous path given to playAnim. Replaying the same path skips clearing. A null path is
     * stored too, so the call after it also skips clearing.
     */
    String lastUrl = null;

    public void playAnim(String url, int size){
        if(lastUrl != null && !lastUrl.equals(url)){
            clearAllPlay();
        }
        lastUrl = url;
        AnimType type = AnimType.fromUrl(url);
        if(type == null)return;
        if(type == AnimType.OTHER){
            playOther(url,size);
        }else if(type == AnimType.SVGA){
            // Clearing on detach is turned on only when a positive loop count is given.
            viewBinding.arvSVGA.setClearsAfterDetached(size>0);
            playSvga(url,size);
        }else if(type == AnimType.VIDEO){
            playVideo(url,size);
        }else if(type == AnimType.WEBP){
            playWebp(url,size);
        }
    }

    /**
     * 设置动画缩放
     */
    public void setAnimScaleType(@NonNull ScaleMode scaleMode){
        if(scaleMode == ScaleMode.FIT_CENTER){
            viewBinding.arvIV.setScaleType(ImageView.ScaleType.CENTER_CROP);
            viewBinding.arvSVGA.setScaleType(ImageView.ScaleType.CENTER_CROP);
            viewBinding.arvAV.setScaleType(ScaleType.CENTER_CROP);
        }
        if(scaleMode == ScaleMode.CENTER_CROP){
            viewBinding.arvIV.setScaleType(ImageView.ScaleType.CENTER_CROP);
            viewBinding.arvSVGA.setScaleType(ImageView.ScaleType.CENTER_CROP);
            viewBinding.arvAV.setScaleType(ScaleType.CENTER_CROP);
        }
        if(scaleMode == ScaleMode.FIT_XY){
            viewBinding.arvIV.setScaleType(ImageView.ScaleType.FIT_XY);
            viewBinding.arvSVGA.setScaleType(ImageView.ScaleType.FIT_XY);
            viewBinding.arvAV.setScaleType(ScaleType.FIT_XY);
        }
    }

    /**
     * Replaces any earlier hook. Null turns the notification off.
     */
    public void setOnDestroyPlay(Runnable onDestroyPlay) {
        this.onDestroyPlay = onDestroyPlay;
    }

    public void setOnStartPlay(Runnable onStartPlay) {
        this.onStartPlay = onStartPlay;
    }
}
