/*
 * Fills the two request lists of the shared UserListManager singleton from two separate server
 * calls. Friend applies go to its primary users and club applies to its secondary users. Each
 * handler calls only its own update method, so the two loads can run in either order or alone.
 * MsgFragment serves only to bind each request to its lifecycle and never receives the data.
 */
package presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import app.api.ApiClient;

import com.chat.common.bean.UserResult;
import com.chat.common.helper.UserListManager;
import com.chat.voice.ui.fragment.MsgFragment;

/**
 * Keeps the pending friend requests (first part) and club join requests (second part) in
 * UserListManager, whose count drives the request badge.
 */
public class MsgListPresenter extends XPresent<MsgFragment> {

    /** Friend requests. */
    public void loadFriendApplies() {
        ApiClient.getService().getFriendApplyList()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<UserResult>>() {
                    // A failed request does nothing, leaving the manager's friend list as it was.
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<UserResult> model) {
                        // Both the model and its data must be present; a list that is null inside
                        // data is still passed on.
                        if (model != null && model.data != null) {
                            UserListManager.getInstance().updatePrimaryUsers(model.data.list);
                        }
                    }
                });
    }

    /** Club join requests. */
    public void loadClubApplies() {
        ApiClient.getService().getClubApplyList()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<UserResult>>() {
                    // As with friend applies, a failure changes nothing in the manager.
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<UserResult> model) {
                        // Only a reply with data updates the secondary part, and the primary part
                        // is left alone.
                        if (model != null && model.data != null) {
                            UserListManager.getInstance().updateSecondaryUsers(model.data.list);
                        }
                    }
                });
    }
}
