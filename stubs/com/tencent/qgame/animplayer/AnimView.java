// Stand-in for Tencent VAP (not served): a view that "plays" an mp4/vap file without decoding it.
// It shows a plain placeholder (one solid circle) for the file's duration (from its metadata)
// times the loop count, and calls its listener: onVideoConfigReady, onVideoStart, onVideoRender,
// onVideoComplete; onFailed for a missing file; onVideoDestroy when stopped or detached.
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.MediaMetadataRetriever;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.io.File;

/**
 * startPlay stops any current play and reads the duration from the file's metadata.
 * onVideoConfigReady may veto playback by returning false. Otherwise one completion is posted
 * after duration times the loop count, with loops below one counting as one. stopPlay removes that
 * post and reports onVideoDestroy only while playing.
 */
public class AnimView extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private IAnimListener listener;
    private ScaleType scaleType = ScaleType.FIT_XY;
    private int loop = 1;
    private boolean version1;
    private boolean playing;
    private Runnable completion;

    public AnimView(Context context) {
        this(context, null);
    }

    public AnimView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        paint.setColor(0x33FFFFFF);
    }

    public void setAnimListener(IAnimListener listener) {
        this.listener = listener;
    }

    public void setLoop(int loop) {
        this.loop = loop;
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void enableVersion1(boolean enable) {
        version1 = enable;
    }

    public void startPlay(File file) {
        stopPlay();
        if (file == null || !file.canRead()) {
            if (listener != null) {
                listener.onFailed(-1, "file can not be read");
            }
            return;
        }
        AnimConfig config = new AnimConfig();
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(file.getAbsolutePath());
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            retriever.release();
            config.durationMs = duration == null ? 0 : Long.parseLong(duration);
        } catch (Exception ignored) {
            // No metadata: the placeholder completes at once.
        }
        if (listener != null && !listener.onVideoConfigReady(config)) {
            return;
        }
        playing = true;
        invalidate();
        if (listener != null) {
            listener.onVideoStart();
            // This is called once with frame 0, whereas the library calls it for each rendered
            // frame.
            listener.onVideoRender(0, config);
        }
        completion = () -> {
            completion = null;
            playing = false;
            invalidate();
            if (listener != null) {
                listener.onVideoComplete();
            }
        };
        postDelayed(completion, config.durationMs * Math.max(loop, 1));
    }

    public void stopPlay() {
        if (completion != null) {
            removeCallbacks(completion);
            completion = null;
        }
        if (playing) {
            playing = false;
            invalidate();
            if (listener != null) {
                listener.onVideoDestroy();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopPlay();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (playing) {
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, paint);
        }
    }
}
