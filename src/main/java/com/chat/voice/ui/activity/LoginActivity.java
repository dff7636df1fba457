/*
 * Shows the login screen and starts third-party sign-in through LoginHelper: Google, Facebook, and
 * Huawei, which appears only on the "huawei" channel. The email icon opens LoginEmailActivity.
 * Each third-party flow shows a loading dialog and waits for a token callback, then switches to
 * the UI thread. An empty token just closes the dialog. A non-empty token goes to the presenter's
 * login method with a fixed numeric type for each provider. loginSuccess and cancelLoading are the
 * public ways to close the dialog once the presenter is done.
 */
package com.chat.voice.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.chat.game.LoginHelper;
import app.session.SessionManager;
import app.util.AppUtils;
import app.util.ShapeDrawables;
import app.util.ToastUtil;

import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.base.BaseActivity;
import com.chat.common.bean.LoginResult;
import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.App;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityLoginBinding;
import com.chat.voice.dialog.LoadingDialog;
import com.chat.voice.dialog.SwitchServerDialog;

import presenter.LoginPresenter;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginPresenter> {
    public final static String TAG = "LoginActivity";

    /**
     * The agreement checkbox starts checked. The Google and Facebook buttons read it, but the
     * Huawei button does not.
     */
    private boolean isSelect = true;

    @Override
    protected boolean isTextDark() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected View getRootLayoutId() {
        return findViewById(R.id.rl_container);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTextDirection(vb.etInputNumber);

        vb.flFacebookLogin.setBackgroundResource(com.chat.common.R.drawable.icon_login_method_bg);
        vb.flGoogleLogin.setBackgroundResource(com.chat.common.R.drawable.icon_login_method_bg);
        vb.etInputNumber.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#f0f0f0"), AppUtils.dpToPx(22)));

        // The channel must equal "huawei" exactly for the Huawei button to be shown and wired up.
        if (TextUtils.equals("huawei", AppUtils.getChannel(App.getAppContext()))) {
            vb.flHwLogin.setBackgroundResource(com.chat.common.R.drawable.icon_login_method_bg);
            vb.flHwLogin.setVisibility(View.VISIBLE);
            vb.flHwLogin.setOnClickListener(view -> {
                startHwLogin();
            });
        } else {
            vb.flHwLogin.setVisibility(View.GONE);
        }

        vb.ivEmailLogin.setOnClickListener(v -> {
            Router.newIntent(context)
                    .to(LoginEmailActivity.class)
                    .launch();
        });

        // With the agreement unchecked, the button shows a toast and starts no sign-in.
        vb.flGoogleLogin.setOnClickListener(v -> {
            if (isSelect) {
                googleLogin();
            } else {
                ToastUtil.showToast(context, getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_319));
            }
        });
        vb.flFacebookLogin.setOnClickListener(v -> {
            if (getIntent().getBooleanExtra("BOOLEAN", false)) {
                // The server's SHOW_FB_BACK_BTN: an old Facebook account comes back by binding an email.
                Router.newIntent(context).to(FbBackActivity.class).launch();
            } else if (isSelect) {
                LoadingDialog.show(getSupportFragmentManager());
                // Registers the Facebook result handler at each tap: LoginHelper clears it after
                // every outcome. An empty token means cancel or failure, and only the loading
                // dialog is closed.
                LoginHelper.getInstance().facebookLoginInit(token -> {
                    runOnUiThread(() -> {
                        if (TextUtils.isEmpty(token)) {
                            LoadingDialog.close(getSupportFragmentManager());
                        } else {
                            getP().login(context, token, 8);
                        }
                    });
                });
                LoginHelper.getInstance().loginWithFacebook(context);
            } else {
                ToastUtil.showToast(context, getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_319));
            }
        });

        // The agreement text links open in WebActivity.
        ChatViewHelper.setAgreementText(context, vb.tvPolicyIntro, WebActivity.class);

        // The number field is styled and given a text direction, but it is always hidden.
        vb.etInputNumber.setVisibility(View.GONE);

        // Swaps the checkbox image to match the new isSelect value.
        vb.ivAgree.setOnClickListener(v -> {
            isSelect = !isSelect;

            if (isSelect) {
                vb.ivAgree.setImageResource(com.chat.common.R.drawable.icon_agree_select);
            } else {
                vb.ivAgree.setImageResource(com.chat.common.R.drawable.icon_agree_select_cancel);
            }
        });
        vb.rlContainer.setOnClickListener(this::onBackgroundClick);
        // A long press on the logo opens the server switch dialog. Returning true consumes the
        // press, so no click follows.
        vb.ivLogo.setOnLongClickListener(this::onSwitchServerLongClick);
    }

    /**
     * Clears the callback LoginHelper holds after the activity finishes, whether login succeeded
     * or the user left.
     */
    @Override
    public void finish() {
        super.finish();
        LoginHelper.getInstance().clearCallback();
    }

    /**
     * Closes the dialog, hands the result to SessionManager, and closes this screen.
     */
    public void loginSuccess(LoginResult result) {
        LoadingDialog.close(getSupportFragmentManager());

        SessionManager.getInstance().onLoginSuccess(result, context);
        finish();
    }

    /**
     * Every activity result is passed to LoginHelper unfiltered, after the base class has handled
     * it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LoginHelper.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The web client id comes from resources. The callback follows the same pattern as the
     * Facebook flow: an empty idToken only closes the dialog.
     */
    private void googleLogin() {
        LoadingDialog.show(getSupportFragmentManager());
        LoginHelper.getInstance().loginWithGoogle(context, getResources().getString(R.string.web_client_id), idToken -> {
            runOnUiThread(() -> {
                if (TextUtils.isEmpty(idToken)) {
                    LoadingDialog.close(getSupportFragmentManager());
                } else {
                    getP().login(context, idToken, 7);
                }
            });
        });
    }

    public void cancelLoading() {
        LoadingDialog.close(getSupportFragmentManager());
    }

    /**
     * A new auth callback is registered on every tap. The agreement checkbox is not checked here.
     */
    private void startHwLogin() {
        LoadingDialog.show(getSupportFragmentManager());

        LoginHelper.getInstance().initAuthHelper(context, token -> {
            runOnUiThread(() -> {
                if (TextUtils.isEmpty(token)) {
                    LoadingDialog.close(getSupportFragmentManager());
                } else {
                    getP().login(context, token, 10);
                }
            });
        });
    }

    private void onBackgroundClick(View view) {
        AppUtils.hideKeyboard(context);
    }

    private boolean onSwitchServerLongClick(View view) {
        new SwitchServerDialog(context).show();
        return true;
    }
}
