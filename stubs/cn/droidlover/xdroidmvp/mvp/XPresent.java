// Stand-in for the XDroidMvp framework (not served): a presenter holding its view weakly between
// attachV (when the screen first asks getP()) and detachV (when the screen is destroyed).
package cn.droidlover.xdroidmvp.mvp;

import java.lang.ref.WeakReference;

public class XPresent<V> {
    private WeakReference<V> v;

    public void attachV(V view) {
        v = new WeakReference<>(view);
    }

    public void detachV() {
        if (v != null) {
            v.clear();
            v = null;
        }
    }

    /** The attached view, or null once it is detached. */
    public V getV() {
        return v == null ? null : v.get();
    }
}
