/*
 * Loads star exchange data for AgainStarFragment and exchanges a given number of stars. The two
 * methods are chained: a successful exchange first tells the view through exchangeSuccess and then
 * calls loadAgainStar, so the fragment's figures are refetched from the server after each
 * exchange.
 */
package presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import app.api.ApiClient;

import com.chat.common.bean.AgainResult;
import com.chat.voice.ui.fragment.AgainStarFragment;

public class AgainStarPresenter extends XPresent<AgainStarFragment> {
    public void loadAgainStar() {
        ApiClient.getService().getStarsInit().compose(XApi.<BaseModel<AgainResult>>getApiTransformer())
                .compose(XApi.<BaseModel<AgainResult>>getScheduler())
                .compose(getV().<BaseModel<AgainResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<AgainResult>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<AgainResult> result) {
                        if (result == null) {
                            return;
                        }
                        // Only a null envelope is screened out; result.data can still be null at
                        // this point, so againStar is passed whatever the body holds, null
                        // included.
                        getV().againStar(result.data);
                    }
                });
    }

    public void exchangeStar(long num) {
        ApiClient.getService().exchangeStars(num).compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> result) {
                        getV().exchangeSuccess();
                        // The data is reloaded from the server rather than adjusted locally by
                        // num.
                        loadAgainStar();
                    }
                });
    }
}
