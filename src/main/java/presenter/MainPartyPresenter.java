/*
 * Fetches the user's task completion status for MainPartyFragment and passes it to taskStatus,
 * skipping a null envelope or body. No onFail is overridden, so errors get whatever default
 * handling ApiSubscriber has.
 */
package presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import app.api.ApiClient;

import com.chat.common.bean.event.TaskFinishResult;
import com.chat.voice.ui.fragment.MainPartyFragment;

public class MainPartyPresenter extends XPresent<MainPartyFragment> {

    public void loadTaskStatus() {
        ApiClient.getService().getTaskNum().compose(XApi.<BaseModel<TaskFinishResult>>getApiTransformer())
                .compose(XApi.<BaseModel<TaskFinishResult>>getScheduler())
                .compose(getV(). <BaseModel<TaskFinishResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<TaskFinishResult>>() {
                    @Override
                    public void onNext(BaseModel<TaskFinishResult> result) {
                        // Checking both levels means taskStatus is never called with null.
                        if (result == null || result.data == null) {
                            return;
                        }
                        getV().taskStatus(result.data);
                    }
                });
    }
}
