/*
 * Lets the user turn three room effects on or off: car entry animation, gift animation and gift
 * banner. initViews binds the settings cached in UserManager, or fetches them from the server when
 * none are cached and then binds and caches them. A tap on a switch sends its key and a 0/1 value
 * to the server. On success the same value is written into the shared switchResult, the icon is
 * redrawn, the config is saved again, and the listener hears about any effect that now reads as
 * off.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import app.api.ApiClient;
import app.util.AppUtils;
import app.util.ShapeDrawables;
import app.resource.UserManager;

import com.chat.common.R;
import com.chat.common.bean.SwitchResult;
import com.chat.common.dialog.BindingDialog;
import com.chat.voice.databinding.DialogRoomEffectBinding;

public class RoomEffectDialog extends BindingDialog<DialogRoomEffectBinding, String> {

    /**
     * Keeps the car entry row visible; the two-argument constructor can hide it.
     */
    public RoomEffectDialog(Activity activity) {
        this(activity, false);
    }

    /**
     * Callbacks fire only after the server accepts a change that leaves the matching effect off.
     */
    public interface EffectListener {
        void onCarAnimDisabled();
        void onGiftAnimDisabled();
        void onGiftBannerDisabled();
    }

    private EffectListener listener;
    /**
     * Shared by the click handlers and updateSwitch; null until a cached or fetched config is
     * bound.
     */
    private SwitchResult switchResult;

    private void onCloseClicked(View v) {
        dismissDialog();
    }

    /**
     * Sends 1 when carAnim() currently reports true and 0 otherwise; the dialog's state changes
     * only once the request succeeds.
     */
    private void onCarAnimClicked(SwitchResult switchResult, View v) {
        updateSwitch("enterRoom", switchResult.carAnim() ? 1 : 0);
    }

    private void onGiftEffectClicked(SwitchResult switchResult, View v) {
        updateSwitch("giftEffect", switchResult.giftAnim() ? 1 : 0);
    }

    private void onGiftBannerClicked(SwitchResult switchResult, View v) {
        updateSwitch("giftBanner", switchResult.giftBanner() ? 1 : 0);
    }

    private void setSwitchIcon(boolean on, ImageView iv) {
        if (on) {
            iv.setImageResource(R.drawable.icon_switch_on);
        } else {
            iv.setImageResource(R.drawable.icon_switch_off);
        }
    }

    private void bindSwitchResult(SwitchResult switchResult) {
        // Assigned before anything else so that updateSwitch, which reads this field, works on the
        // same object the click lambdas captured.
        this.switchResult = switchResult;
        if (switchResult != null) {
            setSwitchIcon(switchResult.carAnim(), binding.ivSwitchCar);
            setSwitchIcon(switchResult.giftAnim(), binding.ivSwitchGift);
            setSwitchIcon(switchResult.giftBanner(), binding.ivSwitchBanner);
            binding.ivSwitchCar.setOnClickListener((v) -> onCarAnimClicked(switchResult, v));
            binding.ivSwitchGift.setOnClickListener((v) -> onGiftEffectClicked(switchResult, v));
            binding.ivSwitchBanner.setOnClickListener((v) -> onGiftBannerClicked(switchResult, v));
        } else {
            // No cached settings yet: load them from the server
            ApiClient.getService().getSwitchSetup("")
                    .compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler())
                    .subscribe(new ApiSubscriber<BaseModel<SwitchResult>>() {
                        // A failed load is dropped, leaving the three switches without click
                        // handlers.
                        @Override
                        protected void onFail(NetError error) {

                        }

                        @Override
                        public void onNext(BaseModel<SwitchResult> swResult) {
                            // Non-null data sends the recursive bind into the first branch, so it
                            // does not request again.
                            if (swResult != null && swResult.data != null) {
                                bindSwitchResult(swResult.data);
                                UserManager.getInstance().saveSwitchConfig(swResult.data);
                            }
                        }
                    });
        }
    }

    private void updateSwitch(String key, int value) {
        ApiClient.getService().switchSetup(key, value)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> swResult) {
                        // The key picks which field receives the value that was sent; the getter
                        // is then read back to decide both the callback and the icon.
                        if (TextUtils.equals(key, "enterRoom")) {
                            switchResult.enterRoom = value;
                            if (!switchResult.carAnim()) {
                                if (listener != null) {
                                    listener.onCarAnimDisabled();
                                }
                            }
                            setSwitchIcon(switchResult.carAnim(), binding.ivSwitchCar);
                        } else if (TextUtils.equals(key, "giftEffect")) {
                            switchResult.giftEffect = value;
                            if (!switchResult.giftAnim()) {
                                if (listener != null) {
                                    listener.onGiftAnimDisabled();
                                }
                            }
                            setSwitchIcon(switchResult.giftAnim(), binding.ivSwitchGift);
                        } else if (TextUtils.equals(key, "giftBanner")) {
                            switchResult.giftBanner = value;
                            if (!switchResult.giftBanner()) {
                                if (listener != null) {
                                    listener.onGiftBannerDisabled();
                                }
                            }
                            setSwitchIcon(switchResult.giftBanner(), binding.ivSwitchBanner);
                        }
                        // The whole object is saved so that a later initViews finds it in
                        // UserManager without a request.
                        UserManager.getInstance().saveSwitchConfig(switchResult);
                    }
                });
    }

    public RoomEffectDialog setListener(EffectListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void initViews() {
        // Closing just dismisses; any switch change the server has already accepted is kept.
        binding.ivClose.setOnClickListener((v) -> onCloseClicked(v));
        bindSwitchResult(UserManager.getInstance().getSwitchConfig());
    }

    public RoomEffectDialog(Activity activity, boolean isPeople) {
        super(activity);
        setupWindow();

        // isPeople hides the flEnter row.
        if (isPeople) {
            binding.flEnter.setVisibility(View.GONE);
        }

        int dp20 = AppUtils.dpToPx(20);
        // Only the top corners are rounded
        binding.llBg.setBackground(ShapeDrawables.solidRadiiRect(Color.WHITE, new float[]{dp20, dp20, dp20, dp20, 0, 0, 0, 0}));
    }
}
