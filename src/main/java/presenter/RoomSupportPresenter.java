/*
 * Shows a room's support data and applies for support through the upgradeRoomStarLevel request,
 * with both requests bound to the activity's lifecycle. A successful application reloads the
 * support data and then tells the view. Both requests override failure handling with empty
 * methods, so errors reach neither the view nor the base handler.
 */
package presenter;

import app.api.ApiClient;
import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.RoomSupportResult;
import com.chat.voice.ui.activity.RoomSupportActivity;

public class RoomSupportPresenter extends XPresent<RoomSupportActivity> {
    public void applyRoomSupport() {
        ApiClient.getService().upgradeRoomStarLevel().compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> model) {
                        // Any response counts as success, with no null check. The reload is
                        // started before applySuccess is called, so fresh support data follows the
                        // success notice.
                        loadRoomSupport();
                        getV().applySuccess();

                    }

                    @Override
                    protected void onFail(NetError error) {}
                });

    }
    public void loadRoomSupport() {
        ApiClient.getService().getRoomSupport().compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<RoomSupportResult>>() {
                    @Override
                    protected void onFail(NetError error) {}

                    @Override
                    public void onNext(BaseModel<RoomSupportResult> model) {
                        // A missing model or missing data means roomSupport is not called.
                        if(model == null || model.data == null){
                            return;
                        }
                        getV().roomSupport(model.data);
                    }
                });
    }
}
