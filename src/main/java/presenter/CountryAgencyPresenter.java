/*
 * Presenter for the country agency screen. It adds, lists, loads and deletes agencies through
 * ApiClient, using the shared transformer, scheduler and lifecycle binding. Successful results are
 * pushed to the view, while every onFail handler is empty, so failures leave the screen unchanged
 * without any callback.
 */
package presenter;

import app.api.ApiClient;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.AgencyBean;
import com.chat.common.bean.AgencyResult;
import com.chat.common.bean.ListDataResult;
import com.chat.voice.ui.activity.CountryAgencyActivity;

public class CountryAgencyPresenter extends XPresent<CountryAgencyActivity> {

    /**
     * The view is notified only on success. A failed add produces no callback.
     */
    public void addAgency(String content) {
        ApiClient.getService().addAgency(content).compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> model) {
                        getV().addAgencySuccess();
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    public void loadAgencyList(int countryId, int page) {
        ApiClient.getService().getFamilyAgencyList(countryId, page)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<AgencyBean>>>() {
                    @Override
                    public void onNext(BaseModel<ListDataResult<AgencyBean>> model) {
                        if (model == null || model.data == null) return;
                        // A page value of 1 tells the view this is the first page, and together
                        // with hasMore that steers how it applies the rows.
                        getV().list(page == 1, model.data.hasMore(), model.data.pageData);
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    public void loadAgencyData() {
        ApiClient.getService().getCountryAgencies()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<AgencyResult>>() {
                    @Override
                    public void onNext(BaseModel<AgencyResult> model) {
                        // Only the wrapper is checked here, so a null data value still reaches
                        // initAgencyData.
                        if (model == null) return;
                        getV().initAgencyData(model.data);
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    public void removeAgency(long aid) {
        ApiClient.getService().deleteAgency(aid).compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    // The delete response is ignored, and the view gets no callback to update its
                    // list.
                    @Override
                    public void onNext(BaseModel<Object> model) {
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }
}
