// Stand-in for Tencent VAP (not served): what the player knows of the video it is about to play.
package com.tencent.qgame.animplayer;

public class AnimConfig {
    /** Length of one loop in milliseconds, 0 when the file's metadata gives none. */
    public long durationMs;
}
