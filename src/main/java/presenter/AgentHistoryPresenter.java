/*
 * Pages through two server record lists for AgentHistoryActivity: family cash records and agent
 * recharge flow. Both methods use the same item type and report to the same infoResult callback,
 * which carries no marker of which list the rows came from. Errors are dropped by empty onFail
 * handlers.
 */
package presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import app.api.ApiClient;

import com.chat.common.bean.AgentHistoryBean;
import com.chat.common.bean.ListDataResult;
import com.chat.voice.ui.activity.AgentHistoryActivity;

public class AgentHistoryPresenter extends XPresent<AgentHistoryActivity> {
    /**
     * page is captured by the subscriber: page == 1 marks the first page and any later page is
     * passed as false, e.g. page 2 gives infoResult(false, hasMore, rows).
     */
    public void loadCashRecords(int page) {
        ApiClient.getService().getFamilyCashRecords(page).compose(XApi.<BaseModel<ListDataResult<AgentHistoryBean>>>getApiTransformer()).compose(XApi.<BaseModel<ListDataResult<AgentHistoryBean>>>getScheduler())
                .compose(getV().<BaseModel<ListDataResult<AgentHistoryBean>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<AgentHistoryBean>>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<ListDataResult<AgentHistoryBean>> result) {
                        if (result == null || result.data == null) {
                            return;
                        }
                        getV().infoResult(page == 1, result.data.hasMore(), result.data.pageData);
                    }
                });
    }

    /**
     * Same flow as loadCashRecords against the recharge endpoint; if both requests are in flight,
     * their rows reach infoResult in whatever order the responses arrive.
     */
    public void loadRechargeFlow(int page) {
        ApiClient.getService().getAgentRechargeFlow(page).compose(XApi.<BaseModel<ListDataResult<AgentHistoryBean>>>getApiTransformer()).compose(XApi.<BaseModel<ListDataResult<AgentHistoryBean>>>getScheduler())
                .compose(getV().<BaseModel<ListDataResult<AgentHistoryBean>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<AgentHistoryBean>>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<ListDataResult<AgentHistoryBean>> result) {
                        if (result == null || result.data == null) {
                            return;
                        }
                        getV().infoResult(page == 1, result.data.hasMore(), result.data.pageData);
                    }
                });
    }

}
