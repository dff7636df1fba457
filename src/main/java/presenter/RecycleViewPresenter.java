/*
 * Drives RecycleViewFragment's list. One call loads the friend list, another loads a paged item
 * list described by a MenuListBean, and a third deletes a friend and then reloads the friend list.
 * Both loads end in listData(append, hasMore, items) on the view.
 */
package presenter;

import app.api.ApiClient;
import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.ListResult;
import com.chat.common.bean.MenuListBean;
import com.chat.voice.ui.fragment.RecycleViewFragment;

public class RecycleViewPresenter extends XPresent<RecycleViewFragment> {

    /**
     * listData receives append true and hasMore fixed at false. The paged call below instead takes
     * both values from its arguments and the response.
     */
    public void loadList() {
        ApiClient.getService().getFriendList()
                .compose(XApi.<BaseModel<ListResult>>getApiTransformer())
                .compose(XApi.<BaseModel<ListResult>>getScheduler())
                .compose(getV().<BaseModel<ListResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListResult>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<ListResult> listBaseModel) {
                        if (listBaseModel != null && listBaseModel.data != null) {
                            // 取列表中的数据
                            getV().listData(true, false, listBaseModel.data.getList());
                        }
                    }
                });
    }

    /**
     * With a null listBean no request is made. Otherwise the bean's module, style, type and
     * mixData, plus the page number, select the page, and append is passed through unchanged to
     * the view.
     */
    public void loadListPage(final boolean append, final int page, MenuListBean listBean) {
        if (listBean != null) {
            ApiClient.getService().getPlistItems(listBean.module, listBean.style, listBean.type, page, listBean.mixData)
                    .compose(XApi.<BaseModel<ListResult>>getApiTransformer())
                    .compose(XApi.<BaseModel<ListResult>>getScheduler())
                    .compose(getV().<BaseModel<ListResult>>bindToLifecycle())
                    .subscribe(new ApiSubscriber<BaseModel<ListResult>>() {
                        @Override
                        protected void onFail(NetError error) {
                        }

                        @Override
                        public void onNext(BaseModel<ListResult> listBaseModel) {
                            if (listBaseModel != null && listBaseModel.data != null) {
                                //取列表中的数据
                                getV().listData(append, listBaseModel.data.hasMore(), listBaseModel.data.getList());
                            }
                        }
                    });

        }

    }

    /**
     * On success the response body is ignored and loadList runs again. The view therefore receives
     * the whole friend list afresh, with append true, rather than having the row removed locally.
     */
    public void deleteItem(long id) {
        ApiClient.getService().deleteFriend(id)
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<Object> listBaseModel) {
                        loadList();
                    }
                });
    }
}
