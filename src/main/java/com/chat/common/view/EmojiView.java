/*
 * Turns a range of consecutive code points into emoji strings, splits them into pages of 28 and
 * hands the pages once to the adapter of a horizontal list that snaps per item. The select
 * listener is passed straight on to the adapter, which reports taps.
 */
package com.chat.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.chat.common.adapter.EmojiAdapter;
import com.chat.common.databinding.ViewEmojiBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the Unicode emoticon block (U+1F600 to U+1F64F), swiped sideways; a tap on an emoji is
 * reported to the listener.
 */
public class EmojiView extends FrameLayout {
    /**
     * The range holds 80 code points, giving two full pages of 28 and a last page of 24.
     */
    private static final int FIRST = 0x1F600;
    private static final int LAST = 0x1F64F;
    private static final int PAGE_SIZE = 28;
    private final EmojiAdapter adapter;

    public interface OnEmojiSelectListener {
        void onSelect(String emoji);
    }

    public EmojiView(@NonNull Context context) {
        this(context, null);
    }

    public EmojiView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmojiView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewEmojiBinding binding = ViewEmojiBinding.inflate(LayoutInflater.from(context), this, true);
        binding.rvEmojis.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The snap helper settles each fling on a single item instead of stopping mid-way.
        new PagerSnapHelper().attachToRecyclerView(binding.rvEmojis);
        adapter = new EmojiAdapter(context, pages());
        binding.rvEmojis.setAdapter(adapter);
    }

    private static List<List<String>> pages() {
        List<List<String>> pages = new ArrayList<>();
        List<String> page = new ArrayList<>();
        for (int cp = FIRST; cp <= LAST; cp++) {
            // These code points lie above U+FFFF, so toChars returns a surrogate pair and each
            // emoji string has length 2.
            page.add(new String(Character.toChars(cp)));
            if (page.size() == PAGE_SIZE) {
                pages.add(page);
                page = new ArrayList<>();
            }
        }
        // Adds the last, partial page; without it the final 24 emojis would be dropped.
        if (!page.isEmpty()) {
            pages.add(page);
        }
        return pages;
    }

    public void setOnEmojiSelectListener(OnEmojiSelectListener listener) {
        adapter.setListener(listener);
    }
}
