package presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import app.api.ApiClient;

import com.chat.common.bean.AppInitResult;
import com.chat.common.bean.InfoResult;
import com.chat.voice.ui.activity.SplashActivity;

/**
 * Start-up: finds a reachable API host with the app init request, and checks whether a logged-in
 * user has set a gender.
 */
public class SplashPresenter extends XPresent<SplashActivity> {
    private int attempts;

    /**
     * A failed request moves on to the next base URL until each has been tried once. The host that
     * answers is stored as the start host of the next launch, and marks the client initialized.
     */
    public void initApp() {
        ApiClient.getService().getAppInit()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<AppInitResult>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (++attempts < ApiClient.baseUrls.length) {
                            ApiClient.resetService();
                            initApp();
                        } else {
                            // No host answered: the start goes on without the init.
                            ApiClient.initialized = true;
                            getV().appInit(null);
                        }
                    }

                    @Override
                    public void onNext(BaseModel<AppInitResult> model) {
                        ApiClient.initialized = true;
                        SharedPref.getInstance(getV()).putInt("API_URL_INDEX", ApiClient.urlIndex % ApiClient.baseUrls.length);
                        if (model != null) {
                            getV().appInit(model.data);
                        }
                    }
                });
    }

    public void checkGender(String userId) {
        ApiClient.getService().getUserInfoInit("user", Long.parseLong(userId))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<InfoResult>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().checkGender(false);
                    }

                    @Override
                    public void onNext(BaseModel<InfoResult> model) {
                        getV().checkGender(model != null && model.data != null && model.data.user != null && model.data.user.hasGender());
                    }
                });
    }
}
