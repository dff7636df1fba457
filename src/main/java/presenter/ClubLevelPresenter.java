/*
 * Fetches a club's level data for ClubLevelActivity through the shared API service and hands the
 * result to the activity's clubLevel callback. The request passes through the library's API
 * transformer and scheduler and is bound to the activity's lifecycle.
 */
package presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import app.api.ApiClient;

import com.chat.common.bean.ClubLevelResult;
import com.chat.voice.ui.activity.ClubLevelActivity;

public class ClubLevelPresenter extends XPresent<ClubLevelActivity> {

    public void loadClubLevel(String clubId) {
        ApiClient.getService().getClubLevel(clubId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ClubLevelResult>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel<ClubLevelResult> listData) {
                        // Only a response whose wrapper and data are both non-null reaches the
                        // view; a failed request ends in the empty onFail, so the view gets no
                        // call.
                        if (listData != null && listData.data != null) {
                     getV().clubLevel(listData.data);
                        }
                    }
                });
    }
}
