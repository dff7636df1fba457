/*
 * Sends a medal fetch by id for MedalActivity and loads the user's medal list. refreshMedal chains
 * into loadMedalList on success, so the list is fetched again after each refresh. The view then
 * receives two callbacks: medalRefresh at once and medalList when the second request completes.
 * Errors are dropped in both.
 */
package presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import app.api.ApiClient;

import com.chat.common.bean.MedalFetchResult;
import com.chat.common.bean.MedalListResult;
import com.chat.voice.ui.activity.MedalActivity;

public class MedalPresenter extends XPresent<MedalActivity> {
    public void refreshMedal(String id) {
        ApiClient.getService().fetchMedal(id).compose(XApi.<BaseModel<MedalFetchResult>>getApiTransformer())
                .compose(XApi.<BaseModel<MedalFetchResult>>getScheduler())
                .compose(getV().<BaseModel<MedalFetchResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<MedalFetchResult>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<MedalFetchResult> result) {
                        if (result == null || result.data == null) {
                            return;
                        }
                        // loadMedalList is started before medalRefresh runs, but its reply is
                        // delivered later through the scheduler, so medalRefresh reaches the view
                        // first.
                        loadMedalList();
                        getV().medalRefresh(result.data.refreshMedal);
                    }
                });
    }

    public void loadMedalList() {
        ApiClient.getService().getMedalList().compose(XApi.<BaseModel<MedalListResult>>getApiTransformer())
                .compose(XApi.<BaseModel<MedalListResult>>getScheduler())
                .compose(getV().<BaseModel<MedalListResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<MedalListResult>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<MedalListResult> result) {
                        if (result == null || result.data == null) {
                            return;
                        }
                        // Only the medalList field is passed on; nothing else in MedalListResult
                        // is used here.
                        getV().medalList(result.data.medalList);
                    }
                });
    }

}
