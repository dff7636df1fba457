/*
 * Lists recommended mini games, each row showing an icon, a name and a count. When a game's id is
 * in the matching set, its action button is swapped for a matching-state panel with a cancel
 * button. setData and setMatchingGameIds copy their input into collections the adapter owns, and
 * each call redraws all rows. Clicks go to one of two optional listeners, which are read at click
 * time, so they can be set before or after the data.
 */
package com.chat.voice.ui.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.bean.MiniGamesItem;
import com.chat.voice.R;
import com.chat.voice.databinding.ItemGameMatchRecommendBinding;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * description : 游戏匹配列表的adapter
 */
public class GameMatchRecommendAdapter extends RecyclerView.Adapter<GameMatchRecommendAdapter.MatchViewHolder> {

    /**
     * Holds a copy owned by the adapter; later changes to a caller's list have no effect until
     * setData runs again.
     */
    private final List<MiniGamesItem> data = new ArrayList<>();
    private OnMatchClickListener listener;
    private OnMatchingCancelClickListener matchingCancelListener;
    /**
     * Ids of games now matching. Duplicates collapse and insertion order is kept, and only
     * membership is tested.
     */
    private final Set<String> matchingGameIds = new LinkedHashSet<>();

    public interface OnMatchClickListener {
        void onMatchClick(MiniGamesItem item);
    }

    public interface OnMatchingCancelClickListener {
        void onMatchingCancelClick(MiniGamesItem item);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Passing null clears the list, leaving zero rows.
     */
    public void setData(List<MiniGamesItem> newData) {
        data.clear();
        if (newData != null) data.addAll(newData);
        notifyDataSetChanged();
    }

    /**
     * Passing null or an empty set shows every row in its default match-button state.
     */
    public void setMatchingGameIds(Set<String> matchingGameIds) {
        this.matchingGameIds.clear();
        if (matchingGameIds != null) {
            this.matchingGameIds.addAll(matchingGameIds);
        }
        notifyDataSetChanged();
    }

    public void setOnMatchClickListener(OnMatchClickListener listener) {
        this.listener = listener;
    }

    public void setOnMatchingCancelClickListener(OnMatchingCancelClickListener listener) {
        this.matchingCancelListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull MatchViewHolder holder, int position) {
        holder.bind(data.get(position));
    }

    @NonNull
    @Override
    public MatchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGameMatchRecommendBinding binding = ItemGameMatchRecommendBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new MatchViewHolder(binding);
    }

    class MatchViewHolder extends RecyclerView.ViewHolder {
        private final ItemGameMatchRecommendBinding binding;

        MatchViewHolder(ItemGameMatchRecommendBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(MiniGamesItem item) {
            ILFactory.getLoader().loadNet(binding.ivGameIcon,
                    item.iconUrl, ILoader.Options.defaultCenterOptions());
            binding.tvGameName.setText(item.name);
            binding.tvGameCount.setText(String.valueOf(item.count));
            // An item with a null id is never treated as matching, even if the set holds entries.
            if (item.id != null && matchingGameIds.contains(item.id)) {
                binding.btnAction.setVisibility(View.GONE);
                binding.llMatchingState.setVisibility(View.VISIBLE);
                // The cancel handler is attached only while the row is in the matching state.
                binding.btnCancelMatching.setOnClickListener(view -> onCancelMatchingClick(item, view));
            } else {
                binding.btnAction.setVisibility(View.VISIBLE);
                binding.llMatchingState.setVisibility(View.GONE);
                // Clears a cancel handler left by an earlier matching-state bind of this recycled
                // holder.
                binding.btnCancelMatching.setOnClickListener(null);
                // Text, background, color and enabled state are all set on each default bind, so a
                // reused holder always shows the same button.
                binding.btnAction.setText(com.chat.common.R.string.HIMME_TRANSLATE_APP_147);
                binding.btnAction.setBackgroundResource(R.drawable.bg_games_tab_selected);
                binding.btnAction.setTextColor(Color.WHITE);
                binding.btnAction.setEnabled(true);
                binding.btnAction.setOnClickListener(view -> onMatchButtonClick(item, view));
            }
            // Root clicks are cleared on every bind, so only the two buttons react to taps.
            binding.getRoot().setOnClickListener(null);
        }

        /**
         * The listener is looked up when the click happens, so a null listener makes the tap do
         * nothing.
         */
        private void onMatchButtonClick(MiniGamesItem item, View view) {
            if (listener != null) listener.onMatchClick(item);
        }

        private void onCancelMatchingClick(MiniGamesItem item, View view) {
            if (matchingCancelListener != null) matchingCancelListener.onMatchingCancelClick(item);
        }
    }
}
