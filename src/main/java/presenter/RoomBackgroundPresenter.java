/*
 * Lists the available room backgrounds and saves the chosen one for the RoomBackgroundActivity
 * view. The list comes from getBackgroundPics, and its backpics field goes to backgroundInfo.
 * Saving builds a map of named RequestBody parts and calls editSuccess once the server replies.
 */
package presenter;

import android.text.TextUtils;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.RoomInfoResult;
import com.chat.voice.ui.activity.RoomBackgroundActivity;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import app.api.ApiClient;
import app.util.AppUtils;

public class RoomBackgroundPresenter extends XPresent<RoomBackgroundActivity> {
    public void loadBackgrounds(){
        ApiClient.getService().getBackgroundPics()
                .compose(XApi.<BaseModel<RoomInfoResult>>getApiTransformer())
                .compose(XApi.<BaseModel<RoomInfoResult>>getScheduler())
                .compose(getV().<BaseModel<RoomInfoResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<RoomInfoResult>>() {
                    @Override
                    public void onNext(BaseModel<RoomInfoResult> baseModel) {
                        if (baseModel != null && baseModel.data != null){
                            getV().backgroundInfo(baseModel.data.backpics);
                        }
                    }
                });
    }

    public void updateBackground(String backpic){
        // Parts are keyed by field name, and only the fields put in this map are sent.
        Map<String, RequestBody> params = new HashMap<>();
        // A null or empty backpic is left out, so saveRoom is then called with an empty map.
        // Example: backpic "" gives params of size 0.
        if (!TextUtils.isEmpty(backpic)){
            params.put("backpic", AppUtils.toRequestBody(backpic));
        }

        ApiClient.getService().saveRoom(params)
                .compose(XApi.<BaseModel<RoomInfoResult>>getApiTransformer())
                .compose(XApi.<BaseModel<RoomInfoResult>>getScheduler())
                .compose(getV().<BaseModel<RoomInfoResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<RoomInfoResult>>() {
                    @Override
                    public void onNext(BaseModel<RoomInfoResult> baseModel) {
                        // The response body is not inspected, so editSuccess runs for any emitted
                        // response.
                        getV().editSuccess();
                    }
                });
    }
}
