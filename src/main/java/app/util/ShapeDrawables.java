/*
 * Builds view backgrounds and gradient text through static factories, each of which creates a new
 * GradientDrawable, sets its colors, gradient direction, stroke and corners, and returns it
 * without keeping a reference. Int colors and sizes are used as given in pixels, while the
 * hex-string variants go through Color.parseColor, which throws IllegalArgumentException on a
 * string it cannot parse, and some of them also convert radius or stroke width with AppUtils. Text
 * gradients wrap the whole string in a GradientTextSpan, which builds a LinearGradient shader each
 * time the paint state is updated. GradientStrokeDrawable covers a stroke whose own color runs
 * along a gradient, which GradientDrawable strokes cannot do.
 */
package app.util;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public class ShapeDrawables {

    /**
     * Radius is applied as pixels with no conversion; startColor sits at the top edge and endColor
     * at the bottom.
     */
    public static GradientDrawable verticalGradient(int startColor, int endColor, float radius) {
        GradientDrawable bg = new GradientDrawable();
        bg.setColors(new int[]{startColor, endColor});
        bg.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        bg.setCornerRadius(radius);
        return bg;
    }

    /**
     * The stroke is drawn over the top-to-bottom gradient fill; radius and strokeWidth are both
     * taken as pixels.
     */
    public static GradientDrawable verticalGradientStroke(int radius, int startColor, int endColor, int strokeColor, int strokeWidth) {
        GradientDrawable bg = new GradientDrawable();
        bg.setColors(new int[]{startColor, endColor});
        bg.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        bg.setStroke(strokeWidth, strokeColor);
        bg.setCornerRadius(radius);
        return bg;
    }

    /**
     * radii must hold eight values, an x and y radius for each corner in the order top-left,
     * top-right, bottom-right, bottom-left.
     */
    public static GradientDrawable verticalGradientRadii(int startColor, int endColor, float[] radii) {
        GradientDrawable bg = new GradientDrawable();
        bg.setColors(new int[]{startColor, endColor});
        bg.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        bg.setCornerRadii(radii);
        return bg;
    }

    /**
     * Both colors come from hex strings parsed by Color.parseColor, and the radius is passed
     * through AppUtils.dpToPxFloat before it is set, unlike verticalGradient.
     */
    public static GradientDrawable verticalGradientFromHex(String startHex, String endHex, float radius) {
        GradientDrawable bg = new GradientDrawable();
        bg.setColors(new int[]{Color.parseColor(startHex), Color.parseColor(endHex)});
        bg.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        bg.setCornerRadius(AppUtils.dpToPxFloat(radius));
        return bg;
    }

    /**
     * colors may hold two or more stops, spread evenly from top to bottom.
     */
    public static GradientDrawable verticalGradientArray(int[] colors, int radius) {
        GradientDrawable bg = new GradientDrawable();
        bg.setColors(colors);
        bg.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        bg.setCornerRadius(radius);
        return bg;
    }

    public static GradientDrawable verticalGradientArrayRadii(int[] colors, float[] radii) {
        GradientDrawable bg = new GradientDrawable();
        bg.setColors(colors);
        bg.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        bg.setCornerRadii(radii);
        return bg;
    }

    /**
     * No radius is set, so the corners stay square.
     */
    public static GradientDrawable verticalGradientOnly(int[] colors) {
        GradientDrawable bg = new GradientDrawable();
        bg.setColors(colors);
        bg.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        return bg;
    }

    public static GradientDrawable verticalGradientCorners(int[] colors, int radius) {
        GradientDrawable bg = new GradientDrawable();
        bg.setColors(colors);
        bg.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        bg.setCornerRadius(radius);

        return bg;
    }


    /**
     * The oval fills the drawable's bounds, so it is a circle only when the view is square; the
     * colors run top to bottom inside it.
     */
    public static GradientDrawable ovalGradient(int[] colors) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColors(colors);
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        return drawable;
    }

    /**
     * A null or empty hex array returns the text with no span. Each hex is parsed in order, so a
     * single bad entry throws before any span is made.
     */
    public static SpannableStringBuilder gradientText(String text, String[] colorHexes) {
        if (colorHexes == null || colorHexes.length == 0) {
            return new SpannableStringBuilder(text);
        }
        int[] colors = new int[colorHexes.length];
        for (int i = 0; i < colorHexes.length; i++) {
            colors[i] = Color.parseColor(colorHexes[i]);
        }
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        GradientTextSpan span = new GradientTextSpan(text, colors);
        // SPAN_EXCLUSIVE_EXCLUSIVE means text inserted later at either end is not covered by the
        // gradient.
        spannableString.setSpan(span, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /** Paints text with a horizontal (or, when a height is given, vertical) linear gradient. */
    public static class GradientTextSpan extends CharacterStyle implements UpdateAppearance {
        /**
         * When colors is non-null it takes precedence over startColor, endColor and height,
         * because updateDrawState checks it first.
         */
        private final int[] colors;
        private final int startColor;
        private final int endColor;
        /**
         * Zero selects a horizontal gradient; any other value makes the gradient run vertically
         * from y=0 down this many pixels.
         */
        private final int height;
        /**
         * The string measured to set the horizontal gradient length; it is measured with the
         * span's paint, not taken from the spanned range.
         */
        private final String text;

        public GradientTextSpan(String text, int startColor, int endColor) {
            this.colors = null;
            this.startColor = startColor;
            this.endColor = endColor;
            this.height = 0;
            this.text = text;
        }

        /**
         * Vertical form: a nonzero height makes updateDrawState ignore the text width.
         */
        public GradientTextSpan(int height, String text, int startColor, int endColor) {
            this.colors = null;
            this.height = height;
            this.startColor = startColor;
            this.endColor = endColor;
            this.text = text;
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            LinearGradient gradient;
            // The gradient length is the text width plus 40 pixels, so the last color is reached
            // 40 pixels past the final glyph; for text measuring 100 px the gradient runs from x=0
            // to x=140, and REPEAT restarts it from the first color beyond that.
            float width = paint.measureText(text) + 40f;
            if (colors != null) {
                // Null positions spread the colors evenly across the width; LinearGradient
                // requires at least two colors in this array.
                gradient = new LinearGradient(0f, 0f, width, 0f, colors, null, Shader.TileMode.REPEAT);
            } else {
                if (height == 0) {
                    gradient = new LinearGradient(0f, 0f, width, 0f, startColor, endColor, Shader.TileMode.REPEAT);
                } else {
                    // The vertical gradient ignores the text width and spans from 0 to height.
                    gradient = new LinearGradient(0f, 0f, 0f, height, startColor, endColor, Shader.TileMode.REPEAT);
                }
            }
            // A new shader is built on every call, so a change in the paint's text size is
            // reflected in the next measured width.
            paint.setShader(gradient);
        }

        /**
         * Multi-color constructor used by gradientText; the single-color fields are zeroed and
         * ignored because colors is non-null.
         */
        public GradientTextSpan(String text, int[] colors) {
            this.text = text;
            this.colors = colors;
            this.startColor = 0;
            this.endColor = 0;
            this.height = 0;
        }
    }

    /**
     * Both gradient stops are the same parsed color, so the rectangle fills uniformly; radius is
     * taken as pixels.
     */
    public static GradientDrawable accentGradientRect(int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        drawable.setColors(new int[]{
                Color.parseColor("#5C42F7"),
                Color.parseColor("#5C42F7")
        });
        drawable.setCornerRadius(radius);
        return drawable;
    }


    /**
     * Horizontal two-color text gradient over the whole string, with its length taken from the
     * text's measured width.
     */
    public static SpannableStringBuilder gradientTextSpan(String text, int startColor, int endColor) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        GradientTextSpan span = new GradientTextSpan(text, startColor, endColor);
        spannableString.setSpan(span, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * A nonzero height gives a top-to-bottom text gradient; a height of 0 falls back to the
     * horizontal form.
     */
    public static SpannableStringBuilder gradientTextSpanWithColor(int height, String text, int startColor, int endColor) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        GradientTextSpan span = new GradientTextSpan(height, text, startColor, endColor);
        spannableString.setSpan(span, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Plain filled rounded rectangle; the radius is in pixels and not converted.
     */
    public static GradientDrawable solidRoundRect(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    /**
     * No fill color is set, so only the outline is drawn and the inside stays transparent.
     */
    public static GradientDrawable horizontalStrokeRect(int radius, int strokeColor, int strokeWidth) {
        GradientDrawable bg = new GradientDrawable();
        bg.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        bg.setStroke(strokeWidth, strokeColor);
        bg.setCornerRadius(radius);
        bg.setShape(GradientDrawable.RECTANGLE);
        return bg;
    }

    public static GradientDrawable horizontalSolidStrokeRect(int radius, int fillColor, int strokeColor, int strokeWidth) {
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(fillColor);
        bg.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        bg.setStroke(strokeWidth, strokeColor);
        bg.setCornerRadius(radius);
        return bg;
    }

    /**
     * Filled rectangle with per-corner radii and a solid outline; radii uses the same eight-value
     * layout as verticalGradientRadii.
     */
    public static GradientDrawable horizontalStrokeRadiiRect(int fillColor, int strokeColor, int strokeWidth, float[] radii) {
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(fillColor);
        bg.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        bg.setStroke(strokeWidth, strokeColor);
        bg.setCornerRadii(radii);
        bg.setShape(GradientDrawable.RECTANGLE);
        return bg;
    }

    /**
     * Outline-only counterpart of horizontalStrokeRadiiRect, because no fill is set.
     */
    public static GradientDrawable horizontalStrokeRadii(int strokeColor, int strokeWidth, float[] radii) {
        GradientDrawable bg = new GradientDrawable();
        bg.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        bg.setStroke(strokeWidth, strokeColor);
        bg.setCornerRadii(radii);
        bg.setShape(GradientDrawable.RECTANGLE);
        return bg;
    }

    /**
     * strokeWidth and radius are both converted with AppUtils.dpToPx, while the fill and stroke
     * colors are parsed from hex, so a bad hex string throws IllegalArgumentException.
     */
    public static GradientDrawable horizontalSolidStrokeHex(int radius, String fillColorHex, String strokeColorHex, int strokeWidth) {
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor(fillColorHex));
        bg.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        bg.setStroke(AppUtils.dpToPx(strokeWidth), Color.parseColor(strokeColorHex));
        bg.setCornerRadius(AppUtils.dpToPx(radius));
        return bg;
    }

    public static GradientDrawable solidRadiiRect(int color, float[] radii) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadii(radii);
        return drawable;
    }

    /**
     * The hex color is parsed by Color.parseColor and the radius goes through
     * AppUtils.dpToPxFloat, whereas solidRoundRect uses both values as given.
     */
    public static GradientDrawable solidHexRoundRect(String hexColor, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor(hexColor));
        drawable.setCornerRadius(AppUtils.dpToPxFloat(radius));
        return drawable;
    }

    /**
     * dashWidth and dashGap are the lengths of each dash and each gap along the stroke; a
     * dashWidth of 0 gives a solid stroke.
     */
    public static GradientDrawable dashedStrokeRect(int radius, int strokeWidth, int strokeColor, int fillColor, float dashWidth, float dashGap) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(fillColor);
        drawable.setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
        return drawable;
    }

    /**
     * Returns the outline drawable defined below, whose stroke color changes from left to right;
     * it draws no fill.
     */
    public static Drawable gradientStrokeDrawable(int startColor, int endColor, int strokeWidth, int radius) {
        return new GradientStrokeDrawable(startColor, endColor, strokeWidth, radius);
    }


    public static GradientDrawable horizontalGradientRect(int startColor, int endColor, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColors(new int[]{startColor, endColor});
        drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    public static GradientDrawable horizontalGradientStrokeRect(int startColor, int endColor, int strokeWidth, int strokeColor, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColors(new int[]{startColor, endColor});
        drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        drawable.setStroke(strokeWidth, strokeColor);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    public static GradientDrawable horizontalGradientRadii(int startColor, int endColor, float[] radii) {
        GradientDrawable bg = new GradientDrawable();
        bg.setColors(new int[]{startColor, endColor});
        bg.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        bg.setCornerRadii(radii);
        return bg;
    }

    /**
     * No radius is set, so the corners stay square; the colors are spaced evenly from left to
     * right.
     */
    public static GradientDrawable horizontalGradientArray(int[] colors) {
        GradientDrawable bg = new GradientDrawable();
        bg.setColors(colors);
        bg.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        return bg;
    }

    public static GradientDrawable horizontalGradientCorners(int[] colors, int radius) {
        GradientDrawable bg = new GradientDrawable();
        bg.setColors(colors);
        bg.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        bg.setCornerRadius(radius);
        return bg;
    }

    public static GradientDrawable horizontalGradientArrayRadii(int[] colors, float[] radii) {
        GradientDrawable bg = new GradientDrawable();
        bg.setColors(colors);
        bg.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        bg.setCornerRadii(radii);
        return bg;
    }

    /**
     * Every hex is parsed before the drawable is built, so a bad entry throws first; the radius
     * goes through AppUtils.dpToPx.
     */
    public static GradientDrawable horizontalGradientHexArray(String[] colorHexes, int radius) {
        int[] colors = new int[colorHexes.length];
        for (int i = 0; i < colorHexes.length; i++) {
            colors[i] = Color.parseColor(colorHexes[i]);
        }

        GradientDrawable gradient = new GradientDrawable();
        gradient.setColors(colors);
        gradient.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        gradient.setCornerRadius(AppUtils.dpToPx(radius));
        return gradient;
    }

    /**
     * BL_TR runs the gradient from startColor at the bottom-left corner to endColor at the
     * top-right.
     */
    public static GradientDrawable diagonalGradientRadii(int startColor, int endColor, float[] radii) {
        GradientDrawable bg = new GradientDrawable(
                GradientDrawable.Orientation.BL_TR,
                new int[]{startColor, endColor}
        );
        bg.setCornerRadii(radii);
        return bg;
    }

    public static GradientDrawable solidOval(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setShape(GradientDrawable.OVAL);
        return drawable;
    }

    public static GradientDrawable ovalStroke(int fillColor, int strokeColor, int strokeWidth) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(fillColor);
        drawable.setStroke(strokeWidth, strokeColor);
        drawable.setShape(GradientDrawable.OVAL);
        return drawable;
    }

    /**
     * No orientation is set, so the two colors use GradientDrawable's default top-to-bottom
     * direction.
     */
    public static GradientDrawable ovalGradientStroke(int startColor, int endColor, int strokeColor, int strokeWidth) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColors(new int[]{startColor, endColor});
        drawable.setStroke(strokeWidth, strokeColor);
        drawable.setShape(GradientDrawable.OVAL);
        return drawable;
    }

    public static GradientDrawable horizontalOval(int startColor, int endColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColors(new int[]{startColor, endColor});
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        return drawable;
    }

    /**
     * No fill is set, so this draws a ring only.
     */
    public static GradientDrawable ovalStrokeOnly(int strokeWidth, int strokeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setStroke(strokeWidth, strokeColor);
        drawable.setShape(GradientDrawable.OVAL);
        return drawable;
    }

    public static GradientDrawable verticalOval(int startColor, int endColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColors(new int[]{startColor, endColor});
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        return drawable;
    }

    /** Draws only a rounded outline whose stroke is a horizontal gradient. */
    private static class GradientStrokeDrawable extends Drawable {
        private final int startColor;
        private final int endColor;
        private final int strokeWidth;
        private final float radius;
        /**
         * This single paint does all the drawing; it is configured in the constructor and its
         * shader is replaced in onBoundsChange.
         */
        private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF boundsRect = new RectF();
        private final RectF tempRect = new RectF();
        /**
         * The path and shader are rebuilt only in onBoundsChange, and draw only replays them, so
         * nothing appears until bounds are set.
         */
        private final Path path = new Path();

        GradientStrokeDrawable(int startColor, int endColor, int strokeWidth, float radius) {
            this.startColor = startColor;
            this.endColor = endColor;
            this.strokeWidth = strokeWidth;
            this.radius = radius;
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(strokeWidth);
            strokePaint.setAntiAlias(true);
        }

        @Override
        public void draw(Canvas canvas) {
            // There is no fill pass: only the stroked path is drawn.
            canvas.drawPath(path, strokePaint);
        }

        @Override
        public int getOpacity() {
            // TRANSLUCENT because the areas inside and outside the outline stay transparent.
            return PixelFormat.TRANSLUCENT;
        }

        @Override
        protected void onBoundsChange(Rect bounds) {
            super.onBoundsChange(bounds);
            boundsRect.set(bounds);
            // Keep the stroke fully inside the bounds
            float halfStroke = strokeWidth / 2f;
            boundsRect.inset(halfStroke, halfStroke);
            path.reset();
            // Shrinking the corner radius by the same half stroke keeps the outer edge of the
            // stroke on the requested radius; for example, strokeWidth 4, radius 10 and bounds
            // 0..100 give a path rect of 2..98 with corner radius 8. When the radius is no larger
            // than half the stroke, a square-cornered rect is used instead.
            float radiusAdjusted = Math.max(0f, radius - halfStroke);
            if (radiusAdjusted <= 0f) {
                path.addRect(boundsRect, Path.Direction.CW);
            } else {
                path.addRoundRect(boundsRect, radiusAdjusted, radiusAdjusted, Path.Direction.CW);
            }

            // The gradient spans the full bounds rather than the inset rect, and CLAMP holds the
            // end colors past the edges; a new shader is made on each bounds change, so it follows
            // resizes.
            Shader shader = new LinearGradient(bounds.left, 0f, bounds.right, 0f,
                    startColor, endColor, Shader.TileMode.CLAMP);
            strokePaint.setShader(shader);
        }

        @Override
        public void setAlpha(int alpha) {
            // The paint alpha also scales the shader's colors, so it fades the whole gradient
            // stroke.
            strokePaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            strokePaint.setColorFilter(colorFilter);
        }
    }
}
