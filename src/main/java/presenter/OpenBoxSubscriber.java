/*
 * Handles the result of opening a room box: it shows the reward in a new dialog, then asks the
 * session to reload the box list with the same update flag.
 */
package presenter;

import app.chat.game.RoomManager;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.chat.common.bean.BoxBean;
import com.chat.voice.dialog.RoomBoxRewardDialog;

class OpenBoxSubscriber extends ApiSubscriber<BaseModel<BoxBean>> {
    final ChatSessionManager session;
    final boolean update;

    OpenBoxSubscriber(ChatSessionManager session, boolean update) {
        this.session = session;
        this.update = update;
    }

    @Override
    public void onNext(BaseModel<BoxBean> model) {
        if (model != null && model.data != null) {
            new RoomBoxRewardDialog(session.getV()).showBox(model.data);
            // Reloading after a reward restarts the box timer from the new list and, when update
            // is true, refreshes the box dialog.
            session.loadBoxList(update, RoomManager.getInstance().getRoomId());
        }
    }
}
