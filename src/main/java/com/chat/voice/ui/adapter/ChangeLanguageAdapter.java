/*
 * Single-choice language list. Each row shows a name with a selected or unselected icon. A tap
 * clears isSelect on every entry, sets it on the tapped one and redraws the list. getLanguage
 * returns the language of the first selected entry, and falls back to "en" when none is selected
 * or the list is empty.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;
import android.view.View;

import com.chat.common.R;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.LanguageBean;
import com.chat.voice.databinding.ItemChangeLanguageBinding;

import java.util.Iterator;

public class ChangeLanguageAdapter extends BaseVbAdapter<ItemChangeLanguageBinding, LanguageBean> {


    public ChangeLanguageAdapter(Context context) {
        super(context, com.chat.voice.R.layout.item_change_language);
    }

    public String getLanguage() {
        for (Iterator<LanguageBean> iterator = getData().iterator(); iterator.hasNext(); ) {
            LanguageBean item = iterator.next();
            if (item.isSelect) {
                return item.language;
            }
        }
        return "en";
    }

    @Override
    protected void convert(ItemChangeLanguageBinding binding, LanguageBean item, int position) {
        binding.tvLanguageName.setText(item.name);
        if (item.isSelect) {
            binding.ivSelectStatus.setImageResource(R.drawable.icon_status_select);
        } else {
            binding.ivSelectStatus.setImageResource(R.drawable.icon_status_cancel);
        }
        // Clearing every flag before setting one keeps at most one entry selected. The full
        // refresh then updates both the old and the new icon.
        binding.llItem.setOnClickListener(v -> {
            for (Iterator<LanguageBean> iterator = getData().iterator(); iterator.hasNext(); ) {
                LanguageBean bean = iterator.next();
                bean.isSelect = false;
            }
            item.isSelect = true;
            notifyDataSetChanged();
        });
    }
}
