/*
 * Room background decoration screen. initData asks the presenter for the room's custom background
 * info using the "ID" intent extra, styles the two panels and registers the image picker. The
 * presenter's result comes back through roomInfo, which shows the price, days and current picture,
 * and wires the picker and purchase taps. A picked image reaches onActivityResult, where it is
 * compressed, uploaded, and shown from the returned URL. finish unregisters the picker launchers
 * that initData registered.
 */
package com.chat.voice.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import presenter.DiyRoomBgPresenter;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.chat.common.bean.RoomDiyResult;
import com.chat.common.dialog.CommonTwoBtnDialog;
import com.chat.common.helper.ChatServiceProxy;
import com.chat.common.helper.FileUploader;
import com.chat.common.helper.ImagePickerHelper;
import com.chat.voice.databinding.ActivityDiyRoomBgBinding;
import com.netease.nim.uikit.helper.PermissionHelper;

import java.io.File;
import java.util.List;

import app.chat.game.RoomManager;
import app.util.AppUtils;
import app.util.ShapeDrawables;
import app.util.ToastUtil;

import top.zibin.luban.Luban;

//房间装修
public class DiyRoomBgActivity extends XActivity<DiyRoomBgPresenter> {

    private ActivityDiyRoomBgBinding binding;

    @Override
    public void finish() {
        // Pairs with the registration in initData, so the helper singleton does not keep launchers
        // bound to this finished activity.
        ImagePickerHelper.getInstance().unregisterLaunchers();
        super.finish();
    }

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.activity_diy_room_bg;
    }

    @Override
    public ViewBinding getViewBinding() {
        // The field is assigned as a side effect of returning the binding, and initData and every
        // callback read it.
        return binding = ActivityDiyRoomBgBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // If the extra is absent, a null room id is passed straight to the presenter.
        String roomId = getIntent().getStringExtra("ID");
        getP().loadRoomInfo(roomId);
        // The spinner stays hidden until an upload starts in onActivityResult.
        binding.loading.setVisibility(View.GONE);
        // 第一个框：浅色背景，灰色虚线，切圆角
        binding.flBg.setBackground(ShapeDrawables.dashedStrokeRect(
                AppUtils.dpToPx(10),
                AppUtils.dpToPx(1),
                Color.parseColor("#cccccc"), // 灰色虚线
                Color.parseColor("#F7F7F7"), // 背景
                AppUtils.dpToPx(5),
                AppUtils.dpToPx(5)
        ));

        // 第二个框：从 #7E63F0 到 #5C42F7
        binding.llBgPrice.setBackground(ShapeDrawables.horizontalGradientRect(
                Color.parseColor("#7E63F0"), // 开始颜色
                Color.parseColor("#5C42F7"), // 结束颜色
                AppUtils.dpToPx(22) // 圆角
        ));

        // The target size is screen width by width*667/375, a 375:667 portrait ratio; e.g. width
        // 1080 gives 1080*667/375 = 1920.96, cast down to 1920.
        ImagePickerHelper.getInstance().registerImagePickerWithSize(context, screenWidth, (int) (screenWidth*667/375f));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The callback receives the picked image path as images, which is replaced below by the
        // compressed file's path when compression succeeds.
        ImagePickerHelper.getInstance().handleActivityResult(resultCode, data, images -> {
            try {
                // Luban's get() compresses synchronously here; if it throws or returns no file,
                // the uncompressed original path is uploaded instead.
                List<File> files = Luban.with(context).load(images).get();
                if (!files.isEmpty()) {
                    images = files.get(0).getAbsolutePath();
                }
            }catch (Exception exception){
                exception.printStackTrace();
            }

            binding.loading.setVisibility(View.VISIBLE);
            // The spinner is hidden in the callback whether or not a URL came back, so a failed
            // upload leaves the old picture in place.
            FileUploader.uploadPhotoWithLifecycle(this,"3",images, uploadUrl -> {
                if (!TextUtils.isEmpty(uploadUrl)) {
                    ILFactory.getLoader().loadCorner(uploadUrl,binding.ivBg, AppUtils.dpToPx(10));
                }
                binding.loading.setVisibility(View.GONE);
            });
        });
    }


    /**
     * Called by the presenter with the loaded info; a null result changes nothing and leaves both
     * panels without click listeners.
     */
    public void roomInfo(RoomDiyResult bannerList) {
        if (bannerList != null) {
            if (bannerList.buy!=null){
                binding.tvBgPrice.setText(bannerList.buy.price);
                // Days is shown as a hint prefixed with " /", so it appears after the price text
                // as price per days.
                binding.tvDays.setHint(" /"+bannerList.buy.days);
            }
            if (!TextUtils.isEmpty(bannerList.pic)) {
                binding.ivPreview.setVisibility(View.VISIBLE);
                // The preview enters the room held by RoomManager with an empty password, not the
                // room id read from the intent.
                binding.ivPreview.setOnClickListener(v-> ChatServiceProxy.joinRoomWithPassword(RoomManager.getInstance().getRoomId(),""));
                ILFactory.getLoader().loadCorner(bannerList.pic,binding.ivBg, AppUtils.dpToPx(10));
            }else {
                binding.ivPreview.setVisibility(View.GONE);
            }

            binding.tvDesc.setText(bannerList.tle);
            binding.tvTime.setText(bannerList.has);

            // The listener captures this bannerList, so a later roomInfo call replaces it with one
            // bound to the newer result.
            binding.ivBg.setOnClickListener(v -> {
                if (bannerList.hasDiyPic()){
                    // On Android 13 and later the picker dialog opens directly; older versions
                    // first need storage permission, then open the grid with camera off, one
                    // image, cropping on, and the same 375:667 size as initData.
                    if (AppUtils.isTiramisuOrLater()){
                        ImagePickerHelper.getInstance().showPickDialog();
                    }else {
                        PermissionHelper.checkStoragePermission(context,isGranted -> {
                            if (isGranted) {
                                ImagePickerHelper.getInstance()
                                        .setShowCamera(false)
                                        .setSelectLimit(1)
                                        .setCropEnabled(true)
                                        .startImageGridWithSize(context,screenWidth, (int) (screenWidth*667/375f));
                            }
                        });
                    }
                }else {
                    // Without a custom-background entitlement the picker never opens; only a toast
                    // is shown.
                    ToastUtil.showToast(context,getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_507));
                }
            });

            // With no buy entry the tap does nothing.
            binding.llBgPrice.setOnClickListener(v -> {
                if (bannerList.buy!=null){
                    CommonTwoBtnDialog.create(context).setHintText(AppUtils.fillPlaceholders(getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_508),
                            bannerList.buy.price,bannerList.buy.days))
                            .setOnSureListener(dialog -> {
                                // Confirming the purchase dialog buys the background through
                                // the presenter; the price and days shown come from the same buy
                                // entry.
                                getP().buyRoomPic();
                            }).show();
                }
            });
        }
    }

    @Override
    public DiyRoomBgPresenter newP() {
        return new DiyRoomBgPresenter();
    }
}
