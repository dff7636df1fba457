// Stand-in for ImagePicker by jeasonlzy (not served): an ImageView that shows a focus frame over
// the image; the user drags and pinches the image under it, and the part inside the frame is cut
// out (getCropBitmap) or saved to a file on a worker thread (saveBitmapToFile).
package com.lzy.imagepicker.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class CropImageView extends ImageView {

    public enum Style {
        RECTANGLE,
        CIRCLE
    }

    public interface OnBitmapSaveCompleteListener {
        void onBitmapSaveSuccess(File file);

        void onBitmapSaveError(File file);
    }

    private final Matrix matrix = new Matrix();
    private final RectF focusRect = new RectF();
    private final Paint maskPaint = new Paint();
    private final ScaleGestureDetector scaleDetector;
    /**
     * No setter exists here, so getFocusStyle always returns RECTANGLE; the library's view takes
     * its style from the cropStyle attribute or setFocusStyle.
     */
    private Style focusStyle = Style.RECTANGLE;
    private int focusWidth;
    private int focusHeight;
    private float lastX, lastY;
    private OnBitmapSaveCompleteListener listener;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * attrs only reach ImageView; the library's view also reads its mask colour, border, focus
     * size and style attributes from them.
     */
    public CropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScaleType(ScaleType.MATRIX);
        maskPaint.setColor(0xAF000000);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                keepFocusCovered();
                return true;
            }
        });
    }

    public void setFocusWidth(int width) {
        focusWidth = width;
        resetMatrix();
    }

    public void setFocusHeight(int height) {
        focusHeight = height;
        resetMatrix();
    }

    public Style getFocusStyle() {
        return focusStyle;
    }

    public void setOnBitmapSaveCompleteListener(OnBitmapSaveCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetMatrix();
    }

    /** Centres the focus frame (shrunk to fit the view) and scales the image to just cover it. */
    private void resetMatrix() {
        Drawable d = getDrawable();
        int w = getWidth(), h = getHeight();
        if (d == null || w == 0 || h == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        float fw = focusWidth > 0 ? focusWidth : Math.min(w, h) * 0.75f;
        float fh = focusHeight > 0 ? focusHeight : fw;
        float fit = Math.min(1f, Math.min(w / fw, h / fh));
        fw *= fit;
        fh *= fit;
        focusRect.set((w - fw) / 2, (h - fh) / 2, (w + fw) / 2, (h + fh) / 2);
        float scale = Math.max(fw / d.getIntrinsicWidth(), fh / d.getIntrinsicHeight());
        matrix.setScale(scale, scale);
        matrix.postTranslate(focusRect.centerX() - d.getIntrinsicWidth() * scale / 2,
                focusRect.centerY() - d.getIntrinsicHeight() * scale / 2);
        setImageMatrix(matrix);
    }

    /** Scales up and moves the image back so that it still fills the focus frame. */
    private void keepFocusCovered() {
        Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        RectF img = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        matrix.mapRect(img);
        float grow = Math.max(1f, Math.max(focusRect.width() / img.width(), focusRect.height() / img.height()));
        if (grow > 1f) {
            matrix.postScale(grow, grow, focusRect.centerX(), focusRect.centerY());
            img.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            matrix.mapRect(img);
        }
        float dx = img.left > focusRect.left ? focusRect.left - img.left : Math.max(0, focusRect.right - img.right);
        float dy = img.top > focusRect.top ? focusRect.top - img.top : Math.max(0, focusRect.bottom - img.bottom);
        matrix.postTranslate(dx, dy);
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    keepFocusCovered();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (focusRect.isEmpty()) {
            return;
        }
        // Only the dark mask around a rectangle is drawn; the library's view also draws a border
        // line and cuts a circle for the circle style.
        Path mask = new Path();
        mask.setFillType(Path.FillType.EVEN_ODD);
        mask.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        mask.addRect(focusRect, Path.Direction.CW);
        canvas.drawPath(mask, maskPaint);
    }

    /** The part of the image inside the focus frame, scaled to the output size when one is given. */
    public Bitmap getCropBitmap(int expectWidth, int expectHeight, boolean isSaveRectangle) {
        Drawable d = getDrawable();
        // isSaveRectangle is ignored and the crop is never cut to a circle; the library's view
        // masks a circle-style crop to a circle unless that flag is set.
        if (!(d instanceof BitmapDrawable) || focusRect.isEmpty()) {
            return null;
        }
        Bitmap source = ((BitmapDrawable) d).getBitmap();
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        RectF area = new RectF(focusRect);
        inverse.mapRect(area);
        int left = Math.max(0, Math.round(area.left));
        int top = Math.max(0, Math.round(area.top));
        int width = Math.min(source.getWidth() - left, Math.round(area.width()));
        int height = Math.min(source.getHeight() - top, Math.round(area.height()));
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap crop = Bitmap.createBitmap(source, left, top, width, height);
        if (expectWidth > 0 && expectHeight > 0) {
            crop = Bitmap.createScaledBitmap(crop, expectWidth, expectHeight, true);
        }
        return crop;
    }

    /** Writes the crop as a JPEG into folder on a worker thread, then calls the listener here. */
    public void saveBitmapToFile(File folder, int expectWidth, int expectHeight, boolean isSaveRectangle) {
        Bitmap bitmap = getCropBitmap(expectWidth, expectHeight, isSaveRectangle);
        // Always a JPEG; the library's view writes a PNG when a circle-style crop is saved without
        // isSaveRectangle.
        File file = new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg");
        new Thread(() -> {
            boolean saved = false;
            if (bitmap != null && (folder.isDirectory() || folder.mkdirs())) {
                try (OutputStream out = new FileOutputStream(file)) {
                    saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                } catch (Exception ignored) {
                }
            }
            boolean ok = saved;
            post(() -> {
                if (listener != null) {
                    if (ok) {
                        listener.onBitmapSaveSuccess(file);
                    } else {
                        listener.onBitmapSaveError(file);
                    }
                }
            });
        }).start();
    }
}
