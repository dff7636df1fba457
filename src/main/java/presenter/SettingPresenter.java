/*
 * Handles SettingActivity's account and switch requests: binding an email with a verification
 * code, sending that code, loading the current email and love-bell state, and changing the
 * rank-invisible and love-bell switches. Switch changes go through the shared switchSetup endpoint
 * with a key and an integer value, and the view hears the outcome only in each onNext.
 * loadSettings asks the user-info init endpoint for just the email and loveBell fields.
 */
package presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import app.api.ApiClient;

import com.chat.common.bean.InfoResult;
import com.chat.voice.ui.activity.SettingActivity;

public class SettingPresenter extends XPresent<SettingActivity> {
    public void bindEmail(final String email, String pwd, String ver) {
        ApiClient.getService().bindEmail(email, pwd, ver, ver).compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // An empty string marks failure; on success the address the user entered
                        // is handed back, so the view tells the two outcomes apart by whether the
                        // string is empty.
                        getV().bindEmail("");
                    }

                    @Override
                    public void onNext(BaseModel<Object> result) {
                        getV().bindEmail(email);
                    }
                });
    }

    public void sendEmailCode(String email) {
        // Only a failed send reaches the view, through getCodeFail; a successful send produces no
        // callback.
        ApiClient.getService().sendSmsCode(email, 3).compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().getCodeFail();
                    }

                    @Override
                    public void onNext(BaseModel<Object> result) {

                    }
                });
    }


    public void loadSettings() {
        ApiClient.getService().getUserInfoInit("email,loveBell", 0L).compose(XApi.<BaseModel<InfoResult>>getApiTransformer())
                .compose(XApi.<BaseModel<InfoResult>>getScheduler())
                .compose(getV().<BaseModel<InfoResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<InfoResult>>() {
                    @Override
                    public void onNext(BaseModel<InfoResult> result) {
                        if (result == null || result.data == null) {
                            return;
                        }
                        // The love-bell state comes from isOpen() on the returned data; email is
                        // passed on without a null check.
                        getV().Info(result.data.email, result.data.isOpen());
                    }
                });
    }

    public void setRankInvisible(int visible) {
        ApiClient.getService().switchSetup("rankInvisible", visible)
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> result) {
                        // visible is both the value sent and the value echoed to
                        // setMysteriousSwitch, so the view changes only after the server accepts
                        // it; the value is not limited to 0 or 1 here.
                        getV().setMysteriousSwitch(visible);
                    }
                });
    }

    public void setLoveBell(boolean isOpen) {
        // true is sent as 1 and false as 0 under the key loveBell.
        ApiClient.getService().switchSetup("loveBell", isOpen ? 1 : 0)
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> result) {
                        // An empty data body leaves the view untouched.
                        if (result != null && result.data != null) {
                            getV().loveBellOpen(!isOpen);
                        }
                    }
                });
    }

}
