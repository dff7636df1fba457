// Stand-in for android-youtube-player custom-ui 12.1.0 (not served; core is served): told where
// the user dragged the seek bar to, in seconds.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.views;

public interface YouTubePlayerSeekBarListener {
    void seekTo(float time);
}
