// Stand-in for ImagePicker by jeasonlzy (not served): the crop screen. It shows the first image
// selected in ImagePicker in the app's activity_image_crop layout (its cv_crop_image view) with
// the picker's focus size; on OK it saves the crop and returns it as the only ImageItem of
// "extra_result_items" with result code 1004. Back leaves with no result.
package com.lzy.imagepicker.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;

public class ImageCropActivity extends AppCompatActivity implements CropImageView.OnBitmapSaveCompleteListener {

    private static final int RESULT_CODE_ITEMS = 1004;
    private static final String EXTRA_RESULT_ITEMS = "extra_result_items";

    private CropImageView cropView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layout = getResources().getIdentifier("activity_image_crop", "layout", getPackageName());
        int viewId = getResources().getIdentifier("cv_crop_image", "id", getPackageName());
        if (layout != 0 && viewId != 0) {
            setContentView(layout);
            cropView = findViewById(viewId);
        } else {
            cropView = new CropImageView(this);
            setContentView(cropView);
        }
        ImagePicker picker = ImagePicker.getInstance();
        if (picker.getSelectedImages().isEmpty()) {
            finish();
            return;
        }
        cropView.setFocusWidth(picker.getFocusWidth());
        // No focus style is passed on, so the frame stays rectangular; the library's activity also
        // sets the picker's style (rectangle or circle) on the view.
        cropView.setFocusHeight(picker.getFocusHeight());
        cropView.setImageBitmap(load(picker.getSelectedImages().get(0).uri));
        cropView.setOnBitmapSaveCompleteListener(this);

        Button ok = new Button(this);
        ok.setText(android.R.string.ok);
        // The crop goes to the app cache's cropTemp folder with the rectangle flag fixed at false,
        // where the library's activity uses the picker's crop cache folder and its save-rectangle
        // setting.
        ok.setOnClickListener(v -> cropView.saveBitmapToFile(new File(getCacheDir(), "cropTemp"),
                picker.getOutPutX(), picker.getOutPutY(), false));
        addContentView(ok, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    /** Decodes the image, halving it until it is no larger than twice the screen width. */
    private Bitmap load(Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int limit = getResources().getDisplayMetrics().widthPixels * 2;
            options.inSampleSize = 1;
            while (options.outWidth / options.inSampleSize > limit) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void onBitmapSaveSuccess(File file) {
        ImageItem item = new ImageItem();
        item.uri = Uri.fromFile(file);
        ImagePicker.getInstance().clearSelectedImages();
        ImagePicker.getInstance().addSelectedImageItem(0, item, true);
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        setResult(RESULT_CODE_ITEMS, new Intent().putParcelableArrayListExtra(EXTRA_RESULT_ITEMS, items));
        finish();
    }

    @Override
    public void onBitmapSaveError(File file) {
        finish();
    }
}
