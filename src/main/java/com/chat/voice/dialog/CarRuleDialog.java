/*
 * Shows a game's rule sheet in a dialog. showRules fills the title and rule text from a RuleBean,
 * then lists car entries two per row through a private adapter. initViews styles the card and list
 * backgrounds and wires the close icon. The adapter keeps the whole reversed list for lookups and
 * gets a half-length sublist of that same list to size its rows, so both must come from the same
 * reversal.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import app.resource.AnimPathResolver;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.RacingCarListBean.CarRet;
import com.chat.common.bean.RuleBean;
import com.chat.common.dialog.BindingDialog;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogGameCarRuleBinding;
import com.chat.voice.databinding.ItemGameCarShowBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util.ShapeDrawables;
import app.util.AppUtils;

public class CarRuleDialog extends BindingDialog<DialogGameCarRuleBinding, String> {

    public CarRuleDialog(Activity activity) {
        super(activity);
    }

    private void onCloseClick(View v) {
        dismissDialog();
    }

    @Override
    protected void initViews() {
        binding.llBg.setBackground(ShapeDrawables.solidRoundRect(Color.WHITE, AppUtils.dpToPx(15)));
        binding.rvList.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#F9F9F9"), AppUtils.dpToPx(8)));
        binding.ivClose.setOnClickListener(this::onCloseClick);
    }

    public void showRules(RuleBean ruleBean, List<CarRet> rets, String localImg) {
        // A null rule bean or a null car list returns before show(), leaving the views untouched
        // and the dialog hidden.
        if (ruleBean == null || rets == null) return;
        binding.tvTitle.setText(ruleBean.tle);
        // The rule text is cleared first because the dialog can be shown again. Each rule line is
        // then appended with a trailing newline, so rules A and B give A, newline, B, newline.
        binding.tvRule.setText("");
        if (ruleBean.txt != null) {
            for (String rule : ruleBean.txt) {
                binding.tvRule.append(rule);
                binding.tvRule.append("\n");
            }
        }
        // An empty car list sets no adapter, so the list keeps whatever adapter it had before.
        if (rets.size() > 0) {
            // The copy keeps the caller's list from being reversed in place. With six cars the
            // sublist has 6 / 2 = 3 entries, giving rows that show cars 0-1, 2-3 and 4-5 of the
            // reversed copy.
            List<CarRet> list = new ArrayList<>(rets);
            Collections.reverse(list);
            binding.rvList.setAdapter(new CarRetAdapter(activity, localImg, list, list.subList(0, list.size() / 2)));
        }
        show();
    }

    private static class CarRetAdapter extends BaseVbAdapter<ItemGameCarShowBinding, CarRet> {

        private final List<CarRet> rets;
        private final String localImg;

        public CarRetAdapter(Context context, String localImg, @Nullable List<CarRet> all, @Nullable List<CarRet> data) {
            super(context, R.layout.item_game_car_show, data);
            this.rets = all;
            this.localImg = localImg;
        }

        @Override
        protected void convert(ItemGameCarShowBinding binding, CarRet item, int position) {
            // each row shows two cars from the full list
            CarRet car1 = rets.get(position * 2);
            // The row position is doubled to index the full list. Each image path is the car value
            // plus ".png", resolved against localImg.
            ILFactory.getLoader().loadNet(binding.ivCar1, AnimPathResolver.resourceUrl(car1.car + ".png", localImg), ILoader.Options.defaultCenterOptions());
            binding.tvCar1.setText("x" + car1.times);
            // Guards the second slot so no index past the end of the full list is read.
            if (position * 2 + 1 < rets.size()) {
                CarRet car2 = rets.get(position * 2 + 1);
                binding.tvCar2.setText("x" + car2.times);
                ILFactory.getLoader().loadNet(binding.ivCar2, AnimPathResolver.resourceUrl(car2.car + ".png", localImg), ILoader.Options.defaultCenterOptions());
            }
        }
    }
}
