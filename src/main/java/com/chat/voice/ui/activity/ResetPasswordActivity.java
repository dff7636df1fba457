/*
 * Runs a password-reset screen with email, verification-code and password fields, plus a "get
 * code" button and a submit button. Each field's text watcher re-evaluates whether submit may be
 * enabled, and email validity is checked on a worker thread with the result applied back on the UI
 * thread. The button clicks hand the field values to the presenter. The presenter side reports
 * back through countTime, which locks the code button during a countdown, and submitSuccess, which
 * opens the login screen with the email. The shared downTimer field is non-null exactly while a
 * countdown runs.
 */
package com.chat.voice.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import presenter.ResetPasswordPresenter;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.voice.databinding.ActivityResetPasswordBinding;
import com.chat.voice.dialog.LoadingDialog;

import app.util.AppUtils;
import app.util.ShapeDrawables;
import app.util.TaskThreadPool;
import listener.SimpleTextWatcher;

public class ResetPasswordActivity extends XActivity<ResetPasswordPresenter> {

    private ActivityResetPasswordBinding binding;
    /**
     * Whether the password is currently shown as plain text; starts false, matching the masked
     * state.
     */
    private boolean isOpenEye;
    /**
     * Non-null only while a resend countdown is active; the email watcher reads it to keep the
     * code button disabled until onFinish clears it.
     */
    private CountDownTimer downTimer;

    @Override
    public void finish() {
        AppUtils.hideKeyboard(context);
        super.finish();
    }

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.activity_reset_password;
    }

    @Override
    public ViewBinding getViewBinding() {
       // Assigns the field as it returns, so initData and every listener rely on this having run
       // first.
       return binding = ActivityResetPasswordBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both buttons start disabled; they are enabled only by the watchers or by a finished
        // countdown.
        setBtnStatus(binding.tvSubmit, false, 22);
        setBtnStatus(binding.tvGetCode, false, 15);
        binding.etEmail.addTextChangedListener(new SimpleTextWatcher() {

            private void checkGetCodeStatus(boolean isMatch) {
                // The code button opens only for a valid email when no countdown is running, so
                // typing cannot re-enable it mid-countdown.
                setBtnStatus(binding.tvGetCode, isMatch && downTimer == null, 15);
                checkConfirmStatus();
            }

            private void checkEmailValid(Editable s) {
                boolean isMatch = AppUtils.isValidEmail(s.toString());
                runOnUiThread(() -> checkGetCodeStatus(isMatch));
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Email validation is moved off the UI thread; checkEmailValid then posts the
                // result back through runOnUiThread.
                TaskThreadPool.execute(() -> {
                    checkEmailValid(s);
                });
            }
        });
        binding.etPassword.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                checkConfirmStatus();
            }
        });
        binding.etVerifyCode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                checkConfirmStatus();
            }
        });
        // Sends whatever is in the email field; the button is only enabled after that text passed
        // isValidEmail.
        binding.tvGetCode.setOnClickListener(v -> getP().sendCode(binding.etEmail.getText().toString()));
        binding.tvSubmit.setOnClickListener(v -> getP().resetPassword(binding.etEmail.getText().toString(), binding.etVerifyCode.getText().toString(), binding.etPassword.getText().toString()));
        binding.ivPasswordEye.setOnClickListener(v -> {
            isOpenEye = !isOpenEye;
            if (isOpenEye) {
                binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.ivPasswordEye.setImageResource(com.chat.common.R.drawable.icon_eye_open);
            } else {
                binding.ivPasswordEye.setImageResource(com.chat.common.R.drawable.icon_eye_close);
                binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Moves the cursor back to the end after the transformation method is swapped.
            binding.etPassword.setSelection(binding.etPassword.getText().length());
        });
    }

    /**
     * Enables submit only when the password length, a non-empty code and a valid email all hold;
     * called from all three text watchers.
     */
    private void checkConfirmStatus() {
        String passwordText = binding.etPassword.getText().toString();
        // password must be 8 to 19 characters long
        boolean isPasswordMatch = !TextUtils.isEmpty(passwordText) && passwordText.length() > 7 && passwordText.length() < 20;
        // Any non-empty code passes; its length and content are not checked here.
        boolean isCodeMatch = !TextUtils.isEmpty(binding.etVerifyCode.getText().toString());
        // email validation runs off the UI thread, the button is updated back on it
        TaskThreadPool.execute(() -> {
            // Re-reads the email field on the worker thread rather than using a value captured by
            // the caller.
            boolean isAccountMatch = AppUtils.isValidEmail(binding.etEmail.getText().toString());
            runOnUiThread(() -> {
                if (isPasswordMatch && isAccountMatch && isCodeMatch) {
                    binding.tvSubmit.setTextColor(Color.WHITE);
                    binding.tvSubmit.setEnabled(true);
                    binding.tvSubmit.setBackground(ShapeDrawables.horizontalGradientRect(Color.parseColor("#8175F7"), Color.parseColor("#5AA8FC"), AppUtils.dpToPx(22)));
                } else {
                    binding.tvSubmit.setTextColor(Color.parseColor("#516271"));
                    binding.tvSubmit.setEnabled(false);
                    binding.tvSubmit.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#2E3547"), AppUtils.dpToPx(22)));
                }
            });
            });
    }

    /**
     * Shared styling for both buttons: an enabled gradient or a disabled solid fill, with the
     * corner radius given in dp and converted to pixels.
     */
    private void setBtnStatus(TextView button, boolean isOpenBtn, int radiusDp) {
        if (isOpenBtn) {
            button.setTextColor(Color.WHITE);
            button.setEnabled(true);
            button.setBackground(ShapeDrawables.horizontalGradientRect(Color.parseColor("#8076F8"), Color.parseColor("#5BA7FC"), AppUtils.dpToPx(radiusDp)));
        } else {
            button.setEnabled(false);
            button.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#2E3547"), AppUtils.dpToPx(radiusDp)));
            button.setTextColor(Color.parseColor("#516271"));
        }
    }
    
    /**
     * Takes a duration in seconds. For example, 60 becomes a 60000 ms timer ticking every 1000 ms,
     * and the label shows the remaining whole seconds, truncated by integer division.
     */
    public void countTime(long time) {
        // Cancels any earlier timer so two countdowns never write to the same label.
        if (downTimer != null) {
            downTimer.cancel();
        }
        setBtnStatus(binding.tvGetCode, false, 15);
        downTimer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvGetCode.setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                // Cleared before the button is re-enabled so the email watcher's downTimer check
                // allows enabling again.
                downTimer = null;
                binding.tvGetCode.setText(com.chat.common.R.string.HIMME_TRANSLATE_APP_11);
                // The button is enabled here directly; the email's validity is re-checked only on
                // the next text change.
                setBtnStatus(binding.tvGetCode, true, 15);
            }
        };
        downTimer.start();
    }

    public void submitSuccess() {
        LoadingDialog.close(getSupportFragmentManager());
        // Passes the entered email to the login screen under the "USER_ID" extra; this activity is
        // not finished here.
        Router.newIntent(context)
                .putString("USER_ID", binding.etEmail.getText().toString())
                .to(LoginActivity.class)
                .launch();

    }

    @Override
    public ResetPasswordPresenter newP() {
        return new ResetPasswordPresenter();
    }
}
