/*
 * Holds the empty default bodies behind LoadCallback's optional methods, so implementers override
 * only onResourceReady and the rest do nothing.
 */
package app.image;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

public final class LoadCallbacks {

    public static void onLoadCleared(GlideHelper.LoadCallback self, @Nullable Drawable placeholder) {
    }

    public static void onLoadFailed(GlideHelper.LoadCallback self, @Nullable Drawable errorDrawable) {
    }

    public static void onLoadStarted(GlideHelper.LoadCallback self, @Nullable Drawable placeholder) {
    }
}
