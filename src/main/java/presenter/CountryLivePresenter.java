/*
 * Loads one page of voice rooms filtered by a country and hands the rows to the
 * CountryLiveActivity view. The request passes through XApi's transformer and scheduler. It is
 * then bound to the view's lifecycle, so it is dropped once that lifecycle ends. Only a response
 * that carries data reaches the view.
 */
package presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.ListResult;
import com.chat.voice.ui.activity.CountryLiveActivity;

import org.json.JSONObject;

import app.api.ApiClient;

public class CountryLivePresenter extends XPresent<CountryLiveActivity> {
    /**
     * isRefresh is never sent to the server; it is passed unchanged to listData. Example: a null
     * country becomes the text "null" through String.valueOf before quoting, so the filter sent is
     * {"country":"null"}.
     */
    public void loadCountryRooms(final boolean isRefresh, int page, String country) {
        // the country is quoted and escaped so it cannot break out of the JSON string
        ApiClient.getService().getPlistItems("countryVeRoom","1", 1, page, "{\"country\":" + JSONObject.quote(String.valueOf(country)) + "}")
                .compose(XApi.<BaseModel<ListResult>>getApiTransformer())
                .compose(XApi.<BaseModel<ListResult>>getScheduler())
                .compose(getV().<BaseModel<ListResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListResult>>() {
                    @Override
                    public void onNext(BaseModel<ListResult> listResultBaseModel) {
                        // A null body or null data skips listData entirely, so the view keeps
                        // whatever list it already shows.
                        if (listResultBaseModel != null && listResultBaseModel.data != null){
                            getV().listData(isRefresh,listResultBaseModel.data.hasMore(),listResultBaseModel.data.getList());
                        }
                    }
                });
    }
}
