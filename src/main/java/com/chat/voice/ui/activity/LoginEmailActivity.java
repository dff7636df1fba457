/*
 * Handles email and password login. The go button is enabled only when the email passes
 * AppUtils.isValidEmail and the password is 7 to 20 characters long. This check runs again after
 * every edit of either field. Tapping go shows a loading dialog and sends the raw field text to
 * the presenter. loginSuccess or cancelLoading then closes the dialog.
 */
package com.chat.voice.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import app.session.SessionManager;
import app.util.AppUtils;
import app.util.ShapeDrawables;
import app.util.TaskThreadPool;

import cn.droidlover.xdroidmvp.util.ActivityManager;

import com.chat.common.base.BaseActivity;
import com.chat.common.bean.LoginResult;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityLoginEmailBinding;
import com.chat.voice.dialog.LoadingDialog;

import listener.SimpleTextWatcher;

import presenter.LoginEmailPresenter;

public class LoginEmailActivity extends BaseActivity<ActivityLoginEmailBinding, LoginEmailPresenter> {

    public final static String TAG = "LoginEmailActivity";

    /**
     * False means the password is masked, which is the starting state.
     */
    private boolean isOpenEye;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_email;
    }

    @Override
    protected View getRootLayoutId() {
        return findViewById(R.id.rlContainer);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTextDirection(vb.etEmail, vb.etPassword);

        vb.ivBack.setOnClickListener(v -> {
            finish();
        });
        // The top padding equals the status bar height, which pushes the back icon below the
        // status bar.
        vb.ivBack.setPadding(0, AppUtils.getStatusBarHeight(context), 0, 0);

        vb.llEmail.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#f7f7f7"), AppUtils.dpToPx(26)));
        vb.llPwd.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#f7f7f7"), AppUtils.dpToPx(26)));

        // Sets the button's disabled look before the user has typed anything.
        changeRegisterStatus();

        vb.ivGo.setOnClickListener(v -> {
            LoadingDialog.show(getSupportFragmentManager());
            // The field text is sent as typed, without trimming.
            getP().login(vb.etEmail.getText().toString(), vb.etPassword.getText().toString());
        });

        vb.etEmail.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                changeRegisterStatus();
            }
        });
        vb.etPassword.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                changeRegisterStatus();
            }
        });

        vb.ivPasswordEye.setOnClickListener(v -> {
            isOpenEye = !isOpenEye;

            if (isOpenEye) {
                vb.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                vb.ivPasswordEye.setImageResource(com.chat.common.R.drawable.icon_eye_open);
            } else {
                vb.ivPasswordEye.setImageResource(com.chat.common.R.drawable.icon_eye_close);
                vb.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }

            // Moves the cursor back to the end of the password after the transformation changes.
            vb.etPassword.setSelection(vb.etPassword.getText().length());
        });

        vb.etEmail.requestFocus();
        // The keyboard is shown 500 ms after focus is requested. vb is checked for null in case
        // the binding is gone when the delay fires.
        timer(500, () -> {
            if (vb != null) {
                AppUtils.showKeyboard(context, vb.etEmail);
            }
        });
        vb.rlContainer.setOnClickListener(v -> AppUtils.hideKeyboard(context));
    }

    /**
     * The text is read on the UI thread, the email check runs on the pool, and the result is
     * posted back. For a valid email, "abcdef" (6 characters) keeps the button gray, while
     * "abcdefg" (7 characters) enables it.
     */
    private void changeRegisterStatus() {
        final String email = vb.etEmail.getText().toString();
        final String password = vb.etPassword.getText().toString();

        TaskThreadPool.execute(() -> {
            boolean isValidEmail = AppUtils.isValidEmail(email);

            runOnUiThread(() -> {
                if (!isValidEmail || TextUtils.isEmpty(password) || password.length() < 7 || password.length() > 20) {
                    vb.ivGo.setEnabled(false);
                    vb.ivGo.setImageResource(com.chat.common.R.drawable.icon_login_go_gray);
                } else {
                    vb.ivGo.setEnabled(true);
                    vb.ivGo.setImageResource(com.chat.common.R.drawable.icon_login_go_light);
                }
            });
        });
    }

    /**
     * Finishes every activity tracked by ActivityManager before the session starts, then finishes
     * this one as well.
     */
    public void loginSuccess(LoginResult result) {
        LoadingDialog.close(getSupportFragmentManager());

        ActivityManager.getInstance().finishAllActivity();

        SessionManager.getInstance().onLoginSuccess(result, context);

        finish();
    }

    public void cancelLoading() {
        LoadingDialog.close(getSupportFragmentManager());
    }
}
