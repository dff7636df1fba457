/*
 * Creates or edits a family from a cover image, a name and an introduction. A FamilyInfoBean in
 * the intent under "PARCELABLE" prefills the cover URL, name and intro, and swaps the button text.
 * Tapping the cover opens the image picker. The picked image is uploaded, and the returned URL
 * becomes img. The create button is enabled only when img is non-empty and the name has at least
 * five characters. It sends img, name and intro to submitFamily. The picker is registered in
 * initData and its launchers are released in finish.
 */
package com.chat.voice.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import presenter.EditFamilyPresenter;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.base.BaseActivity;
import com.chat.common.bean.FamilyInfoBean;
import com.chat.common.helper.FileUploader;
import com.chat.common.helper.ImagePickerHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityEditFamilyBinding;
import com.netease.nim.uikit.helper.PermissionHelper;

import app.util.AppUtils;
import app.util.ShapeDrawables;
import listener.SimpleTextWatcher;

public class EditFamilyActivity extends BaseActivity<ActivityEditFamilyBinding, EditFamilyPresenter> {

    /**
     * Only used as the denominator of the name counter, e.g. "7/20". Here it does not cap the
     * typed length.
     */
    private final int nameLimit = 20;
    private final int introduceLimit = 50;
    /**
     * Holds the cover URL. It is empty while an upload is in progress, which keeps the button
     * disabled.
     */
    private String img;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_family;
    }

    @Override
    protected View getRootLayoutId() {
        return findViewById(R.id.ll_root);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        FamilyInfoBean familyInfoBean = getIntent().getParcelableExtra("PARCELABLE");
        if (familyInfoBean != null) {
            img = familyInfoBean.img;
            vb.etName.setText(familyInfoBean.name);
            vb.etName.setSelection(familyInfoBean.name.length());
            vb.etIntroduce.setText(familyInfoBean.intro);
            ILFactory.getLoader().loadCorner(familyInfoBean.img, vb.ivCover, AppUtils.dpToPx(10));
            // When editing an existing family the button gets a different label.
            vb.tvCreate.setText(getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_306));
        }
        // The progress indicator stays hidden until an upload starts.
        vb.headPg.setVisibility(View.GONE);

        vb.flCover.setBackground(ShapeDrawables.horizontalSolidStrokeRect(AppUtils.dpToPx(12), Color.parseColor("#F6F6F6"), Color.parseColor("#C1C1C1"), AppUtils.dpToPx(1)));
        vb.etName.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#F6F6F6"), AppUtils.dpToPx(10)));
        vb.etIntroduce.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#F6F6F6"), AppUtils.dpToPx(10)));
        vb.etName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The name length gates the button, so every edit updates the counter and
                // re-checks it.
                vb.tvNameCount.setHint(s.length() + "/" + nameLimit);
                changeStatus();
            }
        });
        vb.etIntroduce.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The introduction only updates its counter; it never affects whether the button
                // is enabled.
                vb.tvIntroduceCount.setHint(s.length() + "/" + introduceLimit);
            }
        });
        vb.tvCreate.setOnClickListener(v -> {
            getP().submitFamily(img, vb.etName.getText().toString(), vb.etIntroduce.getText().toString());
        });

        // The prefilled text was set before the watchers existed, so the initial state is computed
        // here.
        changeStatus();

        vb.flCover.setOnClickListener(v -> {
            // On Tiramisu or later the pick dialog is shown directly. Older versions first ask for
            // storage permission, then open the grid with no camera, one image and cropping.
            if (AppUtils.isTiramisuOrLater()) {
                ImagePickerHelper.getInstance().showPickDialog();
            } else {
                PermissionHelper.checkStoragePermission(context, granted -> {
                    if (granted) {
                        ImagePickerHelper.getInstance().setShowCamera(false).setSelectLimit(1).setCropEnabled(true).startImageGridDefault(context);
                    }
                });
            }
        });
        // Paired with unregisterLaunchers in finish.
        ImagePickerHelper.getInstance().registerImagePicker(context);
        setTextDirection(vb.etName, vb.etIntroduce);
    }

    private void changeStatus() {
        // Example: with img set, a four-letter name like "abcd" leaves the button disabled, while
        // "abcde" enables it.
        boolean canClick = !TextUtils.isEmpty(img) && vb.etName.getText().length() >= 5;
        vb.tvCreate.setEnabled(canClick);
        if (canClick) {
            vb.tvCreate.setTextColor(Color.parseColor("#FFFFFF"));
            vb.tvCreate.setBackground(ShapeDrawables.horizontalGradientRect(Color.parseColor("#5C42F7"), Color.parseColor("#5C42F7"), AppUtils.dpToPx(22)));
        } else {
            vb.tvCreate.setTextColor(Color.parseColor("#999999"));
            vb.tvCreate.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#E0E0E0"), AppUtils.dpToPx(22)));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // img and the preview are cleared before the upload, and the button is re-checked. This
        // stops the previous cover from being submitted while the new one uploads. The upload
        // callback then stores the URL and re-enables the button if the name qualifies.
        ImagePickerHelper.getInstance().handleActivityResult(resultCode, data, res -> {
            img = "";
            vb.ivCover.setImageResource(0);
            vb.headPg.setVisibility(View.VISIBLE);
            changeStatus();
            FileUploader.uploadPhotoWithLifecycle(this, "1", res, url -> {
                ILFactory.getLoader().loadCorner(url, vb.ivCover, AppUtils.dpToPx(10));
                vb.headPg.setVisibility(View.GONE);
                img = url;
                changeStatus();
            });
        });
    }

    @Override
    public void finish() {
        // Releases the launchers registered in initData before the activity closes.
        ImagePickerHelper.getInstance().unregisterLaunchers();
        super.finish();
    }

    public void editSuccess() {
        // Opens FamilyActivity and closes this screen.
        Router.newIntent(context).to(FamilyActivity.class).launch();
        finish();
    }
}
