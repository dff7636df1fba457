/*
 * Shows a four-column grid of gifts and sends the tapped gift to a recipient through
 * ApplyBeLoverDialog. The recipient is the USER_ID from the starting intent, unless that id is the
 * signed-in user's own id; in that case a hint dialog offers to pick a friend first. The tapped
 * gift is parked in pendingGiftAfterFriendPick while the picker runs and is taken back when the
 * result returns. The dialog then targets the returned USER_ID. The presenter loads the gift list
 * and hands it back through loverGift.
 */
package com.chat.voice.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import presenter.LoverApplyPresenter;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.chat.common.bean.GiftItemBean;
import com.chat.common.dialog.CommonTwoBtnDialog;
import com.chat.voice.databinding.ActivityLoverApplyBinding;
import com.chat.voice.dialog.ApplyBeLoverDialog;
import com.chat.voice.ui.adapter.LoverGiftAdapter;

import java.util.List;

import app.session.SessionManager;

public class LoverApplyActivity extends XActivity<LoverApplyPresenter> {

    /**
     * Assigned in getViewBinding and read in initData, so initData relies on getViewBinding having
     * run first.
     */
    private ActivityLoverApplyBinding binding;
    private LoverGiftAdapter adapter;
    /**
     * The intended recipient, read from the USER_ID extra (0 when absent), and compared with the
     * session user to choose between sending directly and picking a friend.
     */
    private long userId;

    /** 选好友页的启动器；选中好友后对待送礼物立即展示确认弹窗 */
    private ActivityResultLauncher<Intent> pickFriendLauncher;
    /**
     * Set just before the picker launches and cleared on every result, success or not, so a gift
     * chosen earlier can never ride along with a later pick.
     */
    @Nullable
    private GiftItemBean pendingGiftAfterFriendPick;

    /**
     * The confirm button stores the gift and opens the friend picker, and the other button does
     * nothing, so the gift is dropped.
     */
    private void showPickFriendHintDialog(GiftItemBean bean) {
        CommonTwoBtnDialog.create(context)
                .setHintText(getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_1566))
                .setButtonTexts(getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_5), getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_29))
                .setOnButtonListeners(v -> {
                    pendingGiftAfterFriendPick = bean;
                    Intent i = new Intent(LoverApplyActivity.this, LoverGiftFriendPickerActivity.class);
                    pickFriendLauncher.launch(i);
                }, v -> {
                })
                .show();
    }

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.activity_lover_apply;
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityLoverApplyBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // AndroidX requires launchers to be registered before the activity reaches STARTED, so
        // this has to stay in setup and not move into the click handler.
        pickFriendLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Cancelling the picker, or getting no data back, discards the parked gift.
                    if (result.getResultCode() != RESULT_OK || result.getData() == null) {
                        pendingGiftAfterFriendPick = null;
                        return;
                    }
                    long uid = result.getData().getLongExtra("USER_ID", 0L);
                    GiftItemBean bean = pendingGiftAfterFriendPick;
                    pendingGiftAfterFriendPick = null;
                    // A uid of 0 or below covers a result without the USER_ID extra (default 0L).
                    if (bean == null || uid <= 0) {
                        return;
                    }
                    new ApplyBeLoverDialog(context)
                            .setGiftCallback(gift -> getP().sendGift(uid, gift))
                            .bindGift(bean, uid);
                });

        userId = getIntent().getLongExtra("USER_ID", 0);
        binding.rvGift.setHasFixedSize(true);
        binding.rvGift.setLayoutManager(new GridLayoutManager(context, 4));
        adapter = new LoverGiftAdapter(null);
        adapter.setListener(bean -> {
            // For example, if the intent carried the signed-in user's own id, the user can't send
            // to themselves, so the friend picker path is used instead.
            if (userId != SessionManager.getInstance().getUserInfo().userid) {
                new ApplyBeLoverDialog(context)
                        .setGiftCallback(gift -> getP().sendGift(userId, gift))
                        .bindGift(bean, userId);
            } else {
                showPickFriendHintDialog(bean);
            }
        });

        binding.rvGift.setAdapter(adapter);

        // The gift list arrives asynchronously through loverGift.
        getP().loadGifts();
    }

    /**
     * A null list is ignored, leaving whatever the grid already shows.
     */
    public void loverGift(List<GiftItemBean> data) {
        if (null != data) {
            adapter.setNewData(data);
        }
    }

    @Override
    public LoverApplyPresenter newP() {
        return new LoverApplyPresenter();
    }
}
