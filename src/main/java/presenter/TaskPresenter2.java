/*
 * Loads task type data from getTaskInit for TaskActivity and passes it to taskType.
 */
package presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import app.api.ApiClient;

import com.chat.common.bean.TaskTypeResult;
import com.chat.voice.ui.activity.TaskActivity;

public class TaskPresenter2 extends XPresent<TaskActivity> {

    public void loadTaskType() {

        ApiClient.getService().getTaskInit()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<TaskTypeResult>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<TaskTypeResult> listData) {
                        // The view is called only for a non-null wrapper and non-null data; a
                        // failure runs the empty onFail, and this request then makes no view call.
                        if (listData != null && listData.data != null) {

                            getV().taskType(listData.data);
                        }
                    }
                });
    }
}
