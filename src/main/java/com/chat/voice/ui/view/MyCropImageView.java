/*
 * Extends the image picker's crop view so the cropped bitmap is written to a file on a background
 * thread and the outcome is reported on the main thread. saveBitmapToFile sets the mSaving flag,
 * crops, and picks JPEG or PNG and a timestamped file. It then starts a thread that calls
 * saveOutput, which posts SAVE_SUCCESS or SAVE_ERROR with the file to the shared main-looper
 * handler and clears the flag. While the flag is set, touches are swallowed and further save
 * requests return at once. The listener and handler are static, so every instance reports to the
 * listener registered last.
 */
package com.chat.voice.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.chat.common.R;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MyCropImageView extends CropImageView {


    public MyCropImageView(Context context) {
        super(context);
    }

    public MyCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyCropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private static final int SAVE_SUCCESS = 1001;
    private static final int SAVE_ERROR = 1002;

    /**
     * Static, so setting a listener on any instance replaces it for all of them. The handler reads
     * it when each result message is handled, not when the message was sent.
     */
    private static OnBitmapSaveCompleteListener mListener;

    /**
     * Set on the UI thread by saveBitmapToFile and cleared on the worker thread at the end of
     * saveOutput.
     */
    private boolean mSaving;  //是否正在保存图像

    /**
     * Bound to the main looper, so listener callbacks run on the UI thread even though saving
     * happens on a worker thread.
     */
    private static final Handler mHandler = new SaveResultHandler();

    private static class SaveResultHandler extends Handler {
        public SaveResultHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            // Both message kinds carry the target file in obj, so the listener learns which file
            // succeeded or failed.
            File saveFile = (File) msg.obj;
            switch (msg.what) {
                case SAVE_SUCCESS:
                    if (getSaveListener() != null)
                        getSaveListener().onBitmapSaveSuccess(saveFile);
                    break;
                case SAVE_ERROR:
                    if (getSaveListener() != null)
                        getSaveListener().onBitmapSaveError(saveFile);
                    break;
            }
        }
    }

    static OnBitmapSaveCompleteListener getSaveListener(){
        return mListener;
    }


    static void writeBitmap(MyCropImageView view, Bitmap bitmap, CompressFormat compressFormat, File saveFile){
        view.saveOutput(bitmap,compressFormat,saveFile);
    }


    private File createFile(File folder, String fileName) {
        // mkdirs is attempted when the path is missing or is a plain file; its result is not
        // checked.
        if (!folder.exists() || !folder.isDirectory()) folder.mkdirs();
        try {
            File nomedia = new File(folder, ".nomedia");
            // A .nomedia file is the Android convention that makes the media scanner skip this
            // folder, so saved crops stay out of gallery apps.
            if (!nomedia.exists()) nomedia.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        // fileName is used as a suffix, so callers pass the extension with its dot. Only a File
        // object is built here and nothing is written.
        String filename = "IMG_" + dateFormat.format(new Date(System.currentTimeMillis())) + fileName;
        return new File(folder, filename);
    }

    private void saveOutput(Bitmap croppedImage, CompressFormat outputFormat, File saveFile) {
        OutputStream outputStream = null;
        try {
            outputStream = getContext().getContentResolver().openOutputStream(Uri.fromFile(saveFile));
            if (outputStream != null) {
                // Quality 90 applies to JPEG; PNG is lossless and ignores it.
                croppedImage.compress(outputFormat, 90, outputStream);
            }
            Message.obtain(mHandler, SAVE_SUCCESS, saveFile).sendToTarget();
        } catch (IOException e) {
            e.printStackTrace();
            Message.obtain(mHandler, SAVE_ERROR, saveFile).sendToTarget();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Cleared after the stream is closed, whether the write succeeded or hit an IOException,
        // which re-enables touch and further saves.
        mSaving = false;
    }


    @Override
    public Bitmap getCropBitmap(int outputWidth, int outputHeight, boolean isSaveRectangle) {
        Drawable drawable = getDrawable();
        if (drawable instanceof BitmapDrawable) {
            Bitmap originalBitmap = ((BitmapDrawable) drawable).getBitmap();
            if (originalBitmap != null) {
                Bitmap crop = super.getCropBitmap(outputWidth, outputHeight, isSaveRectangle);
                if (crop != null && !crop.isRecycled()) {
                    return crop;
                }
            }
        }
        // This fallback is used when there is no bitmap drawable or the parent crop returns null
        // or a recycled bitmap, so callers get a bitmap instead of null.
        return BitmapFactory.decodeResource(getResources(), R.drawable.icon_head_default);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mSaving) {
            // Returning true consumes gestures, so the crop frame cannot move while the bitmap is
            // being written.
            return true;
        } else {
            return super.onTouchEvent(event);
        }
    }

    @Override
    public void saveBitmapToFile(final File folder, int targetWidth, int targetHeight, final boolean isSave) {
        if (mSaving) return;
        mSaving = true;

        final Bitmap croppedBitmap = getCropBitmap(targetWidth, targetHeight, isSave);

        CompressFormat compressFormat = CompressFormat.JPEG;
        File file = createFile(folder, ".jpg");
        // A circular crop that is not saved as a rectangle is written as PNG, which keeps the
        // alpha channel that JPEG drops. The JPEG path built just above is replaced without
        // touching disk.
        if (getFocusStyle() == Style.CIRCLE && !isSave) {
            compressFormat = CompressFormat.PNG;
            file = createFile(folder, ".png");
        }
        final CompressFormat finalCompressFormat = compressFormat;
        final File saveFile = file;
        // Cropping runs on the calling thread; only compression and the file write move to the new
        // thread.
        new Thread() {
            @Override
            public void run() {
                writeBitmap(MyCropImageView.this,croppedBitmap,finalCompressFormat,saveFile);
            }
        }.start();
    }

    @Override
    public void setOnBitmapSaveCompleteListener(OnBitmapSaveCompleteListener listener) {
        this.mListener = listener;
    }
}
