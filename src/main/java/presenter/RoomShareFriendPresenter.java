package presenter;

import app.api.ApiClient;
import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.ListResult;
import com.chat.common.bean.SVipResult;
import com.chat.voice.ui.activity.RoomShareFriendActivity;

public class RoomShareFriendPresenter extends XPresent<RoomShareFriendActivity> {
    /**
     * The response is ignored; the view is not told whether the state change worked.
     */
    public void updateUserState(int state,  long userId) {
        ApiClient.getService().submitSVip(state, userId).compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<SVipResult>>() {
                    @Override
                    public void onNext(BaseModel model) {

                    }
                });
    }
    public void loadFriendList( ) {
        ApiClient.getService().getFriendList().compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListResult>>() {
                    // A failed load leaves the friend list as it was, with no callback.
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel<ListResult> model) {
                        if(model == null || model.data == null){
                            return;
                        }
                        getV().listData(model.data.getList());
                    }
                });
    }

    public void inviteFriend(int userId, int tag, long id) {
        // The fixed 1 and empty string are passed to invite as they stand; the result is ignored.
        ApiClient.getService().buyProp(userId, tag, id,1,"").compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel model) {

                    }
                });
    }

    public void shareRoom(String uuids, String id) {
        ApiClient.getService().shareRoom(uuids, id).compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    // Failures are swallowed, so the activity stays open.
                    @Override
                    protected void onFail(NetError error) {}

                    @Override
                    public void onNext(BaseModel<Object> model) {
                        // The activity closes only when the response carries data; an empty data
                        // still counts as no success.
                        if(model == null || model.data == null){
                            return;
                        }
                        getV().finish();
                    }
                });

    }
    /**
     * Same flow as shareRoom: closes on data, stays open silently on failure or empty data.
     */
    public void joinRoom(String uuids, String id) {
        ApiClient.getService().shareLiveRoom(uuids, id).compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    protected void onFail(NetError error) {}

                    @Override
                    public void onNext(BaseModel<Object> model) {
                        if(model == null || model.data == null){
                            return;
                        }
                        getV().finish();
                    }
                });

    }

}
