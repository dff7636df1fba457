/*
 * Edits the user's profile: avatar, nickname, introduction, a strip of photos and the country.
 * initData sets up views and listeners, then calls the presenter's loadInfoCenter. editInfo fills
 * the views from an InfoCenterResult, applies its word limits and attaches the text watchers. A
 * picker result is routed by isChangeHead: avatar uploads replace avatar, while strip uploads
 * insert a placeholder that later receives its URL. hasChange records any edit. Save submits only
 * when it is set, and back asks for confirmation when it is set. The country comes back through
 * SessionManager and is shown on resume.
 */
package com.chat.voice.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import presenter.EditInfoPresenter;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.bean.AddPhotoBean;
import com.chat.common.bean.InfoCenterResult;
import com.chat.common.dialog.CommonTwoBtnDialog;
import com.chat.common.helper.FileUploader;
import com.chat.common.helper.ImagePickerHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityEditInfoBinding;
import com.chat.voice.ui.adapter.AddPhotoAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.helper.PermissionHelper;

import java.util.ArrayList;
import java.util.List;

import app.session.SessionManager;
import app.util.AppUtils;
import app.util.ShapeDrawables;
import listener.SimpleTextWatcher;

public class EditInfoActivity extends XActivity<EditInfoPresenter> {
    private ActivityEditInfoBinding binding;

    /**
     * 昵称字数限制
     */
    private int nameLimit;
    /**
     * 个人简介字数限制
     */
    private int introduceLimit;

    /**
     * True after the avatar is tapped and false after the photo strip asks for a picture. The
     * picker result uses it to decide which upload path to take.
     */
    private boolean isChangeHead;

    /**
     * Set by the text watchers, by adapter event 2 and by successful uploads. Nothing here resets
     * it.
     */
    private boolean hasChange;

    /**
     * 头像地址
     */
    private String avatar;

    private AddPhotoAdapter addPhotoAdapter;

    /**
     * Always ends with an empty-path AddPhotoBean, added at creation and after each rebuild in
     * editInfo.
     */
    private List<AddPhotoBean> picList;

    @Override
    public EditInfoPresenter newP() {
        return new EditInfoPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_info;
    }

    @Override
    public ViewBinding getViewBinding() {
        // binding is assigned here, and initData and every later method read its views.
        binding = ActivityEditInfoBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarColor(getStatusColor())
                .statusBarDarkFont(true)
                .navigationBarColor(cn.droidlover.xdroidmvp.R.color.white)
                .navigationBarDarkIcon(true)
                .init();
        binding.headPg.setVisibility(View.GONE);

        binding.llContainer.setOnClickListener(v -> AppUtils.hideKeyboard(context));
        binding.etNickname.setBackground(ShapeDrawables.horizontalStrokeRect(AppUtils.dpToPx(5), Color.parseColor("#cccccc"), 1));
        binding.etIntroduce.setBackground(ShapeDrawables.horizontalStrokeRect(AppUtils.dpToPx(5), Color.parseColor("#cccccc"), 1));

        binding.tvSave.setOnClickListener(v -> {
            AppUtils.hideKeyboard(context);
            // With nothing changed, saving just closes the screen. Otherwise the avatar, both
            // texts and the adapter's getPicPath are sent, with an empty final argument.
            if (hasChange) {
                getP().saveUserInfo(avatar,
                        binding.etNickname.getText().toString(),
                        binding.etIntroduce.getText().toString(),
                        addPhotoAdapter.getPicPath(), "");
            } else {
                finish();
            }
        });
        binding.ivInfoHead.setOnClickListener(v -> {
            isChangeHead = true;
            pickPic();
        });

        addPhotoAdapter = new AddPhotoAdapter(null);

        // Event 1 opens the picker for the photo strip. Event 2 only marks the form as changed.
        addPhotoAdapter.setListener(type -> {
            if (type == 1) {
                isChangeHead = false;
                pickPic();
            } else if (type == 2) {
                hasChange = true;
            }
        });
        binding.picRv.setHasFixedSize(true);
        // The strip is laid out horizontally, but the user cannot scroll it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.picRv.setLayoutManager(layoutManager);

        picList = new ArrayList<>();
        // The adapter starts with null data. This list reaches it only through setNewData in
        // editInfo or after a photo is picked.
        picList.add(new AddPhotoBean(""));
        binding.picRv.setAdapter(addPhotoAdapter);

        getP().loadInfoCenter();
        setLayoutDirection(binding.llContainer);
        setTextDirection(binding.etNickname, binding.etIntroduce, binding.tvNicknameCount, binding.tvIntroduceCount);
        binding.llCountry.setVisibility(View.VISIBLE);
        binding.llCountry.setOnClickListener(v -> {
            Router.newIntent(context).to(SelectCountryActivity.class).launch();
        });
        ImagePickerHelper.getInstance().registerImagePicker(context);
    }

    public void editInfo(InfoCenterResult data) {
        if (data != null) {
            if (data.userInfo != null) {
                binding.tvCountry.setText(data.userInfo.country);
                // Stores the country in SessionManager so that onResume can show it again.
                SessionManager.getInstance().setDiyCountry(data.userInfo.country);
                avatar = data.userInfo.avatar;
                binding.etNickname.setText(data.userInfo.nickname);
                binding.etIntroduce.setText(data.userInfo.intro);
                ILFactory.getLoader().loadCorner(data.userInfo.avatar, binding.ivInfoHead, AppUtils.dpToPx(10));
                // Without wordLimit both limits stay 0, no length filter is applied, and the
                // counters read "n/0".
                if (data.wordLimit != null) {
                    nameLimit = data.wordLimit.nickname;
                    setFilters(binding.etNickname, nameLimit);
                    introduceLimit = data.wordLimit.intro;
                    setFilters(binding.etIntroduce, introduceLimit);
                }
                // Counters use the hint, e.g. a nickname of 6 characters with limit 20 shows
                // "6/20".
                binding.tvNicknameCount.setHint(data.userInfo.nickname.length() + "/" + nameLimit);
                binding.tvIntroduceCount.setHint(data.userInfo.intro.length() + "/" + introduceLimit);
                // Rebuilds the list from the server photos and appends the trailing empty entry.
                // If photo is null the list keeps only its initial empty entry.
                if (data.userInfo.photo != null) {
                    picList.clear();
                    for (String s : data.userInfo.photo) {
                        picList.add(new AddPhotoBean(s, false));
                    }
                    picList.add(new AddPhotoBean(""));
                }
                addPhotoAdapter.setNewData(picList);
            }
        }
        // The watchers are attached after the prefill, so loading the profile does not set
        // hasChange; only later typing does.
        binding.etNickname.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String name = s.toString();
                binding.tvNicknameCount.setHint(name.length() + "/" + nameLimit);
                hasChange = true;
            }
        });
        binding.etIntroduce.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String intro = s.toString();
                binding.tvIntroduceCount.setHint(intro.length() + "/" + introduceLimit);
                hasChange = true;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ImagePickerHelper.getInstance().handleActivityResult(resultCode, data, path -> {
            // For the avatar, avatar is cleared while uploading, and hasChange is set only once
            // the URL returns.
            if (isChangeHead) {
                binding.headPg.setVisibility(View.VISIBLE);
                avatar = "";
                FileUploader.uploadPhotoWithLifecycle(this, "1", path, url -> {
                    hasChange = true;
                    ILFactory.getLoader().loadCorner(url,
                            binding.ivInfoHead, AppUtils.dpToPx(10));
                    binding.headPg.setVisibility(View.GONE);
                    avatar = url;
                });
            } else {
                // Inserts a placeholder at index 0 that marks a pending upload. The callback
                // writes the URL into that same placeholder, wherever it sits at that moment.
                final AddPhotoBean pending = new AddPhotoBean("", true);
                picList.add(0, pending);
                addPhotoAdapter.setNewData(picList);

                FileUploader.uploadPhotoWithLifecycle(this, "2", path, url -> {
                    // An empty URL is ignored, so the placeholder keeps its empty path.
                    if (!TextUtils.isEmpty(url)) {
                        hasChange = true;
                        int index = addPhotoAdapter.getData().indexOf(pending);
                        if (index >= 0) {
                            pending.path = url;
                            addPhotoAdapter.notifyItemChanged(index);
                        }
                    }
                });
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with unsaved changes shows a two-button dialog whose confirm button finishes the
        // screen. Returning true consumes the key so the screen stays open. Without changes, back
        // behaves as usual.
        if (hasChange && keyCode == KeyEvent.KEYCODE_BACK) {
            CommonTwoBtnDialog.create(context).setHintText(getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_648))
                    .setButtons(com.chat.common.R.string.HIMME_TRANSLATE_APP_5, com.chat.common.R.string.HIMME_TRANSLATE_APP_29)
                    .setOnSureListener(v -> finish()).show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        // Releases the launchers registered in initData before closing.
        ImagePickerHelper.getInstance().unregisterLaunchers();
        super.finish();
    }

    private void pickPic() {
        // On older versions this asks for storage and camera permission and shows the camera in
        // the grid, unlike the family screen.
        if (AppUtils.isTiramisuOrLater()) {
            ImagePickerHelper.getInstance().showPickDialog();
        } else {
            PermissionHelper.checkStorageAndCameraPermission(context, granted -> {
                if (granted) {
                    ImagePickerHelper.getInstance().setShowCamera(true)
                            .setSelectLimit(1).setCropEnabled(true).startImageGridDefault(context);
                }
            });
        }
    }

    /**
     * Replaces all existing filters with a single LengthFilter. With length 20, typing stops at 20
     * characters.
     */
    private void setFilters(TextView v, int length) {
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(length);
        v.setFilters(filters);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The country text is refreshed on resume, such as after returning from
        // SelectCountryActivity, when the user has chosen a country.
        if (!TextUtils.isEmpty(SessionManager.getInstance().getDiyCountry())) {
            binding.tvCountry.setText(SessionManager.getInstance().getDiyCountry());
        }
    }
}
