// Stand-in for the Agora RTC SDK 4.x (native engine, cannot load on this JVM): options of a
// channel join.
package io.agora.rtc2;

public class ChannelMediaOptions {
    public String token;
    public Integer channelProfile;
    public Integer clientRoleType;
    public Integer audienceLatencyLevel;
    public Boolean autoSubscribeAudio;
    public Boolean autoSubscribeVideo;
    public Integer defaultVideoStreamType;
}
