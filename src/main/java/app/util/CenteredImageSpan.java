/*
 * Image span that centres its bitmap vertically on the text line instead of resting it on the
 * baseline. getSize stretches the line's font metrics so the image fits, and draw shifts the
 * canvas so the image's middle meets the middle of the text.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

public class CenteredImageSpan extends ImageSpan {

    private WeakReference<Drawable> drawableRef;

    public CenteredImageSpan(Context context, Bitmap b, int verticalAlignment) {
        super(context, b, verticalAlignment);
    }

    /**
     * Reuses the drawable while the weak reference still holds it; once it has been collected,
     * getDrawable is called again and the result is re-cached.
     */
    private Drawable getCachedDrawable() {
        Drawable drawable = (drawableRef != null) ? drawableRef.get() : null;
        if (drawable == null) {
            drawable = getDrawable();
            drawableRef = new WeakReference<>(drawable);
        }
        return drawable;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text,
                     int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getCachedDrawable();
        canvas.save();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // The text's middle is y + descent - fontHeight / 2, and the image top sits half its
        // height above that. Example: y = 100, ascent = -40, descent = 10 and an image 20 high
        // give 100 + 10 - 25 - 10 = 75, so the image spans 75 to 95 around the middle at 85.
        int transY = y + fm.descent - (fm.descent - fm.ascent) / 2
                - (drawable.getBounds().bottom - drawable.getBounds().top) / 2;
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text,
                       int start, int end, Paint.FontMetricsInt fm) {
        Rect rect = getDrawable().getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.descent - fmPaint.ascent;
            int drHeight = rect.bottom - rect.top;
            // Example: ascent -40, descent 10 and an image 20 high give top -25 and bottom -5; an
            // image 60 high gives -45 and 15, which makes the line taller than the font.
            int top = fmPaint.ascent + fontHeight / 2 - drHeight / 2;
            int bottom = fmPaint.ascent + fontHeight / 2 + drHeight / 2;
            fm.ascent = top; fm.top = top; fm.bottom = bottom; fm.descent = bottom;
        }
        // The advance width is the right edge of the drawable's bounds.
        return rect.right;
    }
}
