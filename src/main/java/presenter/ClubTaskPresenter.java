/*
 * Fetches a club's task list and claims task rewards for the attached ClubTaskFragment. Each call
 * builds one request chain: the library's API transformer, then its scheduler, then the view's
 * lifecycle binding. Results reach the view only when both the response and its data are non-null.
 * A claimed reward first opens a reward dialog and then tells the fragment the task is finished.
 */
package presenter;

import app.api.ApiClient;
import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.R;
import com.chat.common.bean.SignRewardResult;
import com.chat.common.bean.TaskResult;
import com.chat.voice.dialog.RewardDialog;
import com.chat.voice.ui.fragment.ClubTaskFragment;

public class ClubTaskPresenter extends XPresent<ClubTaskFragment> {
    /**
     * Sends clubId to the task-list endpoint and passes the decoded TaskResult to the view's
     * taskList.
     */
    public void loadTaskList(int clubId){
        ApiClient.getService().getTaskList(clubId)
                .compose(XApi.<BaseModel<TaskResult>>getApiTransformer())
                .compose(XApi.<BaseModel<TaskResult>>getScheduler())
                .compose(getV().<BaseModel<TaskResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<TaskResult>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel<TaskResult> modelBaseModel) {
                        if (modelBaseModel!=null&&modelBaseModel.data!=null){
                            getV().taskList(modelBaseModel.data);
                        }
                    }
                });
    }

    public void claimTaskReward(String taskId){
        ApiClient.getService().receiveTaskReward(taskId)
                .compose(XApi.<BaseModel<SignRewardResult>>getApiTransformer())
                .compose(XApi.<BaseModel<SignRewardResult>>getScheduler())
                .compose(getV().<BaseModel<SignRewardResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<SignRewardResult>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel<SignRewardResult> modelBaseModel) {
                        if (modelBaseModel!=null&&modelBaseModel.data!=null){
                            // The dialog is built on the fragment's activity, with a
                            // string-resource title and the reward list returned for taskId.
                            // finishTask runs only after the dialog has been asked to show.
                            new RewardDialog(getV().requireActivity()).showRewardList(getV().getString(R.string.HIMME_TRANSLATE_APP_435), modelBaseModel.data.reward);
                            getV().finishTask();
                        }
                    }
                });
    }
}
