/*
 * Inflates a voice-sending layout into this RelativeLayout and drives the microphone image's frame
 * animation: showRecording starts it, while showCancel and release both stop it. The animation
 * drawable is fetched once in the constructor, so every later call works on that same drawable.
 */
package com.netease.nim.uikit.common.ui.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.netease.nim.uikit.R;

/**
 * Shows the animated microphone while a voice message is being sent
 */
public class VoiceSendingView extends RelativeLayout {

	private AnimationDrawable frameAnimation;

	public VoiceSendingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.voice_sending, this);
		ImageView microphone = findViewById(R.id.microphone);
		microphone.setBackgroundResource(R.drawable.animation_voice);
		// The cast requires the background set just above to be an animation-list drawable,
		// otherwise a ClassCastException is thrown here while the view is built.
		frameAnimation = (AnimationDrawable) microphone.getBackground();
	}

	public void release() {
		frameAnimation.stop();
	}

	public void showCancel() {
		frameAnimation.stop();
	}

	public void showRecording() {
		frameAnimation.start();
	}
}
