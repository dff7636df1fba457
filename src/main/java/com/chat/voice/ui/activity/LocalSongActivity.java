/*
 * Loads the device's audio files from the media store on a worker thread, behind a loading dialog,
 * and shows them in a selectable list. The list keeps only files whose path ends in one of the
 * accepted extensions. The adapter's select listener and the select-all button share two pieces of
 * state, isSelectAll and selectSongList, and both drive the styling of the select-all and send
 * buttons. Sending passes the last selection the adapter reported to ChatViewHelper.addSongs and
 * closes the screen.
 */
package com.chat.voice.ui.activity;

import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.util.AppUtils;
import app.util.ShapeDrawables;
import app.util.TaskThreadPool;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.chat.common.bean.LocalSongBean;
import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityLocalSongBinding;
import com.chat.voice.dialog.LoadingDialog;
import com.chat.voice.ui.adapter.SongAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.common.util.string.MD5;
import com.netease.nim.uikit.contact.core.query.PinYin;

import java.util.ArrayList;
import java.util.List;

public class LocalSongActivity extends XActivity {

    private ActivityLocalSongBinding binding;
    private SongAdapter songAdapter;
    /**
     * Mirrors the adapter's last reported "all selected" state, so the select-all button can
     * toggle it.
     */
    private boolean isSelectAll;
    /**
     * Holds the adapter's last reported selection; only the select listener writes to it, and the
     * send button reads it.
     */
    private List<LocalSongBean> selectSongList;

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_local_song;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarColor(getStatusColor())
                .statusBarDarkFont(true)
                .navigationBarColor(cn.droidlover.xdroidmvp.R.color.white)
                .navigationBarDarkIcon(true)
                .init();

        binding.rvMusic.setHasFixedSize(true);
        binding.rvMusic.setLayoutManager(new LinearLayoutManager(context));
        songAdapter = new SongAdapter(context, true, null);
        binding.rvMusic.setAdapter(songAdapter);

        selectSongList = new ArrayList<>();

        // The adapter reports whether sending is possible, whether every song is selected, and the
        // selected songs. The list is copied into selectSongList, not kept as a reference.
        songAdapter.setOnSelectListener((isSend, isAll, list) -> {
            isSelectAll = isAll;
            selectSongList.clear();
            selectSongList.addAll(list);
            setSelectAllStatus(isAll);
            setSendStatus(isSend);
        });

        // Both buttons start in their off style before any data has loaded.
        setSendStatus(false);
        setSelectAllStatus(false);

        // Flips the isSelect flag on every bean in place and redraws. selectSongList is not filled
        // here; it changes only when the adapter's listener fires.
        binding.tvSelectAll.setOnClickListener(v -> {
            isSelectAll = !isSelectAll;
            setSelectAllStatus(isSelectAll);
            setSendStatus(isSelectAll);

            for (LocalSongBean bean : songAdapter.getData()) {
                bean.isSelect = isSelectAll;
            }

            songAdapter.notifyDataSetChanged();
            songAdapter.checkSelect();
        });

        // Sends whatever selectSongList last held from the listener, then finishes.
        binding.tvSend.setOnClickListener(v -> {
            ChatViewHelper.addSongs(selectSongList);
            finish();
        });

        LoadingDialog.show(getSupportFragmentManager());
        // The query runs off the main thread. The dialog is closed and the adapter filled on the
        // UI thread; an empty result leaves the adapter as it was built.
        TaskThreadPool.execute(() -> {
            List<LocalSongBean> musicList = getMusics();
            runOnUiThread(() -> {
                LoadingDialog.close(getSupportFragmentManager());

                if (musicList != null && musicList.size() > 0) {
                    songAdapter.setNewData(musicList);
                }
            });
        });
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityLocalSongBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Passing a null projection to the query returns all columns. try-with-resources closes the
     * cursor. A null cursor or any exception in the loop is caught, and the songs gathered so far
     * are returned, so the list may be empty but is never null.
     */
    public List<LocalSongBean> getMusics() {
        List<LocalSongBean> mediaList = new ArrayList<>();

        try (Cursor cursor = getContentResolver().query(
                android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                null, null, null, null)) {

            while (cursor.moveToNext()) {
                String path =
                        cursor.getString(cursor.getColumnIndex(android.provider.MediaStore.Audio.Media.DATA));
                if (TextUtils.isEmpty(path)) continue;

                // The match is case-sensitive and has no dot. "mp3" is accepted only in lowercase,
                // while "aac" and "wav" are accepted in lowercase or uppercase.
                if (path.endsWith("aac") || path.endsWith("AAC")
                        || path.endsWith("mp3") || path.endsWith("wav") || path.endsWith("WAV")) {

                    long size =
                            cursor.getLong(cursor.getColumnIndex(android.provider.MediaStore.Audio.Media.SIZE));

                    // Bytes are turned into megabytes and truncated, not rounded, to two decimals.
                    // For example, 5,000,000 bytes gives 4.768…, then 476.8, then the int 476,
                    // then 4.76.
                    float sizeM =
                            (int) (1.0F * size / 1024 / 1024 * 100) * 1.0F / 100;

                    // A fallback of 180000 ms, three minutes, is used only when reading DURATION
                    // throws.
                    long duration = 3 * 60 * 1000;
                    try {
                        duration =
                                cursor.getLong(cursor.getColumnIndex(android.provider.MediaStore.Audio.Media.DURATION));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    String name = cursor.getString(cursor.getColumnIndex(android.provider.MediaStore.Audio.Media.DISPLAY_NAME));
                    String desc = cursor.getString(cursor.getColumnIndex(android.provider.MediaStore.Audio.Media.ALBUM));
                    String singer = cursor.getString(cursor.getColumnIndex(android.provider.MediaStore.Audio.Media.ARTIST));
                    // Artists that are empty or contain the lowercase text "unknown" are stored as
                    // an empty string.
                    if (TextUtils.isEmpty(singer) || singer.contains("unknown")) {
                        singer = "";
                    }

                    int id =
                            cursor.getInt(cursor.getColumnIndex(android.provider.MediaStore.Audio.Media._ID));

                    // Each bean also stores the pinyin form of the display name and the value from
                    // MD5.getStreamMD5 for the file path.
                    mediaList.add(new LocalSongBean(
                            name, path, desc, singer, sizeM, duration, id,
                            PinYin.getPinYin(name),
                            MD5.getStreamMD5(path)
                    ));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return mediaList;
    }

    /**
     * Toggles whether the send button can be clicked, and restyles it to match.
     */
    private void setSendStatus(boolean isSend) {
        binding.tvSend.setEnabled(isSend);

        if (isSend) {
            binding.tvSend.setTextColor(Color.WHITE);
            binding.tvSend.setBackground(ShapeDrawables.horizontalGradientRect(
                    Color.parseColor("#5C42F7"),
                    Color.parseColor("#5C42F7"),
                    AppUtils.dpToPx(22)
            ));
        } else {
            binding.tvSend.setTextColor(Color.parseColor("#a6a6a6"));
            binding.tvSend.setBackground(ShapeDrawables.solidRoundRect(
                    Color.parseColor("#DDDDDD"),
                    AppUtils.dpToPx(22)
            ));
        }
    }

    /**
     * Only restyles the select-all button; it stays clickable in both states.
     */
    private void setSelectAllStatus(boolean isAll) {
        if (isAll) {
            binding.tvSelectAll.setTextColor(Color.WHITE);
            binding.tvSelectAll.setBackground(ShapeDrawables.horizontalGradientRect(
                    Color.parseColor("#5C42F7"),
                    Color.parseColor("#5C42F7"),
                    AppUtils.dpToPx(22)
            ));
        } else {
            binding.tvSelectAll.setTextColor(Color.parseColor("#CCCCCC"));
            binding.tvSelectAll.setBackground(ShapeDrawables.horizontalStrokeRect(
                    AppUtils.dpToPx(22),
                    Color.parseColor("#cccccc"),
                    1
            ));
        }
    }
}
