/*
 * Asks the user-info init endpoint for its club section and hands the returned club to
 * MsgPageFragment through tid, with the request bound to the fragment's lifecycle.
 */
package presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import app.api.ApiClient;

import com.chat.common.bean.InfoResult;
import com.chat.voice.ui.fragment.MsgPageFragment;

/**
 * Loads the user's club, shown as the club chat row on the message page.
 */
public class MsgPagePresenter extends XPresent<MsgPageFragment> {

    public void loadClub() {
        // The same endpoint serves the "user" type with a parsed user id elsewhere; here it is
        // called with "club" and an id of 0L.
        ApiClient.getService().getUserInfoInit("club", 0L)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<InfoResult>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<InfoResult> model) {
                        // A reply without data never reaches the view, but model.data.club itself
                        // can still be null when tid gets it.
                        if (model != null && model.data != null) {
                            getV().tid(model.data.club);
                        }
                    }
                });
    }
}
