/*
 * Drives a bottom music player panel: it shows the current song, play state, progress, play mode
 * and volume, and forwards user actions to a MusicPlayCallback, while MusicPlayer holds the play
 * mode and AgoraVoiceHelper receives the volume. Playback position is not read from the player. A
 * CountDownTimer ticks once a second, and the shown position is progressSeconds, a base in
 * seconds, plus seekOffset, the whole seconds elapsed since the timer started. bindSong sets the
 * base from the song, seeking replaces it, and resuming folds the elapsed offset into it before
 * restarting the timer for the time left.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.widget.SeekBar;

import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;

import com.chat.common.R;
import com.chat.common.bean.LocalSongBean;
import com.chat.common.dialog.BaseDialog;
import com.chat.voice.databinding.DialogPlayMusicBinding;

import app.chat.game.AgoraVoiceHelper;
import app.chat.game.MusicPlayer;
import app.util.AppUtils;
import app.util.ShapeDrawables;

public class MusicPlayDialog extends BaseDialog<String> {

    /**
     * Kept from createBinding so the other methods use the typed view binding.
     */
    private DialogPlayMusicBinding binding;
    private MusicPlayCallback listener;
    private boolean loopMode;
    private int volume;
    private boolean isSeeking;
    /**
     * Base playback position in seconds; the displayed position is this plus seekOffset.
     */
    private int progressSeconds;
    private LocalSongBean currentSong;
    private boolean isPlaying;
    /**
     * Whole seconds elapsed since the current progress timer started, updated on each tick and
     * kept across a pause.
     */
    private int seekOffset;
    private CountDownTimer progressTimer;

    public MusicPlayDialog(Activity act) {
        super(act, R.style.no_bg_dialog);
        setFullWidth();
        setGravity(Gravity.BOTTOM);
        setWindowAnimations(R.style.dialogBottomAnim);
    }

    @Override
    protected ViewBinding createBinding() {
        binding = DialogPlayMusicBinding.inflate(activity.getLayoutInflater());
        return binding;
    }

    @Override
    protected void initViews() {
        // The initial play state comes from MusicPlayer; bindSong later overwrites it with the
        // song's own flag.
        isPlaying = MusicPlayer.getInstance().isPlaying();
        int radius = AppUtils.dpToPx(15);
        // Only the top corners are rounded: the radii array holds x/y pairs for top-left,
        // top-right, bottom-right and bottom-left.
        binding.llMusic.setBackground(ShapeDrawables.horizontalGradientRadii(
                Color.parseColor("#081429"),
                Color.parseColor("#160D2C"),
                new float[]{radius, radius, radius, radius, 0, 0, 0, 0}
        ));
        binding.ivMusicList.setOnClickListener(this::onListClick);
        binding.ivMusicLast.setOnClickListener(this::onLastClick);
        binding.ivMusicNext.setOnClickListener(this::onNextClick);
        binding.ivMusicPlay.setOnClickListener(this::onPlayClick);
        loadVolume();
        binding.sbVolumeProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Volume is handled only when the user lets go, not on each change; it is passed
                // to the listener and saved under MUSIC_VOLUME so loadVolume restores it.
                volume = seekBar.getProgress();
                binding.tvVolume.setText(String.valueOf(volume));
                if (listener != null) {
                    listener.onVolumeChanged(volume);
                }
                SharedPref.getInstance(activity).putInt("MUSIC_VOLUME", volume);
            }
        });
        // When isArbLocale() is true, the previous, next and volume icons are mirrored
        // horizontally.
        if (LanguageChangeHelper.getHelper().isArbLocale()) {
            binding.ivMusicLast.setRotationY(180);
            binding.ivMusicNext.setRotationY(180);
            binding.ivVolume.setRotationY(180);
        }
        loopMode = MusicPlayer.getInstance().isPlayMode();
        updateModeIcon();
        binding.ivMusicMode.setOnClickListener(this::onModeClick);
        binding.ivMusicClose.setOnClickListener(this::onCancelClick);
        binding.sbMusicProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Stopping the timer during a drag keeps ticks from moving the thumb while the
                // user holds it.
                cancelProgressTimer();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Without a bound song there is no duration to compute the remaining time from, so
                // the seek is ignored.
                if (currentSong == null) {
                    return;
                }
                // The seek position becomes the new base. While playing, the timer restarts with
                // the time remaining after that point, in milliseconds.
                isSeeking = true;
                progressSeconds = seekBar.getProgress();
                seekOffset = 0;
                if (listener != null) {
                    // The callback takes milliseconds, so a seek to 50 s is sent as 50000.
                    listener.onSeek(progressSeconds * 1000);
                }
                if (isPlaying) {
                    // For example, a 200000 ms song seeked to 50 s restarts the timer for 150000
                    // ms.
                    startProgressTimer(currentSong.duration - progressSeconds * 1000L);
                }
            }
        });
    }

    private void onListClick(View v) {
        if (listener != null) {
            listener.onShowList();
        }
    }

    private void onLastClick(View v) {
        // Skipping to another song re-enables the progress bar even if playback was paused.
        binding.sbMusicProgress.setEnabled(true);
        if (listener != null) {
            listener.onPrevious();
        }
    }

    private void onNextClick(View v) {
        binding.sbMusicProgress.setEnabled(true);
        if (listener != null) {
            listener.onNext();
        }
    }

    private void onPlayClick(View v) {
        // isPlaying flips even without a listener, but the icon, the timer and the callbacks
        // change only when one is set; the progress bar is enabled only while playing.
        isPlaying = !isPlaying;
        binding.sbMusicProgress.setEnabled(isPlaying);
        if (listener != null) {
            if (isPlaying) {
                binding.ivMusicPlay.setImageResource(R.drawable.icon_room_music_stop);
                // The timer restarts from the position reached before the pause, because
                // seekOffset still holds the seconds that had elapsed then.
                resumeProgress();
                listener.onPlay();
            } else {
                listener.onPause();
                binding.ivMusicPlay.setImageResource(R.drawable.icon_room_music_play);
                // Pausing cancels the timer but keeps seekOffset, which resumeProgress adds to the
                // base on the next play.
                if (progressTimer != null) {
                    progressTimer.cancel();
                }
            }
        }
    }

    private void onModeClick(View v) {
        loopMode = !loopMode;
        // The mode is written back to MusicPlayer so that it and this dialog's icon agree.
        MusicPlayer.getInstance().setPlayMode(loopMode);
        updateModeIcon();
    }

    private void onCancelClick(View v) {
        // The dialog is dismissed before the listener hears onClose.
        dismissDialog();
        if (listener != null) {
            listener.onClose();
        }
    }

    private void updateModeIcon() {
        if (loopMode) {
            binding.ivMusicMode.setImageResource(R.drawable.icon_music_mode_again);
        } else {
            binding.ivMusicMode.setImageResource(R.drawable.icon_music_mode_next);
        }
    }

    private void resumeProgress() {
        if (currentSong != null) {
            // Folding the offset into the base must come before the remaining time is computed:
            // base 30 s with 12 s elapsed becomes 42 s, and a 200000 ms song then leaves 158 s, so
            // the timer runs 158000 ms. seekOffset is not zeroed here; the new timer's first tick
            // recomputes it from its own start.
            progressSeconds += seekOffset;
            // Duration is in milliseconds; integer division drops any part of a second.
            long duration = currentSong.duration / 1000;
            long remainTime = duration - progressSeconds;
            startProgressTimer(remainTime * 1000);
        }
    }

    private void startProgressTimer(long duration) {
        // Needs a non-null currentSong, which both callers check first; it marks playback as
        // running and sets the bar's maximum to the song length in seconds.
        cancelProgressTimer();
        isPlaying = true;
        binding.sbMusicProgress.setMax((int) (currentSong.duration / 1000));
        progressTimer = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds since this timer started: with duration 158000 and 150500 ms left,
                // seekOffset is 7.
                seekOffset = (int) ((duration - millisUntilFinished) / 1000);
                int current = progressSeconds + seekOffset;
                binding.sbMusicProgress.setProgress(current);
                binding.tvCurrentTime.setText(AppUtils.formatSecondsClock(current));
            }

            // Nothing happens at the end, so the bar stays at the last tick's value.
            @Override
            public void onFinish() {

            }
        };
        progressTimer.start();
    }

    private void loadVolume() {
        int max = AppUtils.getMaxVolume(activity);
        volume = SharedPref.getInstance(activity).getInt("MUSIC_VOLUME", 0);
        // A stored 0 counts as unset, so a saved volume of 0 is also replaced. The system level is
        // then turned into a percentage: current 7 of maximum 15 gives 700 / 15 = 46 after
        // truncation.
        if (volume == 0) {
            int cur = AppUtils.getCurrentVolume(activity);
            volume = (int) ((100F * cur) / max);
        }
        binding.tvVolume.setText(String.valueOf(volume));
        binding.sbVolumeProgress.setProgress(volume);
        AgoraVoiceHelper.getInstance().setVolume(volume);
    }

    public void bindSong(LocalSongBean song) {
        // A null song leaves the previous song's display unchanged.
        if (song == null) {
            return;
        }
        isPlaying = song.isPlay;
        currentSong = song;
        binding.tvMusicName.setText(song.name);
        binding.tvMusicTotalTime.setText(AppUtils.formatSecondsClock(song.duration / 1000));
        // curPosition is in milliseconds and is truncated to whole seconds: 42900 ms becomes 42.
        progressSeconds = (int) (song.curPosition / 1000F);
        seekOffset = 0;
        binding.sbMusicProgress.setProgress(progressSeconds);
        binding.tvCurrentTime.setText(AppUtils.formatSecondsClock(progressSeconds));
        binding.sbMusicProgress.setMax((int) (song.duration / 1000));
        // For a playing song, resumeProgress starts the timer from the new base, since seekOffset
        // was just zeroed.
        if (song.isPlay) {
            resumeProgress();
            binding.ivMusicPlay.setImageResource(R.drawable.icon_room_music_stop);
        } else {
            binding.ivMusicPlay.setImageResource(R.drawable.icon_room_music_play);
        }
    }

    /**
     * Also clears the field; called before each new timer and when a progress drag starts.
     */
    public void cancelProgressTimer() {
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
    }

    public void setListener(MusicPlayCallback listener) {
        this.listener = listener;
    }

    /**
     * Actions the dialog forwards to its owner; onSeek receives milliseconds and onVolumeChanged
     * the volume bar's value.
     */
    public interface MusicPlayCallback {
        void onPrevious();

        void onPause();

        void onShowList();

        void onClose();

        void onPlay();

        void onVolumeChanged(int volume);

        void onSeek(int progressMillis);

        void onNext();
    }
}
