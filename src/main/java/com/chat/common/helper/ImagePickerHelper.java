package com.chat.common.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageCropActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import callback.Callback2;

/**
 * Picks pictures and videos with the system photo picker for one screen at a time.
 * <p>
 * A screen registers what it needs: a single picture that is cropped (registerImagePicker, the
 * crop comes back to the screen's onActivityResult and is read with handleActivityResult), a
 * cropped picture handed straight to a callback (registerCropPicker; GIFs skip the crop), several
 * pictures (registerMultiImagePicker) or a video (registerVideoPicker). The show/start/pick
 * methods then open the picker; unregisterLaunchers releases everything when the screen closes.
 * Cropping uses the image picker library's crop screen, which answers with result code 1004 and
 * the cropped items under "extra_result_items".
 */
public class ImagePickerHelper {
    private static final int RESULT_CODE_ITEMS = 1004;
    private static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    private static final int REQUEST_CROP = 1236;
    private static final ImagePickerHelper INSTANCE = new ImagePickerHelper();

    private ComponentActivity activity;
    private ActivityResultLauncher<PickVisualMediaRequest> imageLauncher;
    private ActivityResultLauncher<PickVisualMediaRequest> multiLauncher;
    private ActivityResultLauncher<PickVisualMediaRequest> videoLauncher;
    private ActivityResultLauncher<Intent> cropLauncher;
    private Callback2<String> cropCallback;
    private int outputX, outputY;
    private int selectLimit = 1;
    private boolean showCamera;
    private boolean cropEnabled = true;
    private int keySeq;

    public static ImagePickerHelper getInstance() {
        return INSTANCE;
    }

    private String key(String name) {
        return "image_picker_" + name + "_" + (++keySeq);
    }

    private void attach(Activity activity) {
        if (this.activity != activity) {
            unregisterLaunchers();
            this.activity = (ComponentActivity) activity;
        }
    }

    /** One picture, cropped square to the screen width. */
    public void registerImagePicker(Activity activity) {
        int size = activity.getResources().getDisplayMetrics().widthPixels;
        registerImagePickerWithSize(activity, size, size);
    }

    /** One picture, cropped to width x height pixels; the crop result reaches onActivityResult. */
    public void registerImagePickerWithSize(Activity activity, int width, int height) {
        attach(activity);
        outputX = width;
        outputY = height;
        if (imageLauncher != null) {
            imageLauncher.unregister();
        }
        imageLauncher = this.activity.getActivityResultRegistry().register(key("image"),
                new ActivityResultContracts.PickVisualMedia(), uri -> {
                    if (uri != null) {
                        startImageCrop(this.activity, uri, outputX, outputY);
                    }
                });
    }

    /** One picture, cropped to width x height (a GIF is kept as it is), handed to the callback. */
    public void registerCropPicker(Activity activity, int width, int height, Callback2<String> callback) {
        attach(activity);
        outputX = width;
        outputY = height;
        cropCallback = callback;
        if (cropLauncher != null) {
            cropLauncher.unregister();
        }
        cropLauncher = this.activity.getActivityResultRegistry().register(key("crop"),
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    String path = readResult(result.getResultCode(), result.getData());
                    if (path != null && cropCallback != null) {
                        cropCallback.onCallBack(path);
                    }
                });
        registerImagePickerWithSize(activity, width, height);
    }

    /** Up to max pictures, copied to files and handed to the callback in the order picked. */
    public void registerMultiImagePicker(Activity activity, int max, Callback2<List<File>> callback) {
        attach(activity);
        selectLimit = max;
        if (multiLauncher != null) {
            multiLauncher.unregister();
        }
        multiLauncher = this.activity.getActivityResultRegistry().register(key("multi"),
                new ActivityResultContracts.PickMultipleVisualMedia(Math.max(2, max)), uris -> {
                    if (uris == null || uris.isEmpty()) {
                        return;
                    }
                    List<File> files = new ArrayList<>();
                    for (Uri uri : uris) {
                        if (files.size() >= selectLimit) {
                            break;
                        }
                        File file = copyToCache(this.activity, uri);
                        if (file != null) {
                            files.add(file);
                        }
                    }
                    if (!files.isEmpty()) {
                        callback.onCallBack(files);
                    }
                });
    }

    /** One video, copied to a file whose path is handed to the callback. */
    public void registerVideoPicker(Activity activity, Callback2<String> callback) {
        attach(activity);
        if (videoLauncher != null) {
            videoLauncher.unregister();
        }
        videoLauncher = this.activity.getActivityResultRegistry().register(key("video"),
                new ActivityResultContracts.PickVisualMedia(), uri -> {
                    if (uri == null) {
                        return;
                    }
                    ComponentActivity host = this.activity;
                    new Thread(() -> {
                        File file = copyToCache(host, uri);
                        if (file != null) {
                            host.runOnUiThread(() -> callback.onCallBack(file.getAbsolutePath()));
                        }
                    }).start();
                });
    }

    public void unregisterLaunchers() {
        if (imageLauncher != null) {
            imageLauncher.unregister();
        }
        if (multiLauncher != null) {
            multiLauncher.unregister();
        }
        if (videoLauncher != null) {
            videoLauncher.unregister();
        }
        if (cropLauncher != null) {
            cropLauncher.unregister();
        }
        imageLauncher = multiLauncher = videoLauncher = null;
        cropLauncher = null;
        cropCallback = null;
        activity = null;
        selectLimit = 1;
    }

    /** The system photo picker offers no camera; the choice is kept for the picker settings. */
    public ImagePickerHelper setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    public ImagePickerHelper setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
        return this;
    }

    public ImagePickerHelper setCropEnabled(boolean cropEnabled) {
        this.cropEnabled = cropEnabled;
        return this;
    }

    /** Opens the picture picker the screen registered: several pictures if it can take them. */
    public void showPickDialog() {
        if (multiLauncher != null && selectLimit > 1) {
            multiLauncher.launch(imageRequest());
        } else if (imageLauncher != null) {
            imageLauncher.launch(imageRequest());
        } else if (multiLauncher != null) {
            multiLauncher.launch(imageRequest());
        }
    }

    public void showCropPickDialog() {
        showPickDialog();
    }

    public void pickImage() {
        showPickDialog();
    }

    public void showVideoPickDialog() {
        if (videoLauncher != null) {
            videoLauncher.launch(new PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.VideoOnly.INSTANCE).build());
        }
    }

    public void startImageGridDefault(Activity activity) {
        showPickDialog();
    }

    public void startImageGridWithSize(Activity activity, int width, int height) {
        outputX = width;
        outputY = height;
        showPickDialog();
    }

    private static PickVisualMediaRequest imageRequest() {
        return new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build();
    }

    /**
     * Crops the picture to width x height. With a crop callback registered the result goes to
     * it; otherwise to the screen's onActivityResult. A GIF for the crop callback skips the crop.
     */
    public void startImageCrop(Activity activity, Uri uri, int width, int height) {
        if (cropCallback != null && cropLauncher != null) {
            File file = copyToCache(activity, uri);
            if (file != null && file.getName().endsWith(".gif")) {
                cropCallback.onCallBack(file.getAbsolutePath());
                return;
            }
        }
        ImagePicker picker = ImagePicker.getInstance();
        picker.setFocusWidth(width);
        picker.setFocusHeight(height);
        picker.setOutPutX(width);
        picker.setOutPutY(height);
        ImageItem item = new ImageItem();
        item.uri = uri;
        picker.clearSelectedImages();
        picker.addSelectedImageItem(0, item, true);
        Intent intent = new Intent(activity, ImageCropActivity.class);
        if (cropCallback != null && cropLauncher != null) {
            cropLauncher.launch(intent);
        } else {
            activity.startActivityForResult(intent, REQUEST_CROP);
        }
    }

    /** Reads the cropped picture's path from a crop result; other results are ignored. */
    public void handleActivityResult(int resultCode, Intent data, Callback2<String> callback) {
        String path = readResult(resultCode, data);
        if (path != null && callback != null) {
            callback.onCallBack(path);
        }
    }

    private String readResult(int resultCode, Intent data) {
        if (resultCode != RESULT_CODE_ITEMS || data == null) {
            return null;
        }
        ArrayList<ImageItem> items = data.getParcelableArrayListExtra(EXTRA_RESULT_ITEMS);
        if (items == null || items.isEmpty() || items.get(0).uri == null) {
            return null;
        }
        Uri uri = items.get(0).uri;
        if ("file".equals(uri.getScheme()) || TextUtils.isEmpty(uri.getScheme())) {
            return uri.getPath();
        }
        Context context = activity;
        File file = context == null ? null : copyToCache(context, uri);
        return file == null ? null : file.getAbsolutePath();
    }

    /** Copies a picked item into the cache folder, keeping its file type. */
    private static File copyToCache(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        String type = context.getContentResolver().getType(uri);
        String ext = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        File dir = new File(context.getCacheDir(), "picker");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, System.currentTimeMillis() + "_" + Math.abs(uri.hashCode()) + (ext == null ? "" : "." + ext));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (Exception e) {
            e.fillInStackTrace();
            return null;
        }
    }
}
