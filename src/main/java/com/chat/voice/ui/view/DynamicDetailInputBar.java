/*
 * Implements a message input bar with a send button, a gift button and soft keyboard handling. On
 * send, the typed text is trimmed and passed to a callback; the field is then cleared and the
 * keyboard hidden. The send icon switches between gray and light as the field becomes blank or
 * not. A SoftKeyboardListener is attached to the view tree at construction and removed by
 * release(), which also drops both callbacks.
 */
package com.chat.voice.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.chat.common.R;
import com.chat.voice.databinding.ViewDynamicDetailInputBinding;

import callback.Callback2;
import listener.SimpleTextWatcher;
import listener.SoftKeyboardListener;

import app.util.AppUtils;

public class DynamicDetailInputBar extends FrameLayout {

    /**
     * Inflated with attachToParent true, so the layout is already a child of this view.
     */
    private ViewDynamicDetailInputBinding binding;

    private Callback2<String> inputListener;
    private Runnable giftClickListener;
    private SoftKeyboardListener keyboardWatcher;

    public DynamicDetailInputBar(Context context) {
        this(context, null);
    }

    public DynamicDetailInputBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        binding = ViewDynamicDetailInputBinding.inflate(LayoutInflater.from(getContext()), this, true);
        setClickable(false);
        keyboardWatcher = new SoftKeyboardListener(this, binding.llDynamicDetailInputRoot, false);
        getViewTreeObserver().addOnGlobalLayoutListener(keyboardWatcher);
        binding.ivDynamicDetailSend.setOnClickListener(this::onSendClick);
        binding.ivDynamicDetailGift.setOnClickListener(this::onGiftClick);
        // Whitespace-only text counts as empty, the same rule sendMessage uses.
        binding.etDynamicDetailMsg.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                boolean empty = TextUtils.isEmpty(s.toString().trim());
                binding.ivDynamicDetailSend.setImageResource(empty ? R.drawable.icon_video_send_msg_gray : R.drawable.icon_video_send_msg_light);
            }
        });
    }

    private void onSendClick(View v) {
        sendMessage();
    }

    private void onGiftClick(View v) {
        if (giftClickListener != null) {
            giftClickListener.run();
        }
    }

    /**
     * Blank input returns early and keeps the field's content. With no listener set, the text is
     * still cleared and the keyboard hidden. The cast to Activity requires this view to live in an
     * Activity.
     */
    private void sendMessage() {
        final String msg = binding.etDynamicDetailMsg.getText().toString().trim();
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (inputListener != null) {
            inputListener.onCallBack(msg);
        }
        binding.etDynamicDetailMsg.setText("");
        AppUtils.hideKeyboardFrom(((Activity) getContext()), binding.etDynamicDetailMsg);
    }

    /**
     * Does nothing unless the field has focus; focus is cleared after hiding, so isInputFocused
     * then returns false.
     */
    public void hideKeyboard() {
        if (!binding.etDynamicDetailMsg.isFocused()) {
            return;
        }
        AppUtils.hideKeyboardFrom(((Activity) getContext()), binding.etDynamicDetailMsg);
        binding.etDynamicDetailMsg.clearFocus();
    }

    public boolean isInputFocused() {
        return binding.etDynamicDetailMsg.isFocused();
    }

    /**
     * x and y must be in the same global coordinates that getGlobalVisibleRect uses; fractional
     * values are truncated, so 10.9 becomes 10.
     */
    public boolean isTouchOutside(float x, float y) {
        Rect rect = new Rect();
        getGlobalVisibleRect(rect);
        return !rect.contains((int) x, (int) y);
    }

    /**
     * Afterwards the gift tap reaches no caller, send still clears the field but passes the text
     * to no one, and keyboard tracking stops.
     */
    public void release() {
        inputListener = null;
        giftClickListener = null;
        if (keyboardWatcher != null) {
            getViewTreeObserver().removeOnGlobalLayoutListener(keyboardWatcher);
        }
        keyboardWatcher = null;
    }

    public void showKeyboard() {
        binding.etDynamicDetailMsg.requestFocus();
        AppUtils.showKeyboard(((Activity) getContext()), binding.etDynamicDetailMsg);
    }

    public void setInputHint(CharSequence hint) {
        // A null hint is shown as an empty hint rather than passed through.
        binding.etDynamicDetailMsg.setHint(hint == null ? "" : hint);
    }

    public void setOnGiftClick(Runnable listener) {
        this.giftClickListener = listener;
    }

    public void setSimpleListener(Callback2<String> listener) {
        this.inputListener = listener;
    }
}
