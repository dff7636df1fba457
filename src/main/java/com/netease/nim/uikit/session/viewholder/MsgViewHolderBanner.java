/*
 * Displays a centered banner card for BannerAttachment messages. inflateContentView sizes the card
 * and image from the screen width, styles the card and caches its views in fields. bindContentView
 * then fills the text, the image and the click handling from the attachment. Because
 * bindContentView reads the cached fields, inflateContentView must already have run on the holder.
 */
package com.netease.nim.uikit.session.viewholder;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.helper.ChatServiceProxy;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.attchment.BannerAttachment;

import app.util.AppUtils;
import app.util.ShapeDrawables;

public class MsgViewHolderBanner extends MsgViewHolderBase {

    private TextView tv_desc;
    private ImageView iv_banner;
    private TextView tv_click_hint;
    private View ll_banner;

    public MsgViewHolderBanner(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void bindContentView() {
        // The cast expects the message's attachment to be a BannerAttachment or null. A null
        // attachment leaves the views untouched.
        BannerAttachment bannerAttachment = (BannerAttachment) message.getAttachment();
        if (bannerAttachment != null) {
            // The tap hint and the click listener go together: only a link for which hasLink
            // returns true shows the hint and makes the card clickable.
            if (bannerAttachment.link != null && bannerAttachment.link.hasLink()) {
                tv_click_hint.setVisibility(View.VISIBLE);
                ll_banner.setOnClickListener((view) -> {
                    ChatServiceProxy.openLink(context, bannerAttachment.link);
                });
            } else {
                tv_click_hint.setVisibility(View.GONE);
            }
            if (bannerAttachment.bean != null) {
                // txt1 becomes the description and txt2 the label of the tap hint.
                tv_desc.setText(bannerAttachment.bean.txt1);
                tv_click_hint.setText(bannerAttachment.bean.txt2);
                // An empty or null img hides the image, so the card shrinks to its text.
                if (TextUtils.isEmpty(bannerAttachment.bean.img)) {
                    iv_banner.setVisibility(View.GONE);
                } else {
                    iv_banner.setVisibility(View.VISIBLE);
                    ILFactory.getLoader().loadNet(iv_banner, bannerAttachment.bean.img, ILoader.Options.defaultCenterOptions());
                }
            }
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_banner;
    }

    @Override
    protected void inflateContentView() {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        ll_banner = findViewById(R.id.ll_banner);
        // The card is 30dp narrower than the screen. The image below is 60dp narrower with a fixed
        // 150dp height, which leaves 30dp in total around the image inside the card.
        ll_banner.setLayoutParams(new FrameLayout.LayoutParams(dm.widthPixels - AppUtils.dpToPx(30),ViewGroup.LayoutParams.WRAP_CONTENT));
        tv_desc = (TextView) findViewById(R.id.tv_desc);
        iv_banner = (ImageView) findViewById(R.id.iv_banner);
        iv_banner.setLayoutParams(new LinearLayout.LayoutParams(dm.widthPixels - AppUtils.dpToPx(60), AppUtils.dpToPx(150)));
        tv_click_hint = (TextView) findViewById(R.id.tv_click_hint);
        ll_banner.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#D2ECFF"), AppUtils.dpToPx(10)));
        // Applies the helper's layout direction for the current language to the card.
        LanguageChangeHelper.getHelper(context).setLayoutDirection(ll_banner);
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }
}
