/*
 * Lets the user apply a prop to the IDs typed into a text field for a number of days, capped at
 * 30. setProp loads the prop image, binds the confirm button to that prop and shows the dialog.
 * Text watchers on the two fields keep the days count and the confirm button's enabled state in
 * step. A confirm click posts the prop id, the days and the ID text to the API, and the dialog
 * closes on success.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.PropBean;
import com.chat.common.dialog.BindingDialog;
import com.chat.voice.databinding.DialogApplyPropBinding;

import listener.SimpleTextWatcher;

import app.api.ApiClient;
import app.util.AppUtils;
import app.util.ShapeDrawables;

public class ApplyPropDialog extends BindingDialog<DialogApplyPropBinding, String> {

    /**
     * Days parsed from the days field: 0 when the field is empty, and left at its previous value
     * when the text does not parse.
     */
    private int days;

    public ApplyPropDialog(Activity activity) {
        super(activity);
        getDialog().setCanceledOnTouchOutside(false);
    }

    private void applyProp(int propId, int days, String ids) {
        // The request runs through the XApi transformer and scheduler; because onFail is empty, a
        // failed request leaves the dialog open and shows nothing.
        ApiClient.getService().applyProp(propId, days, ids).compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler()).subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel<Object> data) {
                        // The dialog closes only after a successful response.
                        dismissDialog();
                    }
                });
    }

    private void updateApplyState() {
        // Both fields must be filled, with days above zero; otherwise the button is disabled and
        // drawn at half opacity.
        if (days > 0 && !TextUtils.isEmpty(binding.etIds.getText().toString())) {
            binding.tvApply.setEnabled(true);
            binding.tvApply.setAlpha(1f);
        } else {
            binding.tvApply.setEnabled(false);
            binding.tvApply.setAlpha(.5f);
        }
    }

    private void onCloseClick(View v) {
        dismissDialog();
    }

    private void onApplyClick(PropBean prop, View v) {
        // The ID text is sent exactly as typed, with no trimming or splitting.
        applyProp(prop.pid, days, binding.etIds.getText().toString());
    }

    public void setProp(PropBean prop) {
        // A null prop leaves the dialog hidden and keeps any earlier click binding.
        if (prop == null)
            return;
        // 道具图片
        ILFactory.getLoader().loadNet(binding.ivProp, prop.propIcon, ILoader.Options.defaultCenterOptions());
        // 点击确认按钮
        binding.tvApply.setOnClickListener(v -> onApplyClick(prop, v));
        show();
    }

    @Override
    protected void initViews() {
        binding.llBg.setBackground(ShapeDrawables.solidRoundRect(Color.WHITE, AppUtils.dpToPx(15)));
        binding.ivProp.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#F7F7F7"), AppUtils.dpToPx(10)));
        binding.llIds.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#F6F6F6"), AppUtils.dpToPx(10)));
        binding.llDays.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#F6F6F6"), AppUtils.dpToPx(10)));
        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.etIds.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateApplyState();
            }
        });
        binding.etDays.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String daysStr = s.toString();
                if (TextUtils.isEmpty(daysStr)) {
                    days = 0;
                } else {
                    try {
                        days = Integer.parseInt(daysStr);
                        // Typing "45" sets days to 45, then setText("30") fires this watcher
                        // again, which parses 30 and updates the button before the outer call
                        // continues.
                        if (days > 30) {
                            binding.etDays.setText("30");
                        }
                    } catch (Exception e) {
                        // Text that cannot be parsed as an int, such as a value longer than ten
                        // digits, keeps the previous days value; a negative number parses and then
                        // disables the button.
                        e.printStackTrace();
                    }
                }
                updateApplyState();
            }
        });
    }

}
