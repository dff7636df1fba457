/*
 * Loads two kinds of data for FerrisWheelActivity: the records for an id and type, and a ranking
 * for a type. Both requests are bound to the activity's lifecycle and deliver only non-null data.
 * Both leave onFail empty, so a failure produces no view call.
 */
package presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import app.api.ApiClient;

import com.chat.common.bean.ListBean;
import com.chat.common.bean.ListDataResult;
import com.chat.common.bean.RankListResult;
import com.chat.voice.ui.activity.FerrisWheelActivity;

public class FerrisWheelPresenter extends XPresent<FerrisWheelActivity> {


    public void loadRecords(String clubId,int type) {
        // The id and type vary per call; the other arguments are fixed at "1", 0 and an empty
        // string.
        ApiClient.getService().getListData(clubId, "1", 0, type, "")
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<ListBean>>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel<ListDataResult<ListBean>> listData) {
                        if (listData != null && listData.data != null) {
                            // The first flag is type==1, so type 1 yields true and any other type
                            // false; hasMore and the page items follow.
                            getV().recordData(type==1,listData.data.hasMore(),listData.data.pageData);
                        }
                    }
                });
    }

    public void loadRank(int type) {
        // Only the rank type comes from the caller; the remaining arguments are fixed at 1, 0 and
        // an empty string.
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
                        if (listData != null && listData.data != null) {
                            // The view is checked again before rankData is called.
                            if (getV() != null) {
                                getV().rankData(listData.data.pageData);
                            }
                        }
                    }
                });
    }

}
