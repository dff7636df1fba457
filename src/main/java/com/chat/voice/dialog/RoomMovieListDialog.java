/*
 * Bottom sheet listing videos in a RecyclerView under a single tab. show is overridden so that
 * each opening rebuilds the list from RoomManager's current room info. The list therefore holds at
 * most one entry: the room's linked video, when it has a non-empty vid. Tapping a row sends that
 * video to the room through RoomManager and closes. Refresh and load-more are off and the hot
 * playlist is hidden, so the list changes only on show.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.game.RoomManager;
import app.util.AppUtils;
import app.util.ShapeDrawables;

import com.chat.common.bean.RoomInfoBean;
import com.chat.common.bean.RoomVideoBean;
import com.chat.common.dialog.BindingDialog;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogRoomMovieListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The movie room's playlist: the room's own list (the video linked to the room). Picking a video
 * plays it for the whole room.
 */
public class RoomMovieListDialog extends BindingDialog<DialogRoomMovieListBinding, String> {
    /**
     * Kept as a field so show can replace its data.
     */
    private VideoAdapter roomAdapter;

    public RoomMovieListDialog(Activity activity) {
        super(activity);
        setupWindow();
    }

    @Override
    protected void initViews() {
        int r = AppUtils.dpToPx(15);
        binding.clBg.setBackground(ShapeDrawables.solidRadiiRect(Color.WHITE, new float[]{r, r, r, r, 0, 0, 0, 0}));
        binding.roomRecycler.setLayoutManager(new LinearLayoutManager(activity));
        binding.roomRecycler.setAdapter(roomAdapter = new VideoAdapter());
        binding.llRoomPlaylist.setEnableRefresh(false);
        binding.llRoomPlaylist.setEnableLoadMore(false);
        binding.llHotPlaylist.setVisibility(View.GONE);
        // Single tab, with position 0 selected.
        binding.magicTab.setIndicators(new String[]{activity.getString(R.string.movie_list_room)});
        binding.magicTab.setSelectPosition(0);
    }

    @Override
    public void show() {
        List<RoomVideoBean> list = new ArrayList<>();
        RoomInfoBean roomInfo = RoomManager.getInstance().getRoomInfo();
        // No room info, no video, or an empty vid all leave the list empty.
        if (roomInfo != null && roomInfo.video != null && !TextUtils.isEmpty(roomInfo.video.vid)) {
            list.add(roomInfo.video);
        }
        // The data is replaced before super.show, so the list is current when the sheet appears.
        roomAdapter.setData(list);
        super.show();
    }

    private void play(RoomVideoBean video) {
        // The video id and title are sent with the fixed arguments 4 and 0, passed through as is.
        RoomManager.getInstance().sendVideo(video.vid, video.title, 4, 0);
        dismissDialog();
    }

    private class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The adapter's own list: setData clears it and copies the given entries in, so later
         * changes to the caller's list do not reach the adapter.
         */
        private final List<RoomVideoBean> data = new ArrayList<>();

        void setData(List<RoomVideoBean> list) {
            data.clear();
            data.addAll(list);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are plain single-line TextViews, 48dp high and ellipsized at the end. The empty
            // anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
            TextView tv = new TextView(parent.getContext());
            tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(48)));
            tv.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
            int p = AppUtils.dpToPx(15);
            tv.setPadding(p, 0, p, 0);
            tv.setTextColor(Color.parseColor("#333333"));
            tv.setSingleLine(true);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            return new RecyclerView.ViewHolder(tv) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            RoomVideoBean video = data.get(position);
            ((TextView) holder.itemView).setText(video.title);
            // The click listener is set on each bind, so it captures the video currently at this
            // position.
            holder.itemView.setOnClickListener(v -> play(video));
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}
