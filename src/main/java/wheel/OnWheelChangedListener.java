package wheel;

import com.chat.voice.ui.view.wheelview.WheelView;

/**
 * Told by WheelView each time its current item changes.
 */
public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
