/*
 * Fetches the server's language list once per call and hands it to the language screen.
 */
package presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import app.api.ApiClient;

import com.chat.common.bean.LanguageResult;
import com.chat.voice.ui.activity.ChangeLanguageActivity;

/**
 * Loads the languages the server offers.
 */
public class LanguagePresenter extends XPresent<ChangeLanguageActivity> {

    public void loadLanguages() {
        // Bound to the activity's lifecycle, so a response that arrives after the screen ends is
        // not delivered.
        ApiClient.getService().getLanguages()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<LanguageResult>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<LanguageResult> model) {
                        // Only a response with data calls dataLIst, which gets the language field
                        // as it is; a failure leaves the screen unchanged.
                        if (model != null && model.data != null) {
                            getV().dataLIst(model.data.language);
                        }
                    }
                });
    }
}
