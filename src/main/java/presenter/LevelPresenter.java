/*
 * Loads level grade data from getLevelGrade for NewLevelActivity and passes it to levelInfo once a
 * non-null response with data arrives.
 */
package presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import app.api.ApiClient;

import com.chat.common.bean.LevelItemBean;
import com.chat.voice.ui.activity.NewLevelActivity;

public class LevelPresenter extends XPresent<NewLevelActivity> {


    public void loadLevelInfo() {
        ApiClient.getService().getLevelGrade()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<LevelItemBean>>() {
                    // No onFail is overridden here, so a failed request is left to ApiSubscriber's
                    // own handling and the view gets no levelInfo call.
                    @Override
                    public void onNext(BaseModel<LevelItemBean> listData) {
                        if (listData != null && listData.data != null) {
                            getV().levelInfo(listData.data);
                        }
                    }
                });
    }
}
