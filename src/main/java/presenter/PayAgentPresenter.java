/*
 * Serves PayAgentActivity with three requests: posting an agent recharge for a user, loading
 * agency info, and searching by key. A successful recharge reports success and then reloads agency
 * info, so the shown info is refreshed after each recharge. A failed recharge reports false and
 * does not reload. Search results are passed to showConfirmDialog.
 */
package presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import app.api.ApiClient;

import com.chat.common.bean.AgentInfoResult;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.SearchQueryResult;
import com.chat.voice.ui.activity.PayAgentActivity;

public class PayAgentPresenter extends XPresent<PayAgentActivity> {

    public void payAgent(long userId, String des) {
        ApiClient.getService().postAgentRecharge(userId, des)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().success(false);
                    }

                    @Override
                    public void onNext(BaseModel listData) {
                        // success(true) is called without reading the response body; loadAgentInfo
                        // then starts a second request bound to the same lifecycle.
                        getV().success(true);
                        loadAgentInfo();
                    }
                });
    }

    public void loadAgentInfo() {
        ApiClient.getService().getRechargeAgency()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<AgentInfoResult>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<AgentInfoResult> listData) {
                        if (listData != null && listData.data != null) {
                            // Info reaches the view only for a non-null wrapper and non-null data;
                            // a failure makes no view call.
                            getV().infoResult(listData.data);
                        }
                    }
                });
    }

    public void searchItems(String key) {
        // Searches with a fixed first argument of 3 and the caller's key; no onFail is overridden,
        // so errors go to ApiSubscriber's default handling and no dialog is shown.
        ApiClient.getService().searchQuery(3, key)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<SearchQueryResult<ListItemBean>>>() {
                    @Override
                    public void onNext(BaseModel<SearchQueryResult<ListItemBean>> listData) {
                        if (listData != null && listData.data != null) {
                            getV().showConfirmDialog(listData.data);
                        }
                    }
                });
    }
}
