/*
 * Loads one page of game records of the given type and passes the rows to the view. The view is
 * told whether this is page 1 and whether more pages remain. Failures are ignored.
 */
package presenter;

import app.api.ApiClient;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.ListBean;
import com.chat.common.bean.ListDataResult;
import com.chat.voice.ui.activity.GameRecordActivity;

public class GameRecordPresenter extends XPresent<GameRecordActivity> {

    public void loadGameRecords(String type, int pageNo) {
        ApiClient.getService().getListData(type, "1", 0, pageNo, "")
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<ListBean>>>() {
                    @Override
                    public void onNext(BaseModel<ListDataResult<ListBean>> model) {
                        if (model == null || model.data == null) return;
                        // pageNo 1 marks a first page. An empty response leaves the view
                        // untouched.
                        getV().listData(pageNo == 1, model.data.hasMore(), model.data.pageData);
                    }

                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }
}
