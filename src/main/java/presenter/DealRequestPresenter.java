/*
 * Handles the friend-request screen: clearing all requests, and accepting or refusing one. Each
 * method calls the API, runs through XApi's transformer and scheduler, binds to the
 * DealRequestActivity lifecycle and reports through clearSuccess or dealSuccess. Accept and refuse
 * use the same auditFriendApply endpoint with the caller's type. They differ only in the third
 * argument, "{}" versus null.
 */
package presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.voice.ui.activity.DealRequestActivity;

import app.api.ApiClient;

public class DealRequestPresenter extends XPresent<DealRequestActivity> {
    /**
     * Unlike most handlers here, onNext does not inspect the body. Any emitted response, even one
     * with null data, triggers clearSuccess.
     */
    public void clearRequests(){
        ApiClient.getService().clearFriendRequests()
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel<Object> baseModel) {
                        getV().clearSuccess();
                    }
                });
    }

    /**
     * requestId and type are sent unchanged. The fixed "{}" third argument is the only thing that
     * sets this call apart from refuseRequest.
     */
    public void acceptRequest(String requestId, int type){
        ApiClient.getService().auditFriendApply(requestId,type,"{}")
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        getV().dealSuccess();
                    }
                });
    }

    /**
     * Sends null as the third argument where acceptRequest sends "{}", with the same requestId and
     * type.
     */
    public void refuseRequest(String requestId, int type){
        ApiClient.getService().auditFriendApply(requestId,type,null)
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<Object> baseModel) {
                        // Accept and refuse end in the same dealSuccess callback, so the callback
                        // alone does not tell the view which action finished.
                        getV().dealSuccess();
                    }
                });
    }
}
