// Stand-in for the Agora RTC SDK 4.x (io.agora.rtc:full-sdk 4.2.6 is served, but its engine is
// native code that cannot load on this JVM): a plain engine without audio. It records what the app
// sets (channel and uid, role, mutes, volumes, effect, music mixing) and calls the registered
// IRtcEngineEventHandler on its own event thread: join/leave (with the connection state),
// client-role changes and the mixing state (playing, paused, stopped after the last loop when the
// file's duration can be read from its metadata). It sends no volume reports.
package io.agora.rtc2;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.SystemClock;

import java.io.File;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class RtcEngine {

    private final IRtcEngineEventHandler handler;
    private final ScheduledExecutorService events = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "RtcEngine-events");
        t.setDaemon(true);
        return t;
    });

    private String channelId;
    private int uid;
    private long joinedAt;
    private int clientRole = Constants.CLIENT_ROLE_AUDIENCE;
    private int channelProfile;
    private int audioProfile;
    private int audioScenario;
    private boolean audioEnabled;
    private boolean localAudioEnabled = true;
    private boolean localVideoEnabled = true;
    private boolean localAudioMuted;
    private boolean allRemoteAudioMuted;
    private final Set<Integer> mutedRemoteUids = new HashSet<>();
    private int recordingVolume = 100;
    private int mixingVolume = 100;
    private int mixingPlayoutVolume = 100;
    private int audioEffectPreset;
    private int volumeIndicationInterval;

    private String mixingPath;
    private long mixingDurationMs;
    private int mixingStartPos;
    private long mixingStartedAt;
    private int mixingPausedPos = -1;
    private ScheduledFuture<?> mixingEnd;

    RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    /**
     * The context and appId are ignored and an engine is always returned, whereas the SDK
     * initializes with the appId and can throw when that fails.
     */
    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        return new RtcEngineEx(handler);
    }

    private void post(Runnable event) {
        if (handler != null) {
            events.execute(event);
        }
    }

    /**
     * The token is ignored, so any value joins; the SDK checks it against the channel and rejects
     * an invalid one.
     */
    public synchronized int joinChannel(String token, String channelId, int uid, ChannelMediaOptions options) {
        if (channelId == null || channelId.isEmpty()) {
            return -2;
        }
        if (this.channelId != null) {
            return -17;
        }
        if (options != null && options.clientRoleType != null) {
            clientRole = options.clientRoleType;
        }
        if (options != null && options.channelProfile != null) {
            channelProfile = options.channelProfile;
        }
        this.channelId = channelId;
        this.uid = uid != 0 ? uid : 1 + new Random().nextInt(Integer.MAX_VALUE - 1);
        joinedAt = SystemClock.elapsedRealtime();
        int joinedUid = this.uid;
        post(() -> {
            handler.onConnectionStateChanged(Constants.CONNECTION_STATE_CONNECTED, 1);
            handler.onJoinChannelSuccess(channelId, joinedUid, 0);
        });
        return 0;
    }

    public synchronized int leaveChannel() {
        if (channelId == null) {
            return 0;
        }
        stopMixing();
        IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = (int) ((SystemClock.elapsedRealtime() - joinedAt) / 1000);
        channelId = null;
        post(() -> {
            handler.onLeaveChannel(stats);
            handler.onConnectionStateChanged(Constants.CONNECTION_STATE_DISCONNECTED, 5);
        });
        return 0;
    }

    public int setClientRole(int role) {
        return setClientRole(role, new ClientRoleOptions());
    }

    public synchronized int setClientRole(int role, ClientRoleOptions options) {
        int oldRole = clientRole;
        clientRole = role;
        if (channelId != null && oldRole != role) {
            post(() -> handler.onClientRoleChanged(oldRole, role, options));
        }
        return 0;
    }

    public synchronized int setChannelProfile(int profile) {
        channelProfile = profile;
        return 0;
    }

    public synchronized int setAudioProfile(int profile, int scenario) {
        audioProfile = profile;
        audioScenario = scenario;
        return 0;
    }

    public synchronized int enableAudio() {
        audioEnabled = true;
        return 0;
    }

    public synchronized int enableLocalAudio(boolean enabled) {
        localAudioEnabled = enabled;
        return 0;
    }

    public synchronized int enableLocalVideo(boolean enabled) {
        localVideoEnabled = enabled;
        return 0;
    }

    public synchronized int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        volumeIndicationInterval = interval;
        return 0;
    }

    public synchronized int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    public synchronized int muteRemoteAudioStream(int uid, boolean muted) {
        if (muted) {
            mutedRemoteUids.add(uid);
        } else {
            mutedRemoteUids.remove(uid);
        }
        return 0;
    }

    public synchronized int muteAllRemoteAudioStreams(boolean muted) {
        allRemoteAudioMuted = muted;
        return 0;
    }

    public synchronized int adjustRecordingSignalVolume(int volume) {
        recordingVolume = volume;
        return 0;
    }

    public synchronized int adjustAudioMixingVolume(int volume) {
        mixingVolume = volume;
        return 0;
    }

    public synchronized int adjustAudioMixingPlayoutVolume(int volume) {
        mixingPlayoutVolume = volume;
        return 0;
    }

    public synchronized int setAudioEffectPreset(int preset) {
        audioEffectPreset = preset;
        return 0;
    }

    /**
     * Plays the file cycle times (-1: forever) from startPos ms. The stop event comes when that
     * time has passed, if the file's duration could be read.
     */
    public synchronized int startAudioMixing(String filePath, boolean loopback, int cycle, int startPos) {
        stopMixing();
        mixingPath = filePath;
        mixingDurationMs = duration(filePath);
        mixingStartPos = startPos;
        mixingStartedAt = SystemClock.elapsedRealtime();
        mixingPausedPos = -1;
        post(() -> handler.onAudioMixingStateChanged(Constants.AUDIO_MIXING_STATE_PLAYING, 0));
        // Only the final stop is reported; the SDK also reports
        // AUDIO_MIXING_REASON_ONE_LOOP_COMPLETED after each loop when cycle is above 1, which
        // never happens here.
        if (mixingDurationMs > 0 && cycle > 0) {
            long playMs = Math.max(0, mixingDurationMs - startPos) + mixingDurationMs * (cycle - 1);
            mixingEnd = events.schedule(() -> {
                synchronized (this) {
                    mixingPath = null;
                    mixingEnd = null;
                }
                if (handler != null) {
                    handler.onAudioMixingStateChanged(Constants.AUDIO_MIXING_STATE_STOPPED,
                            Constants.AUDIO_MIXING_REASON_ALL_LOOPS_COMPLETED);
                }
            }, playMs, TimeUnit.MILLISECONDS);
        }
        return 0;
    }

    public synchronized int pauseAudioMixing() {
        if (mixingPath == null || mixingPausedPos >= 0) {
            return 0;
        }
        mixingPausedPos = getAudioMixingCurrentPosition();
        if (mixingEnd != null) {
            mixingEnd.cancel(false);
            mixingEnd = null;
        }
        post(() -> handler.onAudioMixingStateChanged(Constants.AUDIO_MIXING_STATE_PAUSED, 0));
        return 0;
    }

    /** Position in ms of the file being mixed, 0 when nothing is mixed. */
    public synchronized int getAudioMixingCurrentPosition() {
        if (mixingPath == null) {
            return 0;
        }
        if (mixingPausedPos >= 0) {
            return mixingPausedPos;
        }
        long position = mixingStartPos + SystemClock.elapsedRealtime() - mixingStartedAt;
        return (int) (mixingDurationMs > 0 ? position % mixingDurationMs : position);
    }

    private void stopMixing() {
        if (mixingEnd != null) {
            mixingEnd.cancel(false);
            mixingEnd = null;
        }
        mixingPath = null;
    }

    private static long duration(String path) {
        if (path == null || !new File(path).isFile()) {
            return 0;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value == null ? 0 : Long.parseLong(value);
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
