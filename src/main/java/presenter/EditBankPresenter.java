/*
 * Sends the four account fields in one request and tells the activity once the server accepts
 * them.
 */
package presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import app.api.ApiClient;

import com.chat.voice.ui.activity.EditBankActivity;

/**
 * Saves the Payoneer account that family income is withdrawn to.
 */
public class EditBankPresenter extends XPresent<EditBankActivity> {

    /**
     * The fields go to the server as given; no checks are made here.
     */
    public void submitBank(String account, String name, String phone, String email) {
        ApiClient.getService().savePayoneerAccount(account, name, phone, email)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<Object> model) {
                        // Called only on a successful response; a failed one leaves the screen as
                        // it is, with no callback.
                        getV().editSuccess();
                    }
                });
    }
}
