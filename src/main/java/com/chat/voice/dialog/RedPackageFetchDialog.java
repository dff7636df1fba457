/*
 * Opens a red packet from another user and shows how much was won. show() fills in the sender and
 * amount, wires the open button for the receive or grab path, and shows the dialog. It then keeps
 * the button disabled until updateCountdown is given zero or less. On the grab path a successful
 * API response hides the button and plays the opening animation. Then, 600 ms later, showResult
 * displays the amount or a fallback message, allows outside taps to close the dialog, and passes
 * the packet info to the callback.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.R;
import com.chat.common.bean.FetchRedPackageResult;
import com.chat.common.bean.RedPackageInfoBean;
import com.chat.common.dialog.BindingDialog;
import com.chat.common.helper.ChatServiceProxy;
import com.chat.voice.databinding.DialogFetchRedPackageBinding;

import app.api.ApiClient;
import app.chat.game.RoomManager;
import app.util.AppUtils;
import app.util.ShapeDrawables;

import click.ClickHelper;

/**
 * Red packet animated opener and result display.
 */
public class RedPackageFetchDialog extends BindingDialog<DialogFetchRedPackageBinding, RedPackageInfoBean> {

    /**
     * Set by show and used both by the open action and to stamp the result passed to the callback.
     */
    private String hongbaoId;

    public RedPackageFetchDialog(Activity activity) {
        super(activity);
        // Outside taps stay disabled until showResult enables them once a result is displayed.
        getDialog().setCanceledOnTouchOutside(false);
    }

    private void onOpenClick(boolean isReceive, View view) {
        // The sound plays on both paths, before either request is sent.
        ChatServiceProxy.playComboSound(activity,binding.ivHead);

        // The receive path goes through RoomManager and does not call playOpenAnimation here,
        // unlike the grab path.
        if (isReceive) {
            RoomManager.getInstance().sendReceive(hongbaoId);
        } else {
            fetchRedPacket(hongbaoId);
        }
    }

    /**
     * Displays the fetched amount or a fallback message after opening the packet.
     */
    private void showResult(final FetchRedPackageResult result) {
        // A positive amount such as 50 shows "50" with the coin background; zero or a negative
        // amount shows the fallback text and hides both.
        if (result.amount > 0) {
            binding.tvDesc.setText(activity.getString(R.string.HIMME_TRANSLATE_APP_904));
            binding.tvTotalDiamonds.setVisibility(View.VISIBLE);
            binding.tvTotalDiamonds.setText(String.valueOf(result.amount));
            binding.tvRedPackageCoinBg.setVisibility(View.VISIBLE);
        } else {
            binding.tvDesc.setText(activity.getString(R.string.HIMME_TRANSLATE_APP_903));
            binding.tvTotalDiamonds.setVisibility(View.GONE);
            binding.tvRedPackageCoinBg.setVisibility(View.GONE);
        }
        getDialog().setCanceledOnTouchOutside(true);
        if (callback != null) {
            RedPackageInfoBean info = result.getRedPackage();
            // Marks the info with this dialog's packet id before handing it to the callback.
            info.lastHongbaoid = hongbaoId;
            callback.onCallBack(info);
        }
    }

    private void fetchRedPacket(String hongBaoId) {
        // The grab request is scoped to RoomManager's current room id.
        ApiClient.getService().grabRedPacket(RoomManager.getInstance().getRoomId(), hongBaoId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<FetchRedPackageResult>>(){
                    @Override
                    public void onNext(BaseModel<FetchRedPackageResult> result) {
                        // A response without data changes nothing, so the open button stays
                        // visible.
                        if(result != null&&result.data != null){
                            playOpenAnimation(result.data);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    private void onCloseClick(View view) {
        dismissDialog();
    }

    public void show(RedPackageInfoBean info, boolean isReceive) {
        if (info == null) {
            return;
        }
        this.hongbaoId = info.hongbaoid;
        binding.tvName.setText(info.userInfo.nickname);
        ILFactory.getLoader().loadCircle(info.userInfo.avatar, binding.ivHead);
        // The listener is replaced on each call, so each click uses the isReceive value from the
        // latest show.
        ClickHelper.setClickListener(binding.tvOpen, view -> {
            onOpenClick(isReceive, view);
        });
        binding.tvTotalDiamonds.setText(info.amount);
        show();
        // Disabled after show() so the open button stays locked until updateCountdown sees zero or
        // less.
        binding.tvOpen.setEnabled(false);//强制
        // A countdown of 0 enables the button with the open text at once; a positive value shows
        // the formatted time and keeps the button disabled.
        updateCountdown(info.countdown);
    }

    public void playOpenAnimation(FetchRedPackageResult result) {
        binding.tvOpen.setVisibility(View.INVISIBLE);
        // Plays the opening animation once, after the open button is hidden.
        binding.tvOpenAnim.playAnim("open_redpackage.svga", 1);
        // The 600 ms delay lets the animation run before the result text replaces it.
        binding.tvOpenAnim.postDelayed(() -> showResult(result), 600);
    }

    public void updateCountdown(long countdown) {
        if (countdown <= 0) {
            binding.tvOpen.setEnabled(true);
            binding.tvOpen.setText(activity.getString(R.string.HIMME_TRANSLATE_APP_541));
        } else {
            binding.tvOpen.setText(AppUtils.formatDurationHms(countdown));
        }
    }

    @Override
    protected void initViews() {
        binding.ivHead.setBackground(ShapeDrawables.ovalStrokeOnly(AppUtils.dpToPx(1), Color.WHITE));
        binding.tvClose.setOnClickListener(this::onCloseClick);
    }
}
