/*
 * Shows mini-game tiles in a RecyclerView, each with an icon, a short-formatted count, a name and
 * an optional hot or new badge. setData copies the caller's list into the adapter's own list. It
 * skips the full refresh when every item matches the current one on id, icon URL, name, count and
 * tag. Each holder keeps the last loaded icon URL in a view tag, so rebinding the same game does
 * not reload its image. Taps go to the listener from setOnHotGameClickListener, which is read at
 * bind time, so rows bound before it is set stay unclickable until they are bound again.
 */
package com.chat.voice.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.bean.MiniGamesItem;
import com.chat.voice.R;
import com.chat.voice.databinding.ItemGamesHotTileBinding;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;

public class MainGamesHotAdapter extends RecyclerView.Adapter<MainGamesHotAdapter.GameViewHolder> {

    /**
     * Receives the tapped item and the holder's adapter position at the moment of the tap.
     */
    public interface OnHotGameClickListener {
        void onGameClick(MiniGamesItem item, int position);
    }
    /**
     * Adapter-owned copy; setData replaces its contents rather than keeping a reference to the
     * caller's list.
     */
    private final List<MiniGamesItem> data = new ArrayList<>();
    private OnHotGameClickListener listener;
    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * A null list counts as empty. For example, passing null while the adapter is already empty
     * returns early with no notify.
     */
    public void setData(List<MiniGamesItem> list) {
        if (isSameData(list)) {
            return;
        }
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }
    /**
     * Compares the lists slot by slot. A null item on either side counts as a change, so a list
     * that holds null entries always triggers a refresh. For example, two lists of 3 whose second
     * items have counts 10 and 12 return false.
     */
    private boolean isSameData(List<MiniGamesItem> list) {
        if (list == null) {
            return data.isEmpty();
        }
        if (list.size() != data.size()) {
            return false;
        }
        for (int i = 0; i < list.size(); i++) {
            MiniGamesItem newItem = list.get(i);
            MiniGamesItem oldItem = data.get(i);
            if (newItem == null || oldItem == null) {
                return false;
            }
            // Only these five fields are compared, so a change to any other field of an item does
            // not refresh the list.
            if (!TextUtils.equals(newItem.id, oldItem.id)
                    || !TextUtils.equals(newItem.iconUrl, oldItem.iconUrl)
                    || !TextUtils.equals(newItem.name, oldItem.name)
                    || newItem.count != oldItem.count
                    || newItem.tag != oldItem.tag) {
                return false;
            }
        }
        return true;
    }
    public void setOnHotGameClickListener(OnHotGameClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull GameViewHolder holder, int position) {
        holder.bind(data.get(position), position);
    }

    @NonNull
    @Override
    public GameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGamesHotTileBinding binding =
                ItemGamesHotTileBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GameViewHolder(binding);
    }

    class GameViewHolder extends RecyclerView.ViewHolder {
        private final ItemGamesHotTileBinding binding;

        GameViewHolder(ItemGamesHotTileBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(MiniGamesItem item, int position) {
            // Only reload the icon when the URL differs from the one already shown
            Object loadedUrl = binding.llGameIcon.getTag(R.id.tag_games_room_cover);
            // The tag is keyed by a resource id so it does not clash with other view tags. A fresh
            // holder has no tag, which fails the instanceof check and forces the first load.
            if (!(loadedUrl instanceof String) || !TextUtils.equals((String) loadedUrl, item.iconUrl)) {
                binding.llGameIcon.setTag(R.id.tag_games_room_cover, item.iconUrl);
                ILFactory.getLoader().loadNet(binding.llGameIcon, item.iconUrl, ILoader.Options.defaultCenterOptions());
            }
            binding.tvGamesHotCount.setText(AppUtils.formatCountShort(item.count));
            binding.tvGamesHotName.setText(TextUtils.isEmpty(item.name) ? "" : item.name);
            binding.tvGamesHotName.setSelected(true);
            // Any tag above 0 shows the badge. Tag 1 picks the hot drawable and every other value
            // picks the new one, so tag 2 shows the new badge.
            binding.llHot.setVisibility(item.tag > 0 ? View.VISIBLE : View.GONE);
            if (item.tag == 1) {
                binding.llHot.setImageResource(com.chat.common.R.drawable.game_hot);
            } else  {
                binding.llHot.setImageResource(com.chat.common.R.drawable.game_new);
            }
            if (listener != null) {
                // The position is read when the tap happens, not captured at bind time, so it
                // follows later moves. It is -1 (NO_POSITION) if the holder is no longer bound to
                // this adapter.
                binding.getRoot().setOnClickListener(v -> listener.onGameClick(item, getBindingAdapterPosition()));
            } else {
                // Clears the handler so a recycled holder does not keep a click from an earlier
                // bind.
                binding.getRoot().setOnClickListener(null);
            }
        }
    }
}
