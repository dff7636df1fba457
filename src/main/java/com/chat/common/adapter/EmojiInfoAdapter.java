/*
 * Shows each emoji string as a text cell and passes the tapped string to simpleListener when one
 * is set.
 */
package com.chat.common.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chat.common.R;
import com.chat.common.databinding.ItemEmojiInfoBinding;

import java.util.List;

public class EmojiInfoAdapter extends BaseVbAdapter<ItemEmojiInfoBinding, String> {

    public EmojiInfoAdapter(Context context, @Nullable List<String> data) {
        super(context, R.layout.item_emoji_info, data);
    }

    @Override
    protected void convert(ItemEmojiInfoBinding binding, String item, int position) {
        binding.tvEmojiText.setText(item);
        // The whole cell is clickable, not only the text; taps are ignored while no listener is
        // present.
        binding.getRoot().setOnClickListener(v -> {
            if (simpleListener != null) {
                simpleListener.onCallBack(item);
            }
        });
    }
}
