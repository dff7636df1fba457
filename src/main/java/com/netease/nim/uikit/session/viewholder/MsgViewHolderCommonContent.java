/*
 * Renders a rich-text message from a CommonContentAttachment. bindContentView sets the optional
 * background color, icon and click link, clears the text, then hands the cnt string to setPart.
 * setPart handles one img tag at a time: it appends the text before the tag as HTML, and once
 * Glide delivers the bitmap it appends the image as an ImageSpan and recurses on the rest, so
 * segments appear in source order. bindGeneration is the state shared between each bind and these
 * asynchronous callbacks.
 */
package com.netease.nim.uikit.session.viewholder;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.log.XLog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chat.common.bean.Link;
import com.chat.common.helper.ChatServiceProxy;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.model.CommonContentAttachmentBean;
import com.netease.nim.uikit.model.IconBean;
import com.netease.nim.uikit.session.attchment.CommonContentAttachment;

import app.util.AppUtils;
import app.util.ShapeDrawables;

/**
 * 图文消息
 */
public class MsgViewHolderCommonContent extends MsgViewHolderBase {
    public static final String WIDTH = "width=\"";
    public static final String HEIGHT = "height=\"";
    private TextView tv_text;
    private ImageView iv_icon;
    private View distance;
    private LinearLayout ll_parent;
    private static final String IMG_START = "<img";
    private static final String IMG_END = "</img>";

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_common_content;
    }

    public MsgViewHolderCommonContent(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected void inflateContentView() {
        ll_parent = findViewById(R.id.ll_parent);
        tv_text = findViewById(R.id.tv_text);
        iv_icon = findViewById(R.id.iv_icon);
        distance = findViewById(R.id.distance);
    }


    /**
     * Set true right before bindContentView starts a setPart chain, and set back to false when
     * setPart reaches a segment with no complete img tag.
     */
    private boolean hasFinish;

    /**
     * Incremented on each bind that has an attachment bean, and captured by every image request
     * that setPart starts.
     */
    private int bindGeneration;

    /**
     * 逐段解析文本中的img标签，文字以Html追加，图片加载后以ImageSpan追加，再继续处理剩余部分
     */
    private void setPart(String text) {
        int startIndex = text.indexOf(IMG_START);
        // The end tag is searched for only after the start tag; if either is missing, the whole
        // remainder is appended as plain HTML in the else branch.
        int endIndex = startIndex < 0 ? -1 : text.indexOf(IMG_END, startIndex);
        if (startIndex >= 0 && endIndex >= 0) {
            String before = text.substring(0, startIndex);
            tv_text.append(Html.fromHtml(before));
            // For a<img width="20" height="30">u</img>b, before is a, middle is the whole tag up
            // to and including </img>, width is 20, height is 30 and imageUrl is u.
            String middle = text.substring(startIndex, endIndex + IMG_END.length());
            String width = getAttributeValue(middle, WIDTH);
            String height = getAttributeValue(middle, HEIGHT);
            int tagEnd = middle.indexOf(">");
            int urlEnd = middle.length() - IMG_END.length();
            // The URL is the text between the first > of the tag and </img>; when no > comes
            // before the end tag, an empty URL is passed to Glide.
            String imageUrl = tagEnd >= 0 && tagEnd < urlEnd ? middle.substring(tagEnd + 1, urlEnd) : "";
            XLog.d("post", " bindContentView   width: " + width + " height: " + height + "  imageUrl : " + imageUrl);
            final int generation = bindGeneration;
            Glide.with(context)
                    .asBitmap()
                    .load(imageUrl)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource,
                                                    @Nullable Transition<? super Bitmap> transition) {
                            if (generation != bindGeneration) {
                                return;
                            }
                            SpannableString spannableString = new SpannableString("图");
                            int w = parseDimension(width);
                            int h = parseDimension(height);
                            ImageSpan imageSpan;
                            // Both values must parse to positive integers and are taken as dp, so
                            // 20 and 30 scale the bitmap to dpToPx(20) by dpToPx(30); otherwise
                            // the bitmap is used at its loaded size.
                            if (w > 0 && h > 0) {
                                imageSpan = new ImageSpan(context, AppUtils.scaleBitmap(resource, AppUtils.dpToPx(w), AppUtils.dpToPx(h)));
                            } else {
                                imageSpan = new ImageSpan(context, resource);
                            }
                            spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tv_text.append(spannableString);
                            // The text after </img> is processed only here, after the image has
                            // been appended, which keeps text and images in their source order.
                            String end = text.substring(endIndex + IMG_END.length());
                            if (!TextUtils.isEmpty(end)) {
                                setPart(end);
                            }
                        }
                    });
        } else {
            tv_text.append(Html.fromHtml(text));
            hasFinish = false;
        }
    }

    /**
     * Returns the characters between the first occurrence of prefix and the next double quote,
     * e.g. 120 for width="120"; returns null when the prefix or the closing quote is absent.
     */
    private static String getAttributeValue(String tag, String prefix) {
        int start = tag.indexOf(prefix);
        if (start < 0) {
            return null;
        }
        start += prefix.length();
        int end = tag.indexOf("\"", start);
        return end < 0 ? null : tag.substring(start, end);
    }

    /**
     * Maps null or non-integer text, such as 12.5 or 20px, to -1, which the caller treats as no
     * usable size.
     */
    private static int parseDimension(String value) {
        if (value == null) {
            return -1;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    @Override
    protected void bindContentView() {
        CommonContentAttachment attachment = (CommonContentAttachment) message.getAttachment();
        if (attachment != null && attachment.bean != null) {
            if (!TextUtils.isEmpty(attachment.bean.bgc)) {
                try {
                    // If bgc cannot be parsed, the exception is caught and the background is left
                    // unchanged.
                    ll_parent.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor(attachment.bean.bgc), AppUtils.dpToPx(10)));
                } catch (Exception e) {
                    e.fillInStackTrace();
                }
            }
            // setPart only ever appends, so the previous message's text has to be cleared before a
            // new chain starts.
            tv_text.setText("");
            bindGeneration++;
            hasFinish = false;
            // Each bind starts a new setPart chain; a callback of an earlier chain sees a changed
            // generation and stops. This keeps two chains from appending into the same TextView.
            if (!TextUtils.isEmpty(attachment.bean.cnt) && !hasFinish) {
                hasFinish = true;
                setPart(attachment.bean.cnt);
            }
            IconBean ico = attachment.bean.ico;
            if (ico != null && !TextUtils.isEmpty(ico.url)) {
                iv_icon.setVisibility(View.VISIBLE);
                distance.setVisibility(View.VISIBLE);
                iv_icon.setLayoutParams(new LinearLayout.LayoutParams(AppUtils.dpToPx(attachment.bean.ico.w), AppUtils.dpToPx(attachment.bean.ico.h)));
                ILFactory.getLoader().loadNet(iv_icon, attachment.bean.ico.url, ILoader.Options.defaultCenterOptions());
            } else {
                iv_icon.setVisibility(View.GONE);
                distance.setVisibility(View.GONE);
            }
            // The link is read when the row is clicked; a null link makes the click do nothing.
            ll_parent.setOnClickListener(v -> {
                Link link = attachment.bean.link;
                if (link != null) {
                    ChatServiceProxy.openLink(context, link);
                }
            });
        }
    }
}
