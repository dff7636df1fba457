/*
 * Feeds a friend picker for the LoverGiftFriendPickerActivity view from two sources: the full
 * friend list and a user search. Friends go to listData and search hits go to userSearchData. The
 * two requests are independent, and each is bound to the view's lifecycle after XApi's transformer
 * and scheduler.
 */
package presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.ListResult;
import com.chat.common.bean.SearchQueryResult;
import com.chat.voice.ui.activity.LoverGiftFriendPickerActivity;

import app.api.ApiClient;

public class LoverGiftFriendPickerPresenter extends XPresent<LoverGiftFriendPickerActivity> {

    /**
     * The whole list comes back in one request. There is no page argument, so the view always gets
     * one complete set.
     */
    public void loadFriends(){
        ApiClient.getService().getFriendList()
                .compose(XApi.<BaseModel<ListResult>>getApiTransformer())
                .compose(XApi.<BaseModel<ListResult>>getScheduler())
                .compose(getV().<BaseModel<ListResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListResult>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<ListResult> baseModel) {
                        if (baseModel != null && baseModel.data != null){
                            // Only the items are passed, without the hasMore flag that ListResult
                            // also provides.
                            getV().listData(baseModel.data.getList());
                        }
                    }
                });
    }

    public void searchUsers(String key){
        // The 3 sent with the key is fixed, so every search uses the same query kind. The key
        // itself is passed unchanged.
        ApiClient.getService().searchQuery(3,key)
                .compose(XApi.<BaseModel<SearchQueryResult<ListItemBean>>>getApiTransformer())
                .compose(XApi.<BaseModel<SearchQueryResult<ListItemBean>>>getScheduler())
                .compose(getV().<BaseModel<SearchQueryResult<ListItemBean>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<SearchQueryResult<ListItemBean>>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<SearchQueryResult<ListItemBean>> baseModel) {
                        // Unlike loadFriends, an empty response is still reported. For example, a
                        // response with data == null yields userSearchData(null) rather than no
                        // call, so every emitted response produces one callback.
                        if (baseModel != null && baseModel.data != null){
                            getV().userSearchData(baseModel.data.pageData);
                        }else {
                            getV().userSearchData(null);
                        }
                    }
                });
    }
}
