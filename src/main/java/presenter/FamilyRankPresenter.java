/*
 * Every request goes through rank, which adds the current time in seconds, and then through the
 * same transformer, scheduler and lifecycle chain. loadFamilyRank fills the board for the chosen
 * type, sub tab and period. loadFamilyInfo starts one weekly request for each board type to fill
 * the reward dialog.
 */
package presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import app.api.ApiClient;

import com.chat.common.bean.FamilyListResult;
import com.chat.voice.ui.fragment.FamilyRankFragment;

import io.reactivex.Flowable;

/**
 * Family ranking: the board for one type (1 wealth, 2 invites), sub tab and period, and the
 * rewards of both boards for the reward dialog.
 */
public class FamilyRankPresenter extends XPresent<FamilyRankFragment> {
    private static final int TYPE_WEALTH = 1;
    private static final int TYPE_INVITE = 2;
    /** Weekly period, the one the page opens on. */
    private static final int CTYPE_WEEKLY = 3;

    /**
     * Milliseconds divided by 1000 give whole seconds, taken fresh for each request: 12,345,678 ms
     * is sent as 12345.
     */
    private Flowable<BaseModel<FamilyListResult>> rank(int type, int ptype, int ctype) {
        return ApiClient.getService().getFamilyRank(type, ptype, ctype, System.currentTimeMillis() / 1000L);
    }

    public void loadFamilyRank(int type, int ptype, int ctype) {
        rank(type, ptype, ctype)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<FamilyListResult>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<FamilyListResult> model) {
                        // Only a response carrying data updates the board; a failure leaves it as
                        // it was.
                        if (model != null && model.data != null) {
                            getV().updateInfo(model.data);
                        }
                    }
                });
    }

    /**
     * The two requests run independently and may answer in either order; each response is routed
     * by the type it was started with.
     */
    public void loadFamilyInfo() {
        loadRewards(TYPE_WEALTH);
        loadRewards(TYPE_INVITE);
    }

    private void loadRewards(int type) {
        // Sub tab 0 and the weekly period are fixed for the reward lists.
        rank(type, 0, CTYPE_WEEKLY)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<FamilyListResult>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<FamilyListResult> model) {
                        if (model != null && model.data != null) {
                            // Any type other than the invite type goes to setWealthInfo.
                            if (type == TYPE_INVITE) {
                                getV().setInviteInfo(model.data);
                            } else {
                                getV().setWealthInfo(model.data);
                            }
                        }
                    }
                });
    }
}
