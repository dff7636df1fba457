/*
 * Pages through the users who liked a dynamic and hands each page to the like list activity, with
 * the request bound to its lifecycle.
 */
package presenter;

import app.api.ApiClient;
import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.ListDataResult;
import com.chat.common.bean.UserListBean;
import com.chat.voice.ui.activity.DynamicLikeListActivity;

public class DynamicLikeListPresenter extends XPresent<DynamicLikeListActivity> {
    /**
     * Page 1 is flagged to dynamicSupportList as a fresh list (page==1), and later pages append.
     * hasMore and pageData come from the response, and a null model produces no callback.
     */
    public void loadLikeList(String dynamicId,int page) {
        ApiClient.getService().getTimelineLikes( dynamicId, page).compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<UserListBean>>>() {
                    @Override
                    public void onNext(BaseModel<ListDataResult<UserListBean>> model) {
                        if(model == null){
                            return;
                        }
                        getV().dynamicSupportList(page==1,model.data.hasMore(),model.data.pageData);
                    }
                });
    }
}
