// Stand-in for the XDroidMvp framework (not served): the image loading calls the app makes;
// GlideLoader does them with Glide.
package cn.droidlover.xdroidmvp.imageloader;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public interface ILoader {
    void loadNet(ImageView target, String url);

    void loadNet(ImageView target, String url, Options options);

    void loadNetSkipMemory(ImageView target, String url, Options options);

    void loadCircle(String url, ImageView target);

    void loadCircle(String url, ImageView target, Options options);

    void loadCircle(int resId, ImageView target, Options options);

    void loadCircleSkipMemory(String url, ImageView target);

    void loadCorner(Object model, ImageView target, int radius);

    void loadCorner(Object model, ImageView target, int radius, Options options);

    void loadCorner(Object model, ImageView target, int radius, Options options, Context context);

    void loadCorner(Object model, ImageView target, int radius, RoundedCornersTransformation.CornerType cornerType);

    /** onLoaded runs once the image is shown or has failed. The model is a url String or a Uri. */
    void loadCorner(Object model, ImageView target, int radius, Runnable onLoaded);

    void loadCornerSkipMemory(String url, ImageView target, int radius);

    /** Loads the image as the view's background (a NinePatchDrawable when it carries a 9-patch chunk). */
    void loadNinePatch(View target, String url, Options options);

    void loadBlur(String url, ImageView target);

    /** Shows defaultRes until the url's image arrives, and keeps it when the url is empty or fails. */
    void loadRoomSeat(ImageView target, int defaultRes, String url);

    void clearDiskCache(Context context);

    void clearMemoryCache(Context context);

    class Options {
        public ImageView.ScaleType scaleType;

        public static Options defaultOptions() {
            return new Options();
        }

        /** Whole image, centred in the view. */
        public static Options defaultCenterOptions() {
            return new Options().scaleType(ImageView.ScaleType.FIT_CENTER);
        }

        public Options scaleType(ImageView.ScaleType scaleType) {
            this.scaleType = scaleType;
            return this;
        }
    }
}
