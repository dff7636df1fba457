/*
 * SVGA callback for the PK animation that pauses it when a loop repeats, so it stops after one
 * pass instead of cycling; it ignores the other events.
 */
package com.chat.voice.ui.activity;

import com.opensource.svgaplayer.SVGACallback;

class PkGoingCallback implements SVGACallback {
    final RoomEventHandler handler;

    PkGoingCallback(RoomEventHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onStep(int frame, double percentage) {

    }

    @Override
    public void onRepeat() {
        handler.roomActivity.vb.svgPkGoing.pauseAnimation();
    }

    @Override
    public void onFinished() {

    }

    @Override
    public void onPause() {

    }
}
