/*
 * Shows an alert built from a LoveBellBean passed in the intent: its ratio as a percentage, an
 * SVGA animation and a raw audio clip. The go button opens a private chat with the bean's target
 * user and closes the screen; otherwise the screen closes itself after 30 seconds. Every finish
 * stops the audio.
 */
package com.chat.voice.ui.activity;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.chat.common.base.BaseActivity;
import com.chat.common.bean.LoveBellBean;
import com.chat.common.bean.SvgBean;
import com.chat.common.helper.SvgCacheAnimHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityLoveBellBinding;

import audio.AudioDownloader;

import app.chat.game.DeepLinkRouter;
import app.util.AppUtils;
import app.util.ShapeDrawables;
import app.util.TaskThreadPool;

public class LoveBellActivity extends BaseActivity<ActivityLoveBellBinding, Object> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_love_bell;
    }

    @Override
    protected View getRootLayoutId() {
        return findViewById(R.id.fl_root);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        LoveBellBean loveBellBean = getIntent().getParcelableExtra("PARCELABLE");
        // A missing bean leaves the ratio text as laid out and makes the go button do nothing.
        if (loveBellBean != null)
            vb.tvRatio.setText(loveBellBean.ratio + "%");

        int intFloat = AppUtils.dpToPx(15);
        // Zero for the first four values and 15dp for the last four round only the bottom corners
        // in Android's eight-value radii order.
        vb.llBottom.setBackground(ShapeDrawables.solidRadiiRect(Color.WHITE, new float[]{
                0, 0,
                0, 0,
                intFloat, intFloat,
                intFloat, intFloat
        }));
        vb.ivRing.setBackground(ShapeDrawables.horizontalOval(Color.parseColor("#6041B0"), Color.parseColor("#9560C9")));
        SvgCacheAnimHelper.getInstance().playInView(SvgBean.build("love_bell.svga"), vb.ivRing);
        // Playback is started from the thread pool, and the raw clip is addressed by an
        // android.resource URI built from the package name and resource id.
        TaskThreadPool.execute(() -> AudioDownloader.getInstance().play(context, Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.love_bell), true, null));
        vb.tvGo.setOnClickListener(v -> {
            if (loveBellBean != null) {
                DeepLinkRouter.openPrivateChat(context, loveBellBean.targetUserid);
                finish();
            }
        });
        // Closes the screen after 30,000 ms, which also stops the audio through finish.
        timer(30_000, this::finish);
    }

    @Override
    public void finish() {
        super.finish();
        // Stopping after super.finish covers the go button, the timer and any other close.
        AudioDownloader.getInstance().stop();
    }

    @Override
    protected boolean isTextDark() {
        return false;
    }
}
