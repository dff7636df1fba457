/*
 * Two medal requests share one chain: the API transformer, the scheduler, then a lifecycle binding
 * to the MyMedalActivity view, so the request is tied to that screen's life. Owned medals go back
 * to the view through ownList. A finished wear request is reported through saveSuccess. Neither
 * onFail does anything here, so a failed request leaves the screen as it was.
 */
package presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import app.api.ApiClient;

import com.chat.common.bean.MedalOwnResult;
import com.chat.voice.ui.activity.MyMedalActivity;

/**
 * Loads the medals the user owns and saves which ones are worn.
 */
public class MedalPresenter2 extends XPresent<MyMedalActivity> {

    public void loadOwnedMedals() {
        ApiClient.getService().getOwnedMedals()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<MedalOwnResult>>() {
                    // An empty onFail means a failed load does not touch the view from this
                    // presenter.
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<MedalOwnResult> model) {
                        // Only a null model is skipped; model.data is passed as it comes, so
                        // ownList can receive null.
                        if (model != null) {
                            getV().ownList(model.data);
                        }
                    }
                });
    }

    /**
     * wearKey is the view's comma-joined key of the worn slots.
     */
    public void saveMedal(String wearKey) {
        ApiClient.getService().wearMedal(wearKey)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<Object> model) {
                        // Any reply that reaches onNext counts as saved: the model is not read,
                        // and even a null one calls saveSuccess.
                        getV().saveSuccess();
                    }
                });
    }
}
