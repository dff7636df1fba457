/*
 * Handles two room actions for VoiceRoomContentFragment that end in dialogs rather than view
 * callbacks: claiming a level reward and showing the lover task detail. Each result builds a new
 * dialog on the fragment's activity and fills it from the response. The fragment is used only to
 * reach its host activity and its lifecycle.
 */
package presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.LoverTaskDetailResult;
import com.chat.common.bean.SignRewardResult;
import com.chat.voice.dialog.RewardDialog;
import com.chat.voice.dialog.RoomLoverRuleDialog;
import com.chat.voice.ui.fragment.VoiceRoomContentFragment;

import app.api.ApiClient;

public class VoiceRoomContentPresenter extends XPresent<VoiceRoomContentFragment> {
    /**
     * roomId and level go to receiveRoomTask as given. The reward dialog is built only after the
     * server responds.
     */
    public void claimLevelReward(String roomId, int level){
        ApiClient.getService().receiveRoomTask(roomId,level)
                .compose(XApi.<BaseModel<SignRewardResult>>getApiTransformer())
                .compose(XApi.<BaseModel<SignRewardResult>>getScheduler())
                .compose(getV().<BaseModel<SignRewardResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<SignRewardResult>>() {
                    @Override
                    public void onNext(BaseModel<SignRewardResult> baseModel) {
                        // Like the other handlers, baseModel and data are null-checked here;
                        // a response without data shows no dialog.
                        if (baseModel != null && baseModel.data != null){
                            // A new RewardDialog is built for every response; none is kept or
                            // reused between claims.
                            RewardDialog dialog = new RewardDialog(getV().getActivity());
                            dialog.showRewards(baseModel.data.reward);
                        }
                    }
                });
    }

    /**
     * loverId is not sent to the server. Only roomId reaches getCpRoomTask, and loverId is held in
     * the closure until the response arrives.
     */
    public void showTaskDetail(String roomId, long loverId){
        ApiClient.getService().getCpRoomTask(roomId)
                .compose(XApi.<BaseModel<LoverTaskDetailResult>>getApiTransformer())
                .compose(XApi.<BaseModel<LoverTaskDetailResult>>getScheduler())
                .compose(getV().<BaseModel<LoverTaskDetailResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<LoverTaskDetailResult>>() {
                    @Override
                    public void onNext(BaseModel<LoverTaskDetailResult> baseModel) {
                        if (baseModel != null && baseModel.data != null){
                            RoomLoverRuleDialog dialog = new RoomLoverRuleDialog(getV().getActivity());
                            // Pairs the server's task detail with the loverId captured from this
                            // call, so the dialog gets both values together.
                            dialog.bindTaskDetail(baseModel.data, loverId);
                        }
                    }
                });
    }
}
