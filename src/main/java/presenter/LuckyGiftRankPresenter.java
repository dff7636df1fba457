/*
 * Loads one lucky gift rank list for the activity, chosen by type, and reports the list back
 * tagged with that type.
 */
package presenter;

import app.api.ApiClient;
import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.RankListResult;
import com.chat.voice.ui.activity.LuckyGiftRankActivity;

public class LuckyGiftRankPresenter extends XPresent<LuckyGiftRankActivity> {
    public void loadRankList(int type,int last) {
        // last is spliced into a JSON string, so last=1 gives {"last":1 }. last==1 is then passed
        // to listData as the first-page flag, and a response that arrives after the view is gone
        // is dropped.
        ApiClient.getService().getRankData(18,type,4,  "{\"last\":"+last+" }").compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<RankListResult>>() {
                    @Override
                    public void onNext(BaseModel<RankListResult> model) {
                        if(model==null || model.data == null || getV()==null){
                            return;
                        }
                        getV().listData(type,last==1,model.data);
                    }
                });
    }
}
