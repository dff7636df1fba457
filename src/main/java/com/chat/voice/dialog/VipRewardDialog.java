/*
 * Presents VIP rewards in a grid and claims them when the user confirms. setRewardItems sizes the
 * grid to the item count and shows the dialog. It binds the OK button to dismiss the dialog and
 * send the joined reward names to the claim endpoint. SignRewardSubscriber then turns that
 * response into a RewardDialog. Touching outside the dialog does not cancel it.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.SVipItemBean;
import com.chat.common.dialog.BindingDialog;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogVipReceiveRewardBinding;
import com.chat.voice.databinding.ItemVipRewardBinding;

import java.util.List;

import app.api.ApiClient;
import app.util.ShapeDrawables;

public class VipRewardDialog extends BindingDialog<DialogVipReceiveRewardBinding, String> {

    public VipRewardDialog(Activity activity) {
        super(activity);
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initViews() {
        binding.tvOk.setBackground(ShapeDrawables.verticalGradientFromHex("#FDDC83", "#C5AA62", 18));
        binding.clBg.setBackground(ShapeDrawables.solidHexRoundRect("#1C1B23", 16));
    }

    /**
     * A null list is ignored and nothing is shown. Each call replaces the layout manager, the
     * adapter and the OK click listener.
     */
    public void setRewardItems(List<SVipItemBean> rewardItems) {
        if (rewardItems != null) {
            int size = rewardItems.size();
            // At most 3 columns. Fewer items use one column each, for example 2 items give 2
            // columns. An empty list uses one column.
            int spanCount = size > 3 ? 3 : Math.max(size, 1);
            binding.rvReward.setLayoutManager(new GridLayoutManager(activity, spanCount));
            binding.rvReward.setAdapter(new VipRewardAdapter(activity, rewardItems));
            show();
            // Names are joined with commas and no trailing separator. The names a, b and c give
            // "a,b,c", a single name gives just that name, and an empty list gives an empty
            // string.
            StringBuilder takeIds = new StringBuilder();
            int rewardSize = rewardItems.size();
            for (int i = 0; i < rewardSize; i++) {
                takeIds.append(rewardItems.get(i).name);
                if (i < rewardSize - 1) {
                    takeIds.append(",");
                }
            }
            binding.tvOk.setOnClickListener(v -> {
                // The claim request is sent on each tap, after the dialog is dismissed. It carries
                // the joined string that was fixed when this listener was created.
                dismissDialog();
                ApiClient.getService().receiveVipReward(takeIds.toString()).compose(XApi.getApiTransformer()).compose(XApi.getScheduler()).subscribe(new SignRewardSubscriber(this));
            });
        }
    }

    private static class VipRewardAdapter extends BaseVbAdapter<ItemVipRewardBinding, SVipItemBean> {

        public VipRewardAdapter(Context context, @Nullable List<SVipItemBean> sVipItemBeans) {
            super(context, R.layout.item_vip_reward, sVipItemBeans);
        }

        @Override
        protected void convert(ItemVipRewardBinding binding, SVipItemBean item, int position) {
            // Each cell shows only the image and the description. The item's name is used only in
            // the claim request.
            ILFactory.getLoader().loadNet(binding.ivReward, item.getImg(), ILoader.Options.defaultCenterOptions());
            binding.tvReward.setText(item.desc);
        }
    }
}
