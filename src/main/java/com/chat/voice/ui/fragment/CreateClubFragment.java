/*
 * Lets the user fill in a club's name, medal name, description and cover image, then sends them to
 * the presenter's createClub. Each text field's watcher stores its text in a field, updates its
 * length counter and calls changeStatus. The image comes back through onActivityResult, is
 * uploaded, and its server path is kept as imgName. The create button is enabled only while all
 * four values are non-empty. Arguments passed to newInstance can prefill the form through
 * updateData.
 */
package com.chat.voice.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import presenter.CreateClubPresenter;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R;
import com.chat.common.base.BaseFragment;
import com.chat.common.bean.ClubDetailResult;
import com.chat.common.helper.ImagePickerHelper;
import com.chat.common.helper.FileUploader;
import com.chat.voice.databinding.FragmentCreateClubBinding;
import com.chat.voice.ui.activity.ClubActivity;

import listener.SimpleTextWatcher;
import app.util.AppUtils;
import app.util.ShapeDrawables;

public class CreateClubFragment extends BaseFragment<FragmentCreateClubBinding, CreateClubPresenter> {
    private static final int NAME_COUNT = 20;
    private static final int DESC_COUNT = 50;
    private static final int MEDAL_NAME_COUNT = 5;
    /**
     * Hold the current form values; they stay null until a watcher, the upload callback or
     * updateData sets them, and TextUtils.isEmpty in changeStatus treats null as empty.
     */
    private String name, medalName, desc, imgName;

    /**
     * The keys written here are the ones initData reads; the boolean reaches updateData as its
     * create flag.
     */
    public static CreateClubFragment newInstance(boolean isEdit, ClubDetailResult clubDetail) {
        CreateClubFragment fragment = new CreateClubFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("BOOLEAN", isEdit);
        bundle.putParcelable("PARCELABLE", clubDetail);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Hides the loading shown by the create click and then opens ClubActivity.
     */
    public void createSuccess() {
        dismissLoading();
        Router.newIntent(context).to(ClubActivity.class).launch();
    }

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.fragment_create_club;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Watchers are added before updateData runs, so the setText calls that prefill the form
        // also go through them, filling the fields and counters.
        setTextDirection(vb.etDesc, vb.etMedalName, vb.etName);
        vb.etName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                name = s.toString();
                // The counter only shows the length against NAME_COUNT, for example "7/20"; it
                // does not cut the text.
                vb.tvNameCount.setText(name.length() + "/" + NAME_COUNT);
                changeStatus();
            }
        });
        vb.etMedalName.setHint(AppUtils.replacePlaceholder(getString(R.string.HIMME_TRANSLATE_APP_853), String.valueOf(MEDAL_NAME_COUNT)));
        vb.etMedalName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                medalName = s.toString();
                vb.tvMedalNameCount.setText(medalName.length() + "/" + MEDAL_NAME_COUNT);
                changeStatus();
            }
        });
        vb.etDesc.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                desc = s.toString();
                vb.tvDescCount.setText(desc.length() + "/" + DESC_COUNT);
                changeStatus();
            }
        });
        if (getArguments() != null) {
            boolean create = getArguments().getBoolean("BOOLEAN");
            ClubDetailResult info = getArguments().getParcelable("PARCELABLE");
            updateData(create, info);
        }
        vb.ivAdd.setBackground(ShapeDrawables.horizontalSolidStrokeRect(AppUtils.dpToPx(10), Color.parseColor("#f7f7f7"), Color.parseColor("#CCCCCC"), AppUtils.dpToPx(1)));
        vb.etName.setBackground(ShapeDrawables.horizontalSolidStrokeRect(AppUtils.dpToPx(5), Color.WHITE, Color.parseColor("#CCCCCC"), 1));
        vb.etMedalName.setBackground(ShapeDrawables.horizontalSolidStrokeRect(AppUtils.dpToPx(5), Color.WHITE, Color.parseColor("#CCCCCC"), 1));
        vb.etDesc.setBackground(ShapeDrawables.horizontalSolidStrokeRect(AppUtils.dpToPx(5), Color.WHITE, Color.parseColor("#CCCCCC"), 1));
        // Runs after prefilling so an edited club that already has all four values starts with the
        // button enabled.
        changeStatus();
        vb.tvCreate.setOnClickListener(v -> {
            showLoading();
            // The button can only be clicked once changeStatus has enabled it, so all four values
            // are non-empty here.
            getP().createClub(name, medalName, desc, imgName);
        });
        vb.ivAdd.setOnClickListener(v -> {
            if (getActivity() instanceof ClubActivity) {
                ((ClubActivity) getActivity()).request();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The image path is cleared and a progress view shown before the upload; imgName changes
        // only once the upload callback returns the server path.
        ImagePickerHelper.getInstance().handleActivityResult(resultCode, data, filePath -> {
            vb.ivAdd.setImageResource(0);
            vb.headPg.setVisibility(View.VISIBLE);
            FileUploader.uploadPhotoWithLifecycle((XActivity) context, "1", filePath, netFilePath -> {
                imgName = netFilePath;
                vb.ivAdd.setImageResource(0);
                vb.ivAdd.setPadding(0, 0, 0, 0);
                ILFactory.getLoader().loadCorner(netFilePath, vb.ivAdd, AppUtils.dpToPx(10));
                changeStatus();
                // The progress view is hidden 1500 ms after the image load starts rather than when
                // it finishes.
                vb.ivAdd.postDelayed(() -> vb.headPg.setVisibility(View.GONE), 1500);
            });
        });
    }

    /**
     * Gray and disabled if any of the four values is null or empty, otherwise theme-colored and
     * enabled.
     */
    private void changeStatus() {
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(medalName) || TextUtils.isEmpty(desc) || TextUtils.isEmpty(imgName)) {
            vb.tvCreate.setEnabled(false);
            vb.tvCreate.setTextColor(Color.parseColor("#999999"));
            vb.tvCreate.setBackgroundResource(R.drawable.shape_btn_gray);
        } else {
            vb.tvCreate.setEnabled(true);
            vb.tvCreate.setTextColor(Color.parseColor("#FFFFFF"));
            vb.tvCreate.setBackgroundResource(R.drawable.shape_btn_theme);
        }
    }

    /**
     * Public and guarded against a null binding and null info, so a call that arrives before the
     * view exists or with no data does nothing.
     */
    public void updateData(boolean create, ClubDetailResult info) {
        if (vb == null) return;
        if (info == null) return;
        if (create) {
            vb.tvCreate.setText(getString(R.string.HIMME_TRANSLATE_APP_306));
            if (info.hasClub()) {
                // imgName is set before the text fields, so each watcher that fires from the
                // setText calls below already sees the image.
                imgName = info.clubInfo.img;
                vb.etName.setText(info.clubInfo.name);
                vb.ivAdd.setPadding(0, 0, 0, 0);
                ILFactory.getLoader().loadCorner(info.clubInfo.img, vb.ivAdd, AppUtils.dpToPx(10));
                vb.etMedalName.setText(info.clubInfo.medalName);
                vb.etDesc.setText(info.clubInfo.intro);
            }
        } else {
            // When the flag is false only the button label changes: info.price fills the
            // placeholder of the resource string, and the form is left empty.
            vb.tvCreate.setText(AppUtils.replacePlaceholder(getString(R.string.HIMME_TRANSLATE_APP_846), info.price));
        }
    }
}
