/*
 * Loads the country and region choices for SelectCountryActivity and saves the user's chosen
 * country code. The regions call hands the full list and the hot entries to areaInfo. submitCode
 * reports through success, the only callback in this class that also fires on failure.
 */
package presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import app.api.ApiClient;

import com.chat.common.bean.LoginResult;
import com.chat.common.bean.RegionResult;
import com.chat.voice.ui.activity.SelectCountryActivity;

public class SelectCountryPresenter extends XPresent<SelectCountryActivity> {
    public void loadRegions() {
        ApiClient.getService().getCountryRegions()
                .compose(XApi.<BaseModel<RegionResult>>getApiTransformer())
                .compose(XApi.<BaseModel<RegionResult>>getScheduler())
                .compose(getV().<BaseModel<RegionResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<RegionResult>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<RegionResult> result) {
                        if (result != null && result.data != null) {
                            // Both lists come from the same reply and are passed together, so the
                            // view never gets one without the other.
                            getV().areaInfo(result.data.list, result.data.hots);
                        }
                    }
                });
    }

    public void submitCode(final String code) {
        ApiClient.getService().updateUserCountry(code)
                .compose(XApi.<BaseModel<LoginResult>>getApiTransformer())
                .compose(XApi.<BaseModel<LoginResult>>getScheduler())
                .compose(getV().<BaseModel<LoginResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<LoginResult>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // Failure is reported as false with an empty code, so the view can tell a
                        // failed save from a saved one.
                        getV().success(false, "");
                    }

                    @Override
                    public void onNext(BaseModel<LoginResult> result) {
                        if (result != null && result.data != null) {
                            // The code passed back is the captured parameter, not a value read
                            // from the LoginResult; a reply with no data leads to no callback at
                            // all.
                            getV().success(true, code);
                        }
                    }
                });
    }

}
