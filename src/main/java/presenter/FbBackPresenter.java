/*
 * Three separate requests, each tied to the activity's lifecycle. checkUser confirms the id.
 * sendEmailCode requests a code of the bind type for the email. registerAndLogin sends the id,
 * email, code and password and hands the login result to the activity. A failed request calls
 * nothing on the view.
 */
package presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import app.api.ApiClient;

import com.chat.common.bean.LoginResult;
import com.chat.voice.ui.activity.FbBackActivity;

/**
 * Recovers an old account: checks the user id, sends a code to the email, then binds the email and
 * password to the account and logs in with it.
 */
public class FbBackPresenter extends XPresent<FbBackActivity> {
    /** Code type for binding an email to an account. */
    private static final int CODE_TYPE_BIND = 3;

    public void checkUser(String userId) {
        ApiClient.getService().checkLoginUser(userId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<Object> model) {
                        // Only a successful check calls checkUserSuccess.
                        getV().checkUserSuccess();
                    }
                });
    }

    /** Sends the verification code to the email. */
    public void sendEmailCode(String email) {
        // The address goes to sendSmsCode with code type 3; success is not reported to the view.
        ApiClient.getService().sendSmsCode(email, CODE_TYPE_BIND)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<Object> model) {
                    }
                });
    }

    public void registerAndLogin(String userId, String email, String code, String password) {
        // The one password fills both of the last two arguments.
        ApiClient.getService().setLoginEmail(userId, email, code, password, password)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<LoginResult>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<LoginResult> model) {
                        // Only a response carrying login data reaches loginSuccess.
                        if (model != null && model.data != null) {
                            getV().loginSuccess(model.data);
                        }
                    }
                });
    }
}
