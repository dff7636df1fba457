/*
 * Loads a room's custom-background state and buys a background, driving the DiyRoomBgActivity
 * view. Both requests share the RoomDiyResult type and the roomInfo callback, so after either call
 * the view redraws from the returned result. Each chain applies XApi's transformer and scheduler
 * and binds to the view's lifecycle. Responses with null data are ignored.
 */
package presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.RoomDiyResult;
import com.chat.voice.ui.activity.DiyRoomBgActivity;

import app.api.ApiClient;

public class DiyRoomBgPresenter extends XPresent<DiyRoomBgActivity> {
    /**
     * roomId goes straight to getRoomBackpic without any check here. The view is only told about
     * the result, not about the request starting.
     */
    public void loadRoomInfo(String roomId){
        ApiClient.getService().getRoomBackpic(roomId)
                .compose(XApi.<BaseModel<RoomDiyResult>>getApiTransformer())
                .compose(XApi.<BaseModel<RoomDiyResult>>getScheduler())
                .compose(getV().<BaseModel<RoomDiyResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<RoomDiyResult>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<RoomDiyResult> baseModel) {
                        // Because both the body and its data are checked, roomInfo never receives
                        // null from this method.
                        if (baseModel != null && baseModel.data != null){
                            getV().roomInfo(baseModel.data);
                        }
                    }
                });
    }

    /**
     * Buys the background; the result is handled through the same roomInfo callback as a specific room.
     */
    public void buyRoomPic(){
        ApiClient.getService().buyRoomPic()
                .compose(XApi.<BaseModel<RoomDiyResult>>getApiTransformer())
                .compose(XApi.<BaseModel<RoomDiyResult>>getScheduler())
                .compose(getV().<BaseModel<RoomDiyResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<RoomDiyResult>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel<RoomDiyResult> baseModel) {
                        if (baseModel != null && baseModel.data != null){
                            // The view cannot tell purchase data from room data, since both arrive
                            // through roomInfo.
                            getV().roomInfo(baseModel.data);
                        }
                    }
                });
    }
}
