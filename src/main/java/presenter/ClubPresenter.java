/*
 * Loads a club's detail for ClubActivity, shows it, then stores a JSON copy in shared preferences
 * on a background pool thread. A response is shown and cached only when both its wrapper and its
 * data are non-null.
 */
package presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import app.api.ApiClient;
import app.util.TaskThreadPool;

import com.chat.common.bean.ClubDetailResult;
import com.chat.voice.App;
import com.chat.voice.ui.activity.ClubActivity;

public class ClubPresenter extends XPresent<ClubActivity> {

    public void loadClubDetail(final String serial) {
        ApiClient.getService().getClubDetail(serial)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ClubDetailResult>>() {


                    // Writes under the key "CLUB" plus the serial, so serial 42 is stored at
                    // CLUB42; Gson serialises only the data field, not the wrapper.
                    private void cacheClubDetail(String key, BaseModel listData) {
                        SharedPref.getInstance(getV()).putString("CLUB" + key, App.getGson().toJson(listData.data));

                    }

                    @Override
                    public void onNext(BaseModel<ClubDetailResult> listData) {
                        if (listData != null && listData.data != null) {

                            // The view is updated first and the cache write is queued afterwards,
                            // so showing the detail does not wait on storage.
                            getV().clubDetail(listData.data);
                            // store the detail as JSON in the background
                            TaskThreadPool.execute(() -> cacheClubDetail(serial, listData));
                        }
                    }
                });
    }
}
