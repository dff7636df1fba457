/*
 * Binds the custom_player_ui layout to typed view references. A caller either inflates the layout
 * through one of the two inflate methods or passes an already inflated view to bind, and both
 * paths end in bind. bind looks up each required child by id and hands the views to the private
 * constructor. A missing child makes bind throw before any object exists, so every public field of
 * a returned instance is non-null and fixed for its lifetime.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.views.YouTubePlayerSeekBar;

public final class CustomPlayerUiBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; bind casts whatever view it receives to
     * RelativeLayout, so the layout's root must be that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar mvLoadingBar;

    @NonNull
    public final View panel;

    @NonNull
    public final Button playPauseButton;

    @NonNull
    public final TextView textText1;

    @NonNull
    public final TextView videoCurrentTime;

    @NonNull
    public final TextView videoDuration;

    /**
     * Seek bar type from the android-youtube-player library's custom UI views; it is the last of
     * the seven lookups in bind.
     */
    @NonNull
    public final YouTubePlayerSeekBar youtubePlayerSeekbar;

    /**
     * Private, so instances come only from bind after all seven lookups succeeded; it just stores
     * its arguments.
     */
    private CustomPlayerUiBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar mvLoadingBar,
            @NonNull View panel, @NonNull Button playPauseButton, @NonNull TextView textText1,
            @NonNull TextView videoCurrentTime, @NonNull TextView videoDuration,
            @NonNull YouTubePlayerSeekBar youtubePlayerSeekbar) {
        this.rootView = rootView;
        this.mvLoadingBar = mvLoadingBar;
        this.panel = panel;
        this.playPauseButton = playPauseButton;
        this.textText1 = textText1;
        this.videoCurrentTime = videoCurrentTime;
        this.videoDuration = videoDuration;
        this.youtubePlayerSeekbar = youtubePlayerSeekbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomPlayerUiBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomPlayerUiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false: a non-null parent only supplies layout params, and
        // attaching is done by hand below, so root stays the layout's own root view rather than
        // the parent.
        View root = inflater.inflate(R.layout.custom_player_ui, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since it is dereferenced
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomPlayerUiBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            id = R.id.mvLoadingBar;
            // Lookups run in a fixed order, so when several views are absent only the first one in
            // this sequence is reported.
            ProgressBar mvLoadingBar = ViewBindings.findChildViewById(rootView, id);
            if (mvLoadingBar == null) {
                break missingId;
            }

            id = R.id.panel;
            View panel = ViewBindings.findChildViewById(rootView, id);
            if (panel == null) {
                break missingId;
            }

            id = R.id.play_pause_button;
            Button playPauseButton = ViewBindings.findChildViewById(rootView, id);
            if (playPauseButton == null) {
                break missingId;
            }

            id = R.id.text_text1;
            TextView textText1 = ViewBindings.findChildViewById(rootView, id);
            if (textText1 == null) {
                break missingId;
            }

            id = R.id.video_current_time;
            TextView videoCurrentTime = ViewBindings.findChildViewById(rootView, id);
            if (videoCurrentTime == null) {
                break missingId;
            }

            id = R.id.video_duration;
            TextView videoDuration = ViewBindings.findChildViewById(rootView, id);
            if (videoDuration == null) {
                break missingId;
            }

            id = R.id.youtube_player_seekbar;
            YouTubePlayerSeekBar youtubePlayerSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (youtubePlayerSeekbar == null) {
                break missingId;
            }

            // Reached only when all seven lookups found a view; the cast throws ClassCastException
            // if rootView is not a RelativeLayout.
            return new CustomPlayerUiBinding((RelativeLayout) rootView, mvLoadingBar, panel,
                    playPauseButton, textText1, videoCurrentTime, videoDuration, youtubePlayerSeekbar);
        }
        // Example: if play_pause_button is absent, id still holds R.id.play_pause_button,
        // getResourceName yields a name of the form package:id/play_pause_button, and that text
        // ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
