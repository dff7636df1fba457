package presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import app.api.ApiClient;

import com.chat.common.bean.ListDataResult;
import com.chat.common.bean.ListItemBean;
import com.chat.voice.ui.fragment.ClubDetailFragment;

import io.reactivex.Flowable;

/**
 * Club page actions: the creator deletes the club, a member leaves it, a visitor applies to join,
 * a manager invites a user by id; and the club's rooms page by page.
 */
public class ClubDetailPresenter extends XPresent<ClubDetailFragment> {

    /** The creator removes the club; the page closes. */
    public void deleteClub(String clubId) {
        leave(ApiClient.getService().deleteClub(clubId));
    }

    /** A member leaves the club; the page closes. */
    public void leaveClub(String clubId) {
        leave(ApiClient.getService().leaveClub(clubId));
    }

    private void leave(Flowable<BaseModel<Object>> request) {
        request.compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<Object> model) {
                        getV().deleteSuccess();
                    }
                });
    }

    /** Sends a join application; the view has already shown the applied state. */
    public void enterClub(String clubId) {
        ApiClient.getService().applyToJoinClub(clubId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<Object> model) {
                    }
                });
    }

    /** Invites the user with this id into the club. */
    public void inviteToClub(String chatid) {
        ApiClient.getService().inviteToClub(chatid)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<Object> model) {
                    }
                });
    }

    public void loadRoomList(String clubId, int page) {
        ApiClient.getService().getClubRooms(clubId, page)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<ListItemBean>>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<ListDataResult<ListItemBean>> model) {
                        if (model != null && model.data != null) {
                            getV().roomList(model.data.hasMore(), page == 1, model.data.pageData);
                        }
                    }
                });
    }
}
