/*
 * Lists payment methods, each with a name, an icon, a bonus tip and a selection marker. typeid is
 * passed to getPaymentLevelGive to get the tip for each method; updatePayType changes it and
 * rebinds the rows. The selected row comes from the base class's getCurrentPosition and
 * setCurrentPosition.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseRvAdapter;
import com.chat.common.bean.PurchaseTypeBean;
import com.chat.voice.databinding.ItemWalletPayTypeBinding;

public class WalletPayTypeAdapter extends BaseRvAdapter<ItemWalletPayTypeBinding, PurchaseTypeBean, WalletPayTypeAdapter.ViewHolder> {
    private String typeid = null;

    public WalletPayTypeAdapter(Context context) {
        super(context);
    }

    public class ViewHolder extends BaseRvAdapter.BaseViewHolder<ItemWalletPayTypeBinding, PurchaseTypeBean> {

        public ViewHolder(ItemWalletPayTypeBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void setData(PurchaseTypeBean item, int position) {
            // A null item leaves the row exactly as it was last bound.
            if (item == null) {
                return;
            }
            viewBinding.tvName.setText(item.name);
            // A null result means no bonus, and the tip is cleared so a reused row does not show
            // old text. Otherwise it reads "+ <value> <localized suffix>".
            String paymentLevelGiveStr = item.getPaymentLevelGive(typeid);
            if (paymentLevelGiveStr == null) {
                viewBinding.tvTip.setText("");
            } else {
                viewBinding.tvTip.setText("+ " + paymentLevelGiveStr + " " + viewBinding.getRoot().getContext().getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_102));
            }
            ILFactory.getLoader().loadNet(viewBinding.ivType, item.ico, ILoader.Options.defaultCenterOptions());
            viewBinding.llItemPay.setOnClickListener(v -> {
                setCurrentPosition(position);
            });
            // Only the row whose position equals the current position gets the selected icon; all
            // other rows get the unselected one.
            if (getCurrentPosition() == position) {
                viewBinding.ivSelect.setImageResource(com.chat.common.R.drawable.icon_wallet_type_select);
            } else {
                viewBinding.ivSelect.setImageResource(com.chat.common.R.drawable.icon_wallet_type_unselect);
            }
        }
    }

    /**
     * A refresh is needed because every row's tip depends on typeid.
     */
    public void updatePayType(String newPayType) {
        typeid = newPayType;
        notifyDataUpdate();
    }
}
