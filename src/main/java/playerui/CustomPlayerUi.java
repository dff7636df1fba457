/*
 * Builds the movie room's control layer over a YouTube player and keeps it in step with the
 * player's callbacks. The constructor inflates the layout without attaching it, adds the search
 * and play buttons in code and registers this object as the player's listener, so the caller must
 * still place getView() into the player view. State callbacks set the playing flag u, the play
 * icon, the spinner and the placeholder. setPlaceholderView reads u as well, so a placeholder
 * added late starts in the right state. Auto-hide posts the single hideControls task on the root
 * and cancels it before each repost.
 */
package playerui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.chat.voice.databinding.CustomPlayerUiBinding;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.views.YouTubePlayerSeekBar;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.Locale;

import app.util.AppUtils;

/**
 * The movie room's controls over the YouTube player: title, play button, search button, seek bar,
 * times and a loading spinner, with a placeholder picture until the video plays. A tap on the
 * video shows or hides the controls. The room screen reaches the seek bar, search button, play
 * button and playing flag through the fields q, n, l and u.
 */
public class CustomPlayerUi extends AbstractYouTubePlayerListener {
    private static final long HIDE_DELAY = 3000L;
    private final CustomPlayerUiBinding binding;
    private final YouTubePlayerSeekBar q;
    private final ImageView n;
    private final ImageView l;
    private boolean u;
    private boolean controlsVisible = true;
    private boolean autoHide = true;
    private ImageView placeholder;
    /**
     * One shared instance, so removeCallbacks can find and cancel a pending hide; a fresh lambda
     * for each post could never be removed.
     */
    private final Runnable hideControls = () -> showControls(false);

    public CustomPlayerUi(YouTubePlayerView playerView, YouTubePlayer player) {
        // attachToParent is false: the player view only supplies layout params here, and the
        // caller must add getView() itself.
        binding = CustomPlayerUiBinding.inflate(LayoutInflater.from(playerView.getContext()), playerView, false);
        RelativeLayout root = binding.getRoot();
        q = binding.youtubePlayerSeekbar;
        // The buttons are 36 dp squares with an 8 dp margin, converted to pixels for this screen.
        int size = AppUtils.dpToPx(36);
        int margin = AppUtils.dpToPx(8);

        n = new ImageView(root.getContext());
        RelativeLayout.LayoutParams searchLp = new RelativeLayout.LayoutParams(size, size);
        searchLp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        searchLp.addRule(RelativeLayout.ALIGN_PARENT_END);
        searchLp.setMargins(margin, margin, margin, margin);
        root.addView(n, searchLp);

        l = new ImageView(root.getContext());
        l.setImageResource(android.R.drawable.ic_media_play);
        RelativeLayout.LayoutParams playLp = new RelativeLayout.LayoutParams(size, size);
        playLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        root.addView(l, playLp);

        // The layout's own play button only forwards its click to l, so one click listener set on
        // l serves both buttons.
        binding.playPauseButton.setOnClickListener(v -> l.performClick());
        binding.panel.setOnClickListener(v -> showControls(!controlsVisible));
        // The spinner shows from the start and is hidden only once a state other than buffering or
        // unstarted arrives.
        binding.mvLoadingBar.setVisibility(View.VISIBLE);
        player.addListener(this);
    }

    public View getView() {
        return binding.getRoot();
    }

    public void setPlayPauseEnabled(boolean enabled) {
        l.setEnabled(enabled);
        l.setAlpha(enabled ? 1f : 0.5f);
        binding.playPauseButton.setEnabled(enabled);
    }

    public void setSeekBarEnabled(boolean enabled) {
        q.getSeekBar().setEnabled(enabled);
    }

    public CustomPlayerUi setYoutubeUiVisible(boolean visible) {
        showControls(visible);
        return this;
    }

    /**
     * Turning auto-hide on while the controls show restarts the full three seconds; turning it off
     * cancels a pending hide and leaves the controls up.
     */
    public CustomPlayerUi setAutoHide(boolean autoHide) {
        this.autoHide = autoHide;
        binding.getRoot().removeCallbacks(hideControls);
        if (autoHide && controlsVisible) {
            binding.getRoot().postDelayed(hideControls, HIDE_DELAY);
        }
        return this;
    }

    /** Shown behind the controls until the video starts playing. */
    public void setPlaceholderView(ImageView view) {
        if (placeholder != null) {
            binding.getRoot().removeView(placeholder);
        }
        placeholder = view;
        view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // Index 0 puts the picture first among the root's children, so it is drawn behind the
        // controls.
        binding.getRoot().addView(view, 0, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setVisibility(u ? View.GONE : View.VISIBLE);
    }

    public void setTitle(String title) {
        binding.textText1.setText(title);
    }

    /**
     * INVISIBLE rather than GONE keeps the hidden views' space, so the rest of the layout does not
     * shift; the panel, spinner and placeholder are left as they are.
     */
    private void showControls(boolean visible) {
        controlsVisible = visible;
        int v = visible ? View.VISIBLE : View.INVISIBLE;
        n.setVisibility(v);
        l.setVisibility(v);
        q.setVisibility(v);
        binding.playPauseButton.setVisibility(v);
        binding.textText1.setVisibility(v);
        binding.videoCurrentTime.setVisibility(v);
        binding.videoDuration.setVisibility(v);
        // Each show restarts the timer: shown at 0 s and again at 2 s, the controls hide at 5 s,
        // not at 3 s.
        binding.getRoot().removeCallbacks(hideControls);
        if (visible && autoHide) {
            binding.getRoot().postDelayed(hideControls, HIDE_DELAY);
        }
    }

    /**
     * Truncates to whole seconds, and minutes are not capped: 125.7 gives 2:05 and 3725 gives
     * 62:05. Locale.ENGLISH keeps the digits ASCII whatever the device language.
     */
    private static String time(float seconds) {
        int s = (int) seconds;
        return String.format(Locale.ENGLISH, "%d:%02d", s / 60, s % 60);
    }

    @Override
    public void onStateChange(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlayerState state) {
        u = state == PlayerConstants.PlayerState.PLAYING;
        l.setImageResource(u ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        boolean loading = state == PlayerConstants.PlayerState.BUFFERING || state == PlayerConstants.PlayerState.UNSTARTED;
        binding.mvLoadingBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        if (placeholder != null) {
            // The placeholder hides while playing or paused; any other state, buffering included,
            // brings it back.
            placeholder.setVisibility(u || state == PlayerConstants.PlayerState.PAUSED ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onCurrentSecond(@NonNull YouTubePlayer youTubePlayer, float second) {
        binding.videoCurrentTime.setText(time(second));
    }

    @Override
    public void onVideoDuration(@NonNull YouTubePlayer youTubePlayer, float duration) {
        binding.videoDuration.setText(time(duration));
    }
}
