/*
 * Shows the outcome of opening a room box: a background image, an optional title colour, the
 * owner's avatar for big boxes, and then either a reward grid or a crying-face image when nothing
 * was won. The binding comes from the generic BindingDialog, and initViews has nothing to do
 * because showBox sets every view on each call. The title has three sources: big boxes always show
 * the owner-name text, and other boxes show one of two strings depending on whether there is a
 * reward.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import app.util.AppUtils;

import com.chat.common.R;
import com.chat.common.bean.BoxBean;
import com.chat.common.dialog.BindingDialog;
import com.chat.voice.databinding.DialogRoomBoxRewardBinding;
import com.chat.voice.ui.adapter.RoomBoxRewardAdapter;

public class RoomBoxRewardDialog extends BindingDialog<DialogRoomBoxRewardBinding, String> {

    public RoomBoxRewardDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void initViews() {

    }

    /**
     * A null bean leaves the dialog closed; otherwise every branch sets visibility explicitly, so
     * a reused dialog does not keep state from an earlier box.
     */
    public void showBox(BoxBean bean) {
        if (bean != null) {
            // bean.clr comes from the data and Color.parseColor throws on text it cannot parse, so
            // a bad colour is caught here and the title keeps its current colour.
            try {
                if (!TextUtils.isEmpty(bean.clr)) {
                    binding.tvTitle.setTextColor(Color.parseColor(bean.clr));
                }
            } catch (Exception e) {
                e.fillInStackTrace();
            }

            if (bean.isBigBox()) {
                // The title uses the owner's nickname when userInfo is present, otherwise an
                // empty name.
                binding.tvTitle.setText(AppUtils.replacePlaceholder(activity.getString(R.string.HIMME_TRANSLATE_APP_694), bean.userInfo != null ? bean.userInfo.nickname : ""));
                binding.ivBoxHead.setVisibility(View.VISIBLE);
                if (bean.userInfo != null) {
                    ILFactory.getLoader().loadCircle(bean.userInfo.avatar, binding.ivBoxHead);
                }
            } else {
                binding.ivBoxHead.setVisibility(View.GONE);
            }

            ILFactory.getLoader().loadNet(binding.ivBg, bean.bgImg);
            if (bean.hasReward()) {
                binding.ivCryFace.setVisibility(View.GONE);
                int spanCount;
                // One reward gets a single column and two or more get two; for example three
                // rewards form a 2-column grid of two rows.
                if (bean.reward.size() > 1) {
                    spanCount = 2;
                } else {
                    spanCount = 1;
                }
                binding.rvBoxReward.setVisibility(View.VISIBLE);
                binding.rvBoxReward.setLayoutManager(new GridLayoutManager(activity, spanCount));
                // The adapter gets the same colour string as the title, so reward text can match
                // it.
                binding.rvBoxReward.setAdapter(new RoomBoxRewardAdapter(activity, bean.clr, bean.reward));

                // Big boxes keep the owner-name title set earlier, so only ordinary boxes switch
                // to the reward title here.
                if (!bean.isBigBox()) {
                    binding.tvTitle.setText(activity.getString(R.string.HIMME_TRANSLATE_APP_194));
                }
            } else {
                binding.ivCryFace.setVisibility(View.VISIBLE);
                if (!bean.isBigBox()) {
                    binding.tvTitle.setText(activity.getString(R.string.HIMME_TRANSLATE_APP_706));
                }
                binding.rvBoxReward.setVisibility(View.GONE);
            }

            show();
        }
    }

}
