/*
 * Handles the agent screen's network calls: adding an agent by user id, deleting one by uid, and
 * loading the paged agent list. Each request goes through the XApi response transformer, then the
 * scheduler, then the activity's lifecycle binding before subscribing. A successful add reports to
 * the view and then reloads page 1, so the list refreshes from its start. Every onFail here has an
 * empty body, so no view callback follows an error.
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
import com.chat.voice.ui.activity.AddAgentActivity;

public class AddAgentPresenter extends XPresent<AddAgentActivity> {

    /**
     * Success needs a non-null model with non-null data. The view is told first, then the list is
     * fetched again.
     */
    public void addAgent(String userId) {
        ApiClient.getService().addAgent(userId)
                .compose(XApi
                        .<BaseModel<Object>>getApiTransformer())
                .compose(XApi
                        .<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> baseModel) {
                        if (baseModel != null && baseModel.data != null) {

                            getV().addSuccess( );
                            // Reloading from page 1 makes the view receive a first-page result, so
                            // the new agent shows up without the caller paging again.
                            loadAgentList(1);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }

    /**
     * The response is neither inspected nor passed to the view, so nothing on screen changes after
     * a removal unless the caller reloads the list.
     */
    public void removeAgent(long uid) {
        ApiClient.getService().deleteAgent(uid)
                .compose(XApi
                        .<BaseModel<Object>>getApiTransformer())
                .compose(XApi
                        .<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> baseModel) {
                    }

                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }

    /**
     * The page number is passed unchanged to getAgentList and is also used in the callback to mark
     * the first page.
     */
    public void loadAgentList(int page) {
        ApiClient.getService().getAgentList(page)
                .compose(XApi
                        .<BaseModel<ListDataResult<AgentHistoryBean>>>getApiTransformer())
                .compose(XApi
                        .<BaseModel<ListDataResult<AgentHistoryBean>>>getScheduler())
                .compose(getV().<BaseModel<ListDataResult<AgentHistoryBean>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<AgentHistoryBean>>>() {
                    @Override
                    public void onNext(BaseModel<ListDataResult<AgentHistoryBean>> baseModel) {
                        if (baseModel != null && baseModel.data != null) {

                            // The first flag is true only when page is 1, e.g. the reload after
                            // addAgent. hasMore and pageData both come from the same
                            // ListDataResult.
                            getV().infoResult(page == 1, baseModel.data.hasMore(), baseModel.data.pageData);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }
}
