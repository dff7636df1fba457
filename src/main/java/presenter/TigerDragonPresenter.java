/*
 * Loads records and a ranking for TigerDragonActivity. Records use the same getListData endpoint
 * as FerrisWheelPresenter, but the first argument is fixed to "dragonTigerRecord". The ranking
 * uses getRankData with type fixed at 10. Both deliver only non-null data and leave onFail empty.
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
import com.chat.voice.ui.activity.TigerDragonActivity;

public class TigerDragonPresenter extends XPresent<TigerDragonActivity> {


    public void loadRecords(int type) {
        // Only the type varies; the other arguments are fixed at "1", 0 and an empty string.
        ApiClient.getService().getListData("dragonTigerRecord", "1", 0, type, "")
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
                            // The first flag is type==1, e.g. type 1 gives true and type 2 gives
                            // false, followed by hasMore and the page items.
                            getV().list(type==1,listData.data.hasMore(),listData.data.pageData);
                        }
                    }
                });
    }

    public void loadRank( ) {
        // Rank type 10 is fixed here, while FerrisWheelPresenter takes the type from its caller.
        ApiClient.getService().getRankData(10,1 ,0,"")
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
                            // The view is checked again before rankList is called.
                            if (getV() != null) {
                                getV().rankList(listData.data.pageData);
                            }
                        }
                    }
                });
    }

}
