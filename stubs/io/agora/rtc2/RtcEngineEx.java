// Stand-in for the Agora RTC SDK 4.x (native engine, cannot load on this JVM): the engine type
// RtcEngine.create returns; see RtcEngine.
package io.agora.rtc2;

public class RtcEngineEx extends RtcEngine {

    RtcEngineEx(IRtcEngineEventHandler handler) {
        super(handler);
    }
}
