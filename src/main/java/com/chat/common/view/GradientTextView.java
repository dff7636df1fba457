/*
 * Fills the text with a left-to-right gradient from the current text colour to a lighter tint of
 * it. The shader is rebuilt on each layout pass from the text's measured width.
 */
package com.chat.common.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text filled with a horizontal gradient running from the text colour to a lighter tint of it.
 */
public class GradientTextView extends AppCompatTextView {

    public GradientTextView(Context context) {
        super(context);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int start = getCurrentTextColor();
        // Each channel is moved halfway toward 255 and the alpha is kept; an opaque (255, 0, 0)
        // ends at (255, 127, 127).
        int end = Color.argb(Color.alpha(start),
                (Color.red(start) + 255) / 2, (Color.green(start) + 255) / 2, (Color.blue(start) + 255) / 2);
        // The width is that of the whole text on one line. The max with 1 keeps the gradient's end
        // point apart from its start when the text is empty.
        float width = getPaint().measureText(getText().toString());
        getPaint().setShader(new LinearGradient(0, 0, Math.max(1, width), 0, start, end, Shader.TileMode.CLAMP));
    }
}
