/*
 * Feeds the dynamic list fragment from one of two paged requests. Both deliver to the same
 * listData callback with a refresh flag, a has-more flag and the page items. Either path drops the
 * response when the model or its data is null, and both are bound to the fragment's lifecycle.
 */
package presenter;

import app.api.ApiClient;
import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.DynamicResult;
import com.chat.common.bean.ListDataResult;
import com.chat.common.bean.MenuListBean;
import com.chat.voice.ui.fragment.DynamicListFragment;

public class DynamicListPresenter extends XPresent<DynamicListFragment> {
    /**
     * Here the refresh flag is derived from the page: page 1 clears the list, and any other page
     * appends.
     */
    public void loadDynamicList(String type,int page) {
        ApiClient.getService().getTimelines( type,page).compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<DynamicResult>>>() {
                    @Override
                    public void onNext(BaseModel<ListDataResult<DynamicResult>> model) {
                        if(model == null || model.data == null){
                            return;
                        }
                        getV().listData(page==1,model.data.hasMore(),model.data.pageData);
                    }
                });
    }
    /**
     * The caller decides refresh, and the request's module, style, type and mix data all come from
     * the menu bean. A null bean sends no request, and the fragment gets no callback.
     */
    public void loadDynamicListByMenu(boolean refresh, int page, MenuListBean bean) {
        if(bean != null){
            ApiClient.getService().getDynamicList(bean.module,bean.style,bean.type,page,bean.mixData).compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler())
                    .compose(getV().bindToLifecycle())
                    .subscribe(new ApiSubscriber<BaseModel<ListDataResult<DynamicResult>>>() {
                        @Override
                        public void onNext(BaseModel<ListDataResult<DynamicResult>> model) {
                            if(model == null || model.data == null){
                                return;
                            }
                            getV().listData(refresh,model.data.hasMore(),model.data.pageData);
                        }
                    });
        }

    }
}
