/*
 * Lets the user move the app between two server environments, stored in SessionManager as type 1
 * and type 2. initViews reads the current type to label the dialog. Each button either shows a
 * toast when that environment is already active or switches to it. Switching resets the API client
 * and the XApi cache, saves the new type and logs the session out.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.R;
import com.chat.common.dialog.BaseDialog;
import com.chat.voice.databinding.DialogSwitchServerBinding;

import app.api.ApiClient;
import app.session.SessionManager;
import app.util.AppUtils;
import app.util.ShapeDrawables;
import app.util.ToastUtil;

public class SwitchServerDialog extends BaseDialog {
    private DialogSwitchServerBinding switchServerBinding;
    /**
     * Read once in initViews; the click handlers compare against this copy, not a fresh value from
     * SessionManager.
     */
    private int serverEnv;

    public SwitchServerDialog(Activity activity) {
        super(activity, R.style.intro_dialog);
        setFullWidth();
    }

    private void onTestClick(View view) {
        // Choosing the active environment only shows a toast saying it is already current; nothing
        // is reset.
        if (serverEnv == 1) {
            ToastUtil.showToast(activity, "当前是测试环境");
        } else {
            switchServer(1);
        }
    }

    private void onProductClick(View view) {
        if (serverEnv == 2) {
            ToastUtil.showToast(activity, "当前是正式环境");
        } else {
            switchServer(2);
        }
    }

    /**
     * Steps run in this order: drop the API service and XApi cache, store the new type, then log
     * out. The dialog is not dismissed here.
     */
    private void switchServer(int env) {
        ApiClient.resetService();
        XApi.clearCache();
        SessionManager.getInstance().setServerType(env);
        SessionManager.getInstance().logout(activity);
    }

    @Override
    protected ViewBinding createBinding() {
        switchServerBinding = DialogSwitchServerBinding.inflate(activity.getLayoutInflater());
        return switchServerBinding;
    }

    @Override
    protected void initViews() {
        switchServerBinding.llContainer.setBackground(ShapeDrawables.solidRoundRect(Color.WHITE, AppUtils.dpToPx(10)));
        serverEnv = SessionManager.getInstance().getServerType();
        // Any type other than 1 or 2 leaves tvDesc with its layout text.
        if (serverEnv == 1) {
            switchServerBinding.tvDesc.setText("当前为测试环境");
        } else if (serverEnv == 2) {
            switchServerBinding.tvDesc.setText("当前为正式环境");
        }
        switchServerBinding.tvTest.setOnClickListener(this::onTestClick);
        switchServerBinding.tvProduct.setOnClickListener(this::onProductClick);
    }
}
