/*
 * Collects a four-character room password through a text input that feeds four separate digit
 * boxes. Each edit of etInput runs displayDigits, which fills the boxes and enables confirm only
 * once a fourth character exists. Confirm hands the input's full text to the callback. The dialog
 * inflates its own binding, keeps the keyboard shown and drops the callback on every dismiss, so
 * setCallback must be called again before each showing.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import com.chat.common.R;
import com.chat.common.dialog.BaseDialog;
import com.chat.voice.databinding.DialogRoomPasswordBinding;

import callback.Callback2;
import listener.SimpleTextWatcher;

import app.util.ShapeDrawables;
import app.util.AppUtils;

public class RoomPasswordDialog extends BaseDialog<String> {
    /**
     * Set by presetText when it receives non-empty text. Only then does cancel report an empty
     * string to the callback.
     */
    private boolean hasPresetText;

    /**
     * Typed reference to the binding returned by createBinding, used by every method that touches
     * the views.
     */
    private DialogRoomPasswordBinding passwordBinding;

    public RoomPasswordDialog(Activity activity) {
        super(activity, R.style.intro_dialog);
        setFullWidth();
        setFullHeight();
        if (getDialog().getWindow() != null) {
            // Keeps the soft keyboard up while the dialog shows, since all typing goes through
            // etInput.
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * 确认按钮状态更新
     */
    private void setConfirmEnabled(boolean enabled) {
        // The enabled look uses the theme button drawable. The disabled look is a grey 22dp
        // rounded rectangle built in code.
        passwordBinding.tvConfirm.setEnabled(enabled);
        if (enabled) {
            passwordBinding.tvConfirm.setBackgroundResource(R.drawable.shape_theme_button);
        } else {
            passwordBinding.tvConfirm.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#DDDDDD"), AppUtils.dpToPx(22)));
        }
    }

    /**
     * 确认
     */
    private void onConfirmClick(View view) {
        AppUtils.hideKeyboardFrom(activity, passwordBinding.etInput);
        dismissDialog();
        if (callback != null)
            callback.onCallBack(passwordBinding.etInput.getText().toString());
    }

    /**
     * 取消按钮 点击事件
     */
    private void onCancelClick(View view) {
        // Hides the keyboard before dismissing, as confirm does.
        AppUtils.hideKeyboardFrom(activity, passwordBinding.etInput);
        dismissDialog();
        // Without preset text, cancel closes without a callback. With preset text, the callback
        // receives an empty string.
        if (hasPresetText && callback != null) callback.onCallBack("");
    }

    private void clearCallback() {
        callback = null;
    }

    /**
     * 更新数字
     */
    private void displayDigits(String content) {
        // All four boxes are cleared first so that deleted characters do not linger.
        passwordBinding.tvNum1.setText("");
        passwordBinding.tvNum2.setText("");
        passwordBinding.tvNum3.setText("");
        passwordBinding.tvNum4.setText("");

        // Null or empty text leaves every box blank and confirm disabled.
        if (TextUtils.isEmpty(content)) {
            setConfirmEnabled(false);
            return;
        }

        int length = content.length();
        // For "12" the boxes read 1, 2, blank, blank and confirm stays off. For "12345" the boxes
        // read 1 to 4 and confirm turns on, with the fifth character not shown.
        if (length > 0) passwordBinding.tvNum1.setText(content.substring(0, 1));
        if (length > 1) passwordBinding.tvNum2.setText(content.substring(1, 2));
        if (length > 2) passwordBinding.tvNum3.setText(content.substring(2, 3));
        if (length > 3) {
            passwordBinding.tvNum4.setText(content.substring(3, 4));
            setConfirmEnabled(true);
        } else {
            setConfirmEnabled(false);
        }
    }

    /**
     * 回调接口
     */
    public RoomPasswordDialog setCallback(Callback2<String> callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Fills the boxes at once. For non-empty text it then relabels cancel, marks the preset and
     * writes the text into etInput, which runs the watcher again. The cursor moves to the end so
     * further typing appends. Returns this for chaining.
     */
    public RoomPasswordDialog presetText(String text) {
        displayDigits(text);
        if (!TextUtils.isEmpty(text)) {
            hasPresetText = true;
            passwordBinding.tvCancel.setText(activity.getResources().getString(R.string.HIMME_TRANSLATE_APP_303));
            passwordBinding.etInput.setText(text);
            passwordBinding.etInput.setSelection(text.length());
        }
        return this;
    }

    @Override
    protected ViewBinding createBinding() {
        // Kept in a field so later methods reach the typed views without casting.
        passwordBinding = DialogRoomPasswordBinding.inflate(activity.getLayoutInflater());
        return passwordBinding;
    }

    @Override
    protected void initViews() {
        passwordBinding.llBg.setBackground(ShapeDrawables.solidRoundRect(Color.WHITE, AppUtils.dpToPx(15)));
        passwordBinding.tvNum1.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#F6F6F6"), AppUtils.dpToPx(10)));
        passwordBinding.tvNum2.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#F6F6F6"), AppUtils.dpToPx(10)));
        passwordBinding.tvNum3.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#F6F6F6"), AppUtils.dpToPx(10)));
        passwordBinding.tvNum4.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#F6F6F6"), AppUtils.dpToPx(10)));
        passwordBinding.tvCancel.setBackground(ShapeDrawables.horizontalStrokeRect(AppUtils.dpToPx(22), Color.parseColor("#A6A6A6"), 1));
        // Focus goes to the input so keystrokes reach it at once.
        passwordBinding.etInput.requestFocus();
        // Confirm starts disabled until four characters are entered.
        setConfirmEnabled(false);
        // 监听输入框文字变化事件
        passwordBinding.etInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                displayDigits(s.toString());
            }
        });

        passwordBinding.tvConfirm.setOnClickListener(this::onConfirmClick);
        passwordBinding.tvCancel.setOnClickListener(this::onCancelClick);

        // Every dismiss nulls the callback, whichever button or action caused it.
        setDismissListener(this::clearCallback);
    }
}
