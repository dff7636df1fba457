/*
 * Shows a list of countries with the current one marked, scrolls to it, and returns the tapped
 * country. setCountries builds a CountryAdapter, wires its row-tap listener to onCountrySelected
 * and shows the dialog. The adapter draws each row and forwards taps; onCountrySelected closes the
 * dialog and passes the country to the inherited callback.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseAdapter;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.SelectCountryBean;
import com.chat.common.dialog.BindingDialog;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogConfirmCountryBinding;
import com.chat.voice.databinding.ItemConfirmCountryBinding;

import java.util.List;

import callback.Callback2;

import app.util.AppUtils;
import app.util.ShapeDrawables;

public class ConfirmCountryDialog extends BindingDialog<DialogConfirmCountryBinding, SelectCountryBean> {

    public ConfirmCountryDialog(Activity activity) {
        super(activity);
    }

    private void onCloseClick(View v) {
        dismissDialog();
    }

    private void onCountrySelected(SelectCountryBean country) {
        // The dialog is closed before the callback runs; if no callback is set, the choice is
        // dropped.
        dismissDialog();
        if (callback != null)
            callback.onCallBack(country);
    }

    public void setCountries(String selectedCountry, List<SelectCountryBean> list) {
        // A null or empty list returns without showing anything.
        if (list == null || list.size() <= 0)
            return;
        BaseAdapter adapter = new CountryAdapter(activity, selectedCountry, list);
        // The cast gives the method reference its target type, Callback2 of SelectCountryBean.
        adapter.setListener((Callback2<SelectCountryBean>) this::onCountrySelected);
        binding.rvCountry.setAdapter(adapter);
        // Stays 0 when no entry matches, so a null or unknown selectedCountry leaves the list at
        // the top.
        int scrollTo = 0;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            // Entries are matched on their country field, the same field the adapter uses for the
            // mark, not on the displayed name.
            if (TextUtils.equals(selectedCountry, list.get(i).country)) {
                scrollTo = i;
                break;
            }
        }
        binding.rvCountry.scrollToPosition(scrollTo);
        show();
    }

    @Override
    protected void initViews() {
        binding.llBg.setBackground(ShapeDrawables.solidRoundRect(Color.WHITE, AppUtils.dpToPx(15)));
        binding.ivClose.setOnClickListener(this::onCloseClick);
    }

    private static class CountryAdapter extends BaseVbAdapter<ItemConfirmCountryBinding, SelectCountryBean> {

        /**
         * Fixed at construction, so the mark does not move on a tap; the dialog closes instead.
         */
        private final String countryCode;

        public CountryAdapter(Context context, String selectedCountry, @Nullable List<SelectCountryBean> data) {
            super(context, R.layout.item_confirm_country, data);
            this.countryCode = selectedCountry;
        }

        @Override
        protected void convert(ItemConfirmCountryBinding binding, SelectCountryBean item, int position) {
            // Every row whose country equals the code gets the selected icon, so duplicate codes
            // are all marked.
            if (TextUtils.equals(countryCode, item.country)) {
                binding.ivSelect.setImageResource(com.chat.common.R.drawable.icon_pay_select);
            } else {
                binding.ivSelect.setImageResource(com.chat.common.R.drawable.icon_pay_normal);
            }
            ILFactory.getLoader().loadNet(binding.ivCountryImg, item.img, ILoader.Options.defaultCenterOptions());
            binding.tvCountry.setText(item.name);
            binding.llItem.setOnClickListener(v -> {
                // The listener comes from setListener in setCountries; without one, row taps do
                // nothing.
                if (simpleListener != null)
                    simpleListener.onCallBack(item);
            });
        }
    }

}
