/*
 * Loads paged room lists for the room list activity from the module, style, type and mix data of a
 * menu bean, bound to the activity's lifecycle. listData receives the caller's own refresh flag
 * rather than one derived from the page, plus hasMore and the list from the response. A null bean
 * sends no request, and a response without data is dropped.
 */
package presenter;

import app.api.ApiClient;
import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.ListResult;
import com.chat.common.bean.MenuListBean;
import com.chat.voice.ui.activity.RoomListActivity;

public class RoomListPresenter extends XPresent<RoomListActivity> {
    public void loadRoomList(boolean refresh, int page, MenuListBean bean  ) {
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
