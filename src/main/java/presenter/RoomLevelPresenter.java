/*
 * Loads a room's level data for the room level activity and hands it to roomGrade, with the
 * request bound to the activity's lifecycle. A null model or missing data is dropped with no
 * callback, and failures are left to the base subscriber handling.
 */
package presenter;

import app.api.ApiClient;
import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.RoomGradeResult;
import com.chat.voice.ui.activity.RoomLevelActivity;

public class RoomLevelPresenter extends XPresent<RoomLevelActivity> {
    public void loadRoomGrade(String roomId) {
        ApiClient.getService().getRoomLevel(roomId).compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<RoomGradeResult>>() {
                    @Override
                    public void onNext(BaseModel<RoomGradeResult> model) {
                        if(model == null || model.data == null){
                            return;
                        }
                        getV().roomGrade(model.data);
                    }
                });
    }
}
