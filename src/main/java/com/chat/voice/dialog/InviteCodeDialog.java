/*
 * Shows a full-screen dialog with one text field and a confirm button, and hands the typed text to
 * a callback. The same instance has two setups: showWithCount sets the title, hint and button text
 * and reveals a count line, while showNumericInput sets other strings and limits input to digits.
 * A text watcher enables the confirm button only while the field holds text. Both confirm and
 * close hide the keyboard before dismissing, but only confirm calls the callback.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import com.chat.common.R;
import com.chat.common.dialog.BaseDialog;
import com.chat.voice.databinding.DialogEnterInviteCodeBinding;

import callback.Callback2;
import listener.SimpleTextWatcher;

import app.util.AppUtils;
import app.util.ShapeDrawables;

// 输入邀请码
public class InviteCodeDialog extends BaseDialog<String> {
    /**
     * Assigned in createBinding, so it keeps the concrete binding type that the click handlers and
     * the show methods use.
     */
    private DialogEnterInviteCodeBinding binding;

    public InviteCodeDialog(Activity activity) {
        super(activity, R.style.intro_dialog);
        setFullWidth();
        setFullHeight();
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow != null) {
            // Asks for the soft keyboard to show as soon as the window appears, together with the
            // requestFocus at the end of initViews.
            dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    protected ViewBinding createBinding() {
        binding = DialogEnterInviteCodeBinding.inflate(activity.getLayoutInflater());
        return binding;
    }

    @Override
    protected void initViews() {
        binding.llContent.setBackground(ShapeDrawables.solidRoundRect(Color.WHITE, AppUtils.dpToPx(15)));
        binding.etInput.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#F7F7F7"), AppUtils.dpToPx(25)));
        binding.etInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateConfirmButton(s.toString());
            }
        });

        binding.tvConfirm.setOnClickListener(this::onConfirmClick);
        binding.ivClose.setOnClickListener(this::onCloseClick);
        // INVISIBLE rather than GONE keeps the count line's space in the layout. Only
        // showWithCount makes it visible.
        binding.tvWithdrawCount.setVisibility(View.INVISIBLE);
        // Runs once by hand because the watcher only fires on later edits. Without it, an empty
        // field would start with the button enabled.
        updateConfirmButton(binding.etInput.getText().toString());
        binding.etInput.requestFocus();
    }

    private void updateConfirmButton(String content) {
        // TextUtils.isEmpty is true only for zero length, so a field holding just spaces still
        // enables the button.
        if (TextUtils.isEmpty(content)) {
            binding.tvConfirm.setEnabled(false);
            binding.tvConfirm.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#E0E0E0"), AppUtils.dpToPx(22)));
        } else {
            binding.tvConfirm.setEnabled(true);
            binding.tvConfirm.setBackground(ShapeDrawables.horizontalGradientRect(Color.parseColor("#5C42F7"),
                    Color.parseColor("#5C42F7"),
                    AppUtils.dpToPx(22)));
        }
    }

    private void onConfirmClick(View v) {
        AppUtils.hideKeyboardFrom(activity, binding.etInput);
        dismissDialog();
        if (callback != null) {
            // The raw field text is passed on untrimmed. The button's enabled state means it is
            // not empty at this point.
            callback.onCallBack(binding.etInput.getText().toString());
        }
    }

    private void onCloseClick(View v) {
        AppUtils.hideKeyboardFrom(activity, binding.etInput);
        dismissDialog();
    }

    /**
     * Sets the callback that receives the entered text on confirm.
     */
    public InviteCodeDialog setCallback(Callback2<String> callback) {
        this.callback = callback;
        return this;
    }

    /**
     * The input type is never reset here, so after showNumericInput on the same instance the field
     * stays digit-only.
     */
    public void showWithCount(String walletBalance) {
        // Set up the UI elements with the appropriate strings and properties
        binding.tvTitle.setText(activity.getString(R.string.HIMME_TRANSLATE_APP_108));
        binding.etInput.setHint(activity.getString(R.string.HIMME_TRANSLATE_APP_488));
        binding.tvConfirm.setText(activity.getString(R.string.HIMME_TRANSLATE_APP_107));

        // Show the given text in the withdraw count view
        binding.tvWithdrawCount.setText(walletBalance);
        binding.tvWithdrawCount.setVisibility(View.VISIBLE);

        // Show the dialog with the configured settings
        show();
    }

    public void showNumericInput() {
        // Set up the UI elements with the appropriate strings and properties
        binding.tvTitle.setText(activity.getString(R.string.HIMME_TRANSLATE_APP_490));
        binding.etInput.setHint(activity.getString(R.string.HIMME_TRANSLATE_APP_491));
        binding.tvConfirm.setText(activity.getString(R.string.HIMME_TRANSLATE_APP_461));

        // Configure the EditText for numeric input
        binding.etInput.setInputType(InputType.TYPE_CLASS_NUMBER);

        // Show the dialog
        show();
    }
}
