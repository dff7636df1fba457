/*
 * Fetches the points rule text through getUserInfoInit with the key "pointsRule" and 0L, and shows
 * it in a RulesDialog built on PropActivity.
 */
package presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import app.api.ApiClient;

import com.chat.common.bean.InfoResult;
import com.chat.voice.dialog.RulesDialog;
import com.chat.voice.ui.activity.PropActivity;

public class PropRulePresenter extends XPresent<PropActivity> {


    public void loadPointsRule() {
        ApiClient.getService().getUserInfoInit("pointsRule",0L)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<InfoResult>>() {

                    @Override
                    public void onNext(BaseModel<InfoResult> listData) {
                        // The dialog opens only when the wrapper, the data and pointsRule are all
                        // non-null; its title comes from tle and its text from txt.
                        if (listData != null && listData.data != null&& listData.data.pointsRule != null) {
                            new RulesDialog(getV()).showTitledRules(listData.data.pointsRule.tle, listData.data.pointsRule.txt);
                        }
                    }
                });
    }
}
