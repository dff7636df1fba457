/*
 * Renders a row of text tabs in a RecyclerView and highlights one selected tab with its own text
 * color, text size and a visible marker view. Taps are reported through a public callback. The
 * outer view owns the styling fields and the adapter. The inner adapter and view holder read those
 * fields directly when binding, so a style setter takes effect on the next bind. Labels live in
 * the adapter's dataList, and setSelectPosition stores the index, refreshes the adapter and
 * scrolls the list to it.
 */
package com.chat.common.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chat.common.R;
import com.chat.common.adapter.BaseRvAdapter;
import com.chat.common.databinding.ItemViewIndicatorBinding;
import com.chat.common.databinding.ViewIndicatorBinding;

import callback.Callback2;

public class IndicatorView extends FrameLayout {
    private final ViewIndicatorBinding binding;
    /**
     * Receives the adapter position of a tapped tab, and taps are ignored while it is null.
     * Nothing here moves the highlight on tap, so a caller that wants it to follow the tap must
     * call setSelectPosition.
     */
    public Callback2<Integer> selectListener;
    private IndicatorViewAdapter indicatorAdapter;
    private int selectTextColor = Color.parseColor("#FFFFFF");
    private int unSelectTextColor = Color.parseColor("#999999");
    /**
     * Both sizes start at 0 until set and are passed to TextView.setTextSize, which reads them as
     * scaled pixels.
     */
    private int selectTextSize;
    private int unSelectTextSize;

    private void setupRecyclerView() {
        // The adapter must exist before any addIndicator or setIndicators call, which is why the
        // constructor runs this right after binding.
        indicatorAdapter = new IndicatorViewAdapter(binding.getRoot().getContext());
        binding.viRecyclerView.setAdapter(indicatorAdapter);
    }


    public void addIndicator(String name) {
        // Appends only to the adapter's backing list. The display updates on a later adapter
        // refresh, such as the one in setSelectPosition.
        indicatorAdapter.dataList.add(name);
    }


    public void setIndicators(String[] names) {
        // Replaces rather than merges: calling with {"A","B"} after {"X"} leaves exactly A and B.
        indicatorAdapter.dataList.clear();
        for (String name : names) {
            addIndicator(name);
        }
    }


    public void setSelectPosition(int position) {
        // The index is compared with each row's bind position, so 2 highlights the third label,
        // and -1 or an out-of-range value highlights none.
        indicatorAdapter.selectPosition = position;
        indicatorAdapter.notifyDataUpdate();
        binding.viRecyclerView.smoothScrollToPosition(position);
    }


    public IndicatorView(@NonNull Context context) {
        this(context, null);
    }

    public IndicatorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as the root attaches the layout's views to this FrameLayout, and the
        // returned view is this view itself.
        View v = LayoutInflater.from(context).inflate(R.layout.view_indicator, this);
        binding = ViewIndicatorBinding.bind(v);
        setupRecyclerView();
    }

    public void setSelectTextColor(int color) {
        this.selectTextColor = color;
    }

    public void setSelectTextSize(int size) {
        this.selectTextSize = size;
    }

    public void setUnSelectTextColor(int color) {
        this.unSelectTextColor = color;
    }

    public void setUnSelectTextSize(int size) {
        this.unSelectTextSize = size;

    }


    public class IndicatorViewAdapter extends BaseRvAdapter<ItemViewIndicatorBinding, String, IndicatorViewAdapter.ViewHolder> {
        /**
         * Starts at -1, which matches no row, so nothing is highlighted until a position is set.
         */
        private int selectPosition = -1;

        public IndicatorViewAdapter(Context context) {
            super(context);
        }


        public class ViewHolder extends BaseViewHolder<ItemViewIndicatorBinding, String> {

            public ViewHolder(final ItemViewIndicatorBinding binding) {
                super(binding);
            }

            @Override
            public void setData(final String data, final int position) {
                // The selected row uses the select color and size and shows the marker view. Other
                // rows use the unselect values and keep the marker INVISIBLE, so they still take
                // up its space and the row height stays the same.
                if (selectPosition == position) {
                    viewBinding.tvIndicator.setTextColor(selectTextColor);
                    viewBinding.tvIndicator.setTextSize(selectTextSize);
                    viewBinding.rbllIndicator.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.tvIndicator.setTextColor(unSelectTextColor);
                    viewBinding.tvIndicator.setTextSize(unSelectTextSize);
                    viewBinding.rbllIndicator.setVisibility(View.INVISIBLE);
                }
                viewBinding.tvIndicator.setText(data);
                // The listener is set again on every bind and captures the position at bind time,
                // so the callback reports the index the row was last bound to.
                viewBinding.getRoot().setOnClickListener(v -> {
                    if (selectListener != null) {
                        selectListener.onCallBack(position);
                    }
                });
            }
        }
    }

}
