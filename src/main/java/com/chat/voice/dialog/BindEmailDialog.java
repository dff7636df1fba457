/*
 * Collects an email, a verification code and a password typed twice, and enables the bind button
 * only when all of them pass their checks. Each edit reads the four fields on the UI thread and
 * checks the password rules there. It then checks the email format on a pool thread and posts the
 * result back to restyle the bind button. Send runs the same email check; on success it notifies
 * the listener, disables itself and runs a 60-second countdown on its label that re-enables it at
 * the end. Bind dismisses the dialog and hands the email, code and first password to the listener.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.chat.common.R;
import com.chat.common.dialog.BindingDialog;
import com.chat.voice.databinding.DialogBindEmailBinding;

import app.resource.UserManager;

import app.util.ShapeDrawables;
import app.util.TaskThreadPool;
import app.util.ToastUtil;
import app.util.AppUtils;

import listener.SimpleTextWatcher;

/**
 * Results leave through BindEmailListener; the inherited callback is not used in this class.
 */
public class BindEmailDialog extends BindingDialog<DialogBindEmailBinding, String> {

    private BindEmailListener listener;
    /**
     * The running resend countdown, or null before the first send; it is replaced on each send and
     * cancelled on dismiss or whenever the send button state is set.
     */
    private CountDownTimer countDownTimer;

    /**
     * Outside taps don't close the dialog, so the form closes only through the close icon or the
     * bind button; the window spans full width and height.
     */
    public BindEmailDialog(Activity activity) {
        super(activity);
        getDialog().setCanceledOnTouchOutside(false);
        setFullWidth();
        setFullHeight();
    }

    @Override
    protected void initViews() {
        binding.ivClose.setOnClickListener(this::onCloseClick);

        binding.llBg.setBackground(ShapeDrawables.solidRoundRect(Color.WHITE, AppUtils.dpToPx(15)));
        binding.etEmail.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#F6F6F6"), AppUtils.dpToPx(10)));
        binding.etCode.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#F6F6F6"), AppUtils.dpToPx(10)));
        binding.etPwd1.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#F6F6F6"), AppUtils.dpToPx(10)));
        binding.etPwd2.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#F6F6F6"), AppUtils.dpToPx(10)));

        binding.tvBind.setOnClickListener(this::onBindClick);

        binding.etEmail.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                validateInput();
            }
        });

        binding.etCode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                validateInput();
            }
        });

        binding.etPwd1.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                validateInput();
            }
        });

        binding.etPwd2.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                validateInput();
            }
        });


        binding.tvSend.setOnClickListener(this::onSendClick);

        // Cancels the countdown on dismiss, so its ticks stop writing to the send button once the
        // dialog is gone.
        setDismissListener(this::stopTimer);

        // Starts with send enabled and labelled; this call also cancels any leftover timer.
        setSendEnabled(true);

        // Requests the keyboard for the email field 500 ms after setup instead of right away.
        binding.tvSend.postDelayed(this::focusEmailInput, 500);

    }


    /**
     * Runs after every edit of any of the four fields and takes a snapshot of their text on the UI
     * thread, so the background step works on fixed values.
     */
    private void validateInput() {

        String email = binding.etEmail.getText().toString();
        String code = binding.etCode.getText().toString();
        String pwd1 = binding.etPwd1.getText().toString();
        String pwd2 = binding.etPwd2.getText().toString();

        // Password must be 7 to 20 characters and match its confirmation
        boolean pwdValid = !TextUtils.isEmpty(pwd1) && pwd1.length() >= 7 && pwd1.length() <= 20
                && TextUtils.equals(pwd1, pwd2);

        // Only the email check moves off the UI thread; the password result is passed along
        // already computed.
        TaskThreadPool.execute(() -> verifyInputs(email, code, pwdValid));

    }


    /**
     * Runs on a pool thread, so it touches no views and posts the outcome back through
     * runOnUiThread.
     */
    private void verifyInputs(String email, String code, boolean pwdValid) {
        boolean emailValid = AppUtils.isValidEmail(email);

        activity.runOnUiThread(() -> updateBindButton(emailValid, code, pwdValid));
    }


    /**
     * For example, a well-formed email, code "1" and two matching 8-character passwords enable the
     * button, while an empty code keeps it gray. Only looks and enabled state change here; no
     * listener is called.
     */
    private void updateBindButton(boolean emailValid, String code, boolean pwdValid) {
        boolean enabled = emailValid && !TextUtils.isEmpty(code) && pwdValid;

        if (enabled) {
            binding.tvBind.setEnabled(true);
            binding.tvBind.setBackgroundResource(R.drawable.shape_btn_theme);
            binding.tvBind.setTextColor(Color.WHITE);
        } else {
            binding.tvBind.setBackgroundResource(R.drawable.shape_btn_gray);
            binding.tvBind.setEnabled(false);
            binding.tvBind.setTextColor(Color.parseColor("#333333"));
        }
    }


    private void onCloseClick(View view) {
        dismissDialog();
    }

    /**
     * Only the first password is passed on; the button can only be enabled after a check that both
     * entries match.
     */
    private void onBindClick(View view) {
        AppUtils.hideKeyboardFrom(activity, binding.etCode);
        dismissDialog();

        if (listener != null) {
            String email = binding.etEmail.getText().toString();
            String code = binding.etCode.getText().toString();
            String pwd = binding.etPwd1.getText().toString();
            listener.onBind(email, code, pwd);
        }
    }

    /**
     * Reads the email on the UI thread, then validates its format on a pool thread.
     */
    private void onSendClick(View view) {

        String email = binding.etEmail.getText().toString();

        TaskThreadPool.execute(() -> checkEmailForCode(email));
    }


    /**
     * An invalid email only shows a toast; the send button and timer stay as they were.
     */
    private void checkEmailForCode(String email) {
        if (AppUtils.isValidEmail(email)) {
            activity.runOnUiThread(() -> onCodeSent(email));
        } else {
            activity.runOnUiThread(this::showSendError);
        }
    }


    /**
     * The listener receives the address that passed the format check. The button is disabled and
     * the countdown starts whether or not a listener is set.
     */
    private void onCodeSent(String email) {
        if (listener != null) {
            listener.onCodeSent(email);
        }
        setSendEnabled(false);
        startCountdown();
    }


    private void showSendError() {
        ToastUtil.showToast(activity, activity.getString(R.string.HIMME_TRANSLATE_APP_965));
    }

    private void focusEmailInput() {
        AppUtils.showKeyboard(activity, binding.etEmail);

    }

    /**
     * Cancels any earlier countdown first so two timers never write the same label. It runs for
     * 60,000 ms with 1,000 ms ticks, and each tick shows whole seconds left; for example, 45,300
     * ms left shows 45.
     */
    private void startCountdown() {
        cancelTimer();

        countDownTimer = new CountDownTimer(60_000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvSend.setText(String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // Restores the send label and colours; setSendEnabled also cancels this already
                // finished timer.
                setSendEnabled(true);
            }
        };

        countDownTimer.start();
    }

    /**
     * Same body as cancelTimer; this one is registered as the dismiss listener.
     */
    private void stopTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


    /**
     * Setting the text fires the email watcher, so validation runs. show then locks the field if
     * the user already has a bound email.
     */
    public void setEmail(String email) {
        binding.etEmail.setText(email);
        show();
    }

    public BindEmailDialog setListener(BindEmailListener listener) {
        this.listener = listener;
        return this;
    }


    /**
     * Every call cancels the countdown first. The disabled branch leaves the label text as it was,
     * so onCodeSent starts the timer right after to drive it.
     */
    public void setSendEnabled(boolean enabled) {
        cancelTimer();
        if (enabled) {
            binding.tvSend.setTextColor(Color.parseColor("#7592f6"));
            binding.tvSend.setEnabled(true);
            binding.tvSend.setText(activity.getString(R.string.HIMME_TRANSLATE_APP_11));
            binding.tvSend.setBackground(ShapeDrawables.horizontalStrokeRect(AppUtils.dpToPx(24), Color.parseColor("#7592f6"), AppUtils.dpToPx(1)));
        } else {
            binding.tvSend.setEnabled(false);
            binding.tvSend.setTextColor(Color.parseColor("#999999"));
            binding.tvSend.setBackground(ShapeDrawables.horizontalStrokeRect(AppUtils.dpToPx(24), Color.parseColor("#999999"), AppUtils.dpToPx(1)));
        }
    }

    @Override
    public void show() {
        super.show();
        // The email can't be edited once it is bound
        binding.etEmail.setEnabled(!UserManager.getInstance().isBindEmail());
    }

    /**
     * onCodeSent gets an email that passed the format check; onBind gets the form values after the
     * dialog has been dismissed.
     */
    public interface BindEmailListener {
        void onCodeSent(String email);

        void onBind(String email, String code, String pwd);
    }
}
