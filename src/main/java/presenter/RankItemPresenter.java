/*
 * Loads one page of a ranking for RankItemFragment, forwarding fromType, tab, pageIndex and date
 * unchanged to the rank endpoint.
 */
package presenter;

import app.api.ApiClient;
import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.RankListResult;
import com.chat.voice.ui.fragment.RankItemFragment;

public class RankItemPresenter extends XPresent<RankItemFragment> {
    /**
     * Nothing here tracks or increments pageIndex, so the caller supplies each page number.
     */
    public void loadRankList(int fromType,int tab,int pageIndex,String date){
        ApiClient.getService().getRankData(fromType,tab,pageIndex,date)
                .compose(XApi.<BaseModel<RankListResult>>getApiTransformer())
                .compose(XApi.<BaseModel<RankListResult>>getScheduler())
                .compose(getV().<BaseModel<RankListResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<RankListResult>>() {
                    @Override
                    public void onNext(BaseModel<RankListResult> modelBaseModel) {
                        // Besides the response and its data, getV() is checked for null here. Only
                        // then does the fragment receive pageData together with the hasClub() flag
                        // from the same result.
                        if (modelBaseModel!=null&&modelBaseModel.data!=null&&getV()!=null){
                            getV().listData(modelBaseModel.data.pageData,modelBaseModel.data.hasClub());
                        }
                    }
                });
    }
}
