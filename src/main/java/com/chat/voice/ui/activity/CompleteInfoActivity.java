/*
 * Profile-completion screen where the user sets a nickname, picks a gender, may upload an avatar,
 * then confirms. Gender and the update result live in the view model and are observed here.
 * Confirm shows a loading dialog and calls updateInfo; updateSuccess closes the dialog, stores the
 * returned user info and opens the main screen. The back key is swallowed, so this screen is left
 * only through a result in updateSuccess.
 */
package com.chat.voice.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R;
import com.chat.common.bean.LoginResult;
import com.chat.common.helper.ImagePickerHelper;
import com.chat.common.helper.FileUploader;
import com.chat.voice.databinding.ActivityCompleteInfoBinding;
import com.chat.voice.dialog.LoadingDialog;
import com.chat.voice.ui.viewmodel.CompleteInfoViewModel;
import com.himmelive.himme.BaseMvvmActivity;
import com.netease.nim.uikit.helper.PermissionHelper;

import app.util.AppUtils;

import app.session.SessionManager;

public class CompleteInfoActivity extends BaseMvvmActivity<ActivityCompleteInfoBinding, CompleteInfoViewModel> {

    /**
     * URL of the uploaded photo; it stays null until an upload succeeds and is passed to
     * updateInfo as it is.
     */
    private String avatar;

    @Override
    public void finish() {
        // Releases the picker launchers registered in initView.
        ImagePickerHelper.getInstance().unregisterLaunchers();
        super.finish();
    }

    @Override
    protected View getRootLayoutId() {
        return null;
    }

    @Override
    public void initData() {
        vb.etNickname.setText(SessionManager.getInstance().getUserInfo().nickname);
    }

    @Override
    public void initObserve() {
        viewModel.loginResultData.observe(this, this::updateSuccess);
        viewModel.genderData.observe(this, this::updateGender);
    }

    @Override
    public void initView() {
        ImagePickerHelper.getInstance().registerImagePicker(context);

        vb.llContainer.setOnClickListener(v -> AppUtils.hideKeyboardFrom(context, vb.etNickname));
        // Gender taps only post a value to the view model; the updateGender observer redraws the
        // choice.
        vb.llMale.setOnClickListener(v -> viewModel.genderData.postValue(TYPE_MALE));
        vb.llFemale.setOnClickListener(v -> viewModel.genderData.postValue(TYPE_FEMALE));
        vb.etNickname.addTextChangedListener(new listener.SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Confirm is enabled only while the nickname is non-empty.
                updateBtnStatus(!TextUtils.isEmpty(vb.etNickname.getText().toString()));
            }
        });
        vb.ivConfirm.setOnClickListener(v -> {
            // This dialog is closed in updateSuccess.
            LoadingDialog.show(getSupportFragmentManager());
            viewModel.updateInfo(vb.etNickname.getText().toString(), avatar);
        });
        vb.ivInfoHead.setOnClickListener(view -> {
            // When AppUtils.isTiramisuOrLater() is true, the pick dialog opens directly. Otherwise
            // storage and camera permission is checked first, then a grid opens for one image with
            // camera and crop enabled.
            if (AppUtils.isTiramisuOrLater()) {
                ImagePickerHelper.getInstance().showPickDialog();
            } else {
                PermissionHelper.checkStorageAndCameraPermission(context, isSuccess -> {
                    if (isSuccess) {
                        ImagePickerHelper.getInstance()
                                .setShowCamera(true)
                                .setSelectLimit(1)
                                .setCropEnabled(true)
                                .startImageGridDefault(context);
                    }
                });
            }
        });
        setLayoutDirection(vb.llContainer);
    }

    @Override
    protected boolean isTextDark() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 处理图冊選取結果
        ImagePickerHelper.getInstance().handleActivityResult(resultCode, data, selectedFiles -> {
            // 上傳照片
            FileUploader.uploadPhotoWithLifecycle(CompleteInfoActivity.this, "1", selectedFiles, url -> {
                this.avatar = url;
                ILFactory.getLoader().loadCircle(url, vb.ivInfoHead);
            });
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consuming the back key stops this screen from being left before the profile is
            // saved.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void updateBtnStatus(boolean enable) {
        vb.ivConfirm.setEnabled(enable);
        if (enable) {
            vb.ivConfirm.setImageResource(R.drawable.icon_login_go_light);
        } else {
            vb.ivConfirm.setImageResource(R.drawable.icon_login_go_gray);
        }
    }

    public static final int TYPE_MALE = 1;
    public static final int TYPE_FEMALE = 2;

    /**
     * Resets both options to grey and transparent, then highlights the chosen one. Any type other
     * than 1 or 2 leaves both grey with the male placeholder. The placeholder follows gender only
     * until an avatar is uploaded.
     */
    public void updateGender(int type) {
        vb.ivMale.setColorFilter(Color.parseColor("#666666"));
        vb.tvMale.setTextColor(Color.parseColor("#666666"));
        vb.ivFemale.setColorFilter(Color.parseColor("#666666"));
        vb.tvFemale.setTextColor(Color.parseColor("#666666"));
        vb.llMale.setBackgroundColor(Color.TRANSPARENT);
        vb.llFemale.setBackgroundColor(Color.TRANSPARENT);
        int res = R.drawable.icon_head_male;
        if (type == TYPE_MALE) {
            vb.llMale.setBackgroundResource(R.drawable.icon_gender_male_select);
            vb.ivMale.setColorFilter(Color.parseColor("#33A3FF"));
            vb.tvMale.setTextColor(Color.parseColor("#33A3FF"));
            res = R.drawable.icon_head_male;
        } else if (type == TYPE_FEMALE) {
            vb.llFemale.setBackgroundResource(R.drawable.icon_gender_female_select);
            vb.ivFemale.setColorFilter(Color.parseColor("#FF3097"));
            vb.tvFemale.setTextColor(Color.parseColor("#FF3097"));
            res = R.drawable.icon_head_female;
        }
        if (TextUtils.isEmpty(avatar)) {
            vb.ivInfoHead.setImageResource(res);
        } else {
            ILFactory.getLoader().loadCircle(avatar, vb.ivInfoHead);
        }
    }

    public void updateSuccess(LoginResult loginResult) {
        LoadingDialog.close(getSupportFragmentManager());
        // A null result skips the session update and navigation, but the screen still finishes.
        if (loginResult != null) {
            SessionManager.getInstance().updateUserInfo(loginResult.userInfo);
            Router.newIntent(context).to(MainActivity.class).launch();
        }
        finish();
    }
}
