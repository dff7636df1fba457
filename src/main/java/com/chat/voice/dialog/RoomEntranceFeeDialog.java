/*
 * Shows a full-screen dialog where the user types an entrance fee and confirms it. Callers may
 * prefill the field with setAmount, then call setConfirmCallback, which stores the callback and
 * also shows the dialog. Confirming passes the typed text, unparsed, to the callback and closes
 * the dialog. The other exits close it without calling the callback.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import com.chat.common.R;
import com.chat.common.dialog.BaseDialog;
import com.chat.voice.databinding.DialogRoomEntranceFeeBinding;

import callback.Callback2;

import app.util.AppUtils;
import app.util.ShapeDrawables;

public class RoomEntranceFeeDialog extends BaseDialog {

    private DialogRoomEntranceFeeBinding entranceFeeBinding;
    private Callback2<String> confirmCallback;

    public RoomEntranceFeeDialog(Activity activity) {
        super(activity, R.style.intro_dialog);
        this.setFullWidth();
        this.setFullHeight();
        // Asks for the soft keyboard whenever the window is shown. Together with requestFocus on
        // the amount field in initViews, this opens the keyboard on that field right away.
        this.getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * A tap on the outer container counts as cancelling: it hides the keyboard and dismisses
     * without calling the callback.
     */
    private void onContainerClick(View view) {
        AppUtils.hideKeyboardFrom(activity, entranceFeeBinding.etAmount);
        dismissDialog();
    }

    private void onCancelClick(View view) {
        AppUtils.hideKeyboardFrom(activity, entranceFeeBinding.etAmount);
        dismissDialog();
    }

    private void onCloseClick(View view) {
        AppUtils.hideKeyboardFrom(activity, entranceFeeBinding.etAmount);
        dismissDialog();
    }

    /**
     * Empty text hides the keyboard but leaves the dialog open and skips the callback. Typing "50"
     * sends the string "50" to the callback and then dismisses. Any parsing or range check on the
     * amount is left to the callback.
     */
    private void onConfirmClick(View view) {
        AppUtils.hideKeyboardFrom(activity, entranceFeeBinding.etAmount);
        String amount = entranceFeeBinding.etAmount.getText().toString();
        if (!TextUtils.isEmpty(amount)) {
            if (confirmCallback != null) {
                confirmCallback.onCallBack(amount);
            }
            dismissDialog();
        }
    }

    private void onCancelTap(View view) {
        dismissDialog();
    }

    /**
     * Null or empty input is ignored. Otherwise the text is set and the cursor moved to its end,
     * so "120" puts the selection at 3. It uses entranceFeeBinding, so it relies on createBinding
     * having already run.
     */
    public RoomEntranceFeeDialog setAmount(String amount) {
        if (!TextUtils.isEmpty(amount)) {
            entranceFeeBinding.etAmount.setText(amount);
            entranceFeeBinding.etAmount.setSelection(amount.length());
        }
        return this;
    }

    /**
     * Showing is tied to setting the callback, so setAmount should be called before this. Each
     * call replaces the previous callback.
     */
    public void setConfirmCallback(Callback2<String> callback) {
        this.confirmCallback = callback;
        show();
    }

    @Override
    protected ViewBinding createBinding() {
        entranceFeeBinding = DialogRoomEntranceFeeBinding.inflate(activity.getLayoutInflater());
        return entranceFeeBinding;
    }

    @Override
    protected void initViews() {
        entranceFeeBinding.llContainer.setOnClickListener(this::onContainerClick);
        // tvCancel gets a second listener below. A view keeps only its last click listener, so
        // onCancelTap replaces this one and cancel does not hide the keyboard itself.
        entranceFeeBinding.tvCancel.setOnClickListener(this::onCancelClick);
        entranceFeeBinding.ivClose.setOnClickListener(this::onCloseClick);
        entranceFeeBinding.llContent.setBackground(ShapeDrawables.solidRoundRect(Color.WHITE, AppUtils.dpToPx(15)));
        entranceFeeBinding.etAmount.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#F6F6F6"), AppUtils.dpToPx(10)));
        // Start and end colours are equal, so the gradient draws as a solid rounded button.
        entranceFeeBinding.tvConfirm.setBackground(ShapeDrawables.horizontalGradientRect(Color.parseColor("#5C42F7"), Color.parseColor("#5C42F7"), AppUtils.dpToPx(22)));
        entranceFeeBinding.tvCancel.setBackground(ShapeDrawables.horizontalStrokeRect(AppUtils.dpToPx(22), Color.parseColor("#a6a6a6"), 1));
        entranceFeeBinding.tvConfirm.setOnClickListener(this::onConfirmClick);
        entranceFeeBinding.tvCancel.setOnClickListener(this::onCancelTap);
        entranceFeeBinding.etAmount.requestFocus();
    }
}
