/*
 * Signs a user in with an external token and reports back to the LoginNewActivity view. Besides
 * the token and its type, the request carries the device id and channel from the given Context,
 * plus a verify key and a pending flag from the SessionManager singleton. When the result marks a
 * new registration, the event is logged to two helpers before loginSuccess. On failure the view's
 * loading state is cancelled.
 */
package presenter;

import android.content.Context;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.LoginResult;
import com.chat.voice.ui.activity.LoginNewActivity;

import helper.ActivityManager2;
import helper.AnalyticsHelper;
import app.api.ApiClient;
import app.session.SessionManager;
import app.util.AppUtils;

public class LoginNewPresenter extends XPresent<LoginNewActivity> {
    /**
     * context is used only for the device id and channel lookups; every callback still goes to
     * getV().
     */
    public void login(Context context, String token, int tokenType){
        ApiClient.getService().signInByToken(token,tokenType,  AppUtils.getDeviceId(context), AppUtils.getChannel(context), SessionManager.getInstance().getVerifyKey(),SessionManager.getInstance().getPendingFlag())
                .compose(XApi.<BaseModel<LoginResult>>getApiTransformer())
                .compose(XApi.<BaseModel<LoginResult>>getScheduler())
                .compose(getV().<BaseModel<LoginResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<LoginResult>>() {
                    @Override
                    public void onNext(BaseModel<LoginResult> baseModel) {
                        if (baseModel != null && baseModel.data != null){
                            // The two logging calls happen only for a new registration and always
                            // before loginSuccess. An existing user goes straight to loginSuccess.
                            if (baseModel.data.isRegister()){
                                ActivityManager2.getInstance().logRegister(getV(), baseModel.data.getUserId());
                                AnalyticsHelper.getInstance().logRegister(getV(), baseModel.data.getUserId());
                            }
                            // A response with null data reaches neither loginSuccess nor
                            // cancelLoading, so the view gets no callback for it.
                            getV().loginSuccess(baseModel.data);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().cancelLoading();
                    }
                });
    }
}
