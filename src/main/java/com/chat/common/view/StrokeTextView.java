/*
 * Paints the text twice in onDraw, first as a thick translucent-black stroke and then as the
 * normal fill on top. Between the passes it swaps the paint style and text colour. The invalidate
 * and requestLayout overrides drop the redraw and relayout requests that those setTextColor calls
 * would trigger while drawingStroke is set.
 */
package com.chat.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.util.AppUtils;

/**
 * Text drawn with a dark outline under the fill, so it stays readable on bright art.
 */
public class StrokeTextView extends AppCompatTextView {
    private static final int STROKE_COLOR = 0x99000000;
    /**
     * The stroke is centred on the glyph edges, so about half of it shows outside the letters.
     */
    private final int strokeWidth = AppUtils.dpToPx(2);
    private boolean drawingStroke;

    public StrokeTextView(Context context) {
        super(context);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int fill = getCurrentTextColor();
        Paint paint = getPaint();
        // The flag stays set through both setTextColor calls and is cleared only after the fill
        // colour is restored.
        drawingStroke = true;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        setTextColor(STROKE_COLOR);
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        setTextColor(fill);
        drawingStroke = false;
        super.onDraw(canvas);
    }

    @Override
    public void invalidate() {
        // Switching the colour for the outline pass must not schedule another draw.
        if (!drawingStroke) {
            super.invalidate();
        }
    }

    @Override
    public void requestLayout() {
        // setTextColor can also request a layout, which is suppressed the same way.
        if (!drawingStroke) {
            super.requestLayout();
        }
    }
}
