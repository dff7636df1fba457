/*
 * Keeps one Agora RTC engine for the voice room and moves a background music track between local
 * playback and channel audio mixing. joinRoom and leaveRoom hand their work to TaskThreadPool. The
 * engine's join and leave callbacks then set clientRole, push the music state through
 * syncMusicState and, when needed, chain a rejoin or a leave. clientRole also serves as the joined
 * flag: it holds the user's chat id after onJoined and 0 otherwise, and most methods branch on it.
 * The engine is created lazily on a pool thread, so getRtcEngine can return null for a while and
 * callers check it before use.
 */
package app.chat.game;

import android.content.Context;
import android.text.TextUtils;

import cn.droidlover.xdroidmvp.log.XLog;

import com.chat.common.bean.TokenBean;
import com.chat.common.helper.ChatServiceProxy;
import com.chat.voice.App;

import io.agora.rtc2.ChannelMediaOptions;
import io.agora.rtc2.ClientRoleOptions;
import io.agora.rtc2.Constants;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.RtcEngineEx;

import java.util.Random;

import jni.JniUtil;

import callback.Callback2;

import app.session.SessionManager;

import app.room.AgoraEventHandler;

import app.util.AppUtils;
import app.util.TaskThreadPool;

public class AgoraVoiceHelper {

    public interface AgoraCallback {
        /**
         * Receives clientRole: the chat id once joined, 0 after leaving.
         */
        void onStatusChanged(int role);

        /**
         * Receives the voicePitch array from the engine's volume report.
         */
        void onVolumeIndication(int[] volume);
    }

    private String musicPath;
    private int musicPosition;
    /**
     * Chat id of the user while joined to a channel, 0 otherwise; comparing it with 0 is how the
     * class tests for being in a channel.
     */
    private int clientRole = 0;
    /**
     * 0 until joinRoom sets it to 1; isOtherRoom treats 0 as no room set yet.
     */
    private int roomType;
    private TokenBean currentToken; // 当前加入的房间的 token 与 channelId
    private ClientRoleOptions clientRoleOptions; // 设置为使用低延迟模式
    private Random random;

    private final Object engineLock = new Object();

    private RtcEngineEx rtcEngine;

    public static AgoraVoiceHelper instance;

    /**
     * Set by leaveRoom and cleared by joinRoom; decides whether onLeft rejoins and whether
     * onJoined leaves straight away.
     */
    public boolean isLeaving;
    /**
     * True while the music should go out in the channel; applyLocalAudioMute then mutes by
     * recording volume instead of by role or stream.
     */
    private boolean isMusicMixing;
    /**
     * Last requested mic state, kept even when it can't be applied yet so playMusic can reapply
     * it.
     */
    private boolean micMuted = true;
    private boolean isMusicPlaying;
    /**
     * Music volume on a 0–100 scale, as stored by setVolume.
     */
    private int volume;
    /**
     * Chosen by setAudioEffect with a 1-based index.
     */
    private final int[] AUDIO_EFFECT_PRESETS = new int[]{
            33686016,
            33686272,
            33686784,
            33687040,
            33686528,
            33687296,
            33685760
    };
    /**
     * Gets an empty string when the engine reports that audio mixing stopped.
     */
    private Callback2<String> pathCallback;

    private final AgoraEventHandler rtcEventHandler = new AgoraEventHandler(null
            , new AgoraEventHandler.RtcEventListener() {
        @Override
        public void onJoined(TokenBean token) {
            // If the chat id can't be parsed this is 0, and the helper keeps acting as if it were
            // outside the channel.
            clientRole = getChatId(); // 以用户 ID 作为角色
            if (eventCallback != null) {
                eventCallback.onStatusChanged(clientRole);
            }
            // Moves music that is playing from the local player into channel mixing.
            syncMusicState();
            // A leave requested while the join was still in flight is carried out now that the
            // join has finished.
            if (isLeaving) {
                leaveRoom(roomType);
            }
        }

        @Override
        public void onLeft() {
            clientRole = 0;
            // When switching channels, joinChannel only leaves. This rejoin, using currentToken
            // (already set to the new token), completes the switch. After leaveRoom, isLeaving is
            // true and no rejoin happens.
            if (!isLeaving) {
                joinRoom(currentToken);
            }
            // With clientRole now 0, playing music restarts on the local player from
            // musicPosition.
            syncMusicState();
            if (eventCallback != null) {
                eventCallback.onStatusChanged(clientRole);
            }
        }

        @Override
        public void onAudioMixingStopped() {
            if (pathCallback != null) {
                pathCallback.onCallBack("");
            }
        }

        @Override
        public void onVolumeIndication(String uid, int totalVolume, int[] voicePitch) {
            if (eventCallback != null) {
                eventCallback.onVolumeIndication(voicePitch);
            }
        }
    });
    private AgoraCallback eventCallback;
    private boolean pendingResume;

    /**
     * True when no token is held yet or when the channel id or token string differs;
     * TextUtils.equals treats two nulls as equal.
     */
    private boolean isTokenChanged(TokenBean token) {
        return currentToken == null || !TextUtils.equals(token.cid, currentToken.cid)
                || !TextUtils.equals(token.token, currentToken.token);
    }

    /**
     * Inside a channel the value goes to the engine's mixing and local playout volumes. Outside a
     * channel the device volume is set instead, scaled from the 0–100 field to the stream maximum:
     * 50 with a maximum of 15 gives (int) 7.5 = 7. The else branch reads this.volume, which
     * setVolume stores before scheduling this call.
     */
    private void applyVolume(int volume) {
        if (clientRole > 0) { // 已加入频道时设置混音音量和播放音量
            if (getRtcEngine() != null) {
                getRtcEngine().adjustAudioMixingVolume(volume);
                getRtcEngine().adjustAudioMixingPlayoutVolume(volume);
            }
        } else {
            Context context = App.getAppContext();
            AppUtils.setVolume(context, (int) (this.volume * AppUtils.getMaxVolume(context) * 1.0F / 100.0F));
        }
    }

    private void getMusicPosition(Callback2 positionCallback) {
        int position;
        if (clientRole == 0) {
            // Outside a channel the position comes from ChatServiceProxy.getAudioPosition, the same
            // source syncMusicState uses.
            position = ChatServiceProxy.getAudioPosition();
        } else {
            // In a channel the engine's mixing position is used, or 0 when there is no engine yet.
            position = getRtcEngine() != null ? getRtcEngine().getAudioMixingCurrentPosition() : 0;
        }
        if (positionCallback != null) {
            positionCallback.onCallBack(position);
        }
    }

    private void initRtcEngine() {
        // Locking on engineLock stops concurrent tasks from initEngineAsync and joinRoom from
        // creating two engines; the later task sees rtcEngine set and does nothing.
        synchronized (engineLock) {
        try {
            if (null == rtcEngine) {
                // If create throws, the exception is swallowed below and rtcEngine stays null, so
                // the next getRtcEngine call schedules another attempt.
                rtcEngine = (RtcEngineEx) RtcEngine.create(App.getAppContext(), JniUtil.getAgoraAppIdAbroad(), rtcEventHandler);
                rtcEngine.enableAudio(); // 开启音频
                rtcEngine.enableLocalVideo(false); // 禁用本地视频
                rtcEngine.enableLocalAudio(true); // 启用本地音频采集。
                rtcEngine.adjustRecordingSignalVolume(300); // 调节本地麦克风采集音量
                rtcEngine.setAudioProfile(
                        Constants.AudioProfile.getValue(Constants.AudioProfile.MUSIC_STANDARD), // 音乐标准音质
                        Constants.AudioScenario.getValue(Constants.AudioScenario.GAME_STREAMING) // 应用场景为游戏直播
                );
                /*
                    reportVad（布尔参数）：设置为 true 表示启用语音活动检测（Voice Activity Detection，
                    VAD）并报告语音活动状态。
                    VAD功能用于识别音频中是否存在语音信号。
                    当用户说话时，VAD 可以检测到并返回音量指示信息。
                 */
                rtcEngine.enableAudioVolumeIndication(1000, 3, true);
                rtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        }
    }

    private void leaveChannel() { // 离开频道
        if (getRtcEngine() != null) {
            getRtcEngine().leaveChannel();
        }
    }

    private void pauseMusic() {
        if (getRtcEngine() != null) {
            getRtcEngine().pauseAudioMixing();
        }
    }

    /**
     * When music is mixing and the user may speak (room type 2, or type 1 with a seat), the
     * outgoing stream stays open so the music still reaches the channel, and mute only sets the
     * recording volume to 0. Otherwise mute goes through the stream (type 2) or the client role
     * (type 1), and recording volume is reset to 300 so an earlier 0 doesn't linger.
     */
    private void applyLocalAudioMute(int roomType, boolean newMute) {
        if (isMusicMixing && (roomType == 2 || RoomManager.getInstance().hasSeat())) {
            if (roomType == 1) {
                // false means broadcaster in applyClientRole, so the music can be sent.
                setClientRoleAsync(false);
            } else if (roomType == 2) {
                getRtcEngine().muteLocalAudioStream(false);
            }
            if (newMute) { // 静音说话
                getRtcEngine().adjustRecordingSignalVolume(0);
            } else {
                getRtcEngine().adjustRecordingSignalVolume(300);
            }
        } else {
            if (roomType == 2) {
                getRtcEngine().muteLocalAudioStream(newMute);
            } else if (roomType == 1) {
                setClientRoleAsync(newMute);
            }
            getRtcEngine().adjustRecordingSignalVolume(300);
        }
    }

    private void muteRemoteAudio(int uid, boolean mute) {
        if (getRtcEngine() != null) {
            getRtcEngine().muteRemoteAudioStream(uid, mute);
        }
    }

    /**
     * Muted users become audience with the low-latency options; unmuted users become broadcasters
     * and can send audio.
     */
    private void applyClientRole(boolean mute) {
        if (mute) {
            getRtcEngine().setClientRole(Constants.CLIENT_ROLE_AUDIENCE, getClientRoleOptions()); // 观众
        } else {
            getRtcEngine().setClientRole(Constants.CLIENT_ROLE_BROADCASTER); // 主播
        }
    }

    /**
     * Runs on a pool thread. With nothing joined, it joins as audience using the chat id as uid.
     * When already joined and the token differs, it only stores the new token and leaves, and
     * onLeft then rejoins with it. A call with the token already joined does nothing.
     */
    private void joinChannel(TokenBean tk) {
        if (clientRole == 0 || isTokenChanged(tk)) {
            currentToken = tk;
            if (clientRole > 0) { // 之前已收到onJoined回调说明已经加入房间，现在加入其他房间需要先离开当前房间
                getRtcEngine().leaveChannel();
            } else { // 以观众身份加入频道
                getRtcEngine().setClientRole(Constants.CLIENT_ROLE_AUDIENCE, getClientRoleOptions()); // 观众

                ChannelMediaOptions channelMediaOptions = new ChannelMediaOptions();
                channelMediaOptions.token = tk.token;
                channelMediaOptions.channelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING; // 直播频道
                channelMediaOptions.clientRoleType = Constants.CLIENT_ROLE_AUDIENCE;
                channelMediaOptions.audienceLatencyLevel = Constants.AUDIENCE_LATENCY_LEVEL_LOW_LATENCY;
                channelMediaOptions.autoSubscribeVideo = false;
                channelMediaOptions.autoSubscribeAudio = true;
                channelMediaOptions.defaultVideoStreamType = 50;

                // The return code is only logged; the joined state comes from onJoined.
                int joinStatus = getRtcEngine().joinChannel(tk.token,  // 加入频道的 Token
                        tk.cid, // 频道名
                        getChatId(), // 用户的唯一标识符
                        channelMediaOptions);
                XLog.d("AgVideoHelper socket", "joinChannel...............code : " + joinStatus + "   channelId : " + tk.cid);
            }
        }
    }

    /**
     * Engine creation starts in the background as soon as the single instance exists.
     */
    private AgoraVoiceHelper() {
        initEngineAsync();
    }

    /**
     * Created on first call; later calls return the same object.
     */
    public static AgoraVoiceHelper getInstance() {
        if (null == instance) {
            instance = new AgoraVoiceHelper();
        }

        return instance;
    }

    private Random getRandom() {
        if (random == null) {
            random = new Random();
        }
        return random;
    }

    private ClientRoleOptions getClientRoleOptions() {
        if (clientRoleOptions == null) {
            // 设置为使用低延迟模式
            // AUDIENCE_LATENCY_LEVEL_LOW_LATENCY 低延迟
            // AUDIENCE_LATENCY_LEVEL_ULTRA_LOW_LATENCY 超低延迟
            clientRoleOptions = new ClientRoleOptions();
            clientRoleOptions.audienceLatencyLevel = Constants.AUDIENCE_LATENCY_LEVEL_LOW_LATENCY;
        }
        return clientRoleOptions;
    }

    /**
     * Only schedules work; the engine may still be null when this returns.
     */
    private synchronized void initEngineAsync() {
        if (rtcEngine == null) {
            TaskThreadPool.execute(this::initRtcEngine);
        }
    }

    /**
     * Puts the music where it should play now: the local player outside a channel, engine mixing
     * inside one. Does nothing without a path.
     */
    private void syncMusicState() {
        if (TextUtils.isEmpty(musicPath)) {
            return;
        }
        if (isMusicPlaying) { // 音乐是打开的
            isMusicMixing = true;
            if (clientRole == 0) { // 未加入 RTC
                if (!TextUtils.isEmpty(musicPath)) {
                    ChatServiceProxy.prepareAudio(musicPath, musicPosition, false, pathCallback);
                }
            } else { // 已加入 Rtc
                // resumeMusic sets pendingResume so the seek position it stored wins over the
                // local player's position. Otherwise a local position above 0, such as 42000,
                // becomes the mixing start.
                if (!pendingResume) {
                    int position = ChatServiceProxy.getAudioPosition();
                    if (position > 0) {
                        musicPosition = position;
                    }
                }
                pendingResume = false;
                // Local playback stops before mixing starts so the track isn't heard twice.
                ChatServiceProxy.stopAudioPlayback();
                if (getRtcEngine() != null) {
                    // Not looped, played once, starting at musicPosition.
                    int ret = getRtcEngine().startAudioMixing(musicPath, false, 1, musicPosition);
                    XLog.d("AgVideoHelper socket", "startAudioMixing status :  " + ret);
                }
            }
        } else { // 音乐是关的
            isMusicMixing = false;
            // A stopped track starts from the beginning next time.
            musicPosition = 0;
            ChatServiceProxy.stopAudioPlayback();
        }
    }

    /**
     * Once a room type is set, calls for another type are ignored: roomType 1 with targetRoomType
     * 2 returns true, while roomType 0 never blocks.
     */
    private boolean isOtherRoom(int targetRoomType) {
        return roomType > 0 && roomType != targetRoomType;
    }

    public void leaveRoom(int targetRoomType) {
        if (isOtherRoom(targetRoomType)) {
            return;
        }
        // The mixing position is saved so onLeft can continue the track on the local player from
        // the same point.
        if (getRtcEngine() != null && isMusicPlaying) {
            musicPosition = getRtcEngine().getAudioMixingCurrentPosition();
        }
        // Set before the leave runs so onLeft won't rejoin.
        isLeaving = true;
        TaskThreadPool.execute(this::leaveChannel);
    }

    /**
     * true clears isMusicMixing; false is a pause and leaves it true, so mute handling still
     * treats the track as mixed.
     */
    public void stopMusic(boolean stopMusic) {
        isMusicPlaying = false; // 音乐设置为关闭状态
        if (clientRole == 0) {
            ChatServiceProxy.stopAudioPlayback();
        } else {
            TaskThreadPool.execute(this::pauseMusic);
        }
        isMusicMixing = !stopMusic; // 如果stopMusic为true，表示停止音乐，否则表示继续混流
    }

    public void muteAllRemoteAudio(boolean isMuteStream) {
        if (getRtcEngine() != null) {
            getRtcEngine().muteAllRemoteAudioStreams(isMuteStream);
        }
    }

    /**
     * The requested state is stored even when it isn't applied. It reaches the engine only for
     * room type 2 or once joined, and nothing happens while the engine is null.
     */
    public void setMicMuted(boolean mute, int targetRoomType) {
        try {
            if (isOtherRoom(targetRoomType)) {
                return;
            }
            if (getRtcEngine() != null) {
                XLog.d("AgVideoHelper socket", "muteLocalAudio : " + micMuted + " mute: " + mute + "  isOpenMusic : " + isMusicMixing + " roomType:" + targetRoomType);
                micMuted = mute;
                if (targetRoomType == 2 || clientRole != 0) {
                    TaskThreadPool.execute(() -> applyLocalAudioMute(targetRoomType, mute));
                }
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    public void muteRemoteAudioAsync(int uid, boolean isMuteStream) {
        TaskThreadPool.execute(() -> muteRemoteAudio(uid, isMuteStream));
    }

    public void playMusic(String path, int position) {
        // The same path keeps the given position; a new path starts at 0.
        if (TextUtils.equals(musicPath, path)) { // 路径相同，继续播放该音乐
            musicPosition = position;
        } else {
            musicPosition = 0;
        }
        musicPath = path;
        isMusicPlaying = true; // 音乐设置为打开状态
        isMusicMixing = true;
        syncMusicState();
        // isMusicMixing just became true, which changes how applyLocalAudioMute mutes, so the
        // current mic state is reapplied.
        setMicMuted(micMuted, roomType);
    }

    /**
     * Used for seeks; pendingResume is consumed by syncMusicState.
     */
    public void resumeMusic(int position) {
        pendingResume = true;
        musicPosition = position;
        syncMusicState();
    }

    public void resetMusicForRoom(int targetRoomType) {
        if (isOtherRoom(targetRoomType)) {
            return;
        }
        // Only the flags change; playback already running isn't stopped here.
        isMusicPlaying = false; // 音乐设置为关闭状态
        musicPosition = 0; // 音乐播放位置重置
        isMusicMixing = false;
    }

    public void setPathCallback(Callback2<String> musicPathCallback) {
        this.pathCallback = musicPathCallback;
    }

    public void setClientRoleAsync(boolean mute) {
        if (getRtcEngine() != null) {
            TaskThreadPool.execute(() -> applyClientRole(mute));
        }
    }

    /**
     * Indexes 1 to the array length pick entries 0 to length-1, and any other index picks one at
     * random. For example, 3 selects the third entry, while 0 or 8 picks one of the seven at
     * random. Unselected sets preset 0, which turns effects off.
     */
    public void setAudioEffect(boolean selected, int effectIndex) {
        if (getRtcEngine() != null) {
            if (selected) {
                if (effectIndex >= 1 && effectIndex <= AUDIO_EFFECT_PRESETS.length) {
                    getRtcEngine().setAudioEffectPreset(AUDIO_EFFECT_PRESETS[effectIndex - 1]);
                } else {
                    getRtcEngine().setAudioEffectPreset(AUDIO_EFFECT_PRESETS[getRandom().nextInt(AUDIO_EFFECT_PRESETS.length)]);
                }
            } else {
                getRtcEngine().setAudioEffectPreset(0);
            }
        }
    }

    /**
     * A null token, or an empty channel id or token string, is ignored.
     */
    public void joinRoom(TokenBean tk) {
        if (tk == null || TextUtils.isEmpty(tk.cid) || TextUtils.isEmpty(tk.token)) {
        } else {
            isLeaving = false; // 正在加入频道
            roomType = 1;
            TaskThreadPool.execute(() -> {
                // A missing engine is created here first; the join is skipped only if creation failed.
                initRtcEngine();
                if (rtcEngine != null) {
                    joinChannel(tk);
                }
            });
        }
    }

    public void setVolume(int volume) {
        this.volume = volume;
        TaskThreadPool.execute(() -> applyVolume(volume));
    }

    public void setOnCallBackListener(AgoraCallback eventCallback) {
        this.eventCallback = eventCallback;
    }

    /**
     * Returns 0 when there is no user info or the chatid can't be parsed as an int.
     */
    public int getChatId() { // 当前用户的 chatid
        int chatId = 0;
        try {
            chatId = Integer.parseInt(SessionManager.getInstance().getUserInfo().chatid);
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        return chatId;
    }

    /**
     * Also schedules creation when the engine is missing, so a null result may turn into an engine
     * on a later call.
     */
    public RtcEngineEx getRtcEngine() {
        if (rtcEngine == null) {
            initEngineAsync();
        }
        return rtcEngine;
    }

    /**
     * The callback runs on a pool thread, not the main thread.
     */
    public void getMusicPositionAsync(Callback2<Integer> positionCallback) {
        TaskThreadPool.execute(() -> getMusicPosition(positionCallback));
    }
}
