/*
 * Fetches two pieces of home-room data for MainRoomFragment through the user-info init endpoint:
 * the country recommendation list and the room rank config. Each response is turned into JSON with
 * the app's Gson and written to SharedPref under its own key before the fragment is updated. The
 * latest copy is therefore kept on the device as well as shown.
 */
package presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import app.api.ApiClient;

import com.chat.common.bean.InfoResult;
import com.chat.voice.App;
import com.chat.voice.ui.fragment.MainRoomFragment;

public class MainRoomPresenter extends XPresent<MainRoomFragment> {
    public void loadCountryRecommend() {
        // The first argument names the fields asked for; the same endpoint serves the settings
        // screen with a different field list.
        ApiClient.getService().getUserInfoInit("countryRecommendList", 0L).compose(XApi.<BaseModel<InfoResult>>getApiTransformer())
                .compose(XApi.<BaseModel<InfoResult>>getScheduler())
                .compose(getV().<BaseModel<InfoResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<InfoResult>>() {
                    @Override
                    public void onNext(BaseModel<InfoResult> result) {
                        // A null list returns early, so neither the stored copy nor the fragment
                        // is changed.
                        if (result == null || result.data == null || result.data.countryRecommendList==null) {
                            return;
                        }
                        SharedPref.getInstance(getV().getContext()).putString("countryRecommendList",App.getGson().toJson(result.data.countryRecommendList));
                        getV().setCountryData(result.data.countryRecommendList);
                    }
                });
    }


    public void loadRoomRank() {
        ApiClient.getService().getUserInfoInit("roomRankTopConfig", 0L).compose(XApi.<BaseModel<InfoResult>>getApiTransformer())
                .compose(XApi.<BaseModel<InfoResult>>getScheduler())
                .compose(getV().<BaseModel<InfoResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<InfoResult>>() {
                    @Override
                    public void onNext(BaseModel<InfoResult> result) {
                        // roomRankTopConfig itself is not checked, so a null value is still stored
                        // (Gson writes null as the text null) and passed to rankData.
                        if (result == null || result.data == null) {
                            return;
                        }
                        SharedPref.getInstance(getV().getContext()).putString("ROOM_RANK_DATA",App.getGson().toJson(result.data.roomRankTopConfig));
                        getV().rankData(result.data.roomRankTopConfig);
                    }
                });
    }
}
