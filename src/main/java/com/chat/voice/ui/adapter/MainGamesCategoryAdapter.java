/*
 * Drives a strip of game category tabs from a private list of string triples: the first field
 * serves as an id and the second as the title. One selected index is kept. setData tries to keep
 * the same category selected, matching by id across reloads. A click moves the selection, redraws
 * only the old and new rows, and then tells the listener. resetSelectionToFirst changes the index
 * without redrawing anything.
 */
package com.chat.voice.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.voice.R;
import com.chat.voice.databinding.ItemGamesCategoryTabBinding;

import java.util.ArrayList;
import java.util.List;

import app.session.StringTriple;
import app.util.AppUtils;

public class MainGamesCategoryAdapter extends RecyclerView.Adapter<MainGamesCategoryAdapter.CategoryViewHolder> {

    public interface OnCategorySelectedListener {
        void onCategorySelected(StringTriple category, int position);
    }

    private OnCategorySelectedListener listener;
    private final List<StringTriple> data = new ArrayList<>();
    private int selectedPosition = 0; // 默认选中第一个

    public void setData(List<StringTriple> categories) {
        // Read before the list is cleared, because after clearing the old selection can no longer
        // be looked up.
        final String selectedCategoryId = getSelectedCategoryId();
        data.clear();
        if (categories != null) {
            data.addAll(categories);
        }
        if (data.isEmpty()) {
            selectedPosition = 0;
        } else if (!TextUtils.isEmpty(selectedCategoryId)) {
            int matchedIndex = -1;
            for (int i = 0; i < data.size(); i++) {
                StringTriple item = data.get(i);
                if (item != null && TextUtils.equals(selectedCategoryId, item.first)) {
                    matchedIndex = i;
                    break;
                }
            }
            selectedPosition = matchedIndex >= 0 ? matchedIndex : 0;
        } else {
            selectedPosition = 0;
        }
        notifyDataSetChanged();
    }

    public String getSelectedCategoryId() {
        // Returns null when the list is empty or the index is outside it, instead of throwing.
        if (data.isEmpty() || selectedPosition < 0 || selectedPosition >= data.size()) {
            return null;
        }
        return data.get(selectedPosition).first;
    }

    /**
     * Returns true only when the index actually moved. No notification is sent, so a caller that
     * gets true must refresh the rows itself.
     */
    public boolean resetSelectionToFirst() {
        if (data.isEmpty()) {
            selectedPosition = 0;
            return false;
        }
        if (selectedPosition == 0) {
            return false;
        }
        selectedPosition = 0;
        return true;
    }

    public void setOnCategorySelectedListener(OnCategorySelectedListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGamesCategoryTabBinding binding = ItemGamesCategoryTabBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new CategoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        StringTriple category = data.get(position);
        holder.bind(category, position == selectedPosition, position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {
        private final ItemGamesCategoryTabBinding binding;

        CategoryViewHolder(ItemGamesCategoryTabBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(StringTriple category, boolean isSelected, int position) {
            View root = binding.getRoot();
            ViewGroup.LayoutParams params = root.getLayoutParams();
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) params;
                // The first tab gets no leading gap and every other tab gets 8 dp. This is set on
                // every bind because a recycled view can land at a different position.
                margin.setMarginStart(position == 0 ? 0 : AppUtils.dpToPx(8)); // dp 转 px
                root.setLayoutParams(margin);
            }

            // 分类名称
            binding.tvGamesCategoryTitle.setText(category.second);

            // 根据选中状态设置背景和文字颜色
            if (isSelected) {
                binding.getRoot().setBackgroundResource(R.drawable.bg_games_tab_selected);
                binding.tvGamesCategoryTitle.setTextColor(Color.WHITE);
            } else {
                binding.getRoot().setBackgroundResource(R.drawable.bg_games_tab_normal);
                binding.tvGamesCategoryTitle.setTextColor(Color.parseColor("#333333"));
            }
            // 分类图标（第三个字段被清空，图标始终隐藏）
            final String iconUrl = category.third = "";
            if (!TextUtils.isEmpty(iconUrl)) {
                binding.ivGamesCategoryIcon.setVisibility(View.VISIBLE);
                ILFactory.getLoader().loadNet(binding.ivGamesCategoryIcon, iconUrl, ILoader.Options.defaultCenterOptions());
            } else {
                binding.ivGamesCategoryIcon.setVisibility(View.GONE);
            }
            root.setOnClickListener(v -> onItemClick(v));
        }

        private void onItemClick(View v) {
            // The position is read at click time because the row may have moved since it was
            // bound. NO_POSITION means the row has no current adapter position, so the click is
            // dropped.
            final int clickedPosition = getBindingAdapterPosition();
            if (clickedPosition == RecyclerView.NO_POSITION) {
                return;
            }
            // The selection is updated before the listener runs, so getSelectedCategoryId already
            // returns the clicked id inside the callback.
            updateSelectedPosition(clickedPosition);
            if (listener != null) {
                listener.onCategorySelected(data.get(clickedPosition), clickedPosition);
            }
        }
    }

    private void updateSelectedPosition(int position) {
        if (position < 0 || position >= data.size()) {
            return;
        }
        if (position == selectedPosition) {
            return;
        }

        final int oldPosition = selectedPosition;
        selectedPosition = position;
        // Only the previous and the new rows are rebound, which swaps their styles without
        // redrawing the whole strip.
        notifyItemChanged(oldPosition);
        notifyItemChanged(selectedPosition);
    }
}
