/*
 * Two calls for the task screen. loadTasks fetches one type's list for TaskFragment.taskList.
 * claimTaskReward posts a claim, shows the returned rewards in a RewardDialog, and then asks the
 * fragment to refresh through onRefresh(false). A claim therefore leads back to a list load. Both
 * requests are bound to the fragment's lifecycle, and both failure handlers are empty.
 */
package presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import app.api.ApiClient;

import com.chat.common.R;
import com.chat.common.bean.SignRewardResult;
import com.chat.common.bean.TaskResult;
import com.chat.voice.dialog.RewardDialog;
import com.chat.voice.ui.fragment.TaskFragment;

/**
 * Loads the tasks of one type and claims a finished task's reward.
 */
public class TaskPresenter extends XPresent<TaskFragment> {

    /**
     * type goes unchanged to getTaskList, and this presenter does not check its range.
     */
    public void loadTasks(int type) {
        ApiClient.getService().getTaskList(type)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<TaskResult>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<TaskResult> model) {
                        // A reply without data leaves the shown list unchanged.
                        if (model != null && model.data != null) {
                            getV().taskList(model.data.list);
                        }
                    }
                });
    }

    /**
     * Shows the reward, then reloads the list so the task shows as claimed.
     */
    public void claimTaskReward(String task) {
        ApiClient.getService().receiveTaskReward(task)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<SignRewardResult>>() {
                    // A refused or failed claim shows nothing and does not reload the list.
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<SignRewardResult> model) {
                        // Both the dialog and the refresh need data, so a claim answered without
                        // data neither shows a reward nor reloads.
                        if (model != null && model.data != null) {
                            // The dialog is built on the fragment's activity, with its title from
                            // a string resource and its rows from model.data.reward.
                            new RewardDialog(getV().requireActivity()).showRewardList(getV().getString(R.string.HIMME_TRANSLATE_APP_435), model.data.reward);
                            // The refresh is asked for only after the dialog has been shown.
                            getV().onRefresh(false);
                        }
                    }
                });
    }
}
