/*
 * Shows a club screen that hosts either a create/edit form fragment or a club detail fragment in
 * the same container, switching between them as edit mode and the loaded data change. The intent
 * decides the mode: with the "BOOLEAN" extra set, the form opens directly; otherwise a cached
 * detail JSON is shown and the presenter is asked for fresh detail. The edit flag and the last
 * detail result are shared by parseIntent, clubDetail and finish. In edit mode, finish goes back
 * to the detail view instead of closing.
 */
package com.chat.voice.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import presenter.ClubPresenter;

import cn.droidlover.xdroidmvp.cache.SharedPref;

import com.chat.common.base.BaseActivity;
import com.chat.common.bean.ClubDetailResult;
import com.chat.common.helper.ImagePickerHelper;
import com.chat.voice.App;
import com.chat.voice.databinding.ActivityClubBinding;
import com.chat.voice.ui.fragment.ClubDetailFragment;
import com.chat.voice.ui.fragment.CreateClubFragment;
import com.netease.nim.uikit.helper.PermissionHelper;

import app.util.AppUtils;

public class ClubActivity extends BaseActivity<ActivityClubBinding, ClubPresenter> {
    private boolean isEditClub;

    private CreateClubFragment fragment;
    private ClubDetailFragment detailFragment;
    private ClubDetailResult data;

    /**
     * Runs from both initData and onNewIntent, so every new intent resets the edit flag and
     * reloads the view.
     */
    private void parseIntent(Intent intent) {
        isEditClub = intent.getBooleanExtra("BOOLEAN", false);
        if (isEditClub) {
            showCreateClub();
        } else {
            // show the cached club detail first, then request the latest one
            String club = SharedPref.getInstance(context).getString("CLUB" + intent.getStringExtra("CLUB_ID"), "");
            // An empty string is the default for a missing cache key, so it skips rendering and
            // only the network load runs.
            if (!TextUtils.isEmpty(club)) {
                clubDetail(App.getGson().fromJson(club, ClubDetailResult.class));
            }
            getP().loadClubDetail(intent.getStringExtra("CLUB_ID"));
        }
    }

    /**
     * Reuses the existing form fragment and pushes new data into it rather than creating another.
     * When opened straight into edit mode, data may still be null.
     */
    private void showCreateClub() {
        changeStatusBar(true);
        if (null == fragment) {
            fragment = CreateClubFragment.newInstance(isEditClub, data);
        } else {
            fragment.updateData(isEditClub, data);
        }
        showFragment(com.chat.voice.R.id.fl_parent, fragment, detailFragment);
    }

    @Override
    protected View getRootLayoutId() {
        return findViewById(com.chat.voice.R.id.fl_parent);
    }

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.activity_club;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        parseIntent(getIntent());

        ImagePickerHelper.getInstance().registerImagePicker(context);
    }

    /**
     * Stores the result even when it is null, so finish later re-renders whatever arrived last.
     * Edit mode, or a result without a club, shows the form; for example, isEditClub false and
     * hasClub() true shows the detail fragment instead.
     */
    public void clubDetail(ClubDetailResult data) {
        this.data = data;
        if (null == data) return;
        if (isEditClub || !data.hasClub()) {
            showCreateClub();
        } else {
            changeStatusBar(false);
            if (null == detailFragment) {
                detailFragment = new ClubDetailFragment();
            }
            detailFragment.result = data;
            showFragment(com.chat.voice.R.id.fl_parent, detailFragment, fragment, fragment == null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only to the form fragment, and only once it has been created.
        if (null != fragment) fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        parseIntent(intent);
    }

    /**
     * On Tiramisu or later, the pick dialog opens without a permission request. Older versions
     * first ask for storage permission and then open the image grid with the camera off and
     * cropping on. A denial does nothing.
     */
    public void request() {
        if (AppUtils.isTiramisuOrLater()) {
            ImagePickerHelper.getInstance().showPickDialog();
        } else {
            PermissionHelper.checkStoragePermission(context, granted -> {
                if (granted) {
                    ImagePickerHelper.getInstance()
                            .setShowCamera(false)
                            .setCropEnabled(true)
                            .startImageGridDefault(context);
                }
            });
        }
    }

    @Override
    public void finish() {
        // Leaving edit mode clears the flag and re-renders the stored data, so clubDetail picks
        // the detail fragment if a club exists and the form otherwise. If data is null, clubDetail
        // returns early and the activity stays open.
        if (isEditClub) {
            isEditClub = false;
            clubDetail(data);
        } else {
            // Only a real close unregisters the picker launchers that initData registered.
            ImagePickerHelper.getInstance().unregisterLaunchers();
            super.finish();
        }
    }
}
