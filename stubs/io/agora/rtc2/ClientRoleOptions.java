// Stand-in for the Agora RTC SDK 4.x (native engine, cannot load on this JVM): options of a
// client role change.
package io.agora.rtc2;

public class ClientRoleOptions {
    public int audienceLatencyLevel = Constants.AUDIENCE_LATENCY_LEVEL_LOW_LATENCY;
}
