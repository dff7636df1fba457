/*
 * Drives the club member screen: paging through a club's members, searching them, and sending a
 * member-management command. Listing and searching call the same getClubMembers endpoint but
 * report to different view callbacks. Each request is bound to the activity's lifecycle, and a
 * failure gives the view no call.
 */
package presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import app.api.ApiClient;

import com.chat.common.bean.ClubMemberBean;
import com.chat.common.bean.ListDataResult;
import com.chat.voice.ui.activity.ClubMemberActivity;

public class ClubMemberPresenter extends XPresent<ClubMemberActivity> {

    /**
     * Sends cmd for memberId in club serial; the response body is not read and the view is told of
     * neither success nor failure, so any refresh of the member list is left to the caller.
     */
    public void updateMember(String serial, long memberId, int cmd) {
        ApiClient.getService().manageClubMember(serial, memberId, cmd)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel model) {}
                });
    }

    public void loadMembers(int startPageId, String serial) {
        // Key and type are sent as empty strings here, while searchMembers fills them from its
        // arguments.
        ApiClient.getService().getClubMembers(startPageId, serial,  "","")
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<ClubMemberBean>>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<ListDataResult<ClubMemberBean>> listData) {
                        if (listData != null && listData.data != null) {
                            // The second argument is true only for startPageId 1 (page 1 gives
                            // true, page 3 gives false), passed alongside hasMore and the page
                            // items.
                            getV().clubMember(listData.data.hasMore(),startPageId==1,listData.data.pageData);
                        }
                    }
                });
    }

    public void searchMembers(String serial,String key,String type) {
        // Search always starts at page 1 and passes no hasMore flag to the view, so the view
        // receives only the first page of matches.
        ApiClient.getService().getClubMembers(1,serial, key,type)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<ClubMemberBean>>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<ListDataResult<ClubMemberBean>> listData) {
                        if (listData != null && listData.data != null) {
                            getV().searchClubMember(listData.data.pageData);
                        }
                    }
                });
    }

}
