/*
 * Token sign-in for the LoginActivity view, with the same request and callback flow as
 * LoginNewPresenter. It sends the token, its type, the device id and channel from the passed
 * Context, and the verify key and pending flag held by SessionManager. A new registration is
 * logged to ActivityManager2 and AnalyticsHelper before the result goes to loginSuccess. Failure
 * calls cancelLoading.
 */
package presenter;

import android.content.Context;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.LoginResult;
import com.chat.voice.ui.activity.LoginActivity;

import helper.ActivityManager2;
import helper.AnalyticsHelper;
import app.api.ApiClient;
import app.session.SessionManager;
import app.util.AppUtils;

public class LoginPresenter extends XPresent<LoginActivity> {
    /**
     * The SessionManager values are read once, when the request is built; later changes to them do
     * not affect this request.
     */
    public void login(Context context, String token, int tokenType){
        ApiClient.getService().signInByToken(token,tokenType,
                AppUtils.getDeviceId(context),
                AppUtils.getChannel(context),
                SessionManager.getInstance().getVerifyKey(),
                SessionManager.getInstance().getPendingFlag())
                .compose(XApi.<BaseModel<LoginResult>>getApiTransformer())
                .compose(XApi.<BaseModel<LoginResult>>getScheduler())
                .compose(getV().<BaseModel<LoginResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<LoginResult>>() {
                    @Override
                    public void onNext(BaseModel<LoginResult> baseModel) {
                        if (baseModel != null && baseModel.data != null){
                            // isRegister decides the extra logging. True logs the returned user id
                            // to both helpers; false skips straight to loginSuccess.
                            if (baseModel.data.isRegister()){
                                ActivityManager2.getInstance().logRegister(getV(), baseModel.data.getUserId());
                                AnalyticsHelper.getInstance().logRegister(getV(), baseModel.data.getUserId());
                            }
                            getV().loginSuccess(baseModel.data);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Only the failure path ends loading. A success response without data
                        // leaves the view's loading state as it was.
                        getV().cancelLoading();
                    }
                });
    }
}
