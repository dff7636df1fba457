/*
 * Form screen for creating, editing, copying and deleting a room activity. initData reads the
 * "activityId" and "isCopy" extras and asks the view model for setup data. updateRoomActInfo then
 * fills the type list, user picker, length limits and price, and, when aid is set, requests the
 * saved activity, which updateCache writes into the form. The publish and save buttons gather the
 * form into one createRoomAct call, and needClose closes the screen. A banner tap runs pick, then
 * startCrop, then upload, and the roomImgPath observer draws the uploaded image.
 */
package com.chat.voice.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.BankBean;
import com.chat.common.bean.RoomActBean;
import com.chat.common.bean.RoomActInfoResult;
import com.chat.common.bean.RoomActPlayerBean;
import com.chat.common.bean.RoomActRewardsBean;
import com.chat.common.bean.RoomActUserBean;
import com.chat.common.dialog.CommonTwoBtnDialog;
import com.chat.common.view.ClickUtils;
import com.chat.voice.databinding.ActivityRoomActAddBinding;
import com.chat.voice.dialog.SelectDateDialog;
import com.chat.voice.ui.adapter.RoomActAddTypeAdapter;
import com.chat.voice.ui.adapter.RoomActRewardAdapter;
import com.chat.voice.ui.adapter.RoomActUserAdapter;
import com.chat.voice.ui.viewmodel.RoomActViewModel;
import com.himmelive.himme.BaseMvvmActivity;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageCropActivity;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import app.util.ToastUtil;

import app.resource.UserManager;

import click.ClickHelper;

public class RoomActAddActivity
        extends BaseMvvmActivity<ActivityRoomActAddBinding, RoomActViewModel> {

    private RoomActAddTypeAdapter roomActAddTypeAdapter;
    /**
     * Id from the "activityId" extra; null selects new-activity mode in updateRoomActInfo and is
     * the id that save sends, while publish always sends null.
     */
    private String aid;
    /**
     * True with a non-null aid means the saved activity is loaded as a template: its times are not
     * copied and the publish button is shown instead of the edit bar.
     */
    private boolean isCopy;
    private RoomActUserAdapter roomActUserAdapter;
    private RoomActRewardAdapter roomActRewardAdapter1;
    private RoomActRewardAdapter roomActRewardAdapter2;
    private RoomActRewardAdapter roomActRewardAdapter3;

    @Override
    protected View getRootLayoutId() {
        return null;
    }

    @Override
    public void initData() {
        // A missing extra leaves aid null, which later hides the edit bar and skips loading any
        // saved detail.
        aid = getIntent().getStringExtra("activityId");
        isCopy = getIntent().getBooleanExtra("isCopy", false);

        // Prefills the current room id; updateCache overwrites it when a saved activity is loaded.
        vb.etRoomId.setText(UserManager.getInstance().getRoomInfo().roomid);

        // Starts the chain: its result arrives through roomActInfo, and only after that is the
        // saved detail requested.
        viewModel.getRoomActInit();
    }

    @Override
    public void initObserve() {
        viewModel.roomActInfo.observe(this, this::updateRoomActInfo);
        // Empty or null paths are ignored; once the image is drawn with 10 dp corners, the loader
        // callback dismisses the loading indicator that startCrop shows before uploading.
        viewModel.roomImgPath.observe(this, img -> {
            if (img != null && !img.isEmpty()) {
                ILFactory.getLoader().loadCorner(Uri.parse(img), vb.ivBanner, AppUtils.dpToPx(10), () -> dismissLoading());
            }
        });
        // Only a true value closes the screen, returning RESULT_OK with isPublishSuccess set to
        // true to the launching screen.
        viewModel.needClose.observe(this, b -> {
            if (b) {
                Intent intent = new Intent();
                intent.putExtra("isPublishSuccess", true);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        viewModel.eventDetail.observe(this, detail -> updateCache(detail));
        viewModel.bankBeanData.observe(this, bank -> updateBankBean(bank));
    }

    @Override
    public void initView() {
        // Tapping empty space in the form hides the soft keyboard.
        vb.llContainer.setOnClickListener(ClickUtils::hideKeyboard);

        initSelectTime();
        initSelectType();
        initText();
        initBanner();

        // Opens the purse screen; onResume reloads coin info, so the balance shown here is current
        // on return.
        vb.rbllRemainCoin.setOnClickListener(view ->
                Router.newIntent(this).to(MyPurseActivity.class).launch());

        roomActUserAdapter = new RoomActUserAdapter(this, 12);
        vb.rvAdmin.setAdapter(roomActUserAdapter);

        // One reward list per place (first, second, third), each with its own pair of colors;
        // their lists become rewardsBean.first/second/third on submit.
        roomActRewardAdapter1 = new RoomActRewardAdapter(this, 3, Color.parseColor("#FFDEA3"), Color.parseColor("#FFFCF6"));
        vb.rvReward1.setAdapter(roomActRewardAdapter1);

        roomActRewardAdapter2 = new RoomActRewardAdapter(this, 3, Color.parseColor("#D7E2EA"), Color.parseColor("#F7FCFF"));
        vb.rvReward2.setAdapter(roomActRewardAdapter2);

        roomActRewardAdapter3 = new RoomActRewardAdapter(this, 3, Color.parseColor("#FFDBCF"), Color.parseColor("#FFFCFA"));
        vb.rvReward3.setAdapter(roomActRewardAdapter3);

        ClickHelper.setOnClick(vb.rbllPublish, view -> {
            int size1 = roomActRewardAdapter1.getDataList().size();
            int size2 = roomActRewardAdapter2.getDataList().size();
            int size3 = roomActRewardAdapter3.getDataList().size();
            // Rewards, if any, are either the first place alone or filled from the first place down
            if (size1 != 0 || size2 != 0 || size3 != 0) {
                // Worked cases for (size1, size2, size3): (0,0,0) skips the check and publishes
                // without rewards; (2,0,0) logs and publishes; (0,0,1) shows 1506; (0,1,0) and
                // (0,1,1) show 1505; (1,0,1) shows 1507; (1,1,0) and (1,1,1) fall through and
                // publish.
                if (size1 != 0 && size2 == 0 && size3 == 0) {
                    Log.d("tag_size", "size1:" + size1 + " size2:" + size2 + " size3:" + size3);
                } else if (size1 == 0 && size2 == 0) {
                    ToastUtil.showToastRes(context, R.string.HIMME_TRANSLATE_APP_1506);
                    return;
                } else if (size1 == 0) {
                    ToastUtil.showToastRes(context, R.string.HIMME_TRANSLATE_APP_1505);
                    return;
                } else if (size2 == 0) {
                    ToastUtil.showToastRes(context, R.string.HIMME_TRANSLATE_APP_1507);
                    return;
                }
            }

            // Each chosen user is reduced to a userid and role pair for the request.
            List<RoomActPlayerBean> playerBeans = new ArrayList<>();
            for (RoomActUserBean roomActUserBean : roomActUserAdapter.getDataList()) {
                playerBeans.add(new RoomActPlayerBean(roomActUserBean.userid, roomActUserBean.role));
            }

            RoomActRewardsBean rewardsBean = new RoomActRewardsBean();
            rewardsBean.first = RoomActRewardsBean.convert(roomActRewardAdapter1.getDataList());
            rewardsBean.second = RoomActRewardsBean.convert(roomActRewardAdapter2.getDataList());
            rewardsBean.third = RoomActRewardsBean.convert(roomActRewardAdapter3.getDataList());
            // Publish passes null as the id even for a copied activity. The times go as the
            // displayed text, and the image is whatever roomImgPath currently holds.
            viewModel.createRoomAct(context, null, vb.etTimeStart.getText().toString(),
                    vb.etTimeEnd.getText().toString(), vb.etRoomId.getText().toString(),
                    roomActAddTypeAdapter.getCurrentData().type, vb.etName.getText().toString(),
                    vb.etDescription.getText().toString(), viewModel.roomImgPath.getValue(), playerBeans, rewardsBean, vb.etRewardDesc.getText().toString());
        });
        ClickHelper.setOnClick(vb.tvDel, view -> {
            // Only the confirm button deletes, via delRoomAct(aid); the cancel listener does
            // nothing, so the dialog just closes.
            CommonTwoBtnDialog
                    .create(this)
                    .setHintText(getString(R.string.HIMME_TRANSLATE_APP_5))
                    .setContent(getString(R.string.HIMME_TRANSLATE_APP_1486))
                    .setButtons(R.string.HIMME_TRANSLATE_APP_5, R.string.HIMME_TRANSLATE_APP_29)
                    .setOnButtonListeners((sureView) -> {
                        viewModel.delRoomAct(aid);
                    }, (cancelView) -> {
                    })
                    .show();
        });
        // Builds the same request as publish but skips the reward-order check and sends aid as the
        // id.
        ClickHelper.setOnClick(vb.tvSave, view -> {
            List<RoomActPlayerBean> playerBeans = new ArrayList<>();
            for (RoomActUserBean roomActUserBean : roomActUserAdapter.getDataList()) {
                playerBeans.add(new RoomActPlayerBean(roomActUserBean.userid, roomActUserBean.role));
            }

            RoomActRewardsBean rewardsBean = new RoomActRewardsBean();
            rewardsBean.first = RoomActRewardsBean.convert(roomActRewardAdapter1.getDataList());
            rewardsBean.second = RoomActRewardsBean.convert(roomActRewardAdapter2.getDataList());
            rewardsBean.third = RoomActRewardsBean.convert(roomActRewardAdapter3.getDataList());
            viewModel.createRoomAct(context, aid, vb.etTimeStart.getText().toString(),
                    vb.etTimeEnd.getText().toString(), vb.etRoomId.getText().toString(),
                    roomActAddTypeAdapter.getCurrentData().type, vb.etName.getText().toString(),
                    vb.etDescription.getText().toString(), viewModel.roomImgPath.getValue(), playerBeans, rewardsBean, vb.etRewardDesc.getText().toString());
        });
    }

    private void updateBankBean(BankBean bankBean) {
        // A null bank value leaves the previous balance on screen.
        if (bankBean == null) {
            return;
        }
        vb.tvRemainCoin.setText(bankBean.total);
    }

    private void initBanner() {
        vb.ivBanner.setOnClickListener(view -> {
            // The picker result goes to RoomActAddImageCallback, which holds this activity and can
            // reach startBannerCrop.
            imageLauncher.pickImage(new RoomActAddImageCallback(this));

        });
    }

    /**
     * Crops to a fixed 350 by 90 dp banner; the same size is used for both the crop frame and the
     * output.
     */
    public static void startBannerCrop(RoomActAddActivity activity, Uri uri) {
        activity.startCrop(activity, uri, AppUtils.dpToPx(350), AppUtils.dpToPx(90));
    }

    private void initSelectTime() {
        // Each picker zero-pads month, day, hour and minute, so month "7" and minute "5" become
        // "07" and "05" in the "year month-day hour:minute" text.
        vb.rbllTimeStart.setOnClickListener(view -> {
            SelectDateDialog selectDateDialog = new SelectDateDialog(context);
            selectDateDialog.setOnTimeListener((year, month, day, hour, minute) -> {
                if (month.length() == 1) {
                    month = "0" + month;
                }
                if (day.length() == 1) {
                    day = "0" + day;
                }
                if (hour.length() == 1) {
                    hour = "0" + hour;
                }
                if (minute.length() == 1) {
                    minute = "0" + minute;
                }
                try {
                    String start = year + " " + month + "-" + day + " " + hour + ":" + minute;
                    String end = vb.etTimeEnd.getText().toString();
                    // An empty end becomes "0"; the check below rejects a start only when endLong
                    // is nonzero.
                    if (end.isEmpty()) {
                        end = "0";
                    }
                    long startLong = AppUtils.parseDateTimeMillis(start) / 1000;
                    long endLong = AppUtils.parseDateTimeMillis(end) / 1000;
                    // The start must be strictly earlier than the end: a start equal to the end is
                    // rejected too, and the field keeps its old value.
                    if (startLong >= endLong && endLong != 0) {
                        ToastUtil.showToastRes(context, R.string.HIMME_TRANSLATE_APP_1487);
                        return;
                    }
                    vb.etTimeStart.setText(start);
                } catch (Exception e) {
                    // If either text cannot be parsed, the start field is cleared instead of
                    // holding a bad value.
                    vb.etTimeStart.setText("");
                }
            });
            selectDateDialog.setDate(System.currentTimeMillis());
        });
        // Tapping the text field forwards to the row, so both open the same picker.
        vb.etTimeStart.setOnClickListener(view -> {
            vb.rbllTimeStart.callOnClick();
        });

        vb.rbllTimeEnd.setOnClickListener(view -> {
            SelectDateDialog selectDateDialog = new SelectDateDialog(context);
            selectDateDialog.setOnTimeListener((year, month, day, hour, minute) -> {
                if (month.length() == 1) {
                    month = "0" + month;
                }
                if (day.length() == 1) {
                    day = "0" + day;
                }
                if (hour.length() == 1) {
                    hour = "0" + hour;
                }
                if (minute.length() == 1) {
                    minute = "0" + minute;
                }
                try {
                    String start = vb.etTimeStart.getText().toString();
                    String end = year + " " + month + "-" + day + " " + hour + ":" + minute;
                    if (start.isEmpty()) {
                        start = "0";
                    }
                    long startLong = AppUtils.parseDateTimeMillis(start) / 1000;
                    long endLong = AppUtils.parseDateTimeMillis(end) / 1000;
                    // Mirror of the start check: the end is rejected only when a start is set and
                    // the start is not strictly earlier.
                    if (startLong >= endLong && startLong != 0) {
                        ToastUtil.showToastRes(context, R.string.HIMME_TRANSLATE_APP_1487);
                        return;
                    }
                    vb.etTimeEnd.setText(end);
                } catch (Exception e) {
                    vb.etTimeEnd.setText("");
                }
            });
            selectDateDialog.setDate(System.currentTimeMillis());
        });
        vb.etTimeEnd.setOnClickListener(view -> {
            vb.rbllTimeEnd.callOnClick();
        });
    }

    private void initSelectType() {
        // Created empty; its type list is filled in updateRoomActInfo, and the selected entry's
        // type is sent on submit.
        roomActAddTypeAdapter = new RoomActAddTypeAdapter(this);
        vb.rvActType.setAdapter(roomActAddTypeAdapter);
    }

    private void initText() {
        // The editor action on each field only hides the keyboard; returning true marks the action
        // as handled.
        vb.etRoomId.setOnEditorActionListener((v, actionId, event) -> {
            ClickUtils.hideKeyboard(v);
            return true;
        });
        vb.etName.setOnEditorActionListener((v, actionId, event) -> {
            ClickUtils.hideKeyboard(v);
            return true;
        });
        vb.etDescription.setOnEditorActionListener((v, actionId, event) -> {
            ClickUtils.hideKeyboard(v);
            return true;
        });
        vb.etRewardDesc.setOnEditorActionListener((v, actionId, event) -> {
            ClickUtils.hideKeyboard(v);
            return true;
        });

        vb.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                // The limit is read from the max-size text that updateRoomActInfo sets from
                // result.nameSize.
                int maxLength = Integer.parseInt(vb.tvNameSizeMax.getText().toString());
                if (length > maxLength) {
                    // Trims overflowing text, e.g. pasting 25 characters with a limit of 20 keeps
                    // the first 20. Calling setText fires this watcher again with length 20, which
                    // takes the else branch.
                    vb.etName.setText(vb.etName.getText().toString().substring(0, maxLength));
                    // Moves the cursor to the end, because setText would otherwise reset it.
                    vb.etName.setSelection(vb.etName.getText().length());
                    ClickUtils.hideKeyboard(vb.etName);
                    vb.tvNameSize.setText(String.valueOf(maxLength));
                } else {
                    vb.tvNameSize.setText(String.valueOf(length));
                }
            }
        });

        vb.etDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                // Same pattern as the name field, with the limit from result.txtSize.
                int maxLength = Integer.parseInt(vb.tvDescSizeMax.getText().toString());
                if (length > maxLength) {
                    vb.etDescription.setText(vb.etDescription.getText().toString().substring(0, maxLength));
                    vb.etDescription.setSelection(vb.etDescription.getText().length());
                    ClickUtils.hideKeyboard(vb.etDescription);
                    vb.tvDescSize.setText(String.valueOf(maxLength));
                } else {
                    vb.tvDescSize.setText(String.valueOf(length));
                }
            }
        });

        vb.etRewardDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                // Same pattern again, with the limit from result.rewardDescSize.
                int maxLength = Integer.parseInt(vb.tvRewardDescSizeMax.getText().toString());
                if (length > maxLength) {
                    vb.etRewardDesc.setText(vb.etRewardDesc.getText().toString().substring(0, maxLength));
                    vb.etRewardDesc.setSelection(vb.etRewardDesc.getText().length());
                    ClickUtils.hideKeyboard(vb.etRewardDesc);
                    vb.tvRewardDescSize.setText(String.valueOf(maxLength));
                } else {
                    vb.tvRewardDescSize.setText(String.valueOf(length));
                }
            }
        });
    }

    private void updateCache(RoomActBean roomActBean) {
        // When copying, the saved start and end are not applied, so the fields keep what they
        // held; stored seconds are multiplied by 1000 for formatting.
        if (!isCopy) {
            vb.etTimeStart.setText(AppUtils.formatYearDateTime(roomActBean.startTime * 1000L));
            vb.etTimeEnd.setText(AppUtils.formatYearDateTime(roomActBean.endTime * 1000L));
        }
        vb.etRoomId.setText(roomActBean.roomid);
        // Selects the type whose name matches the saved one. If none matches, the selection stays
        // at position 0 as set in updateRoomActInfo. The type list is filled at this point because
        // the detail is requested only after it is loaded.
        for (int i = 0; i < roomActAddTypeAdapter.dataList.size(); i++) {
            RoomActInfoResult.TypeConfig typeConfig = roomActAddTypeAdapter.dataList.get(i);
            if (typeConfig.name.equals(roomActBean.type.name)) {
                roomActAddTypeAdapter.setCurrentPosition(i);
                break;
            }
        }
        vb.etName.setText(roomActBean.name);
        vb.etDescription.setText(roomActBean.txt);
        vb.etRewardDesc.setText(roomActBean.rewardDesc);
        // Posting the path makes the roomImgPath observer load the saved banner, just as an upload
        // does.
        viewModel.roomImgPath.postValue(roomActBean.img);

        // Replaces the chosen users and all three reward lists with the saved ones.
        roomActUserAdapter.setDataList(roomActBean.players);

        roomActRewardAdapter1.setDataList(roomActBean.rewards.first);
        roomActRewardAdapter2.setDataList(roomActBean.rewards.second);
        roomActRewardAdapter3.setDataList(roomActBean.rewards.third);
    }

    private void updateRoomActInfo(RoomActInfoResult result) {
        if (result == null) {
            return;
        }
        // Loads the activity types and selects the first one as the default.
        roomActAddTypeAdapter.setDataList(result.typeConfig);
        roomActAddTypeAdapter.notifyDataUpdate();
        roomActAddTypeAdapter.setCurrentPosition(0);

        roomActUserAdapter.setAllUser(result.users);
        // These max-size texts are the limits the text watchers parse, so they must be set before
        // the user types.
        vb.tvNameSizeMax.setText(String.valueOf(result.nameSize));
        vb.tvDescSizeMax.setText(String.valueOf(result.txtSize));
        vb.tvRewardDescSizeMax.setText(String.valueOf(result.rewardDescSize));

        vb.tvPrice.setText(result.price);

        // The room id can be edited only when fixedRoomId is 0.
        vb.etRoomId.setEnabled(result.fixedRoomId == 0);

        // Requested here, not in initData, so that updateCache runs after the type list and limits
        // exist.
        if (aid != null) {
            viewModel.getEventDetail(aid);
        }

        // Modes: new (aid null) and copy show only publish; editing a saved activity shows only
        // the edit bar with save and delete.
        if (aid == null) {
            vb.rbllPublish.setVisibility(View.VISIBLE);
            vb.llEdit.setVisibility(View.GONE);
        } else {
            if (!isCopy) {
                vb.rbllPublish.setVisibility(View.GONE);
                vb.llEdit.setVisibility(View.VISIBLE);
            } else {
                vb.rbllPublish.setVisibility(View.VISIBLE);
                vb.llEdit.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, including the return from the purse screen, so bankBeanData
        // refreshes the coin balance.
        viewModel.getCoinInfo();
    }

    public void startCrop(Activity activity, Uri uri, int targetX, int targetY) {
        // Sets the crop frame and output size on the shared ImagePicker instance, which
        // ImageCropActivity reads.
        ImagePicker.getInstance().setFocusWidth(targetX);
        ImagePicker.getInstance().setFocusHeight(targetY);
        ImagePicker.getInstance().setOutPutX(targetX);
        ImagePicker.getInstance().setOutPutY(targetY);

        ImageItem imageItem = new ImageItem();
        imageItem.uri = uri;

        // Clears earlier selections so the crop screen receives only this image.
        ImagePicker.getInstance().clearSelectedImages();
        ImagePicker.getInstance().addSelectedImageItem(0, imageItem, true);

        Intent intentCrop = new Intent(activity, ImageCropActivity.class);
        // The crop screen is launched only when the activity is a BaseActivity, because the
        // launcher comes from there.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).activityLauncher.launch(intentCrop, result -> {
                if (result == null) {
                    return;
                }
                try {
                    Intent intent = result.getData();
                    if (intent == null) {
                        return;
                    }
                    // Null or empty results end the handler with nothing uploaded and no loading
                    // shown.
                    List<ImageItem> output = intent.getParcelableArrayListExtra("extra_result_items");
                    if (output == null) {
                        return;
                    }
                    if (output.isEmpty()) {
                        return;
                    }

                    // Loading stays visible until the uploaded image reaches roomImgPath and its
                    // observer finishes drawing it.
                    showLoading();
                    viewModel.uploadRoomActImg(this, output.get(0).uri.getPath());
                } catch (Exception e) {
                }
            });
        }
    }
}
