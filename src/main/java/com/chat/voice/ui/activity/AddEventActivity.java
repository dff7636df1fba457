/*
 * A form that creates an event or, when an ActivityBean is passed in the intent, edits it with the
 * form pre-filled. The presenter's loadActivityInit answers through actInit, which sets the length
 * limits and price and builds the type chips. Every text change, time pick, chip tap and image
 * upload calls changeBtnStatus. That method enables confirm only when name, room id, description,
 * image, time and type are all set. A picked image is uploaded, and its returned URL is kept in
 * img. Confirm then calls editEvent or createEvent with the same fields.
 */
package com.chat.voice.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import presenter.AddEventPresenter;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.base.BaseActivity;
import com.chat.common.bean.ActivityAddResult;
import com.chat.common.bean.ActivityBean;
import com.chat.common.helper.ImagePickerHelper;
import com.chat.common.helper.FileUploader;
import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityAddEventBinding;
import com.chat.voice.dialog.SelectDateDialog;
import com.netease.nim.uikit.helper.PermissionHelper;

import java.util.List;

import listener.SimpleTextWatcher;

import app.util.ShapeDrawables;

import app.util.AppUtils;

public class AddEventActivity extends BaseActivity<ActivityAddEventBinding, AddEventPresenter> {

    /**
     * The uploaded image URL; it is empty while an upload is pending, which keeps confirm
     * disabled.
     */
    private String img;
    /**
     * The chosen type id; a value of 0 or less counts as no type chosen.
     */
    private int selectType;
    /**
     * The event time in seconds: it is divided by 1000 when picked and multiplied by 1000 for the
     * date dialog.
     */
    private long actTime;
    /**
     * null means create mode; otherwise the event being edited.
     */
    private ActivityBean bean;

    /**
     * Both limits stay 0 until actInit sets them from the server config.
     */
    private int nameSize;//名称的限制
    private int txtSize;//描述的限制

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_event;
    }

    @Override
    protected View getRootLayoutId() {
        return findViewById(R.id.ll_root);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // When the "PARCELABLE" extra is absent, bean stays null and the screen works in create
        // mode.
        bean = getIntent().getParcelableExtra("PARCELABLE");
        if (bean != null) {
            selectType = bean.type;
            actTime = bean.time;
            img = bean.img;
            vb.etName.setText(bean.name);
            vb.etDesc.setText(bean.txt);
            vb.etActRoomId.setText(bean.roomid);
            vb.tvActTime.setText(bean.getLocalTime());
            ILFactory.getLoader().loadCorner(bean.img, vb.ivImg, AppUtils.dpToPx(10));
        }

        vb.tvActTime.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#f6f6f6"), AppUtils.dpToPx(10)));
        vb.llRoomId.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#f6f6f6"), AppUtils.dpToPx(10)));
        vb.etName.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#f6f6f6"), AppUtils.dpToPx(10)));
        vb.etDesc.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#f6f6f6"), AppUtils.dpToPx(10)));
        // Edit mode also sends bean.aid; every other argument is read the same way in both modes.
        vb.tvConfirm.setOnClickListener(v -> {
            if (bean != null) {
                getP().editEvent(bean.aid, vb.etActRoomId.getText().toString(), selectType, actTime,
                        vb.etName.getText().toString(), vb.etDesc.getText().toString(), img);
            } else {
                getP().createEvent(vb.etActRoomId.getText().toString(), selectType, actTime,
                        vb.etName.getText().toString(), vb.etDesc.getText().toString(), img);
            }
        });
        vb.etName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The counter uses the current length, and the length filter set in actInit keeps
                // it at or below nameSize.
                vb.tvNameLimit.setText(s.length() + "/" + nameSize);
                changeBtnStatus();
            }
        });
        vb.etActRoomId.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                changeBtnStatus();
            }
        });
        vb.etDesc.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                vb.tvDescLimit.setText(s.length() + "/" + txtSize);
                changeBtnStatus();
            }
        });
        vb.tvActTime.setOnClickListener(view -> {

            SelectDateDialog dialog = new SelectDateDialog(context);
            dialog.setOnTimeListener((year, month, day, hour, min) -> {

                // Each part is zero-padded to two digits, so month "3" and minute "5" become "03"
                // and "05", and the label ends like "03-07 09:05".
                if (month.length() == 1) {
                    month = "0" + month;
                }
                if (day.length() == 1) {
                    day = "0" + day;
                }
                if (hour.length() == 1) {
                    hour = "0" + hour;
                }
                if (min.length() == 1) {
                    min = "0" + min;
                }
                long time = AppUtils.parseDateTimeParts(year, month, day, hour, min);
                // The parsed value is treated as milliseconds and stored as seconds, matching
                // bean.time.
                actTime = time / 1000;
                vb.tvActTime.setText(year + " " + month + "-" + day + " " + hour + ":" + min);
                changeBtnStatus();
            });
            // The dialog opens at the edited event's time, or at the current time when creating.
            dialog.setDate(bean != null ? bean.time * 1000L : System.currentTimeMillis());
        });

        getP().loadActivityInit();
        // The crop size is the screen width by 9/16 of it, cast to int; a width of 1080 gives a
        // height of 607.
        ImagePickerHelper.getInstance().registerImagePickerWithSize(context, screenWidth, (int) (screenWidth * 9 / 16f));
    }

    @Override
    public void finish() {
        super.finish();
        // The picker launchers registered in initData are released once the activity finishes.
        ImagePickerHelper.getInstance().unregisterLaunchers();
    }

    public void actInit(ActivityAddResult resp) {

        // A null response leaves the image unclickable and both limits at 0.
        if (resp != null) {
            vb.ivImg.setOnClickListener(v -> {
                // On Tiramisu or later, the picker opens with no storage check; older versions
                // first ask for storage permission, then open a grid cropped to width by width
                // times getWhRate.
                if (AppUtils.isTiramisuOrLater()) {
                    ImagePickerHelper.getInstance().pickImage();
                } else {
                    PermissionHelper.checkStoragePermission(context, (isGranted) -> {
                        if (isGranted) {
                            ImagePickerHelper.getInstance()
                                    .setShowCamera(false)
                                    .setCropEnabled(true)
                                    .startImageGridWithSize(context, screenWidth, (int) (screenWidth * resp.getWhRate()));
                        }
                    });
                }
            });
            nameSize = resp.getNameSize();
            txtSize = resp.getTxtSize();
            vb.tvPrice.setText(resp.price);
            // setFilters replaces any earlier filters, so the last config sets the cap.
            vb.etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(resp.getNameSize())});
            vb.etDesc.setFilters(new InputFilter[]{new InputFilter.LengthFilter(resp.getTxtSize())});

            if (bean != null) {
                // The counters are redone here because setText in initData ran their watchers
                // while the limits were still 0.
                vb.tvNameLimit.setText(bean.name.length() + "/" + nameSize);
                vb.tvDescLimit.setText(bean.txt.length() + "/" + txtSize);
            } else {
                vb.tvNameLimit.setText("0/" + nameSize);
                vb.tvDescLimit.setText("0/" + txtSize);
            }

            if (resp.typeConfig != null) {
                vb.flType.removeAllViews();
                int height = AppUtils.dpToPx(34);
                int margin = AppUtils.dpToPx(10);
                vb.flType.setSpacing(margin, margin);
                int padding = AppUtils.dpToPx(18);
                // selIndex starts at 0, so the first chip is chosen when no type is set or none
                // matches. For example, selectType 3 with config types [1, 3] selects index 1.
                int selIndex = 0;
                for (int i = 0, len = resp.typeConfig.size(); i < len; i++) {
                    ActivityAddResult.TypeConfig config = resp.typeConfig.get(i);
                    if (selectType > 0 && selectType == config.type) {
                        selIndex = i;
                    }
                    TextView textView = new TextView(context);
                    textView.setGravity(Gravity.CENTER);
                    textView.setText(config.name);
                    textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height));
                    textView.setPadding(padding, 0, padding, 0);
                    vb.flType.addView(textView);

                    final int finalI = i;
                    textView.setOnClickListener(v -> selectItem(finalI, resp.typeConfig));
                }
                // The initial selection also sets selectType and rechecks the confirm button.
                selectItem(selIndex, resp.typeConfig);
            }
        }
    }

    /**
     * Every chip is recolored: the one at pos gets the theme style and sets selectType, and the
     * others get the gray outline. The size check skips a chip that has no matching config entry.
     * Any exception is only printed.
     */
    private void selectItem(int pos, List<ActivityAddResult.TypeConfig> typeConfig) {
        try {
            for (int i = 0, len = vb.flType.getChildCount(); i < len; i++) {
                TextView textView = (TextView) vb.flType.getChildAt(i);
                if (pos == i) {
                    if (i < typeConfig.size()) {
                        selectType = typeConfig.get(i).type;
                    }
                    textView.setTextColor(Color.WHITE);
                    textView.setBackgroundResource(com.chat.common.R.drawable.shape_theme_button);
                } else {
                    textView.setTextColor(Color.parseColor("#a6a6a6"));
                    textView.setBackground(ShapeDrawables.horizontalStrokeRect(AppUtils.dpToPx(17), Color.parseColor("#A6A6A6"), AppUtils.dpToPx(1)));
                }
            }
            changeBtnStatus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Listeners registered with ChatViewHelper get the returned bean before the screen closes.
     */
    public void editSuccess(ActivityBean bean) {
        ChatViewHelper.notifyActivityCallbacks(bean);
        finish();
    }

    private void changeBtnStatus() {
        // Only empty strings count as missing, so text made only of spaces passes.
        if (TextUtils.isEmpty(vb.etName.getText().toString()) ||
                TextUtils.isEmpty(vb.etActRoomId.getText().toString()) ||
                TextUtils.isEmpty(vb.etDesc.getText().toString()) ||
                TextUtils.isEmpty(img) || actTime <= 0 || selectType <= 0) {
            vb.tvConfirm.setEnabled(false);
            vb.tvConfirm.setAlpha(0.5f);
        } else {
            vb.tvConfirm.setAlpha(1f);
            vb.tvConfirm.setEnabled(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ImagePickerHelper.getInstance().handleActivityResult(resultCode, data, path -> {
            // img is cleared and confirm rechecked before the upload, so the form can't be sent
            // with the old image while the new one uploads.
            img = "";
            changeBtnStatus();
            vb.headPg.setVisibility(View.VISIBLE);
            FileUploader.uploadPhotoWithLifecycle(this, "25", path, url -> {
                // On success, the spinner hides, the new image shows, and img takes the uploaded
                // URL before confirm is rechecked.
                vb.headPg.setVisibility(View.GONE);
                ILFactory.getLoader().loadCorner(url, vb.ivImg, AppUtils.dpToPx(10));
                img = url;
                changeBtnStatus();
            });
        });
    }

}
