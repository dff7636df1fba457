/*
 * Finishes a swipe dismissal of RoomBigGiftAnimView: it hides the view, clears its dismissed flag
 * so a new swipe can start, and animates its translation back to zero.
 */
package com.chat.voice.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

import app.util.AppUtils;

class SlideBackListener extends AnimatorListenerAdapter {
    final RoomBigGiftAnimView owner;

    SlideBackListener(RoomBigGiftAnimView owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Hiding the view first means the return animation runs while it is GONE, so it is never
        // seen sliding back down.
        owner.setVisibility(View.GONE);
        RoomBigGiftAnimView.setDismissed(owner, false);
        ObjectAnimator.ofFloat(owner, View.TRANSLATION_Y, -AppUtils.dpToPx(200), 0).start();
    }
}
