/*
 * SVGA image view that starts playing the loading animation asset as soon as it is constructed.
 */
package com.chat.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.chat.common.bean.SvgBean;
import com.chat.common.helper.SvgCacheAnimHelper;
import com.opensource.svgaplayer.SVGAImageView;

public class RingColorView extends SVGAImageView {

    public RingColorView(Context context) {
        this(context, null);
    }

    public RingColorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RingColorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Lets the player clear its content when the view is detached. playLoading is public so
        // callers can start it again afterwards.
        setClearsAfterDetached(true);
        playLoading();
    }

    public void playLoading() {
        // The asset is played through the shared cache helper, the same path LevelView uses for
        // its animated VIP icon.
        SvgCacheAnimHelper.getInstance().playInView(SvgBean.build("loading_data.svga"), this);
    }
}
