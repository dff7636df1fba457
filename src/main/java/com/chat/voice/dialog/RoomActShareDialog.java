/*
 * Bottom-aligned dialog sharing a room activity identified by aid, either to a friend through
 * ShareToFriendActivity with the ROOM_ACT type or to moments by opening DynamicPublishActivity
 * with the room-activity publish type and aid as extra data. Each option dismisses the dialog
 * after launching.
 */
package com.chat.voice.dialog;

import android.content.Context;
import android.view.Gravity;

import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.base.BaseActivity;
import com.chat.voice.databinding.DialogRoomActShareBinding;
import com.chat.voice.ui.activity.DynamicPublishActivity;
import com.chat.voice.ui.activity.ShareToFriendActivity;
import com.himmelive.himme.BaseMvvmDialogFragment;
import com.himmelive.himme.BaseViewModel;

public class RoomActShareDialog extends BaseMvvmDialogFragment<DialogRoomActShareBinding, BaseViewModel> {
    private String aid;

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView() {
        viewBinding.llShareFriend.setOnClickListener(view -> {
            // The host context must be a BaseActivity, otherwise this cast throws
            // ClassCastException.
            BaseActivity baseActivity = (BaseActivity) getUnWrapContext();
            ShareToFriendActivity.start(baseActivity, ShareToFriendActivity.ShareType.ROOM_ACT, aid, null, null);
            dismiss();
        });
        viewBinding.llShareMoment.setOnClickListener(view -> {
            Router.newIntent(getUnWrapContext()).to(DynamicPublishActivity.class)
                    .putString("TAG_PUBLISH_TYPE", "TAG_PUBLISH_TYPE_ROOM_ACT")
                    .putString("TAG_EXT_DATA", aid)
                    .launch();
            dismiss();
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void initObserve() {

    }

    /**
     * aid is stored before super.show, so the click handlers read it.
     */
    public void show(Context context, String aid) {
        this.aid = aid;
        super.show(context);
    }
}
