/*
 * Loads the hall of fame for FameHallActivity and changes the user's showFame setting. Both
 * requests run through the same API, scheduler and lifecycle transformers, and neither reports a
 * failure to the view.
 */
package presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import app.api.ApiClient;

import com.chat.common.bean.FameHallResult;
import com.chat.voice.ui.activity.FameHallActivity;

public class FameHallPresenter extends XPresent<FameHallActivity> {
    public void loadFameHall() {
        ApiClient.getService().getFameList()
                .compose(XApi.<BaseModel<FameHallResult>>getApiTransformer())
                .compose(XApi.<BaseModel<FameHallResult>>getScheduler())
                .compose(getV().<BaseModel<FameHallResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<FameHallResult>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<FameHallResult> result) {
                        // fameHallInfo runs only when both the envelope and its data are present;
                        // otherwise the screen keeps what it already shows.
                        if (result != null && result.data != null) {
                            getV().fameHallInfo(result.data);
                        }
                    }
                });
    }

    public void setFameAnimSwitch(boolean open) {
        // The flag goes to the switch endpoint as an integer under the key showFame: true becomes
        // 1 and false becomes 0.
        ApiClient.getService().switchSetup("showFame", open == true ? 1 : 0)
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<Object> result) {
                        // The view is updated only when the server returns a non-null data body;
                        // an empty body leaves the switch as it was.
                        if (result != null && result.data != null) {
                            getV().showFameAnimSwitch(!open);
                        }
                    }
                });
    }
}
