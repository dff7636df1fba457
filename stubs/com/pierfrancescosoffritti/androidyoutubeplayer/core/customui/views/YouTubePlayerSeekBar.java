// Stand-in for android-youtube-player custom-ui 12.1.0 (not served; core is served): a seek bar
// that follows a YouTube player (added to it as a listener: duration and current second) and
// reports where the user drags it to.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

/**
 * Player seconds are cut to whole ints for the bar's max and progress. Player updates pause while
 * the user drags, and the release point goes to the listener.
 */
public class YouTubePlayerSeekBar extends LinearLayout implements YouTubePlayerListener, SeekBar.OnSeekBarChangeListener {

    private final SeekBar seekBar;
    private YouTubePlayerSeekBarListener youtubePlayerSeekBarListener;
    private boolean seeking;

    public YouTubePlayerSeekBar(Context context) {
        this(context, null);
    }

    public YouTubePlayerSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        seekBar = new SeekBar(context);
        seekBar.setOnSeekBarChangeListener(this);
        // Only the bar is added here, while the library's view also shows current-time and
        // duration text.
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public SeekBar getSeekBar() {
        return seekBar;
    }

    public void setYoutubePlayerSeekBarListener(YouTubePlayerSeekBarListener listener) {
        youtubePlayerSeekBarListener = listener;
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
        seeking = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
        seeking = false;
        if (youtubePlayerSeekBarListener != null) {
            youtubePlayerSeekBarListener.seekTo(bar.getProgress());
        }
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
    }

    @Override
    public void onCurrentSecond(@NonNull YouTubePlayer player, float second) {
        if (!seeking) {
            seekBar.setProgress((int) second);
        }
    }

    @Override
    public void onVideoDuration(@NonNull YouTubePlayer player, float duration) {
        seekBar.setMax((int) duration);
    }

    @Override
    public void onVideoId(@NonNull YouTubePlayer player, @NonNull String videoId) {
        seekBar.setProgress(0);
    }

    @Override
    public void onReady(@NonNull YouTubePlayer player) {
    }

    @Override
    public void onStateChange(@NonNull YouTubePlayer player, @NonNull PlayerConstants.PlayerState state) {
    }

    @Override
    public void onPlaybackQualityChange(@NonNull YouTubePlayer player, @NonNull PlayerConstants.PlaybackQuality quality) {
    }

    @Override
    public void onPlaybackRateChange(@NonNull YouTubePlayer player, @NonNull PlayerConstants.PlaybackRate rate) {
    }

    @Override
    public void onError(@NonNull YouTubePlayer player, @NonNull PlayerConstants.PlayerError error) {
    }

    @Override
    public void onVideoLoadedFraction(@NonNull YouTubePlayer player, float loadedFraction) {
    }

    @Override
    public void onApiChange(@NonNull YouTubePlayer player) {
    }
}
