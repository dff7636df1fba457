/*
 * Lists voice rooms as cards in a RecyclerView and shows one full-size placeholder row whenever
 * the room list is empty. The item count and the view type both depend only on whether data is
 * empty, so position 0 is the placeholder exactly while there are no rooms. setData replaces the
 * list, appendData adds more rooms, and setEmptyContentInsets shifts the placeholder's content.
 * Each card shows a name, intro, heat count, game badge, country flag, level frame, cover and an
 * overlapping row of seat avatars. Tapping a card joins the room through ChatServiceProxy with an
 * empty password. The heat animation restarts on every bind and stops in onViewRecycled.
 */
package com.chat.voice.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.helper.ChatServiceProxy;
import com.chat.voice.R;
import com.chat.voice.databinding.ItemGamesRoomCardBinding;

import java.util.ArrayList;
import java.util.List;

import app.session.HotRoom;
import app.util.AppUtils;
import app.util.ShapeDrawables;

public class MainGamesRoomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_EMPTY = 0;
    private static final int TYPE_ROOM = 1;

    /**
     * Adapter-owned copy of the rooms; list positions map one-to-one to adapter positions while it
     * is non-empty.
     */
    private final List<HotRoom> data = new ArrayList<>();
    /**
     * Pixel margins for the placeholder's content, clamped to zero or more and used only when the
     * placeholder is bound.
     */
    private int emptyTopInset;
    private int emptyBottomInset;

    /**
     * Always notifies a full change, even when the new list matches the old one.
     */
    public void setData(List<HotRoom> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void appendData(List<HotRoom> list) {
        // Ranged insert, unless the list was empty before: position 0 was then the placeholder,
        // which gives way to room rows, so a full notify is used as in setData.
        if (list == null || list.isEmpty()) {
            return;
        }
        // start is the first new index. For example, 10 existing rooms plus 5 new ones report an
        // insert of 5 items at position 10, covering positions 10 to 14.
        int start = data.size();
        data.addAll(list);
        if (start == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(start, list.size());
        }
    }

    /**
     * Negative values become 0. Position 0 is rebound only while the placeholder is showing.
     * Otherwise the values are just stored and take effect the next time the list empties and the
     * placeholder is bound.
     */
    public void setEmptyContentInsets(int topInset, int bottomInset) {
        emptyTopInset = Math.max(0, topInset);
        emptyBottomInset = Math.max(0, bottomInset);
        if (data.isEmpty()) {
            notifyItemChanged(0);
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one row, which is the placeholder.
        return data.isEmpty() ? 1 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type ignores position because all rows are rooms or the single row is the
        // placeholder.
        return data.isEmpty() ? TYPE_EMPTY : TYPE_ROOM;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder class, which matches the view type chosen in
        // onCreateViewHolder.
        if (holder instanceof EmptyViewHolder) {
            ((EmptyViewHolder) holder).applyMargins(emptyTopInset, emptyBottomInset);
        } else if (holder instanceof RoomViewHolder) {
            ((RoomViewHolder) holder).bind(data.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_games_room_empty, parent, false);
            // Replaces the inflated layout params with MATCH_PARENT in both directions, so the
            // placeholder fills the whole RecyclerView.
            view.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return new EmptyViewHolder(view);
        }
        ItemGamesRoomCardBinding binding =
                ItemGamesRoomCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RoomViewHolder(binding);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // Stops the frame animation when a card leaves the screen; bind starts it again when the
        // holder is reused.
        if (holder instanceof RoomViewHolder) {
            stopHeatAnim(RoomViewHolder.getBinding((RoomViewHolder) holder));
        }
        super.onViewRecycled(holder);
    }

    static class RoomViewHolder extends RecyclerView.ViewHolder {
        /**
         * Backgrounds for the cover area; bind picks one at random.
         */
        private static final String[] badgeColors = {
                "#D3EEED",
                "#F3E4F6",
                "#D5E9FA"
        };
        private final ItemGamesRoomCardBinding binding;

        RoomViewHolder(ItemGamesRoomCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Static accessor that lets the outer adapter's onViewRecycled reach the holder's private
         * binding.
         */
        static ItemGamesRoomCardBinding getBinding(RoomViewHolder holder) {
            return holder.binding;
        }

        /**
         * An empty URL hides the icon and clears its drawable, so a reused card does not show the
         * previous room's game icon.
         */
        private void loadBadgeIcon(String gameIcon) {
            if (TextUtils.isEmpty(gameIcon)) {
                binding.ivGamesRoomBadgeIcon.setVisibility(View.GONE);
                binding.ivGamesRoomBadgeIcon.setImageDrawable(null);
            } else {
                binding.ivGamesRoomBadgeIcon.setVisibility(View.VISIBLE);
                ILFactory.getLoader().loadNet(
                        binding.ivGamesRoomBadgeIcon,
                        gameIcon,
                        ILoader.Options.defaultOptions());
            }
        }

        /**
         * An empty URL only hides the flag. The previous image stays in the hidden view until a
         * later URL replaces it.
         */
        private void loadFlag(HotRoom item) {
            if (TextUtils.isEmpty(item.countryImg)) {
                binding.ivGamesRoomFlag.setVisibility(View.GONE);
            } else {
                binding.ivGamesRoomFlag.setVisibility(View.VISIBLE);
                ILFactory.getLoader().loadNet(
                        binding.ivGamesRoomFlag,
                        item.countryImg,
                        ILoader.Options.defaultOptions());
            }
        }

        /**
         * The level frame comes from borderHorizontal and is stretched with FIT_XY to fill the
         * view's bounds.
         */
        private void loadLevelIcon(HotRoom item) {
            String borderUrl = item.borderHorizontal;
            if (TextUtils.isEmpty(borderUrl)) {
                binding.ivRoomLevel.setVisibility(View.GONE);
                binding.ivRoomLevel.setImageDrawable(null);
            } else {
                binding.ivRoomLevel.setVisibility(View.VISIBLE);
                ILFactory.getLoader().loadNet(
                        binding.ivRoomLevel,
                        borderUrl,
                        ILoader.Options.defaultOptions().scaleType(ImageView.ScaleType.FIT_XY));
            }
        }

        private void bindBadge(HotRoom item) {
            loadBadgeIcon(item.gameIcon);
            binding.tvGamesRoomBadgeText.setText(item.gameName);
        }

        /**
         * Taps on rooms with an empty roomId do nothing.
         */
        private static void onRoomClick(HotRoom item, View view) {
            if (!TextUtils.isEmpty(item.roomId)) {
                ChatServiceProxy.joinRoomWithPassword(item.roomId, "");
            }
        }

        void bind(HotRoom item) {
            binding.tvGamesRoomName.setText(item.name);
            binding.tvGamesRoomDesc.setText(item.intro);
            binding.tvGamesRoomHeat.setText(AppUtils.formatCountShort(item.active));
            bindBadge(item);
            loadFlag(item);
            loadLevelIcon(item);
            // Only reload the cover when the URL differs from the one already shown
            Object loadedUrl = binding.ivGamesRoomAvatar.getTag(R.id.tag_games_room_cover);
            // The random background is picked only when the cover URL changes, so rebinding the
            // same room keeps its colour. Math.random() times 3, truncated, gives an index from 0
            // to 2.
            if (!(loadedUrl instanceof String) || !TextUtils.equals((String) loadedUrl, item.cover)) {
                binding.ivGamesRoomAvatar.setTag(R.id.tag_games_room_cover, item.cover);
                binding.ivGamesRoomAvatar.setBackground(
                        ShapeDrawables.solidRoundRect(
                                Color.parseColor(badgeColors[(int) (Math.random() * badgeColors.length)]),
                                AppUtils.dpToPx(10)));
                ILFactory.getLoader().loadCorner(item.cover, binding.ivGamesRoomAvatar, AppUtils.dpToPx(10));
            }
            // The handler is set again on every bind so it always captures the current item.
            binding.getRoot().setOnClickListener(v -> onRoomClick(item, v));
            // Restarts the heat animation from its first frame each time a card is bound.
            playHeatAnim(binding);

            // Seat avatar views are built from scratch on every bind, so views added for the
            // holder's previous room must be removed first.
            binding.flHeads.removeAllViews();
            if (item.seatAvatars != null && item.seatAvatars.length > 0) {
                binding.flHeads.setVisibility(View.VISIBLE);
                int avatarSize = AppUtils.dpToPx(16);
                int avatarBorderSize = AppUtils.dpToPx(3);
                // Each avatar is 16dp with a 3dp ring on each side, giving a 22dp circle. Circles
                // start 15dp apart, so neighbours overlap by 7dp.
                int avatarCircleSize = avatarSize + avatarBorderSize * 2;
                int overlapDistance = AppUtils.dpToPx(15);
                // At most 8 avatars are drawn and the rest collapse into a "+N" bubble. For
                // example, 11 seats give 8 avatars at start margins 0 to 105dp and a "+3" bubble
                // at 120dp.
                int maxDisplayCount = 8;
                int totalCount = item.seatAvatars.length;
                int displayCount = Math.min(totalCount, maxDisplayCount);

                for (int i = 0; i < displayCount; i++) {
                    FrameLayout avatarContainer = new FrameLayout(itemView.getContext());
                    // The first avatar has no white ring. Later ones get a white oval behind them
                    // to separate them from the circle they overlap.
                    if (i > 0) {
                        avatarContainer.setBackground(ShapeDrawables.solidOval(Color.WHITE));
                    }

                    FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(
                            avatarCircleSize,
                            avatarCircleSize,
                            Gravity.CENTER_VERTICAL
                    );
                    containerParams.setMarginStart(overlapDistance * i);
                    avatarContainer.setLayoutParams(containerParams);

                    ImageView avatarView = new ImageView(itemView.getContext());
                    FrameLayout.LayoutParams avatarParams = new FrameLayout.LayoutParams(
                            avatarSize,
                            avatarSize,
                            Gravity.CENTER
                    );
                    avatarView.setLayoutParams(avatarParams);
                    ILFactory.getLoader().loadCircle(item.seatAvatars[i], avatarView);
                    avatarContainer.addView(avatarView);
                    binding.flHeads.addView(avatarContainer);
                }

                if (totalCount > maxDisplayCount) {
                    FrameLayout countContainer = new FrameLayout(itemView.getContext());
                    countContainer.setBackground(ShapeDrawables.solidOval(Color.WHITE));
                    FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(
                            avatarCircleSize,
                            avatarCircleSize,
                            Gravity.CENTER_VERTICAL
                    );
                    // The count bubble takes the slot after the last avatar, at index
                    // displayCount.
                    containerParams.setMarginStart(overlapDistance * displayCount);
                    countContainer.setLayoutParams(containerParams);

                    TextView countView = new TextView(itemView.getContext());
                    countView.setGravity(Gravity.CENTER);
                    countView.setText("+" + (totalCount - maxDisplayCount));
                    countView.setTextColor(Color.parseColor("#FF666666"));
                    countView.setTextSize(9f);
                    countView.setBackground(ShapeDrawables.solidOval(Color.parseColor("#FFEAEAEA")));
                    FrameLayout.LayoutParams countParams = new FrameLayout.LayoutParams(
                            avatarSize,
                            avatarSize,
                            Gravity.CENTER
                    );
                    countView.setLayoutParams(countParams);
                    countContainer.addView(countView);
                    binding.flHeads.addView(countContainer);
                }
            } else {
                // Hidden when seatAvatars is null or empty.
                binding.flHeads.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Placeholder row. content is null if the inflated layout has no llGamesRoomsEmptyContent, and
     * then applyMargins does nothing.
     */
    static class EmptyViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout content;

        EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.llGamesRoomsEmptyContent);
        }

        void applyMargins(int topInset, int bottomInset) {
            if (content == null) {
                return;
            }
            // The cast requires the content view's parent in the placeholder layout to be a
            // FrameLayout.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) content.getLayoutParams();
            // Skips setLayoutParams when the margins are unchanged, which avoids a needless layout
            // pass on rebinds.
            if (params.topMargin == topInset && params.bottomMargin == bottomInset) {
                return;
            }
            params.topMargin = topInset;
            params.bottomMargin = bottomInset;
            content.setLayoutParams(params);
        }
    }

    private static void playHeatAnim(ItemGamesRoomCardBinding binding) {
        startHeatAnim(binding);
    }

    /**
     * Stops before starting because AnimationDrawable.start does nothing on a running animation,
     * so calling start alone would not restart it.
     */
    private static void startHeatAnim(ItemGamesRoomCardBinding binding) {
        Drawable heatDrawable = binding.ivGamesRoomHeatAnim.getDrawable();
        if (heatDrawable instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) heatDrawable;
            animationDrawable.stop();
            animationDrawable.start();
        }
    }

    /**
     * Acts only when the view's drawable is an AnimationDrawable; any other drawable is left
     * alone.
     */
    private static void stopHeatAnim(ItemGamesRoomCardBinding binding) {
        Drawable heatDrawable = binding.ivGamesRoomHeatAnim.getDrawable();
        if (heatDrawable instanceof AnimationDrawable) {
            ((AnimationDrawable) heatDrawable).stop();
        }
    }
}
