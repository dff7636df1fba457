/*
 * Adapts a View to LoadCallback by handing each loaded drawable to GlideHelper.applyDrawable,
 * which sets it only on an ImageView; started, failed and cleared events do nothing.
 * loadWebpLooped uses it when no callback is given.
 */
package app.image;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.transition.Transition;

public final class ViewLoadCallback implements GlideHelper.LoadCallback {
    public final View view;

    public ViewLoadCallback(View view) {
        this.view = view;
    }

    @Override
    public final void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        GlideHelper.applyDrawable(view, resource, transition);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        LoadCallbacks.onLoadCleared(this, placeholder);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        LoadCallbacks.onLoadFailed(this, errorDrawable);
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        LoadCallbacks.onLoadStarted(this, placeholder);
    }

}
