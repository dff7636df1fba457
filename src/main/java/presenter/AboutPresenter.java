/*
 * Calls the service's deleteUser endpoint and, when a response arrives, tells the attached
 * AboutActivity through its own deleteUser callback.
 */
package presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import app.api.ApiClient;

import com.chat.voice.ui.activity.AboutActivity;

public class AboutPresenter extends XPresent<AboutActivity> {

    public void deleteUser() {
        // The composes run in order: response transformer, then scheduler, then lifecycle binding,
        // which ends the subscription with the activity.
        ApiClient.getService().deleteUser()
                .compose(XApi

                        .<BaseModel<Object>>getApiTransformer())
                .compose(XApi

                        .<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> baseModel) {
                        getV().deleteUser();
                    }
                });
    }
}
