/*
 * Loads paged room lists for the room list fragment, building the request from a menu bean's
 * module, style, type and mix data. The caller's refresh flag is passed unchanged to listData,
 * together with the response's has-more flag and list. A null bean sends nothing, and a null model
 * or null data is dropped without a callback.
 */
package presenter;

import app.api.ApiClient;
import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.ListResult;
import com.chat.common.bean.MenuListBean;
import com.chat.voice.ui.fragment.RoomListFragment;

public class RoomListFragmentPresenter extends XPresent<RoomListFragment> {
    public void loadRoomList(boolean refresh,int page, MenuListBean bean  ) {
        if(bean != null){
            ApiClient.getService().getPlistItems(bean.module,bean.style,bean.type,page,bean.mixData).compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler())
                    .compose(getV().bindToLifecycle())
                    .subscribe(new ApiSubscriber<BaseModel<ListResult>>() {
                        @Override
                        public void onNext(BaseModel<ListResult> model) {
                            if(model == null || model.data == null){
                                return;
                            }
                            getV().listData(refresh,model.data.hasMore(),model.data.getList());
                        }
                    });
        }
    }
}
