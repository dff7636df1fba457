/*
 * Signs a user in with email and password and reports to the LoginEmailActivity view. The device
 * id and channel are read using the activity as the Context. A pending flag comes from the
 * SessionManager singleton, so session state set earlier is sent along. Success passes the
 * LoginResult to loginSuccess, and failure calls cancelLoading.
 */
package presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.LoginResult;
import com.chat.voice.ui.activity.LoginEmailActivity;

import app.api.ApiClient;
import app.session.SessionManager;
import app.util.AppUtils;

public class LoginEmailPresenter extends XPresent<LoginEmailActivity> {
    /**
     * The leading 9 is a fixed value sent on every call. getV() is the Context for the device and
     * channel lookups, so the view must be attached when login is called.
     */
    public void login(String account, String password) {
        ApiClient.getService().signInByEmail(9,account,password, AppUtils.getDeviceId(getV()), AppUtils.getChannel(getV()), SessionManager.getInstance().getPendingFlag())
                .compose(XApi.<BaseModel<LoginResult>>getApiTransformer())
                .compose(XApi.<BaseModel<LoginResult>>getScheduler())
                .compose(getV().<BaseModel<LoginResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<LoginResult>>() {
                    @Override
                    public void onNext(BaseModel<LoginResult> baseModel) {
                        // Only failures end the loading state. A success response with null data
                        // calls neither loginSuccess nor cancelLoading.
                        if (baseModel != null && baseModel.data != null){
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
