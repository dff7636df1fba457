// Stand-in for EasyFloat (not served): the base layout of a float window's drop target (the
// app's FloatRoomDeleteView draws and checks its range itself).
package com.lzf.easyfloat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class BaseSwitchView extends RelativeLayout {

    public BaseSwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
