/*
 * Binds each page of emoji strings to a nested EmojiInfoAdapter and relays the tapped emoji to one
 * EmojiView selection listener.
 */
package com.chat.common.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chat.common.R;
import com.chat.common.databinding.ItemEmojiBinding;
import com.chat.common.view.EmojiView;

import java.util.List;

import callback.Callback2;

/**
 * 切换EMO表情Adapter
 */

public class EmojiAdapter extends BaseVbAdapter<ItemEmojiBinding, List<String>> {

    /**
     * No-op default, so the relay in convert can call onSelect without a null check until
     * setListener replaces it.
     */
    private EmojiView.OnEmojiSelectListener listener = new EmojiView.OnEmojiSelectListener() {
        @Override
        public void onSelect(String emoji) {

        }
    };

    public EmojiAdapter(Context context, @Nullable List<List<String>> data) {
        super(context, R.layout.item_emoji, data);
    }

    public void setListener(EmojiView.OnEmojiSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(ItemEmojiBinding binding, List<String> item, int position) {
        EmojiInfoAdapter emojiAdapter = new EmojiInfoAdapter(mContext, item);
        // The relay reads the field when a tap happens, so a listener set after binding is still
        // used.
        emojiAdapter.setListener((Callback2<String>) data -> listener.onSelect(data));
        binding.rvEmoji.setAdapter(emojiAdapter);
    }
}
