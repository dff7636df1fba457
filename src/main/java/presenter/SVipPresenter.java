/*
 * Sends a single SSVIP init request and passes its result unchanged to SVipFragment.sVipInit, with
 * the request bound to the fragment's lifecycle.
 */
package presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import app.api.ApiClient;

import com.chat.common.bean.SVipResult;
import com.chat.voice.ui.fragment.SVipFragment;

/**
 * Loads the SSVIP page: level, points, level list, rule and broadcast.
 */
public class SVipPresenter extends XPresent<SVipFragment> {

    public void loadSVipInfo() {
        ApiClient.getService().getSSVipInit()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<SVipResult>>() {
                    // A failed request leaves the page as it was, and no retry is made.
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<SVipResult> model) {
                        // Only a null model is filtered out, so model.data goes to sVipInit even
                        // when it is null.
                        if (model != null) {
                            getV().sVipInit(model.data);
                        }
                    }
                });
    }
}
