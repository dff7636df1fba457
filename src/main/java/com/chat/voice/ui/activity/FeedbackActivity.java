/*
 * Collects a feedback type, text, uploaded photos and an optional uploaded video, then passes them
 * to the presenter's submitFeedback. Type options are first read from a JSON list cached in
 * SharedPref under FEED_BACK_OPTIONS, then loadFeedbackConfig is requested; info rebuilds the type
 * chips from whichever list arrives and re-caches a new one. Picked media reaches uploadImages or
 * uploadVideo through the ImagePickerHelper callbacks or through onActivityResult. Uploads return
 * server names, kept in the adapter for photos and in videoPath for the video. Submitting is
 * enabled only while a positive type is selected and the text is non-empty.
 */
package com.chat.voice.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import presenter.FeedbackPresenter;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.base.BaseActivity;
import com.chat.common.bean.FeedbackResult;
import com.chat.common.bean.UploadFileBean;
import com.chat.common.helper.FileUploader;
import com.chat.common.helper.ImagePickerHelper;
import com.chat.voice.App;
import com.chat.voice.databinding.ActivityFeedbackBinding;
import com.chat.voice.dialog.LoadingDialog;
import com.chat.voice.ui.adapter.FeedbackAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.imagepicker.bean.ImageItem;
import com.netease.nim.uikit.helper.PermissionHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import listener.SimpleTextWatcher;
import app.util.AppUtils;
import app.util.ShapeDrawables;

public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding, FeedbackPresenter> {
    /**
     * Request code for VideoSelectActivity; its result is matched in onActivityResult.
     */
    public static final int REQUEST_CODE = 10010;
    private FeedbackAdapter adapter;
    /**
     * Chips are built in the same order as this list, so chip i maps to typeConfig.get(i).type.
     */
    private List<FeedbackResult.FeedBackBean> typeConfig;
    /**
     * Stays 0 until a chip with a type is selected; changeBtnStatus requires it to be greater than
     * 0.
     */
    private int selectType;
    /**
     * Number of picked images still expected; lowered for each one whose path cannot be resolved.
     */
    private int imageSize;
    /**
     * Server name of the uploaded video, not its local path; null until an upload returns a
     * result.
     */
    private String videoPath;

    @Override
    protected View getRootLayoutId() {
        return findViewById(com.chat.voice.R.id.ll_root);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // The "BOOLEAN" extra only swaps the title; the rest of the screen is the same.
        boolean isRecharge = getIntent().getBooleanExtra("BOOLEAN", false);
        if (isRecharge) {
            vb.titleView.setTitle(getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_26));
        }

        vb.etInput.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#F6F6F6"), AppUtils.dpToPx(10)));

        vb.ivAddVideo.setOnClickListener(v -> {
            // When AppUtils.isTiramisuOrLater() holds, the helper's dialog is used and its result
            // arrives through registerVideoPicker. Otherwise storage permission is requested first
            // and VideoSelectActivity returns its pick through onActivityResult.
            if (AppUtils.isTiramisuOrLater()) {
                ImagePickerHelper.getInstance().showVideoPickDialog();
            } else {
                PermissionHelper.checkStoragePermission(context, (f) -> {
                    if (f) {
                        Router.newIntent(context).requestCode(REQUEST_CODE).to(VideoSelectActivity.class).launch();
                    }
                });
            }
        });

        vb.etInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (!TextUtils.isEmpty(text)) {
                    // E.g. 12 typed characters show "12/500".
                    vb.tvCount.setHint(text.length() + "/500");
                }
                changeBtnStatus();
            }
        });

        vb.tvSubmit.setOnClickListener(v -> {
            // The dialog stays open until submitSuccess or closeLoading closes it.
            LoadingDialog.show(getSupportFragmentManager());
            StringBuilder urls = new StringBuilder();
            int size = adapter.getData().size();
            // Index 0 is the "add" slot; for photos at indexes 1..3 with names a,b,c this builds
            // "a,b,c". An empty name at the last index leaves a trailing comma.
            for (int i = 1; i < size; i++) {
                UploadFileBean bean = adapter.getData().get(i);
                if (!TextUtils.isEmpty(bean.name)) {
                    urls.append(bean.name);
                    if (i < size - 1) {
                        urls.append(",");
                    }
                }
            }
            getP().submitFeedback(selectType, vb.etInput.getText().toString().trim(), urls.toString(), videoPath);
        });

        adapter = new FeedbackAdapter(null);
        vb.rvPic.setAdapter(adapter);


        // Cached options are shown at once, so chips appear before loadFeedbackConfig answers.
        String options = SharedPref.getInstance(context).getString("FEED_BACK_OPTIONS", "");
        if (!TextUtils.isEmpty(options)) {
            Gson gson = App.getGson();
            typeConfig = gson.fromJson(options, new TypeToken<List<FeedbackResult.FeedBackBean>>() {
            }.getType());
            if (typeConfig != null && !typeConfig.isEmpty()) {
                info(typeConfig);
            }
        }
        getP().loadFeedbackConfig();
        // Picks made through the helper are routed to the same upload methods used by
        // onActivityResult.
        ImagePickerHelper.getInstance().registerMultiImagePicker(context, 4, this::uploadImages);
        ImagePickerHelper.getInstance().registerVideoPicker(context, this::uploadVideo);
    }


    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.activity_feedback;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1004) {
            if (data != null && (requestCode == 1234 || requestCode == 1235)) {
                // Each picked item's uri is resolved asynchronously, so files fill in from
                // callbacks rather than in loop order.
                ArrayList<ImageItem> images = data.getParcelableArrayListExtra("extra_result_items");
                if (images != null && !images.isEmpty()) {
                    List<File> files = new ArrayList<>();
                    imageSize = images.size();
                    // Upload once every picked image has been resolved to a file path
                    for (ImageItem item : images) {
                        AppUtils.getPathFromUri(context, item.uri, path -> {
                            if (TextUtils.isEmpty(path)) {
                                imageSize--;
                            } else {
                                files.add(new File(path));
                            }
                            // E.g. three picks with one unresolvable: imageSize drops to 2 and the
                            // upload fires when the second file is added. If none resolve,
                            // uploadImages receives an empty list and returns early.
                            if (files.size() == imageSize) {
                                uploadImages(files);
                            }
                        });
                    }
                }
            }
        } else if (requestCode == REQUEST_CODE && data != null) {
            // This local holds the device path; the videoPath field is set only after the upload
            // returns.
            String videoPath = data.getStringExtra("FILE");
            if (videoPath != null && !TextUtils.isEmpty(videoPath)) {
                uploadVideo(videoPath);
            }
        }
    }

    /**
     * Null or empty lists are ignored. The returned beans are appended to the adapter, and their
     * names are what the submit loop joins.
     */
    private void uploadImages(List<File> images) {
        if (images != null && !images.isEmpty()) {
            LoadingDialog.show(getSupportFragmentManager());
            FileUploader.uploadPhotos(this, "24", images, data -> {
                LoadingDialog.close(getSupportFragmentManager());
                if (data != null && !data.isEmpty()) {
                    adapter.addData(data);
                }
            });
        }
    }

    /**
     * On a null result the dialog is still closed but videoPath keeps its old value. On success
     * the thumbnail is loaded from the local path, not from the returned name.
     */
    private void uploadVideo(String path) {
        List<File> files = new ArrayList<>();
        files.add(new File(path));
        LoadingDialog.show(getSupportFragmentManager());
        FileUploader.uploadVideos(this, "23", files, data -> {
            LoadingDialog.close(getSupportFragmentManager());
            if (data == null) return;
            videoPath = data.name;
            ILFactory.getLoader().loadCorner(path, vb.ivAddVideo, AppUtils.dpToPx(6));
        });
    }

    /**
     * The reference check skips rewriting the cache when initData passes back the list it just
     * read; a new list from the presenter is saved. An empty list builds no chips and leaves
     * selectType unchanged.
     */
    public void info(List<FeedbackResult.FeedBackBean> records) {
        if (records == null) return;
        if (typeConfig != records) {
            typeConfig = records;
            SharedPref.getInstance(context).putString("FEED_BACK_OPTIONS", App.getGson().toJson(typeConfig));
        }

        vb.typeFl.removeAllViews();
        vb.typeFl.setSpacing(AppUtils.dpToPx(10), AppUtils.dpToPx(10));
        int len = records.size();
        int padding = AppUtils.dpToPx(18);
        for (int i = 0; i < len; i++) {
            FeedbackResult.FeedBackBean bean = records.get(i);
            TextView view = new TextView(context);
            view.setGravity(Gravity.CENTER);
            view.setText(bean.name);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, AppUtils.dpToPx(34)));
            view.setPadding(padding, 0, padding, 0);
            vb.typeFl.addView(view);
            // A per-iteration copy, since the lambda cannot capture the changing loop variable.
            int index = i;
            view.setOnClickListener(v -> selectItem(index));
        }
        selectItem(0);
    }

    /**
     * Highlights the chosen chip, outlines the rest and records its type only if the index exists
     * in typeConfig. Any exception, such as a failed cast, is caught so it does not propagate.
     */
    private void selectItem(int select) {
        try {
            int size = vb.typeFl.getChildCount();
            for (int i = 0; i < size; i++) {
                TextView item = (TextView) vb.typeFl.getChildAt(i);
                if (select == i) {
                    if (i < typeConfig.size()) {
                        selectType = typeConfig.get(i).type;
                    }
                    item.setTextColor(Color.WHITE);
                    item.setBackground(ShapeDrawables.accentGradientRect(AppUtils.dpToPx(17)));
                } else {
                    item.setTextColor(Color.parseColor("#a6a6a6"));
                    item.setBackground(ShapeDrawables.horizontalStrokeRect(AppUtils.dpToPx(17), Color.parseColor("#A6A6A6"), AppUtils.dpToPx(1)));
                }
            }
            changeBtnStatus();

        } catch (Exception e) {
            e.fillInStackTrace();
        }

    }

    private void changeBtnStatus() {
        if (selectType > 0 && !TextUtils.isEmpty(vb.etInput.getText().toString())) {
            vb.tvSubmit.setBackgroundResource(com.chat.common.R.drawable.shape_btn_theme);
            vb.tvSubmit.setEnabled(true);
        } else {
            vb.tvSubmit.setEnabled(false);
            vb.tvSubmit.setBackgroundResource(com.chat.common.R.drawable.shape_btn_gray);
        }
    }

    public void submitSuccess() {
        closeLoading();
        finish();
    }

    public void closeLoading() {
        LoadingDialog.close(getSupportFragmentManager());
    }

    /**
     * Releases the picker launchers registered in initData.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImagePickerHelper.getInstance().unregisterLaunchers();
    }
}
