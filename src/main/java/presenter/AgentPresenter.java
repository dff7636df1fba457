/*
 * Fetches the recharge agent list once per call and hands it to the agent screen.
 */
package presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import app.api.ApiClient;

import com.chat.common.bean.AgentResult;
import com.chat.voice.ui.activity.AgentActivity;

/**
 * Loads the official recharge agents for the agent list screen.
 */
public class AgentPresenter extends XPresent<AgentActivity> {

    public void loadAgents() {
        // The request passes through the API transformer and the scheduler, then is bound to the
        // activity's lifecycle, so its callbacks stop when the screen ends.
        ApiClient.getService().getRechargeAgent()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<AgentResult>>() {
                    // A failure calls nothing on the view, so the list stays as it was.
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<AgentResult> model) {
                        // Only a response with data calls list, which gets the server's list as it
                        // is.
                        if (model != null && model.data != null) {
                            getV().list(model.data.list);
                        }
                    }
                });
    }
}
