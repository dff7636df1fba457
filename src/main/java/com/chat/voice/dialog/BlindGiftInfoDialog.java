/*
 * Shows a bottom-sheet dialog that describes a blind gift. loadRuleInfo fetches the rule for a
 * gift id and fills in the header image, the gradient title, the description and the rule text. It
 * then hands the prize list to a four-column grid adapter and shows the dialog. onNext writes
 * through the same binding that initViews prepares. A failed request does nothing, so the dialog
 * stays hidden.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.BlindGiftRuleResult;
import com.chat.common.dialog.BindingDialog;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogBlindGiftInfoBinding;
import com.chat.voice.databinding.ItemBlindGiftBinding;

import java.util.List;

import app.api.ApiClient;
import app.util.AppUtils;
import app.util.ShapeDrawables;

public class BlindGiftInfoDialog extends BindingDialog<DialogBlindGiftInfoBinding, String> {

    public BlindGiftInfoDialog(Activity activity) {
        super(activity, com.chat.common.R.style.no_bg_dialog);
        setGravity(Gravity.BOTTOM);
        setFullWidth();
        setDefaultHeight();
        setWindowAnimations(com.chat.common.R.style.dialogBottomAnim);
    }

    /**
     * The try button and the close button both only dismiss the dialog; neither starts any other
     * action.
     */
    private void onTryClick(View view) {
        dismissDialog();
    }

    private void onCloseClick(View view) {
        dismissDialog();
    }

    /**
     * Nothing is shown until the response arrives. The dialog opens only when the response and its
     * data are non-null. The gift section and the rule section are each filled only when they are
     * present.
     */
    public void loadRuleInfo(int id) {
        ApiClient.getService().getBlindGiftRule(id).compose(XApi.getApiTransformer()).compose(XApi.getScheduler()).subscribe(new ApiSubscriber<BaseModel<BlindGiftRuleResult>>() {
            @Override
            protected void onFail(NetError error) {

            }

            @Override
            public void onNext(BaseModel<BlindGiftRuleResult> blindGiftRuleResultBaseModel) {
                if (blindGiftRuleResultBaseModel != null && blindGiftRuleResultBaseModel.data != null) {
                    if (blindGiftRuleResultBaseModel.data.gift != null) {
                        ILFactory.getLoader().loadNet(binding.ivBlindGift, blindGiftRuleResultBaseModel.data.gift.gimg, ILoader.Options.defaultCenterOptions());
                        binding.tvTitle.setText(ShapeDrawables.gradientTextSpan(blindGiftRuleResultBaseModel.data.gift.tle, Color.parseColor("#ECABF6"), Color.parseColor("#E153FB")));
                        binding.tvDesc.setText(blindGiftRuleResultBaseModel.data.gift.desc);
                    }
                    if (blindGiftRuleResultBaseModel.data.rule != null) {
                        binding.tvRuleTitle.setText(blindGiftRuleResultBaseModel.data.rule.tle);
                        // Clearing first makes a repeated load replace the rules instead of adding
                        // to them. Each line gets a trailing newline, so the lines a and b become
                        // "a\nb\n".
                        binding.tvRule.setText("");
                        if (blindGiftRuleResultBaseModel.data.rule.txt != null) {
                            for (String s : blindGiftRuleResultBaseModel.data.rule.txt) {
                                binding.tvRule.append(s);
                                binding.tvRule.append("\n");
                            }
                        }
                    }
                    // The list may be null, and the adapter's constructor accepts a nullable list.
                    binding.rvBlindGift.setAdapter(new BlindGiftAdapter(activity, blindGiftRuleResultBaseModel.data.list));
                    show();
                }
            }
        });
    }

    @Override
    protected void initViews() {
        int radius = AppUtils.dpToPx(20);
        binding.tvTry.setOnClickListener(this::onTryClick);
        binding.ivClose.setOnClickListener(this::onCloseClick);
        // Four items go in each row and vertical scrolling is turned off, so eight prizes fill two
        // rows and the grid itself never scrolls.
        binding.rvBlindGift.setLayoutManager(new GridLayoutManager(activity, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The radius fills the first four values and zero fills the last four. This is the reverse
        // of the pattern used for each item's bottom bar in the adapter.
        binding.flTitle.setBackground(ShapeDrawables.solidRadiiRect(Color.parseColor("#2D2A46"), new float[]{radius, radius, radius, radius, 0, 0, 0, 0}));
    }

    private static class BlindGiftAdapter extends BaseVbAdapter<ItemBlindGiftBinding, BlindGiftRuleResult.BlindGift> {
        /**
         * Ten dp is converted once per adapter. It is used both as the stroke shape parameter and
         * as the corner radius of each item's bottom bar.
         */
        private final int spacing = AppUtils.dpToPx(10);

        public BlindGiftAdapter(Context context, @Nullable List<BlindGiftRuleResult.BlindGift> blindGifts) {
            super(context, R.layout.item_blind_gift, blindGifts);
        }

        @Override
        protected void convert(ItemBlindGiftBinding binding, BlindGiftRuleResult.BlindGift item, int position) {
            // Backgrounds are rebuilt on every bind, so a recycled row always carries the same
            // stroke and bottom-bar shapes.
            binding.llBlindGiftItem.setBackground(ShapeDrawables.horizontalStrokeRect(spacing, Color.parseColor("#C234E3"), AppUtils.dpToPx(1)));
            ILFactory.getLoader().loadNet(binding.ivLuckyGift, item.gimg, ILoader.Options.defaultCenterOptions());
            binding.tvBlindGiftPrice.setText(item.price);
            binding.tvBlindRate.setText(item.ratio);
            binding.llBlindBtm.setBackground(ShapeDrawables.solidRadiiRect(Color.parseColor("#434062"), new float[]{0, 0, 0, 0, spacing, spacing, spacing, spacing}));
        }
    }
}
