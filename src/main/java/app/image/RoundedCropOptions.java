/*
 * Builds Glide RequestOptions that center-crop a bitmap and then round its corners; create(radius)
 * is the one-call form.
 */
package app.image;

import android.graphics.Bitmap;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class RoundedCropOptions {
    private RequestOptions options;

    public static RequestOptions create(int radius) {
        //圆角半径
        return new RoundedCropOptions()
                .roundedCorners(radius)
                .getOptions();
    }

    public RoundedCropOptions() {
        options = new RequestOptions();
    }

    public RequestOptions getOptions() {
        return options;
    }

    /**
     * A radius of zero or less leaves the options untransformed. Cropping runs first so the
     * corners are rounded on the final cropped bitmap.
     */
    public RoundedCropOptions roundedCorners(int radius) {
        if (radius > 0) {
            MultiTransformation<Bitmap> bfOptions = new MultiTransformation<>(
                    new CenterCrop(),
                    new RoundedCorners(radius)
            );
            options = options.transform(bfOptions);
        }
        return this;
    }

}
