/*
 * Draws the image, then cuts it to the alpha shape of a fixed drawable resource, the mask. On each
 * draw, ensureMask makes sure there is a mask bitmap scaled to the view's size. The mask is
 * decoded once and kept until the size changes or the view is detached. onDraw draws the content
 * into an offscreen layer, then composites the mask over it with DST_IN, so only pixels under
 * opaque mask pixels remain. If no mask can be made, the image is drawn unclipped.
 */
package com.chat.voice.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.chat.common.R;

/**
 * 不规则圆角：使用 DST_IN 与边框图（透明去底），保留图自身圆角与形状。
 */
public class IrregularRoundImageView extends AppCompatImageView {

    /**
     * 边框/蒙层图（透明底）。
     */
    private static final int MASK_RES_ID = R.drawable.icon_game_icon_default;

    /**
     * This paint is used both to draw the enlarged mask and to composite it. onDraw clears its
     * xfermode after each use, so scaling draws without DST_IN.
     */
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);

    private Bitmap maskBitmap;
    /**
     * The size the cached mask was built for. recycleMask sets both to 0.
     */
    private int maskW, maskH;

    /**
     * 对齐 View 尺寸生成遮罩
     */
    @Nullable
    private Bitmap buildScaledMask(@NonNull Bitmap src, int outW, int outH) {
        if (outW <= 0 || outH <= 0) return null;

        final int srcW = src.getWidth();
        final int srcH = src.getHeight();

        // A mask that only shrinks is scaled in one step. If either dimension has to grow, the
        // supersampling path is used. For example, a 100x100 source for a 150x150 view is drawn at
        // 300x300, then scaled down to 150x150.
        if (outW <= srcW && outH <= srcH) {
            return Bitmap.createScaledBitmap(src, outW, outH, true);
        }

        // 放大：先超采样，再二次下采样，减轻锯齿
        final int superW = outW * 2;
        final int superH = outH * 2;

        Bitmap superBmp = Bitmap.createBitmap(superW, superH, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(superBmp);
        c.drawBitmap(src, null, new Rect(0, 0, superW, superH), maskPaint);

        Bitmap finalBmp = Bitmap.createScaledBitmap(superBmp, outW, outH, true);
        // createScaledBitmap can return its input unchanged when no scaling is needed. The
        // temporary bitmap is recycled only when it is a different object from the result.
        if (finalBmp != superBmp) {
            superBmp.recycle();
        }
        return finalBmp;
    }

    public IrregularRoundImageView(@NonNull Context context) {
        super(context);
    }

    public IrregularRoundImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public IrregularRoundImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 为 BitmapDrawable 开启过滤，提升缩放质量。
     */
    private void ensureDrawableFilter() {
        Drawable d = getDrawable();
        if (d instanceof BitmapDrawable) {
            ((BitmapDrawable) d).setFilterBitmap(true);
        }
    }

    private void ensureMask(int w, int h) {
        if (w <= 0 || h <= 0) return;
        // Reuses the cached mask while it is still valid and matches the current size.
        if (maskBitmap != null && !maskBitmap.isRecycled() && maskW == w && maskH == h) return;

        recycleMask();

        BitmapFactory.Options opt = new BitmapFactory.Options();
        // inScaled set to false decodes the mask at its stored pixel size, without density
        // scaling. ARGB_8888 keeps the alpha channel that DST_IN depends on.
        opt.inScaled = false;
        opt.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap src = BitmapFactory.decodeResource(getResources(), MASK_RES_ID, opt);
        // If decoding fails, maskBitmap stays null and onDraw falls back to a plain draw. The
        // decode is tried again on the next draw.
        if (src == null) return;

        maskBitmap = buildScaledMask(src, w, h);
        // The source is recycled only when scaling produced a new bitmap. Otherwise it is the mask
        // itself.
        if (maskBitmap != src) src.recycle();

        maskW = w;
        maskH = h;
    }

    private void recycleMask() {
        if (maskBitmap != null && !maskBitmap.isRecycled()) {
            maskBitmap.recycle();
        }
        maskBitmap = null;
        maskW = 0;
        maskH = 0;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Frees the mask bitmap on detach. The next draw after reattaching decodes a new one.
        recycleMask();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        final int w = getWidth();
        final int h = getHeight();
        ensureMask(w, h);
        if (maskBitmap == null || maskBitmap.isRecycled()) {
            super.onDraw(canvas);
            return;
        }

        // 确保 Drawable 用双线性过滤
        ensureDrawableFilter();

        // Without an offscreen layer, DST_IN would also clear whatever the parent had already
        // drawn under this view, not just this view's content.
        final int save = canvas.saveLayer(0, 0, w, h, null);

        // 1) 画内容
        super.onDraw(canvas);

        // 2) DST_IN 应用边框图
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(maskBitmap, 0, 0, maskPaint);
        maskPaint.setXfermode(null);

        canvas.restoreToCount(save);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw || h != oldh) {
            recycleMask();
            // 下次绘制时按新尺寸重新生成遮罩
        }
    }
}
