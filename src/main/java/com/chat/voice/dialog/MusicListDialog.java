/*
 * Shows a bottom-sheet list of local songs, marks the one that is playing and passes the tapped
 * song to the dialog's callback. The song list is pushed in through a callback registered on
 * ChatViewHelper in initViews and cleared when the dialog is dismissed. Each pushed list and each
 * setCurrentSong call rerenders the play flags and the count in the title, and setCurrentSong also
 * shows the dialog. The add button opens the local song picker once storage permission is granted,
 * and a guide hint appears only until a session flag records that it was shown.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R;
import com.chat.common.bean.LocalSongBean;
import com.chat.common.dialog.BaseDialog;
import com.chat.common.helper.ChatViewHelper;
import com.chat.common.helper.EmptyViewHelper;
import com.chat.voice.databinding.DialogMusicListBinding;
import com.chat.voice.ui.activity.LocalSongActivity;
import com.chat.voice.ui.activity.VoiceRoomActivity;
import com.chat.voice.ui.adapter.SongAdapter;
import com.netease.nim.uikit.helper.PermissionHelper;

import java.util.List;

import app.chat.game.RoomManager;
import app.session.SessionManager;
import app.util.AppUtils;
import app.util.ShapeDrawables;

public class MusicListDialog extends BaseDialog<LocalSongBean> {
    private List<LocalSongBean> songs;
    private DialogMusicListBinding binding;
    private String titleText;
    /**
     * Matched against the list by id only, so a different bean instance for the same song still
     * counts as playing.
     */
    private LocalSongBean currentSong;
    private SongAdapter songAdapter;

    public MusicListDialog(Activity activity) {
        super(activity, R.style.intro_dialog);
        setFullWidth();
        setDefaultHeight();
        setGravity(Gravity.BOTTOM);
        setWindowAnimations(R.style.dialogBottomAnim);
    }

    @Override
    protected ViewBinding createBinding() {
        binding = DialogMusicListBinding.inflate(activity.getLayoutInflater());
        return binding;
    }

    @Override
    protected void initViews() {
        int radius = AppUtils.dpToPx(15);
        binding.llMusicTop.setBackground(ShapeDrawables.solidRadiiRect(Color.WHITE, new float[]{radius, radius, radius, radius, 0, 0, 0, 0}));
        titleText = activity.getResources().getString(R.string.HIMME_TRANSLATE_APP_285);
        binding.ivMusicClose.setOnClickListener(this::onCloseClick);
        binding.rvMusic.setHasFixedSize(true);
        binding.rvMusic.setLayoutManager(new LinearLayoutManager(activity));
        songAdapter = new SongAdapter(activity, false, null);
        songAdapter.setListener(this::onSongPicked);
        binding.rvMusic.setAdapter(songAdapter);
        songAdapter.setEmptyView(EmptyViewHelper.createEmptyViewWithText(activity, activity.getResources().getString(R.string.HIMME_TRANSLATE_APP_286)));

        binding.tvAddMusic.setOnClickListener(this::onAddMusicClick);
        // The title starts with a count of 0 because no list has been pushed in yet.
        binding.tvMusicTitle.setText(AppUtils.replacePlaceholder(titleText, "0"));
        if (SessionManager.getInstance().isRoomMusicGuideShown()) {
            binding.llGuideHint.setVisibility(View.GONE);
        } else {
            // The flag is stored as soon as the hint is shown, so it appears once even if the user
            // never taps it away.
            SessionManager.getInstance().setRoomMusicGuideShown();
            binding.llGuideHint.setVisibility(View.VISIBLE);
            binding.llGuideHint.setOnClickListener(this::onGuideHintClick);
        }
        // Without this, ChatViewHelper would keep pushing lists into a dialog that is no longer
        // showing.
        setDismissListener(MusicListDialog::resetPlaylist);
        ChatViewHelper.setSongListCallback(this::onSongsLoaded);
    }

    private void onCloseClick(View view) {
        dismissDialog();
    }

    /**
     * The room's play flag is only set inside VoiceRoomActivity, and the dialog closes before the
     * callback receives the song.
     */
    private void onSongPicked(LocalSongBean song) {
        if (activity instanceof VoiceRoomActivity) {
            RoomManager.getInstance().setPlayMusic(true);
        }
        dismissDialog();
        if (callback != null) {
            callback.onCallBack(song);
        }
    }

    private void onAddMusicClick(View view) {
        PermissionHelper.checkStoragePermission(activity, scPermission -> {
            if (!scPermission) {
                return;
            }
            Router.newIntent(activity).to(LocalSongActivity.class).launch();
        });
    }

    private void onGuideHintClick(View view) {
        binding.llGuideHint.setVisibility(View.GONE);
    }

    // Detaches the song list callback once the dialog is dismissed
    private static void resetPlaylist() {
        ChatViewHelper.setSongListCallback(null);
    }

    /**
     * The raw List is stored as LocalSongBean elements without a check, so a list of another type
     * would fail later inside updateSongList.
     */
    private void onSongsLoaded(List songList) {
        songs = songList;
        updateSongList();
    }

    /**
     * Callers use this to open the dialog, because it stores the song, refreshes the flags and
     * then calls show().
     */
    public void setCurrentSong(LocalSongBean song) {
        currentSong = song;
        updateSongList();
        show();
    }

    private void updateSongList() {
        // With no songs the title drops to 0 and the method returns without touching the adapter's
        // rows.
        if (songs == null || songs.size() <= 0) {
            binding.tvMusicTitle.setText(AppUtils.replacePlaceholder(titleText, "0"));
            return;
        }
        // The flags are written onto the shared beans. If currentSong has id 7, only the song with
        // id 7 gets isPlay true, and a null currentSong clears every flag.
        for (LocalSongBean song : songs) {
            song.isPlay = currentSong != null && song.id == currentSong.id;
        }
        binding.tvMusicTitle.setText(AppUtils.replacePlaceholder(titleText, songs.size() + ""));
        songAdapter.setNewData(songs);
    }
}
