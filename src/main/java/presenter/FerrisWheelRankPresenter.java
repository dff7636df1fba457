/*
 * Fetches a ranking for FerrisWheelRankActivity and passes its page items to the activity's
 * listData callback. It sends the same fixed arguments after type as FerrisWheelPresenter.loadRank
 * and differs only in the view callback it reports to.
 */
package presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import app.api.ApiClient;

import com.chat.common.bean.RankListResult;
import com.chat.voice.ui.activity.FerrisWheelRankActivity;

public class FerrisWheelRankPresenter extends XPresent<FerrisWheelRankActivity> {

    public void loadRank(int type) {
        ApiClient.getService().getRankData(type,1 ,0,"")
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<RankListResult>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel<RankListResult> listData) {
                        // Delivery needs a non-null wrapper, non-null data and a non-null view; a
                        // failed request ends in the empty onFail without a view call.
                        if (listData != null && listData.data != null) {
                            if (getV() != null) {
                                getV().listData(listData.data.pageData);
                            }
                        }
                    }
                });
    }

}
