/*
 * Translates Agora RTC engine callbacks into calls on an RtcEventListener, and logs most of them
 * through XLog. onJoinChannelSuccess records the local uid and channel id, and
 * onRemoteAudioStateChanged records the latest remote uid. Later callbacks read these fields when
 * they report to the listener, so before a join they are 0 or null. Raw engine codes are narrowed
 * to a few listener events: network quality becomes two booleans, volume reports become an id
 * array, and selected connection, error, video, remote-audio and mixing states get their own
 * callbacks. Every listener call is guarded by a null check, so a null listener only turns
 * notification off.
 */
package app.room;

import cn.droidlover.xdroidmvp.log.XLog;

import com.chat.common.bean.TokenBean;

import io.agora.rtc2.ClientRoleOptions;
import io.agora.rtc2.Constants;
import io.agora.rtc2.IRtcEngineEventHandler;

public class AgoraEventHandler extends IRtcEngineEventHandler {
    /**
     * Handed unchanged to onJoined once the join succeeds. The handler never reads its contents.
     */
    private final TokenBean token;
    private final RtcEventListener listener;
    /**
     * Local user id from the last successful join. It replaces uid 0 in volume reports and stays 0
     * until the first join.
     */
    private int uid;
    /**
     * Channel of the last successful join. It is null before the join and is not cleared on leave,
     * so callbacks after onLeaveChannel still report the old channel.
     */
    private String channelId;
    /**
     * Uid from the latest onRemoteAudioStateChanged, whatever its state. onVolumeIndication
     * reports it as the user id, and it is 0 until such a callback arrives.
     */
    private int remoteUid;

    public AgoraEventHandler(TokenBean token, RtcEventListener listener) {
        this.token = token;
        this.listener = listener;
    }

    private String getChannelId() {
        return channelId;
    }

    @Override
    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
        super.onRemoteVideoStateChanged(uid, state, reason, elapsed);
    }

    @Override
    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
        super.onNetworkQuality(uid, txQuality, rxQuality);
        if (listener != null) {
            // Send quality counts as good only for values 1 and 2. Receive quality also accepts 3.
            // For example, txQuality=3 with rxQuality=3 gives sendGood=false and recvGood=true. A
            // value of 0 is never good.
            boolean sendQualityGood = txQuality > 0 && txQuality < 3;
            boolean recvQualityGood = rxQuality > 0 && rxQuality <= 3;
            listener.onNetworkQualityChanged(uid, sendQualityGood, recvQualityGood);
        }
    }

    @Override
    public void onAudioVolumeIndication(final AudioVolumeInfo[] speakers,
                                        final int totalVolume) {
        if (listener != null) {
            // The id array matches speakers by index, and entries whose volume is not positive
            // stay 0. Example: speakers {uid 0, volume 12} and {uid 7, volume 0} with local uid 42
            // give [42, 0].
            int[] speakerIds = new int[speakers.length];
            for (int i = 0; i < speakers.length; i++) {
                if (speakers[i].volume > 0) {
                    // The engine marks the local speaker as uid 0, so the stored local uid takes
                    // its place. Before a join this is still 0.
                    if (speakers[i].uid == 0) {
                        speakerIds[i] = uid;
                    } else {
                        speakerIds[i] = speakers[i].uid;
                    }
                }
            }
            // The user id argument is remoteUid, not any speaker's id. totalVolume is not
            // forwarded.
            listener.onVolumeIndication(channelId, remoteUid, speakerIds);
        }
    }

    @Override
    public void onConnectionStateChanged(int state, int reason) {
        super.onConnectionStateChanged(state, reason);
        XLog.e("RtcEnginHandler socket", "onConnectionStateChanged state : " + state +
                " roomId:" + getChannelId() + " reason : " + reason);
        // Only DISCONNECTED and FAILED notify onChannelDisconnected. Every other state is only
        // logged.
        switch (state) {
            case Constants.CONNECTION_STATE_DISCONNECTED:
            case Constants.CONNECTION_STATE_FAILED:
                if (listener != null) {
                    listener.onChannelDisconnected(channelId);
                }
                break;
        }
        // Reason 9 (the token expired) also triggers onConnectionError, whatever the state.
        if (reason == 9 && listener != null) {
            listener.onConnectionError(channelId);
        }
    }

    @Override
    public void onError(int err) {
        super.onError(err);
        XLog.e("RtcEnginHandler socket", "onError : " + err);
        // Only error 109 reaches the listener, as onConnectionError with the current channel. Any
        // other code is only logged.
        switch (err) {
            case 109:
                if (listener != null) {
                    listener.onConnectionError(getChannelId());
                }
                break;
        }

    }

    @Override
    public void onClientRoleChanged(int oldRole, int newRole, ClientRoleOptions newRoleOptions) {
        super.onClientRoleChanged(oldRole, newRole, newRoleOptions);
        XLog.e("RtcEnginHandler socket", "onClientRoleChanged oldRole : " + oldRole + " newRole:" + newRole);
    }

    @Override
    public void onFirstLocalVideoFrame(Constants.VideoSourceType sourceType, int width, int height, int elapsed) {
        super.onFirstLocalVideoFrame(sourceType, width, height, elapsed);
        XLog.e("RtcEnginHandler socket", "onFirstLocalVideoFrame : ");
    }

    @Override
    public void onFirstLocalVideoFramePublished(Constants.VideoSourceType sourceType, int elapsed) {
        super.onFirstLocalVideoFramePublished(sourceType, elapsed);
        XLog.e("RtcEnginHandler socket", "onFirstLocalVideoFramePublished : ");
    }

    @Override
    public void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats) {
        super.onLeaveChannel(stats);
        // Leaving resets none of uid, channelId or remoteUid.
        XLog.e("RtcEnginHandler socket", "onLeaveChannel stats : " + channelId);
        if (null != listener) {
            listener.onLeft();
        }
    }

    @Override
    public void onLocalVideoStateChanged(Constants.VideoSourceType sourceType, int state, int error) {
        super.onLocalVideoStateChanged(sourceType, state, error);
        XLog.e("RtcEnginHandler socket", "onLocalVideoStateChanged state : " + state +
                " roomId:" + getChannelId() + " error : " + error);
        switch (state) {
            // Only state 1 (capturing) signals readiness. Other states are only logged.
            case 1:
                if (listener != null) {
                    listener.onLocalVideoReady();
                }
                break;
        }
    }

    @Override
    public void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {
        super.onRemoteAudioStateChanged(uid, state, reason, elapsed);
        // Recorded before the state checks, so even a change that triggers no callback updates the
        // uid that volume reports use.
        remoteUid = uid;
        XLog.e("RtcEnginHandler socket", "onRemoteAudioStateChanged state : " + state +
                " uid:" + uid + " roomId:" + getChannelId() + " reason : " + reason);
        // Only these two exact state and reason pairs notify: 0 with 5 reports disabled, and 1
        // with 6 reports enabled. For example, state 0 with reason 6 is only logged.
        if (state == 0 && reason == 5) {
            if (listener != null) {
                listener.onRemoteAudioEnabled(getChannelId(), uid, false);
            }
        } else if (state == 1 && reason == 6) {
            if (listener != null) {
                listener.onRemoteAudioEnabled(getChannelId(), uid, true);
            }
        }
    }

    @Override
    public void onAudioMixingStateChanged(int state, int reasonCode) {
        XLog.e("RtcEnginHandler socket", "onAudioMixingStateChanged state : " + state + " reason : " + reasonCode);
        switch (state) {
            // The stop callback fires only for this state combined with one of the two listed
            // reason codes.
            case Constants.AUDIO_MIXING_STATE_STOPPED:
                switch (reasonCode) {
                    case Constants.AUDIO_MIXING_REASON_ALL_LOOPS_COMPLETED:
                    case Constants.AUDIO_MIXING_REASON_ONE_LOOP_COMPLETED:
                        if (listener != null) {
                            listener.onAudioMixingStopped();
                        }
                        break;
                }
                break;
        }
    }

    @Override
    public void onChannelMediaRelayStateChanged(int state, int code) {
        super.onChannelMediaRelayStateChanged(state, code);
        XLog.e("RtcEnginHandler socket", "onChannelMediaRelayStateChanged state : " + state + " code : " + code);
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        super.onJoinChannelSuccess(channel, uid, elapsed);
        // Both fields are set before onJoined runs, so the listener and any later callback see the
        // new uid and channel.
        this.uid = uid;
        this.channelId = channel;
        if (null != listener) {
            listener.onJoined(token);
        }
        XLog.e("RtcEnginHandler socket", " onJoinChannelSuccess uid: " + uid + " channel : " + channel + " ");
    }

    /**
     * Base listener with overridable callbacks. onJoined, onLeft, onVolumeIndication and
     * onAudioMixingStopped raise a NullPointerException unless overridden, while the remaining
     * methods do nothing by default.
     */
    public static class RtcEventListener {

        public void onJoined(TokenBean response) {
            throw null;
        }

        public void onLeft() {
            throw null;
        }

        /**
         * volume holds speaker ids, not levels, as built in onAudioVolumeIndication. userId is the
         * last remote audio uid.
         */
        public void onVolumeIndication(String channelId, int userId, int[] volume) {
            throw null;
        }

        public void onAudioMixingStopped() {
            throw null;
        }

        /**
         * 远端语音流状态改变回调
         */
        public void onRemoteAudioEnabled(String channelId, int userId, boolean enable) {
        }

        /**
         * 连接失效回调
         */
        public void onChannelDisconnected(String channelId) {
        }

        /**
         * 本地视频状态回调
         */
        public void onLocalVideoReady() {
        }

        /**
         * 网络状态改变回调
         *
         * @param user      用户 ：uid 0:本地用户 非0：远程用户
         * @param sendGood  发送状态 true：表示上行网络质量良好
         * @param RecvGood  接收状态 true：表示下行网络质量良好
         */
        public void onNetworkQualityChanged(int user, boolean sendGood, boolean RecvGood) {
        }

        /**
         * 错误回调
         *
         * @param channelId 频道Id
         */
        public void onConnectionError(String channelId) {
        }
    }

}
