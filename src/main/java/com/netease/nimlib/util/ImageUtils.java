/*
 * Reads an image's pixel width and height without decoding its pixels, and writes video thumbnails
 * to a file path. The URI and file variants open a stream, pass it to getBoundsFromStream and
 * close it afterwards. Both thumbnail methods do nothing when a file already exists at the target
 * path.
 */
package com.netease.nimlib.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;

import com.netease.nimlib.Config;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.util.FileUtils;
import com.netease.nimlib.sdk.util.UriUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class ImageUtils {
    public static int[] getBoundsFromUri(Context context, Uri uri) {

        if (context == null) {
            // A null context or an unopenable URI gives {0, 0}. The stream opened here is
            // closed by this method.
            return new int[]{0, 0};
        }
        InputStream inputStream = null;
        try {
            inputStream = context.getContentResolver().openInputStream(uri);
        } catch (FileNotFoundException e) {
            LogConfig.error("decodeBound error uri = " + uri, e);
            return new int[]{0, 0};
        }
        try {
            return getBoundsFromStream(inputStream);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    public static int[] getBoundsFromStream(InputStream inputStream) {
        int[] result = new int[2];
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeStream reads only the header and fills outWidth and
        // outHeight without building a bitmap. The result is {width, height}, and BitmapFactory
        // reports -1 when the header can't be decoded. The caller keeps the stream open and must
        // close it.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(inputStream, null, options);
        result[0] = options.outWidth;
        result[1] = options.outHeight;
        return result;
    }

    public static int[] getBoundsFromFile(File file) {
        InputStream input = null;
        try {
            // A missing file gives {0, 0}; finally closes the stream whether decoding returned or
            // threw.
            input = new FileInputStream(file);
            return getBoundsFromStream(input);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return new int[]{0, 0};
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void createVideoThumbnailFile(String videoPath, String thumbnailPath) {
        // An existing file at thumbnailPath is kept unchanged, so each path gets a thumbnail only
        // once.
        if (!FileUtils.isFileExist(thumbnailPath)) {
            Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Video.Thumbnails.MINI_KIND);
            FileUtils.saveBitmap(thumbnail, thumbnailPath, true);
        }
    }

    public static void generateVideoThumbnailFile(Uri videoUri, String thumbnailPath) {

        if (!FileUtils.isFileExist(thumbnailPath)) {

            Context context = Config.getContext();

            // With no application context nothing is written.
            if (context == null) {
                return;
            }

            int imageWidth = context.getResources().getDimensionPixelSize(android.R.dimen.thumbnail_width);
            int imageHeight = context.getResources().getDimensionPixelSize(android.R.dimen.thumbnail_height);

            // If either platform dimension resolves to 0, both fall back together, so width 0 with
            // height 96 becomes 512 by 384.
            if (imageWidth == 0 || imageHeight == 0) {
                imageWidth = 512;
                imageHeight = 384;
            }

            Bitmap thumbnail = UriUtils.generateVideoThumbnail(context, videoUri, imageWidth, imageHeight);
            FileUtils.saveBitmap(thumbnail, thumbnailPath, true);

        }
    }

}
