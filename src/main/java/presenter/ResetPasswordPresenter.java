/*
 * Runs the password-reset flow for ResetPasswordActivity. First it requests a code for an account,
 * then it submits the account, code and new password. A sent code starts a countdown from 60 in
 * the view, and a completed reset calls submitSuccess.
 */
package presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.LoginResult;
import com.chat.voice.ui.activity.ResetPasswordActivity;

import app.api.ApiClient;

public class ResetPasswordPresenter extends XPresent<ResetPasswordActivity> {
    public void sendCode(String account){
        // The 2 passed with the account is a fixed value for every code request made here.
        ApiClient.getService().sendSmsCode(account, 2)
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<Object> baseModel) {
                        if (baseModel != null && baseModel.data != null){
                            // The countdown starts only when data is present. An emitted response
                            // with null data leaves the countdown unstarted.
                            getV().countTime(60L);
                        }
                    }
                });
    }

    public void resetPassword(String account, String code, String password){
        ApiClient.getService().resetPassword(account, code, password)
                .compose(XApi.<BaseModel<LoginResult>>getApiTransformer())
                .compose(XApi.<BaseModel<LoginResult>>getScheduler())
                .compose(getV().<BaseModel<LoginResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<LoginResult>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    // The LoginResult in the response is never read. Any emitted response, with or
                    // without data, counts as success.
                    @Override
                    public void onNext(BaseModel<LoginResult> baseModel) {
                        getV().submitSuccess();
                    }
                });
    }
}
