/*
 * Shows a text-input panel at the bottom of its parent, over a full-size frame. The styleable type
 * attribute picks the layout once, in the constructor: 1 builds a notice editor with a character
 * counter and a set button, and any other value builds a chat-message bar. The view starts hidden.
 * show makes it visible and raises the keyboard. Sending a message or tapping the frame outside
 * the panel hides the keyboard and the view. Sent text goes to the Callback2 given in
 * setSimpleListener. A SoftKeyboardListener is registered on the view tree observer, re-registered
 * on attach and removed on detach.
 */
package com.chat.voice.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chat.common.R;
import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.databinding.ViewLiveInputBinding;
import com.chat.voice.databinding.ViewReadyInputBinding;

import callback.Callback2;
import listener.SimpleTextWatcher;
import listener.SoftKeyboardListener;

import app.util.AppUtils;
import app.util.ShapeDrawables;

public class InputView extends FrameLayout {

    /**
     * This value is used only to build the counter text, such as "12/40". Nothing in this class
     * limits how much can be typed.
     */
    private final int maxLength = 40;

    /**
     * The inflated panel, added at the bottom of this frame. It is also passed to the keyboard
     * listener.
     */
    private View inputRoot;

    /**
     * Exactly one of readyBinding and liveBinding is set, depending on type. The other methods
     * check which one is non-null to choose their field.
     */
    private ViewReadyInputBinding readyBinding;

    private ViewLiveInputBinding liveBinding;

    private final int type;

    public InputView(@NonNull Context context) {
        this(context, null);
    }

    public InputView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, com.chat.common.R.styleable.InputView, 0, 0);
        try {
            // type must be read before initInputViews, which branches on it. The finally block
            // recycles the TypedArray even if inflation throws.
            type = a.getInteger(R.styleable.InputView_type, 2);
            initInputViews();
        } finally {
            a.recycle();
        }
        // This runs after initInputViews because the keyboard listener needs inputRoot.
        attachLayoutListener();
        setOnClickListener(this::onBackgroundClick);
        setVisibility(View.GONE);
    }

    /**
     * Casts the context to Activity, so this view must be created with an Activity context.
     */
    private void hideInput() {
        if (readyBinding != null) {
            AppUtils.hideKeyboardFrom((Activity) getContext(), readyBinding.etNoticeContent);
        } else if (liveBinding != null) {
            AppUtils.hideKeyboardFrom((Activity) getContext(), liveBinding.etLiveMsg);
        }
        setVisibility(View.GONE);
    }

    private void onBackgroundClick(View v) {
        hideInput();
    }

    /**
     * Hides the panel first, then passes the notice text to the callback even if it is empty. The
     * chat bar, by contrast, ignores empty text. With no callback set, sending just closes the
     * panel.
     */
    private void onSendNotice(View v) {
        hideInput();
        if (callback != null) {
            callback.onCallBack(readyBinding.etNoticeContent.getText().toString());
        }
    }

    /**
     * Empty text does nothing, and the panel stays open. Otherwise the text is delivered, the
     * field is cleared and the panel is hidden.
     */
    private void onSendLiveMsg(View ivLiveSendMsg) {
        String message = liveBinding.etLiveMsg.getText().toString();
        if (!TextUtils.isEmpty(message)) {
            if (callback != null) {
                callback.onCallBack(message);
            }
            liveBinding.etLiveMsg.setText("");
            hideInput();
        }
    }

    private SoftKeyboardListener globalLayoutListener;

    /**
     * The null check keeps the constructor from creating or registering more than one listener.
     */
    private void attachLayoutListener() {
        if (globalLayoutListener == null) {
            globalLayoutListener = new SoftKeyboardListener(this, inputRoot, true);
            getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing before adding keeps the listener from being registered twice on the same
        // observer when the view is attached again.
        if (globalLayoutListener != null) {
            getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
            getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (globalLayoutListener != null) {
            getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        }
        super.onDetachedFromWindow();
    }

    private void initInputViews() {
        if (type == 1) {
            inputRoot = ChatViewHelper.inflateView(getContext(), com.chat.voice.R.layout.view_ready_input);
            readyBinding = ViewReadyInputBinding.bind(inputRoot);

            int radius = AppUtils.dpToPx(12);
            // Only the first four entries are 12dp, which rounds the top corners of the panel. The
            // bottom edge sits flush at the bottom of the screen.
            readyBinding.llViewReadyInputView.setBackground(ShapeDrawables.solidRadiiRect(Color.WHITE, new float[]{radius, radius, radius, radius, 0, 0, 0, 0}));
            readyBinding.viewNoticeLine.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#EDEDED"), AppUtils.dpToPx(3)));
            readyBinding.etNoticeContent.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#F8F8F8"), AppUtils.dpToPx(4)));

            readyBinding.tvSetNotice.setOnClickListener(this::onSendNotice);
            readyBinding.etNoticeContent.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // The set button is dimmed to 60% opacity while the field is empty. It stays
                    // clickable.
                    if (TextUtils.isEmpty(s.toString())) {
                        readyBinding.tvSetNotice.setAlpha(0.6f);
                    } else {
                        readyBinding.tvSetNotice.setAlpha(1f);
                    }
                    readyBinding.tvNoticeCount.setHint(s.toString().length() + "/" + maxLength);
                }
            });
        } else {
            inputRoot = ChatViewHelper.inflateView(getContext(), com.chat.voice.R.layout.view_live_input);
            liveBinding = ViewLiveInputBinding.bind(inputRoot);

            liveBinding.ivLiveSendMsg.setOnClickListener(this::onSendLiveMsg);
            // Switches the send icon between grey and highlighted, depending on whether the field
            // has text.
            liveBinding.etLiveMsg.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (TextUtils.isEmpty(s.toString())) {
                        liveBinding.ivLiveSendMsg.setImageResource(R.drawable.icon_video_send_msg_gray);
                    } else {
                        liveBinding.ivLiveSendMsg.setImageResource(R.drawable.icon_video_send_msg_light);
                    }
                }
            });
            int radius = AppUtils.dpToPx(12);
            liveBinding.llLiveInputView.setBackground(ShapeDrawables.solidRadiiRect(Color.WHITE, new float[]{radius, radius, radius, radius, 0, 0, 0, 0}));
            liveBinding.etLiveMsg.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#f8f8f8"), AppUtils.dpToPx(19)));
        }
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Bottom gravity keeps the panel at the bottom of the full-size frame. The rest of the
        // frame is the area that closes the panel when tapped.
        lp.gravity = Gravity.BOTTOM;
        addView(inputRoot, lp);
    }

    public String getText() {
        if (readyBinding != null) {
            return readyBinding.etNoticeContent.getText().toString();
        } else if (liveBinding != null) {
            return liveBinding.etLiveMsg.getText().toString();
        }
        return "";
    }

    public void show() {
        setVisibility(View.VISIBLE);
        if (readyBinding != null) {
            AppUtils.showKeyboard((Activity) getContext(), readyBinding.etNoticeContent);
        } else if (liveBinding != null) {
            AppUtils.showKeyboard((Activity) getContext(), liveBinding.etLiveMsg);
        }
    }

    /**
     * Only the chat bar uses content, as the hint of its field. An empty value keeps the current
     * hint. The view is shown in every case.
     */
    public void setContent(String content) {
        if (!TextUtils.isEmpty(content)) {
            if (liveBinding != null) {
                liveBinding.etLiveMsg.setHint(content);
            }
        }
        show();
    }

    /**
     * May be null. Sending then only clears or hides the panel.
     */
    private Callback2<String> callback;

    public void setSimpleListener(Callback2<String> cb) {
        callback = cb;
    }
}
