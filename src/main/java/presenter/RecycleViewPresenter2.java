/*
 * Serves the RecycleViewActivity list screen in three ways: the friend list, a menu-driven paged
 * list, and removing an entry from the blacklist. Both list loaders report through
 * listData(refresh, hasMore, items). The friend list always signals a full refresh with nothing
 * more to load. The menu list takes its query from a MenuListBean and its flags from the caller.
 * removeItem contacts the server but leaves the view untouched.
 */
package presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.ListResult;
import com.chat.common.bean.MenuListBean;
import com.chat.voice.ui.activity.RecycleViewActivity;

import app.api.ApiClient;

public class RecycleViewPresenter2 extends XPresent<RecycleViewActivity> {
    /**
     * The id is sent to removeFromBlacklist. Any change to the rows on screen has to happen in the
     * view.
     */
    public void removeItem(long id){
        ApiClient.getService().removeFromBlacklist(id)
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> baseModel) {

                    }
                });
    }

    public void loadList(){
        ApiClient.getService().getFriendList()
                .compose(XApi.<BaseModel<ListResult>>getApiTransformer())
                .compose(XApi.<BaseModel<ListResult>>getScheduler())
                .compose(getV().<BaseModel<ListResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListResult>>() {
                    @Override
                    public void onNext(BaseModel<ListResult> baseModel) {
                        if (baseModel != null && baseModel.data != null){
                            // The fixed true and false tell the view to replace its list and stop
                            // paging, which matches getFriendList taking no page.
                            getV().listData(true,false,baseModel.data.getList());
                        }
                    }
                });
    }

    public void loadMenuList(final boolean isRefresh, final int page, final MenuListBean menuBean){
        // A null menuBean returns without any request, and the view gets no callback.
        if (menuBean != null){
            // module, style, type and mixData all come from the bean; only page comes from the
            // caller. Example: a bean with type 2, asked for page 3, requests type-2 items on page
            // 3.
            ApiClient.getService().getPlistItems(menuBean.module,menuBean.style, menuBean.type, page, menuBean.mixData)
                    .compose(XApi.<BaseModel<ListResult>>getApiTransformer())
                    .compose(XApi.<BaseModel<ListResult>>getScheduler())
                    .compose(getV().<BaseModel<ListResult>>bindToLifecycle())
                    .subscribe(new ApiSubscriber<BaseModel<ListResult>>() {
                        @Override
                        public void onNext(BaseModel<ListResult> listResultBaseModel) {
                            if (listResultBaseModel != null && listResultBaseModel.data != null){
                                getV().listData(isRefresh, listResultBaseModel.data.hasMore(), listResultBaseModel.data.getList());
                            }
                        }
                    });
        }
    }
}
