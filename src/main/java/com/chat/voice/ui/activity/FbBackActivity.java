/*
 * Runs a two-stage sign-up screen. The user first enters an ID and taps check; once
 * checkUserSuccess is called, the ID field is locked and the email section appears, where a code
 * is requested and email, code and password are sent to registerAndLogin. Text watchers recompute
 * each button's enabled state on every edit, and email validity is checked on a TaskThreadPool
 * thread, with view updates posted back through runOnUiThread. A 60-second countdown held in
 * downTimer disables the send button after a code request, and both showSendStatus and finish
 * cancel it.
 */
package com.chat.voice.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import presenter.FbBackPresenter;

import com.chat.common.base.BaseActivity;
import com.chat.common.bean.LoginResult;
import com.chat.voice.databinding.ActivityFbBackBinding;
import com.chat.voice.dialog.LoadingDialog;

import app.session.SessionManager;
import app.util.AppUtils;
import app.util.ShapeDrawables;
import app.util.TaskThreadPool;
import app.util.ToastUtil;

import listener.SimpleTextWatcher;

public class FbBackActivity extends BaseActivity<ActivityFbBackBinding, FbBackPresenter> {
    /**
     * Null until the first code request; startTimer cancels any earlier timer before replacing it,
     * so at most one countdown writes to tvSend.
     */
    private CountDownTimer downTimer;

    @Override
    protected View getRootLayoutId() {
        return findViewById(com.chat.voice.R.id.ll_root);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        vb.etEmail.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#F6F6F6"), AppUtils.dpToPx(10)));
        vb.etUserId.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#F6F6F6"), AppUtils.dpToPx(10)));
        vb.etCode.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#F6F6F6"), AppUtils.dpToPx(10)));
        vb.etPwd1.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#F6F6F6"), AppUtils.dpToPx(10)));
        vb.etPwd2.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#F6F6F6"), AppUtils.dpToPx(10)));

        // The second password is not sent; it only gates this button through the match check in
        // checkBindBtn.
        vb.tvBind.setOnClickListener(v -> {
            AppUtils.hideKeyboardFrom(context, vb.etPwd2);
            getP().registerAndLogin(vb.etUserId.getText().toString(), vb.etEmail.getText().toString(), vb.etCode.getText().toString(), vb.etPwd1.getText().toString());
        });

        // Edits to email, code or either password re-run checkBindBtn; etUserId is left out
        // because its own watcher drives tvCheck instead.
        vb.etEmail.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                checkBindBtn();
            }
        });

        vb.etCode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                checkBindBtn();
            }
        });
        vb.etPwd1.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                checkBindBtn();
            }
        });
        vb.etPwd2.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                checkBindBtn();
            }
        });

        vb.tvSend.setOnClickListener(v -> {
            String userEmail = vb.etEmail.getText().toString();
            // Email validation runs off the main thread
            TaskThreadPool.execute(() -> {
                boolean f = AppUtils.isValidEmail(userEmail);
                if (f) {
                    // For a valid address, the code request, disabling of the send button and
                    // start of the countdown are posted together to the UI thread, since views may
                    // only be changed there.
                    runOnUiThread(() -> {
                        getP().sendEmailCode(userEmail);
                        showSendStatus(false);
                        startTimer();
                    });
                } else {
                    ToastUtil.showToast(context, getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_965));
                }
            });
        });
        // Starts with the send button enabled; the cancel inside showSendStatus finds downTimer
        // still null and does nothing.
        showSendStatus(true);


        // Opens the keyboard on the ID field 500 ms after setup rather than immediately.
        vb.tvSend.postDelayed(() -> {
            AppUtils.showKeyboard(context, vb.etUserId);
        }, 500);

        // First stage: only the user-check section shows until checkUserSuccess reveals
        // llBindEmail.
        vb.llCheck.setVisibility(View.VISIBLE);
        vb.llBindEmail.setVisibility(View.GONE);
        vb.etUserId.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    vb.tvCheck.setEnabled(false);
                    vb.tvCheck.setBackgroundResource(com.chat.common.R.drawable.shape_btn_gray);
                } else {
                    vb.tvCheck.setEnabled(true);
                    vb.tvCheck.setBackgroundResource(com.chat.common.R.drawable.shape_btn_theme);
                }
            }
        });
        // The ID watcher fires only on edits, so the empty starting state is set here by hand.
        vb.tvCheck.setEnabled(false);
        vb.tvCheck.setBackgroundResource(com.chat.common.R.drawable.shape_btn_gray);
        vb.tvCheck.setOnClickListener(v -> {
            String userId = vb.etUserId.getText().toString();
            getP().checkUser(userId);
        });
    }

    /**
     * Counts down 60000 ms in 1000 ms ticks and shows whole seconds left, e.g. 59999 ms remaining
     * shows "59". onFinish restores the enabled label through showSendStatus(true).
     */
    private void startTimer() {
        cancelTimer();
        downTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                vb.tvSend.setText(String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                showSendStatus(true);
            }
        };
        downTimer.start();
    }

    /**
     * Field values are read on the UI thread before the email check moves to the pool, and the
     * button state is applied back on the UI thread.
     */
    private void checkBindBtn() {
        String email = vb.etEmail.getText().toString();
        String code = vb.etCode.getText().toString();
        String pwd1 = vb.etPwd1.getText().toString();
        String pwd2 = vb.etPwd2.getText().toString();

        // Password must be 7 to 20 characters and match the confirmation
        boolean pF = (!TextUtils.isEmpty(pwd1) && pwd1.length() >= 7 && pwd1.length() <= 20 && TextUtils.equals(pwd1, pwd2));

        TaskThreadPool.execute(() -> {
            boolean f = AppUtils.isValidEmail(email);
            runOnUiThread(() -> {
                // Enabled only when the email is valid, the code is non-empty and the password
                // rule holds; any failure greys and disables it.
                if (!f || TextUtils.isEmpty(code) || !pF) {
                    vb.tvBind.setBackgroundResource(com.chat.common.R.drawable.shape_btn_gray);
                    vb.tvBind.setEnabled(false);
                } else {
                    vb.tvBind.setEnabled(true);
                    vb.tvBind.setBackgroundResource(com.chat.common.R.drawable.shape_btn_theme);
                }
            });
        });

    }

    @Override
    public void cancelTimer() {
        if (downTimer != null) {
            downTimer.cancel();
        }
    }

    /**
     * true shows the enabled blue outline and the send label; false greys and disables the button
     * and leaves its text to the countdown. Cancelling first stops a running timer's ticks from
     * overwriting the restored label.
     */
    public void showSendStatus(boolean f) {
        cancelTimer();
        if (f) {
            vb.tvSend.setTextColor(Color.parseColor("#7592f6"));
            vb.tvSend.setEnabled(true);
            vb.tvSend.setText(getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_11));
            vb.tvSend.setBackground(ShapeDrawables.horizontalStrokeRect(AppUtils.dpToPx(24), Color.parseColor("#7592f6"), AppUtils.dpToPx(1)));
        } else {
            vb.tvSend.setEnabled(false);
            vb.tvSend.setTextColor(Color.parseColor("#999999"));
            vb.tvSend.setBackground(ShapeDrawables.horizontalStrokeRect(AppUtils.dpToPx(24), Color.parseColor("#999999"), AppUtils.dpToPx(1)));
        }
    }

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.activity_fb_back;
    }

    /**
     * Stops the countdown so its callbacks no longer touch tvSend once the screen is closing.
     */
    @Override
    public void finish() {
        super.finish();
        cancelTimer();
    }

    /**
     * Closes the loading dialog before handing the result to SessionManager and leaving the
     * screen.
     */
    public void loginSuccess(LoginResult response) {
        LoadingDialog.close(getSupportFragmentManager());
        SessionManager.getInstance().onLoginSuccess(response, context);
        finish();
    }

    /**
     * Second stage: hides the check button and locks the ID so the verified user cannot be changed
     * while binding the email.
     */
    public void checkUserSuccess() {
        vb.tvCheck.setVisibility(View.GONE);
        vb.etUserId.setEnabled(false);
        vb.llBindEmail.setVisibility(View.VISIBLE);
    }
}
