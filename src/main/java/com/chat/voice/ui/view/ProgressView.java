/*
 * Draws a circular progress ring whose arc starts at the top and sweeps clockwise in proportion to
 * currentCount out of 100. setCurrentCount clamps the value and invalidates. onDraw resets the
 * paint, draws the full ring, then draws the progress arc in a colour or gradient chosen by how
 * far along it is. The size comes from onMeasure, and the arc bounds and the gradient are built on
 * first use and reused after that.
 */
package com.chat.voice.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import app.util.AppUtils;

public class ProgressView extends View {

    private Paint paint;
    /**
     * Set in onMeasure and read by onDraw to build the bounds and the gradient.
     */
    private int width;
    private int height;

    /**
     * Built on the first draw from the measured size and never rebuilt.
     */
    private RectF bounds;
    private static final int[] GRADIENT_COLORS = new int[]{
          Color.parseColor("#E75922"), Color.parseColor("#C22804")
    };

    private LinearGradient gradient;
    private float[] gradientPositions;

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
    }

    private final float maxCount=100.0f;
    private float currentCount=0;


    private void configurePaint(){
        paint.setAntiAlias(true);
        paint.setStrokeWidth(40f);
        paint.setStyle(Paint.Style.STROKE);    // 只描边，不填充
        paint.setStrokeCap(Paint.Cap.ROUND);   // 圆角，头和尾都是圆
        paint.setColor(0);                     // 默认透明
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        // Called every frame, so the colour is back at 0 before the base ring is drawn.
        configurePaint();
        if(bounds==null){
            // 20 is half the 40 px stroke width, so the stroke's outer edge stays inside the view.
            float inset = 20;
            bounds = new RectF(
                    inset,
                    inset,
                    width - inset,
                    height - inset
            );
        }
        canvas.drawArc(bounds, 0, 360, false, paint);
        paint.setColor(Color.BLACK);
        float progress=currentCount;
        float ratio=progress/maxCount;
        // Up to one third, the arc is a solid colour, or colour 0 at exactly zero, and this branch
        // sets no shader.
        if(ratio<=0.33333333f){
            if(ratio==0){
                paint.setColor(0);
            }else{
                paint.setColor(GRADIENT_COLORS[0]);
            }
        }else{
            // Above two thirds, three stops are used; for progress 80 they come out as 0, 33.3/80
            // = 0.417 and 1.
            int stops=ratio<=0.6666667f?2:3;
            if(gradientPositions==null || gradientPositions.length!=stops){
                gradientPositions = new float[stops];
            }
            int i=0;
            gradientPositions[i++]=0.000f;
            if(stops<=2){
                gradientPositions[1]=
                        1.0f-0.000f;
            }else if(stops<=3){
                gradientPositions[1]=
                        100.0f/3.0f/progress;
                gradientPositions[2]=
                        1.0f-0.000f*2.0f;
            }
            gradientPositions[gradientPositions.length - 1] = 1.0f;
            // Created once, with its end x taken from the ratio at that first draw, for example
            // (width-3)*0.5 at progress 50. Later frames reuse it.
            if(gradient==null){
                gradient =new LinearGradient(
                        3, 3,
                        (width- 3) * ratio, height- 3,
                        GRADIENT_COLORS,
                        null,
                        Shader.TileMode.MIRROR
                );
            }
            paint.setShader(gradient);
        }
        // The arc starts at -90, which is the top; progress 50 gives a ratio of 0.5 and a
        // 180-degree sweep.
        canvas.drawArc(bounds,-90, 360f * ratio, false, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY ||
                widthMode == MeasureSpec.AT_MOST) {
            // An UNSPECIFIED width gives 0. For height, AT_MOST or UNSPECIFIED gives 15 dp, and
            // only EXACTLY uses the given size.
            width = widthSize;
        } else {
            width= 0;
        }
        if (heightMode == MeasureSpec.AT_MOST ||
                heightMode == MeasureSpec.UNSPECIFIED) {
            height = AppUtils.dpToPx(15);
        } else {
            height = heightSize;
        }
        setMeasuredDimension(width, height);

    }

    public void setCurrentCount(float currentCount) {
        // Values above 100 are clamped; smaller values, including negatives, pass through
        // unchanged.
        this.currentCount = Math.min(currentCount,maxCount);
        invalidate();
    }


}
