// Stand-in for the XDroidMvp framework (not served): the event bus contract; only its base event
// class is used (SweetResult).
package cn.droidlover.xdroidmvp.event;

public interface IBus {
    abstract class AbsEvent {
    }
}
