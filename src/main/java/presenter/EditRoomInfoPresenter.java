/*
 * Builds maps of text/plain request bodies for room edits and sends each map through one saveRoom
 * call, whose RoomInfoResult goes to the view's roomInfo callback. editRoomDetails and
 * editRoomPassword each fill in only some fields, then hand the map to updateRoomInfo.
 * loadRoomInfo fetches the same result type by room id. Every request is transformed, scheduled
 * and bound to the activity lifecycle before subscribing.
 */
package presenter;

import android.text.TextUtils;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import app.api.ApiClient;

import com.chat.common.bean.RoomInfoResult;
import com.chat.voice.ui.activity.EditRoomInfoActivity;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EditRoomInfoPresenter extends XPresent<EditRoomInfoActivity> {

    /**
     * Shared by both edit methods, so the view gets the server's updated RoomInfoResult after
     * either kind of save. A null model or null data produces no callback.
     */
    private void updateRoomInfo(Map<String, RequestBody> map) {
        ApiClient.getService().saveRoom(map)
                .compose(XApi
                        .<BaseModel<RoomInfoResult>>getApiTransformer())
                .compose(XApi
                        .<BaseModel<RoomInfoResult>>getScheduler())
                .compose(getV().<BaseModel<RoomInfoResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<RoomInfoResult>>() {
                    @Override
                    public void onNext(BaseModel<RoomInfoResult> baseModel) {
                        if (baseModel != null && baseModel.data != null) {

                            getV().roomInfo(baseModel.data);
                        }
                    }
                });
    }

    /**
     * Wraps a string as a text/plain body, so each map entry is sent as a plain text field.
     */
    private RequestBody textBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /**
     * TextUtils.isEmpty is true for null or "", so those fields are left out. If all four are
     * empty, an empty map is still sent.
     */
    public void editRoomDetails(String kindId, String name, String describe, String icon) {
        Map<String, RequestBody> body = new HashMap<>();
        if (!TextUtils.isEmpty(kindId)) {
            // Server keys differ from the parameter names: kindId goes to label, describe to
            // intro, icon to cover.
            body.put("label", textBody(kindId));
        }
        if (!TextUtils.isEmpty(name)) {
            body.put("name", textBody(name));
        }
        if (!TextUtils.isEmpty(describe)) {
            body.put("intro", textBody(describe));
        }
        if (!TextUtils.isEmpty(icon)) {
            body.put("cover", textBody(icon));
        }
        updateRoomInfo(body);
    }

    public void editRoomPassword(boolean take, String pwd, String price, String count) {
        Map<String, RequestBody> body = new HashMap<>();
        // pwd is added whenever take is true, with no emptiness check, unlike price and count.
        if (take) {
            body.put("pwd", textBody(pwd));
        }
        if (!TextUtils.isEmpty(price)) {
            body.put("price", textBody(price));
        }
        if (!TextUtils.isEmpty(count)) {
            // count is sent under the key guestMic.
            body.put("guestMic", textBody(count));
        }
        updateRoomInfo(body);
    }

    /**
     * Loads the room's info; the view receives it through the same roomInfo callback as a save.
     */
    public void loadRoomInfo(String roomId) {
        ApiClient.getService().getRoomInfo(roomId)
                .compose(XApi
                        .<BaseModel<RoomInfoResult>>getApiTransformer())
                .compose(XApi
                        .<BaseModel<RoomInfoResult>>getScheduler())
                .compose(getV().<BaseModel<RoomInfoResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<RoomInfoResult>>() {
                    @Override
                    public void onNext(BaseModel<RoomInfoResult> baseModel) {

                        if (baseModel != null && baseModel.data != null) {

                            getV().roomInfo(baseModel.data);
                        }
                    }
                });
    }
}
