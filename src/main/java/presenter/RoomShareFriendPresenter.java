/*
 * Runs the room share friend screen: it loads the friend list, shares a room or a live room with
 * chosen users, and sends SVIP and prop purchases for a user. Every request is bound to the
 * activity's lifecycle. The share requests close the activity only when the response carries data.
 * The friend list and share requests replace failure handling with empty methods, so the view
 * hears nothing when they fail.
 */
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
     * The response is ignored; the view is not told whether the SVIP purchase worked.
     */
    public void submitSVip(int level,  long userId) {
        // level and userId are forwarded unchanged.
        ApiClient.getService().submitSVip(level, userId).compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<SVipResult>>() {
                    @Override
                    public void onNext(BaseModel model) {

                    }
                });
    }
    /**
     * The list is handed to listData only when both the model and its data are present.
     */
    public void loadFriendList( ) {
        ApiClient.getService().getFriendList().compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListResult>>() {
                    // The base failure handling is not called, so a failed load leaves the list as
                    // it was.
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

    public void buyProp(int pid, int kid, long userId) {
        // The fixed 1 and empty string are passed as type and mix as they stand; the result is ignored.
        ApiClient.getService().buyProp(pid, kid, userId,1,"").compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel model) {

                    }
                });
    }

    /**
     * userIds is sent as one string, as given. The activity finishes only when the response has
     * non-null data, so a success without data leaves it open.
     */
    public void shareRoom(String roomId, String userIds) {
        ApiClient.getService().shareRoom(roomId, userIds).compose(XApi.getApiTransformer())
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
    /**
     * Same flow as shareRoom, but through the live room share request.
     */
    public void shareLiveRoom(String roomId, String userIds) {
        ApiClient.getService().shareLiveRoom(roomId, userIds).compose(XApi.getApiTransformer())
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
