// Stand-in for Tencent VAP (not served): how an AnimView fits the video into its bounds.
package com.tencent.qgame.animplayer.util;

public enum ScaleType {
    FIT_XY,
    FIT_CENTER,
    CENTER_CROP
}
