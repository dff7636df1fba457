/*
 * Lets the owner edit a voice room's settings. initData asks the presenter to load the room, and
 * roomInfo fills the screen from the result and wires the row clicks. Each edit is sent through
 * the presenter's editRoomDetails or editRoomPassword, with empty strings in the slots not being
 * changed. Name, notice and tag edits come back from child screens through onActivityResult,
 * matched by request code; any other result goes to the image picker, whose chosen image is
 * uploaded and then sent as the new cover. A shaking hint over the background row keeps showing
 * until the user taps that row, which clears a shared preference flag.
 */
package com.chat.voice.ui.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Nullable;

import presenter.EditRoomInfoPresenter;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.base.BaseActivity;
import com.chat.common.bean.RoomBackgroundBean;
import com.chat.common.bean.RoomInfoResult;
import com.chat.common.bean.RoomTagBean;
import com.chat.common.helper.ImagePickerHelper;
import com.chat.common.helper.FileUploader;
import com.chat.voice.databinding.ActivityEditRoomInfoBinding;
import com.chat.voice.dialog.LoadingDialog;
import com.chat.voice.dialog.VoiceThemeDialog;
import com.chat.voice.dialog.RoomEntranceFeeDialog;
import com.chat.voice.dialog.RoomPasswordDialog;
import com.netease.nim.uikit.helper.PermissionHelper;

import java.util.ArrayList;

import app.resource.UserManager;

import app.util.AppUtils;
import app.util.ShapeDrawables;

import app.chat.game.DeepLinkRouter;

public class EditRoomInfoActivity extends BaseActivity<ActivityEditRoomInfoBinding, EditRoomInfoPresenter> {
    /**
     * Request codes for the child screens. The name code is shared by the name and notice screens,
     * which tell their results apart with the "BOOLEAN" extra.
     */
    public static final int REQUEST_CODE_NAME = 10101;
    public static final int REQUEST_CODE_TAG = 10102;
    public static final int REQUEST_CODE_ROOM_BG = 10103;
    private String roomId;
    /**
     * Built once, on the first onResume that shows the hint. It is reused on later resumes and
     * cancelled in finish.
     */
    private ObjectAnimator animator;
    /**
     * Holds the room's guest-mic setting. In this class it is only assigned in roomInfo, so a
     * toggle click does not change it here.
     */
    private boolean openTakeMic;
    /**
     * Built from the labels map in roomInfo and null until then, so the tag row does nothing
     * before the first load.
     */
    private ArrayList<RoomTagBean> tagList;
    /**
     * Background list from the last roomInfo, possibly null; a background pick result marks one
     * entry in use by picId.
     */
    private ArrayList<RoomBackgroundBean> roomBgList;

    @Override
    public void finish() {
        // Unregisters the picker launchers registered in initData and stops the hint animation
        // before the activity closes.
        ImagePickerHelper.getInstance().unregisterLaunchers();
        if (animator != null) {
            animator.cancel();
        }
        super.finish();
    }

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.activity_edit_room_info;
    }

    @Override
    protected View getRootLayoutId() {
        return findViewById(com.chat.voice.R.id.sv_root);
    }

    @Override
    public void initData(Bundle savedInstanceState){
        roomId = getIntent().getStringExtra("ID");
        // Only the cover, camera, mic and tag rows get listeners here; the other rows are wired in
        // roomInfo once a result with non-null roomInfo arrives.
        getP().loadRoomInfo(roomId);
        vb.tvBackgroundHint.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#b3000000"), AppUtils.dpToPx(4)));
        vb.ivRoomCover.setOnClickListener(v -> pickPic());
        vb.ivCamera.setOnClickListener(v -> pickPic());
        vb.llTakeMic.setOnClickListener(v -> {
            // Sends the inverse of the current switch as "0"/"1": an open switch sends "0", a
            // closed one sends "1". The other arguments are false and empty.
            getP().editRoomPassword(false, "", "", openTakeMic ? "0" : "1");
        });
        vb.llTag.setOnClickListener(v -> {
            if (tagList != null) {
                Router.newIntent(context).requestCode(REQUEST_CODE_TAG).putParcelableArrayList("PARCELABLE", tagList).to(RoomTagActivity.class).launch();
            }
        });
        ImagePickerHelper.getInstance().registerImagePicker(context);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result's "BOOLEAN" flag decides where the text goes: notice text becomes the third
        // argument of editRoomDetails, a name becomes the second. These branches check for
        // non-null data but not resultCode.
        if (requestCode == REQUEST_CODE_NAME && data != null) {
            boolean isNotice = data.getBooleanExtra("BOOLEAN", false);
            String name = data.getStringExtra("ID");
            if (isNotice) {
                getP().editRoomDetails("", "", name, "");
            } else {
                getP().editRoomDetails("",  name, "", "");
            }
        } else if (requestCode == REQUEST_CODE_TAG && data != null) {
            String tagId = data.getStringExtra("ID");
            getP().editRoomDetails(tagId, "", "", "");
        } else if (requestCode == REQUEST_CODE_ROOM_BG && data != null) {
            String picId = data.getStringExtra("ID");
            if (roomBgList != null) {
                for (RoomBackgroundBean backgroundBean : roomBgList) {
                    if (TextUtils.equals(backgroundBean.picId, picId)) {
                        backgroundBean.isUse = 1;
                    } else {
                        backgroundBean.isUse = 0;
                    }
                }
            }
        } else {
            // Any other request code, or a known code arriving with null data, falls through to
            // the image picker handler.
            ImagePickerHelper.getInstance().handleActivityResult(resultCode, data, imagePath -> {
                LoadingDialog.show(getSupportFragmentManager());
                // Uploads with type "1". The callback closes the loading dialog first; an empty
                // result leaves the cover and server data unchanged.
                FileUploader.uploadPhotoWithLifecycle(this, "1", imagePath, result -> {
                    LoadingDialog.close(getSupportFragmentManager());
                    if (!TextUtils.isEmpty(result)) {
                        ILFactory.getLoader().loadCorner(result, vb.ivRoomCover, AppUtils.dpToPx(7));
                        getP().editRoomDetails("", "", "", result);
                    }
                });
            });
        }
    }

    private void pickPic() {
        // On Android 13 and later the pick dialog is shown with no storage check. Older versions
        // need storage permission before opening a single-image, cropping grid without the camera.
        if (AppUtils.isTiramisuOrLater()) {
            ImagePickerHelper.getInstance().showPickDialog();
        } else {
            PermissionHelper.checkStoragePermission(context, granted -> {
                if (granted) {
                    ImagePickerHelper.getInstance().setShowCamera(false).setSelectLimit(1).setCropEnabled(true).startImageGridDefault(context);
                }
            });
        }
    }

    private void changeStatus() {
        if (openTakeMic) {
            vb.ivTakeMic.setImageResource(com.chat.common.R.drawable.icon_switch_on);
        } else {
            vb.ivTakeMic.setImageResource(com.chat.common.R.drawable.icon_switch_off);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag defaults to true, so the hint shows until the background row click writes
        // false.
        if (SharedPref.getInstance(context).getBoolean("ROOM_BG_HINT", true)) {
            vb.llBackgroundHint.setVisibility(View.VISIBLE);
            if (animator == null) {
                // Translation steps in pixels, 0, 30, 0, -30, 0, 10, 0, -10, 0, played over 800 ms
                // after a 1 s delay: a shake that shrinks and ends back at rest.
                animator = ObjectAnimator.ofFloat(vb.llBackgroundHint, View.TRANSLATION_Y,
                                new float[]{0, 30, 0, -30, 0, 10, 0, -10, 0}).setDuration(800);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.setStartDelay(1000);
            }
            // Restarted on every resume while the flag is still true.
            animator.start();
        } else {
            vb.llBackgroundHint.setVisibility(View.GONE);
        }
    }

    public void roomInfo(RoomInfoResult result) {
        if (result != null) {
            if (result.roomInfo != null) {
                // A non-empty password forces lock to 1 before saving, so the stored room info
                // reads as locked whatever lock value arrived.
                if (!TextUtils.isEmpty(result.roomInfo.pwd)) {
                    result.roomInfo.lock = 1;
                }
                UserManager.getInstance().saveRoomInfo(result.roomInfo);
                ILFactory.getLoader().loadCorner(result.roomInfo.cover, vb.ivRoomCover, AppUtils.dpToPx(7));
                vb.tvRoomName.setText(result.roomInfo.name);
                vb.tvNotice.setText(result.roomInfo.intro);
                vb.tvEntranceFee.setText(String.valueOf(result.roomInfo.price));
                vb.tvPwd.setText(result.roomInfo.pwd);
                vb.tvTag.setText(result.roomInfo.label);
                openTakeMic = result.roomInfo.guestMic();
                changeStatus();
                // tagList is reused and cleared on each load. Each label entry becomes a bean that
                // is selected when its value equals the room's current label text; order follows
                // the map's keySet.
                if (result.labels != null) {
                    if (tagList == null) {
                        tagList = new ArrayList<>();
                    }
                    tagList.clear();
                    for (String key : result.labels.keySet()) {
                        String value = result.labels.get(key);
                        tagList.add(new RoomTagBean(key, value, TextUtils.equals(value, result.roomInfo.label)));
                    }
                }
                this.roomBgList = result.backpics;
                // These listeners capture this result, so their dialogs and child screens start
                // from the values of the load that set them until roomInfo runs again.
                vb.llRoomBg.setOnClickListener(v -> {
                    SharedPref.getInstance(context).putBoolean("ROOM_BG_HINT", false);
                    vb.llBackgroundHint.setVisibility(View.GONE);
                    VoiceThemeDialog.openVoiceThemeDialog(result.roomInfo.roomid, getSupportFragmentManager());
                });
                vb.llRoomPassword.setOnClickListener(v -> {
                    new RoomPasswordDialog(context).presetText(result.roomInfo.pwd).setCallback(pwd -> {
                        getP().editRoomPassword(true, pwd, "", "");
                    }).show();
                });
                vb.llEntranceFee.setOnClickListener(v -> {
                    new RoomEntranceFeeDialog(context).setAmount(result.roomInfo.price + "").setConfirmCallback(price -> {
                        getP().editRoomPassword(false, "", price, "");
                    });
                });
                vb.llRoomName.setOnClickListener(v -> {
                    Router.newIntent(context).putString("TYPE", result.roomInfo.name).requestCode(REQUEST_CODE_NAME).to(EditRoomNameAndNoticeActivity.class).launch();
                });
                vb.llRoomNotice.setOnClickListener(v -> {
                    // Passes "BOOLEAN" true so the child screen uses notice limits and echoes the
                    // flag back.
                    Router.newIntent(context).putString("TYPE", result.roomInfo.intro).putBoolean("BOOLEAN", true).requestCode(REQUEST_CODE_NAME).to(EditRoomNameAndNoticeActivity.class).launch();
                });
            }
            // The reward row is shown only when the reward has a link. Otherwise it is hidden,
            // even when roomInfo itself is null.
            if (result.reward != null && result.reward.hasLink()) {
                vb.llRoomReward.setVisibility(View.VISIBLE);
                vb.llRoomReward.setOnClickListener(v -> {
                    DeepLinkRouter.handleLink(context, result.reward);
                });
            } else {
                vb.llRoomReward.setVisibility(View.GONE);
            }
        }
    }
}
