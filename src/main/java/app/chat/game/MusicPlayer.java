/*
 * Drives song playback for the voice room. It picks songs from ChatViewHelper's list, tracks the
 * current song's play flag and position, and hands the path and position to AgoraVoiceHelper,
 * which plays the track locally or mixes it into the channel. One MusicPlayDialog is kept for the
 * current activity, and its buttons call back into this class. When the helper reports that mixing
 * stopped, the player advances with playNext. Each change of song or play state is reported to the
 * registered callback.
 */
package app.chat.game;

import android.app.Activity;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.util.ActivityManager;

import com.chat.common.bean.LocalSongBean;
import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.App;
import com.chat.voice.dialog.MusicPlayDialog;
import com.chat.voice.dialog.MusicListDialog;

import java.util.List;

import callback.Callback2;

public class MusicPlayer {

    /**
     * The holder class is loaded on the first getInstance call, so the instance is built lazily
     * and once, under the JVM's class-initialization lock.
     */
    private static final class InstanceHolder {
        static final MusicPlayer instance = new MusicPlayer();
    }

    private LocalSongBean currentSong; // 当前正在播放的歌曲（或最近一次选中的歌曲）
    private Callback2<LocalSongBean> callback; // 当前这首歌的播放/暂停状态变化时，通知给观察者
    private MusicPlayDialog playerDialog; // “音乐播放器”弹窗 对象，用来展示播放控制 UI
    /**
     * When true, playNext replays the current song instead of moving through the list; persisted
     * in shared preferences as PLAY_MODE.
     */
    private boolean playMode; // 播放模式：单曲/列表等

    public static MusicPlayer getInstance() {
        return InstanceHolder.instance;
    }

    public void setCallback(Callback2<LocalSongBean> callback) {
        this.callback = callback;
    }

    public void setPlayMode(boolean isOpen) { // 设置播放模式并持久化到 sp
        playMode = isOpen;
        try {
            SharedPref.getInstance(App.getAppContext()).putBoolean("PLAY_MODE", playMode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Drops the path callback after stopping, so a later stop report from the engine can no longer
     * start the next song.
     */
    public void stop() { // 完全停止播放并清理状态
        currentSong = null;
        if (callback != null) {
            callback.onCallBack(null);
        }
        if (playerDialog != null) {
            playerDialog.dismissDialog();
        }
        releaseDialog();
        // true clears the helper's mixing state, unlike the pause in pausePlayback.
        AgoraVoiceHelper.getInstance().stopMusic(true);
        AgoraVoiceHelper.getInstance().setPathCallback(null);
    }

    public LocalSongBean getCurrentSong() {
        return currentSong;
    }

    public boolean isPlayMode() {
        return playMode;
    }

    public boolean isPlaying() {
        return currentSong != null && currentSong.isPlay;
    }

    public void play() {
        if (currentSong == null) {
            showSongList();
        } else {
            showPlayerDialog(currentSong);
        }
    }

    public void pausePlayback() {
        if (currentSong != null) {
            currentSong.isPlay = false;
            // The position is read asynchronously and may arrive after isPlay is already false; it
            // is stored on the paused song so resume continues from there.
            final LocalSongBean song = currentSong;
            AgoraVoiceHelper.getInstance().getMusicPositionAsync((Integer p) -> updateCurPosition(song, p));
            // false pauses and keeps the mixing state.
            AgoraVoiceHelper.getInstance().stopMusic(false);
            if (callback != null) {
                callback.onCallBack(currentSong);
            }
        }
    }

    /**
     * Moves one song back and wraps from the first to the last, so index 0 of 3 goes to index 2.
     * If the current song is not in the list, it stays current and restarts from 0. With no
     * current song, the first is used; an empty list does nothing.
     */
    public void playPrevious() {
        List<LocalSongBean> songList = ChatViewHelper.getSongs();
        if (songList.size() > 0) {
            if (currentSong != null) {
                currentSong.isPlay = false;
                final int len = songList.size();
                for (int i = 0; i < len; i++) {
                    // Songs are matched by id, not by object.
                    if (currentSong.id == songList.get(i).id) {
                        if (i > 0) {
                            currentSong = songList.get(i - 1);
                        } else {
                            currentSong = songList.get(len - 1);
                        }
                        break;
                    }
                }
            } else {
                currentSong = songList.get(0);
            }

            currentSong.isPlay = true;
            currentSong.curPosition = 0; // 新歌重置进度
            applySong(currentSong);
            if (callback != null) {
                callback.onCallBack(currentSong);
            }
        }
    }

    /**
     * In list mode this moves one forward and wraps, so index 2 of 3 goes to index 0. In play mode
     * the current song restarts from 0. With no current song and an empty list, nothing happens.
     */
    public void playNext() { // 播放下一首
        if (!playMode) {
            List<LocalSongBean> songList = ChatViewHelper.getSongs();
            if (songList.size() > 0) {
                if (currentSong != null) {
                    currentSong.isPlay = false;
                    final int len = songList.size();
                    for (int i = 0; i < len; i++) {
                        if (currentSong.id == songList.get(i).id) {
                            if (i < len - 1) {
                                currentSong = songList.get(i + 1);
                            } else {
                                currentSong = songList.get(0);
                            }
                            break;
                        }
                    }
                } else {
                    currentSong = songList.get(0);
                }
            }

        }
        if (currentSong != null) {
            currentSong.isPlay = true;
            currentSong.curPosition = 0;
            applySong(currentSong);
            if (callback != null) {
                callback.onCallBack(currentSong);
            }
        }
    }

    /**
     * applySong passes the stored curPosition, and the helper keeps it only when the path matches
     * the one already loaded. The song therefore continues from where pausePlayback saved it.
     */
    public void resumePlayback() {
        if (currentSong != null) {
            currentSong.isPlay = true;
            applySong(currentSong);
            if (callback != null) {
                callback.onCallBack(currentSong);
            }
        }
    }

    private MusicPlayer() {
        try {
            // Defaults to false when nothing is stored.
            playMode = SharedPref.getInstance(App.getAppContext()).getBoolean("PLAY_MODE", false); // 从 sp 读取上次的播放模式
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A song picked in the list goes through playSong; setCurrentSong tells the list which song is
     * current.
     */
    private void showSongList() { // 显示本地歌曲列表弹窗
        MusicListDialog listDialog = new MusicListDialog(ActivityManager.getInstance().currentActivity());
        listDialog.setCallback(this::playSong);
        listDialog.setCurrentSong(currentSong);
    }

    /**
     * Always starts from 0. A dialog is opened only when none exists, and applySong binds the song
     * to it.
     */
    private void playSong(LocalSongBean song) {
        song.isPlay = true;
        song.curPosition = 0;
        if (playerDialog == null) { // 如果播放器对话框不存在，则创建它。
            showPlayerDialog(song);
        }
        applySong(song);
    }

    /**
     * Single path into AgoraVoiceHelper.playMusic; it also updates currentSong and the dialog.
     */
    private void applySong(LocalSongBean song) {
        if (song != null) {
            currentSong = song;
            if (playerDialog != null) {
                playerDialog.bindSong(song);
            }
            AgoraVoiceHelper.getInstance().playMusic(song.path, song.curPosition);
            if (callback != null) {
                callback.onCallBack(song);
            }
        }
    }

    private void showPlayerDialog(LocalSongBean song) {
        Activity activity = ActivityManager.getInstance().currentActivity();
        // With no live activity, no new dialog is created; playerDialog keeps its old value, and
        // show() below is called on it only if one exists.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
        } else {
            // A dialog bound to another activity is released and replaced, so its timer and
            // listener don't outlive it.
            if (playerDialog == null || playerDialog.activity != activity) {
                releaseDialog();

                playerDialog = new MusicPlayDialog(activity);
                // The callback captures this activity so that the next song is started on its UI
                // thread.
                AgoraVoiceHelper.getInstance().setPathCallback((String path) -> onMusicPathReady(activity, path));

                // 给对话框设置监听器，处理播放控制事件
                playerDialog.setListener(new MusicPlayDialog.MusicPlayCallback() {
                    @Override
                    public void onPrevious() {
                        playPrevious();
                    }

                    @Override
                    public void onPause() {
                        pausePlayback();
                    }

                    @Override
                    public void onShowList() {
                        showSongList();
                    }

                    @Override
                    public void onClose() {
                        stop();
                    }

                    @Override
                    public void onPlay() {
                        resumePlayback();
                    }

                    @Override
                    public void onVolumeChanged(int volume) {
                        AgoraVoiceHelper.getInstance().setVolume(volume);
                    }

                    @Override
                    public void onSeek(int seek) {
                        AgoraVoiceHelper.getInstance().resumeMusic(seek);
                    }

                    @Override
                    public void onNext() {
                        playNext();
                    }
                });
            }
        }
        // For a playing song, the current position is fetched and shown in the dialog once it
        // arrives.
        if (song != null && song.isPlay) {
            AgoraVoiceHelper.getInstance().getMusicPositionAsync((Integer position) -> onPositionChanged(song, activity, position));
        }
        if (playerDialog != null) {
            playerDialog.show();
        }

    }

    /**
     * playNext touches the dialog, so it is run on the activity's UI thread.
     */
    private void onMusicPathReady(Activity activity, String path) {
        activity.runOnUiThread(this::playNext);
    }

    /**
     * A null position leaves the song and the dialog unchanged.
     */
    private void onPositionChanged(LocalSongBean song, Activity activity, Integer position) {
        if (position != null) {
            song.curPosition = position;
            if (activity != null) {
                activity.runOnUiThread(() -> showSongOnDialog(song));
            }
        }
    }

    private void showSongOnDialog(LocalSongBean song) {
        if (playerDialog != null) {
            playerDialog.bindSong(song);
        }
    }

    private void updateCurPosition(LocalSongBean song, Integer curPosition) {
        if (song != null && curPosition != null) {
            song.curPosition = curPosition;
        }
    }

    /**
     * Cancels the progress timer and detaches the listener before dropping the reference.
     */
    private void releaseDialog() {
        if (playerDialog != null) {
            playerDialog.cancelProgressTimer();
            playerDialog.setListener(null);
            playerDialog = null;
        }
    }
}
