/*
 * Loads one page of room activities of a given type for EventListFragment and hands the rows to
 * it. The request passes through the API transformer, the scheduler and the fragment's lifecycle
 * binding before the subscriber runs. onFail is empty, so the view only hears about pages that
 * came back with data.
 */
package presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import app.api.ApiClient;

import com.chat.common.bean.ActivityBean;
import com.chat.common.bean.ListDataResult;
import com.chat.voice.ui.fragment.EventListFragment;

public class ActivityListPresenter extends XPresent<EventListFragment> {
    public void loadActivityList(int type, final int page) {
        ApiClient.getService().getActivityList("veroomActivity", "1", type, page).compose(XApi.<BaseModel<ListDataResult<ActivityBean>>>getApiTransformer())
                .compose(XApi.<BaseModel<ListDataResult<ActivityBean>>>getScheduler())
                .compose(getV(). <BaseModel<ListDataResult<ActivityBean>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<ActivityBean>>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<ListDataResult<ActivityBean>> result) {
                        if (result == null || result.data == null) {
                            return;
                        }
                        // page is captured from the call: page == 1 tells the view this is the
                        // first page and any other page is a follow-on, e.g. page 3 passes false.
                        // hasMore is handed through unchanged for the view's paging.
                        getV().listData(page == 1, result.data.hasMore(), result.data.pageData);
                    }
                });
    }
}
