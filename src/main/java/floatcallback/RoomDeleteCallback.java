package floatcallback;

import com.lzf.easyfloat.widget.BaseSwitchView;

/**
 * Reports a dragged float window entering or leaving the delete target, and being dropped on it.
 */
public interface RoomDeleteCallback {
    void onRangeChanged(boolean inRange, BaseSwitchView view);

    void onDropped();
}
