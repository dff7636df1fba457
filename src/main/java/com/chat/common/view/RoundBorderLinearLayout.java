/*
 * LinearLayout that paints its own background as a GradientDrawable with per-corner radii, an
 * optional border, and either a solid fill or a two-color gradient. It can also clip its children
 * to the same rounded shape. Styling comes from XML attributes at construction and from the
 * setters later. Each setter goes through postInvalidate, which also forces a new layout pass.
 * onMeasure recomputes the content rectangle (inset by half the border width) and, when clipping
 * is on, the clip path. onDraw rebuilds the background from the current fields, and dispatchDraw
 * applies the path before the children draw. Corner radii are given as start and end and swapped
 * in right-to-left layouts.
 */
package com.chat.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chat.common.R;

/**
 * 可配置样式，圆角，圆角颜色，边框，边框颜色，支持渐变色
 */
public class RoundBorderLinearLayout extends LinearLayout {

    private int contentColor = 0;
    private int contentEndColor = 0;
    private int radiusTopStart = 0;
    private int radiusTopEnd = 0;
    private int radiusBottomEnd = 0;
    private int radiusBottomStart = 0;
    private int borderColor = 0;
    private int borderWidth = 0;
    private boolean forceClip = false;
    /**
     * 0 is a solid fill, 1 top to bottom, 2 and 4 the two diagonals, and 3 horizontal following
     * the layout direction. Any other value falls back to left to right.
     */
    private int gradientOrientation = 0;
    /**
     * Filled in onMeasure and reused by both the clip path and the background bounds.
     */
    private final RectF contentRect = new RectF();
    private final Path clipPath = new Path();

    private void readAttributes(Context context, AttributeSet attrs) {
        try (TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundBorderLinearLayout)) {
            contentColor = a.getColor(R.styleable.RoundBorderLinearLayout_rbllContentColor, 0);
            // The end color defaults to the content color, so without an explicit end color a
            // gradient draws as a solid color.
            contentEndColor = a.getColor(R.styleable.RoundBorderLinearLayout_rbllContentEndColor, contentColor);
            gradientOrientation = a.getInt(R.styleable.RoundBorderLinearLayout_rbllGradientOrientation, 0);

            // rbllRadius is the fallback for every corner. With radius 8dp and topStart 0, the
            // top-start corner is square and the other three are 8dp.
            int defaultRadius = a.getDimensionPixelSize(R.styleable.RoundBorderLinearLayout_rbllRadius, 0);
            radiusTopStart = a.getDimensionPixelSize(R.styleable.RoundBorderLinearLayout_rbllRadiusTopStart, defaultRadius);
            radiusTopEnd = a.getDimensionPixelSize(R.styleable.RoundBorderLinearLayout_rbllRadiusTopEnd, defaultRadius);
            radiusBottomEnd = a.getDimensionPixelSize(R.styleable.RoundBorderLinearLayout_rbllRadiusBottomEnd, defaultRadius);
            radiusBottomStart = a.getDimensionPixelSize(R.styleable.RoundBorderLinearLayout_rbllRadiusBottomStart, defaultRadius);
            borderColor = a.getColor(R.styleable.RoundBorderLinearLayout_rbllBorderColor, 0);
            borderWidth = a.getDimensionPixelSize(R.styleable.RoundBorderLinearLayout_rbllBorderWidth, 0);
            forceClip = a.getBoolean(R.styleable.RoundBorderLinearLayout_rbllForceClip, false);
        }
    }

    private void updateClipBounds() {
        // Inset by half the border on each side. A 4px border on a 100x40 view gives the rectangle
        // (2,2) to (98,38).
        contentRect.left = borderWidth * 0.5f;
        contentRect.top = borderWidth * 0.5f;
        contentRect.right = getMeasuredWidth() - contentRect.left;
        contentRect.bottom = getMeasuredHeight() - contentRect.top;

        // The path is only built when clipping is on, and only dispatchDraw reads it.
        if (forceClip) {
            clipPath.reset();
            clipPath.addRoundRect(contentRect, getRadii(), Path.Direction.CW);
            clipPath.close();
        }
    }

    private boolean isRtl() {
        return getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    private GradientDrawable.Orientation getDrawableOrientation() {
        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.LEFT_RIGHT;
        if (gradientOrientation == 1) {
            orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        } else if (gradientOrientation == 2) {
            orientation = isRtl() ? GradientDrawable.Orientation.TR_BL : GradientDrawable.Orientation.TL_BR;
        } else if (gradientOrientation == 3) {
            orientation = isRtl() ? GradientDrawable.Orientation.RIGHT_LEFT : GradientDrawable.Orientation.LEFT_RIGHT;
        } else if (gradientOrientation == 4) {
            orientation = isRtl() ? GradientDrawable.Orientation.TL_BR : GradientDrawable.Orientation.TR_BL;
        }
        return orientation;
    }

    private float[] getRadii() {
        // GradientDrawable and Path both take eight values: x and y radius pairs for top-left,
        // top-right, bottom-right and bottom-left.
        float[] outerRadii = new float[8];
        outerRadii[0] = radiusTopStart;
        outerRadii[1] = radiusTopStart;
        outerRadii[2] = radiusTopEnd;
        outerRadii[3] = radiusTopEnd;
        outerRadii[4] = radiusBottomEnd;
        outerRadii[5] = radiusBottomEnd;
        outerRadii[6] = radiusBottomStart;
        outerRadii[7] = radiusBottomStart;
        // In right-to-left layouts start is on the right, so the top pair and the bottom pair are
        // swapped. topStart 10 and topEnd 0 then give top-left 0 and top-right 10.
        if (isRtl()) {
            float temp = outerRadii[0];
            outerRadii[0] = outerRadii[2];
            outerRadii[2] = temp;
            temp = outerRadii[1];
            outerRadii[1] = outerRadii[3];
            outerRadii[3] = temp;
            temp = outerRadii[4];
            outerRadii[4] = outerRadii[6];
            outerRadii[6] = temp;
            temp = outerRadii[5];
            outerRadii[5] = outerRadii[7];
            outerRadii[7] = temp;
        }
        return outerRadii;
    }

    private GradientDrawable buildBackground() {
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadii(getRadii());
        // The color array is always set, but for orientation 0 the setColor below replaces it with
        // a solid contentColor.
        background.setColors(new int[]{contentColor, contentEndColor});

        if (gradientOrientation == 0) {
            background.setColor(contentColor);
        } else {
            background.setOrientation(getDrawableOrientation());
        }

        // A width of 0 draws no visible border.
        background.setStroke(borderWidth, borderColor);
        // The bounds come from contentRect as computed in the last onMeasure, with values cut down
        // to whole pixels.
        background.setBounds(
                (int) contentRect.left,
                (int) contentRect.top,
                (int) contentRect.right,
                (int) contentRect.bottom
        );
        return background;
    }

    public RoundBorderLinearLayout(Context context) {
        this(context, null);
    }

    public RoundBorderLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ViewGroups skip onDraw by default, and this view builds its background there.
        setWillNotDraw(false);
        // Without attributes every field stays 0: transparent, square, no border and no clipping.
        if (attrs != null) {
            this.readAttributes(context, attrs);
        }
    }

    @Override
    protected void dispatchDraw(@NonNull Canvas canvas) {
        // The save and restore pair keeps the clip from affecting anything drawn after the
        // children.
        if (!forceClip) {
            super.dispatchDraw(canvas);
        } else {
            canvas.save();
            canvas.clipPath(clipPath);
            super.dispatchDraw(canvas);
            canvas.restore();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The background is rebuilt on every draw, so it always reflects the current fields and
        // the last measured size.
        setBackground(buildBackground());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        updateClipBounds();
    }

    @Override
    public void postInvalidate() {
        // Also forces a layout so that onMeasure recomputes contentRect and the clip path before
        // the next background is built, which matters when the border width changes.
        super.postInvalidate();
        forceLayout();
        requestLayout();
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        postInvalidate();
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        postInvalidate();
    }

    public void setContentColor(int color) {
        this.contentColor = color;
        postInvalidate();
    }

    public void setContentEndColor(int color) {
        this.contentEndColor = color;
        postInvalidate();
    }

    /**
     * Takes the same codes as rbllGradientOrientation, and setting 0 goes back to a solid fill.
     */
    public void setGradientOrientation(int orientation) {
        this.gradientOrientation = orientation;
        postInvalidate();
    }
}
