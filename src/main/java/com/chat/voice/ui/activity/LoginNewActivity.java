/*
 * Presents the login screen, with Google, Facebook and email login, a channel-gated Hw login
 * button, and a one-tap row for a saved account. Each third-party flow shows a loading dialog,
 * gets a token through the LoginHelper singleton and hands it to the presenter's login; an empty
 * token only closes the dialog. Activity results are forwarded to LoginHelper so those flows can
 * complete. The isSelect flag, toggled by the agreement icon, must be true before Google or
 * Facebook login starts. loginSuccess closes the dialog, passes the result to SessionManager and
 * finishes the screen, and finish clears LoginHelper's callback.
 */
package com.chat.voice.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import presenter.LoginNewPresenter;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.base.BaseActivity;
import com.chat.common.bean.LoginResult;
import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.App;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityLoginNewBinding;
import com.chat.voice.dialog.AccountDialog;
import com.chat.voice.dialog.LoadingDialog;
import com.chat.voice.dialog.SwitchServerDialog;

import java.util.List;

import app.chat.game.LoginHelper;
import app.session.SessionManager;
import app.util.AppUtils;
import app.util.ShapeDrawables;
import app.util.ToastUtil;

/**
 * 新登入页
 */
public class LoginNewActivity extends BaseActivity<ActivityLoginNewBinding, LoginNewPresenter> {

    public static final String TAG = "LoginNewActivity";
    /**
     * Saved accounts read from SessionManager in initData; the account dialog is given this same
     * list.
     */
    private List<LoginResult> loginAccounts;
    /**
     * Account used for one-tap login; set only by setLoginInfo when the entry has userInfo, and
     * read by the flAccount click.
     */
    private LoginResult result;
    /**
     * Agreement state; starts true, flips on each tap of ivAgree, and is checked before Google and
     * Facebook login.
     */
    private boolean isSelect = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_new;
    }

    @Override
    protected View getRootLayoutId() {
        return findViewById(R.id.rl_container);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        vb.ivLoginHead.setBackground(ShapeDrawables.ovalStroke(0, ContextCompat.getColor(context, com.chat.common.R.color.color_theme), AppUtils.dpToPx(1)));
        vb.ivFacebookLogin.setBackground(ShapeDrawables.solidOval(Color.parseColor("#1affffff")));
        vb.ivGoogleLogin.setBackground(ShapeDrawables.solidOval(Color.parseColor("#1affffff")));
        vb.ivHwLogin.setBackground(ShapeDrawables.solidOval(Color.parseColor("#1affffff")));
        vb.etInputNumber.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#f0f0f0"), AppUtils.dpToPx(22)));
        // The Hw login button is shown and wired only when AppUtils reports exactly this channel
        // string; on any other channel it is set to GONE.
        if (TextUtils.equals("huawei", AppUtils.getChannel(App.getAppContext()))) {
            vb.ivHwLogin.setVisibility(View.VISIBLE);
            vb.ivHwLogin.setOnClickListener(v -> {
                LoadingDialog.show(getSupportFragmentManager());
                startHwLogin();
            });
        } else {
            vb.ivHwLogin.setVisibility(View.GONE);
        }
        vb.ivEmailLogin.setOnClickListener(v -> {
            Router.newIntent(context)
                    .to(LoginEmailActivity.class)
                    .launch();
        });
        vb.ivGoogleLogin.setOnClickListener(v -> {
            // Without agreement, a toast is shown and no login starts.
            if (isSelect) googleLogin();
            else ToastUtil.showToast(context, getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_319));
        });
        vb.ivFacebookLogin.setOnClickListener(v -> {
            if (getIntent().getBooleanExtra("BOOLEAN", false)) {
                // The server's SHOW_FB_BACK_BTN: an old Facebook account comes back by binding an email.
                Router.newIntent(context).to(FbBackActivity.class).launch();
            } else if (isSelect) {
                LoadingDialog.show(getSupportFragmentManager());
                // The Facebook result arrives through this callback, registered at each tap, as
                // LoginHelper clears it after every outcome; an empty token means the login was
                // cancelled or failed, so only the loading dialog is closed.
                LoginHelper.getInstance().facebookLoginInit(token -> {
                    if (TextUtils.isEmpty(token)) {
                        LoadingDialog.close(getSupportFragmentManager());
                    } else {
                        getP().login(context, token, 8);
                    }
                });
                LoginHelper.getInstance().loginWithFacebook(context);
            } else
                ToastUtil.showToast(context, getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_319));
        });
        ChatViewHelper.setAgreementText(context, vb.tvPolicyIntro, WebActivity.class);
        vb.etInputNumber.setVisibility(View.GONE);

        vb.ivAgree.setOnClickListener(v -> {
            isSelect = !isSelect;
            if (isSelect) {
                vb.ivAgree.setImageResource(com.chat.common.R.drawable.icon_agree_select_login);
            } else {
                vb.ivAgree.setImageResource(com.chat.common.R.drawable.icon_agree_select_login_cancel);
            }
        });
        vb.flAccount.setBackgroundResource(com.chat.common.R.drawable.shape_theme_button);
        vb.ivLogo.setOnLongClickListener(this::onSwitchServerLongClick);

        loginAccounts = SessionManager.getInstance().getAccountList();
        // Only the first saved account fills the one-tap row at start; with an empty list the
        // account views get no click handlers.
        if (!loginAccounts.isEmpty()) {
            setLoginInfo(loginAccounts.get(0));
            vb.ivAccount.setOnClickListener(v -> {
                AccountDialog accountDialog = new AccountDialog(context);
                // Picking an account in the dialog rebinds the one-tap row through setLoginInfo,
                // which also replaces the stored result.
                accountDialog.setCallback(this::setLoginInfo);
                accountDialog.setAccounts(loginAccounts);
            });
            vb.flAccount.setOnClickListener(v -> {
                // The stored result goes straight to loginSuccess, so no token or presenter call
                // is involved for this path.
                if (result != null) loginSuccess(result);
            });
        }
    }

    private void setLoginInfo(LoginResult result) {
        // An entry without userInfo hides the row and returns before assignment, leaving any
        // earlier stored result in place.
        if (result == null || result.userInfo == null) {
            vb.flAccount.setVisibility(View.GONE);
            return;
        }
        this.result = result;
        ILFactory.getLoader().loadCircle(result.userInfo.avatar, vb.ivLoginHead);
        vb.tvLoginName.setText(result.userInfo.nickname);
        vb.flAccount.setVisibility(View.VISIBLE);
    }

    private void hideKeyboard(View view) {
        AppUtils.hideKeyboard(context);
    }

    /**
     * Returning true consumes the long press so no other handler sees it.
     */
    private boolean onSwitchServerLongClick(View view) {
        SwitchServerDialog switchServerDialog = new SwitchServerDialog(context);
        switchServerDialog.show();
        return true;
    }

    private void startHwLogin() {
        LoadingDialog.show(getSupportFragmentManager());
        // The callback closes the loading dialog first; a non-empty token is then sent to the
        // presenter with type 10.
        LoginHelper.getInstance().initAuthHelper(context, token -> {
            LoadingDialog.close(getSupportFragmentManager());
            if (TextUtils.isEmpty(token)) {
                LoadingDialog.close(getSupportFragmentManager());
            } else {
                getP().login(context, token, 10);
            }
        });
    }

    private void googleLogin() {
        LoadingDialog.show(getSupportFragmentManager());
        // The web client id from resources is passed to Google sign-in; an empty token closes the
        // dialog, otherwise the presenter logs in with type 7.
        LoginHelper.getInstance().loginWithGoogle(context, getResources().getString(R.string.web_client_id), token -> {
            if (TextUtils.isEmpty(token)) {
                LoadingDialog.close(getSupportFragmentManager());
            } else {
                getP().login(context, token, 7);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The base class handles the result first, then LoginHelper gets it so flows that return
        // through activity results can finish.
        LoginHelper.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Also reached from the one-tap account row; SessionManager takes over the result before the
     * screen closes.
     */
    public void loginSuccess(LoginResult result) {
        LoadingDialog.close(getSupportFragmentManager());
        SessionManager.getInstance().onLoginSuccess(result, context);
        finish();
    }

    /**
     * Closes the loading dialog without finishing, so the user can try another login.
     */
    public void cancelLoading() {
        LoadingDialog.close(getSupportFragmentManager());
    }

    @Override
    public void finish() {
        super.finish();

        // Clearing the callback after super.finish covers every way the screen closes, including
        // loginSuccess.
        LoginHelper.getInstance().clearCallback();
    }

    @Override
    protected boolean isTextDark() {
        // Returns false so the base class does not use dark text.
        return false;
    }
}
