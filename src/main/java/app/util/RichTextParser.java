/*
 * Renders a marked-up string into a TextView by consuming one leading tag at a time. A font tag
 * becomes a styled span, while img and rimg tags load bitmaps through Glide and show them as
 * centred image spans. After each tag the remainder is parsed again, so the string is handled from
 * front to back. Once the remainder no longer starts with one of these tags, all of it goes
 * through Html.fromHtml in one piece and the completion callback fires.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chat.common.bean.Link;
import com.chat.common.bean.LinkPm;
import com.chat.common.helper.ChatServiceProxy;

import app.resource.AnimPathResolver;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解析自定义标签格式的富文本（font / img / rimg 及普通 HTML），追加到 TextView。
 * font / img / rimg 标签可附加 link 点击行为。
 */
public class RichTextParser {

    /**
     * Signals that parsing reached an empty remainder or the plain-HTML tail.
     */
    public interface Callback {
        void onComplete();
    }

    /** 解析并追加富文本，无完成回调 */
    public static void appendHtml(Context context, String content, TextView tvContents) {
        appendRichText(context, content, tvContents, null);
    }

    /** 解析并追加富文本，解析到结尾时触发 callback（可为 null；图片加载之后的内容不再回调） */
    public static void appendRichText(Context context, String content, TextView tvContents, Callback callback) {
        // An empty remainder is the normal end of the recursion after the last tag, so completion
        // is signalled here too.
        if (TextUtils.isEmpty(content)) {
            if (callback != null) callback.onComplete();
            return;
        }
        tvContents.setLongClickable(false);
        try {
            appendTaggedText(context, content, tvContents, callback);
        } catch (RuntimeException e) {
            e.printStackTrace();
            tvContents.append(Html.fromHtml(content));
            if (callback != null) callback.onComplete();
        }
    }

    /**
     * content is non-empty here, because appendRichText checks it before calling.
     */
    private static void appendTaggedText(Context context, String content, TextView tvContents, Callback callback) {
        if (content.startsWith("<font")) {
            // Example: for <font color="#FF0000" size="14" bold="1">Hi</font>rest, end points just
            // past </font>, the visible text is Hi, and rest is parsed next. Without </font>,
            // indexOf gives -1 and the substring for the text throws, which sends the remainder to
            // the HTML fallback.
            int end = content.indexOf("</font>") + "</font>".length();
            String allTxt = content.substring(0, end);
            // The first > in the string closes the opening tag, because the tag starts at index 0.
            String sub = content.substring(content.indexOf(">") + 1, content.indexOf("</font>"));
            SpannableString spannable = new SpannableString(sub);
            SpannableString spannableString = new SpannableString(spannable);
            if (allTxt.contains("size=\"")) {
                String leftStr = allTxt.substring(allTxt.indexOf("size=\"") + "size=\"".length());
                String sizeStr = leftStr.substring(0, leftStr.indexOf("\""));
                // The size is in dip because of the true flag; a non-numeric value throws
                // NumberFormatException and triggers the HTML fallback.
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(Integer.parseInt(sizeStr), true);
                spannableString.setSpan(sizeSpan, 0, spannable.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (allTxt.contains("color=\"")) {
                String leftStr = allTxt.substring(allTxt.indexOf("color=\"") + "color=\"".length());
                String colorStr = leftStr.substring(0, leftStr.indexOf("\""));
                // A colour that Color.parseColor rejects is only logged, so the text still
                // appears, just without colour.
                try {
                    ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor(colorStr));
                    spannableString.setSpan(span, 0, spannable.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (Exception e) { e.printStackTrace(); }
            }
            if (allTxt.contains("bold=\"1\"")) {
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannable.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            addLinkSpan(context, allTxt, spannableString);
            tvContents.append(spannableString);
            // br="1" adds one line break after the span and br="2" adds two; any other value adds
            // none.
            if (allTxt.contains("br=\"1\"")) {
                tvContents.append("\n");
            } else if (allTxt.contains("br=\"2\"")) {
                tvContents.append("\n");
                tvContents.append("\n");
            }
            // The same callback is passed on, so it fires when the tail is reached.
            appendRichText(context, content.substring(end), tvContents, callback);
        } else if (content.startsWith("<img")) {
            int start  = content.indexOf("<img");
            int end    = content.indexOf("</img>") + "</img>".length();
            String leftContent = content.substring(end);
            String allContent  = content.substring(start, end);
            String leftW = allContent.substring(allContent.indexOf("width=\"") + "width=\"".length());
            String widthStr  = leftW.substring(0, leftW.indexOf("\""));
            String leftH = allContent.substring(allContent.indexOf("height=\"") + "height=\"".length());
            String heightStr = leftH.substring(0, leftH.indexOf("\""));
            // The image URL is the text between the opening tag and </img>.
            String url = allContent.substring(allContent.indexOf(">") + 1, allContent.indexOf("</img>"));
            // Glide cannot start a load for a destroyed Activity, so parsing stops here: nothing
            // after the image is appended and no completion fires.
            if (context instanceof Activity && ((Activity) context).isDestroyed()) return;
            Glide.with(context).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // The bitmap is attached to a one-character placeholder text, and the image
                    // span covers that single character.
                    SpannableString span = new SpannableString("图");
                    try {
                        // isfillet="1" crops the bitmap to a circle at the given size, appSize="1"
                        // keeps it as loaded, and anything else scales it to fit inside width by
                        // height.
                        if (allContent.contains("isfillet=\"1\"")) {
                            resource = AppUtils.scaleToCircleBitmap(resource, AppUtils.dpToPx(Integer.parseInt(widthStr)), AppUtils.dpToPx(Integer.parseInt(heightStr)));
                        } else if (!allContent.contains("appSize=\"1\"")) {
                            resource = AppUtils.scaleBitmapInside(resource, AppUtils.dpToPx(Integer.parseInt(widthStr)), AppUtils.dpToPx(Integer.parseInt(heightStr)));
                        }
                    } catch (RuntimeException e) {
                        // A scaling failure is only logged, and the bitmap is used as loaded.
                        e.printStackTrace();
                    }
                    CenteredImageSpan imageSpan = new CenteredImageSpan(context, resource, ImageSpan.ALIGN_BASELINE);
                    span.setSpan(imageSpan, 0, 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                    applyLinkSpans(context, allContent, span);
                    tvContents.append(span);
                    if (allContent.contains("br=\"1\"")) {
                        tvContents.append("\n");
                    } else if (allContent.contains("br=\"2\"")) {
                        tvContents.append("\n"); tvContents.append("\n");
                    }
                    // Parsing resumes inside the Glide callback after this image's span is
                    // appended, so the output keeps the order of the string.
                    appendRichText(context, leftContent, tvContents, null);
                }
                @Override public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    // A failed load skips the image and its link and carries on with the rest of
                    // the string.
                    appendRichText(context, leftContent, tvContents, null);
                }
            });
        } else if (content.startsWith("<rimg")) {
            int start  = content.indexOf("<rimg");
            int end    = content.indexOf("</rimg>") + "</rimg>".length();
            String leftContent = content.substring(end);
            String allContent  = content.substring(start, end);
            String leftW = allContent.substring(allContent.indexOf("width=\"") + "width=\"".length());
            String widthStr  = leftW.substring(0, leftW.indexOf("\""));
            String leftH = allContent.substring(allContent.indexOf("height=\"") + "height=\"".length());
            String heightStr = leftH.substring(0, leftH.indexOf("\""));
            // Each comma-separated file name is resolved against moduleDir with
            // AnimPathResolver.resourceUrl.
            String leftD = allContent.substring(allContent.indexOf("moduleDir=\"") + "moduleDir=\"".length());
            String moduleDir = leftD.substring(0, leftD.indexOf("\""));
            String leftF = allContent.substring(allContent.indexOf("files=\"") + "files=\"".length());
            String[] fileList = leftF.substring(0, leftF.indexOf("\"")).split(",");
            if (fileList != null) {
                // Width and height are parsed as floats here, so fractional dp values such as 12.5
                // are accepted.
                int width  = (int) AppUtils.dpToPxFloat(Float.parseFloat(widthStr));
                int height = (int) AppUtils.dpToPxFloat(Float.parseFloat(heightStr));
                // Results are keyed by index because loads finish in any order. Nothing is
                // appended until every file has loaded or failed.
                Map<Integer, SpannableString> imgMap = new HashMap<>(fileList.length);
                for (int i = 0; i < fileList.length; i++) {
                    final int finalI = i;
                    // One Glide request is started per file, all at once.
                    Glide.with(context).asBitmap().load(AnimPathResolver.resourceUrl(fileList[i], moduleDir)).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            SpannableString span = new SpannableString("图");
                            try {
                                if (allContent.contains("isfillet=\"1\"")) {
                                    resource = AppUtils.scaleToCircleBitmap(resource, width, height);
                                } else if (!allContent.contains("appSize=\"1\"")) {
                                    resource = AppUtils.scaleBitmapInside(resource, width, height);
                                }
                            } catch (RuntimeException e) {
                                e.printStackTrace();
                            }
                            span.setSpan(new CenteredImageSpan(context, resource, ImageSpan.ALIGN_BASELINE), 0, 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                            imgMap.put(finalI, span);
                            // The link is attached only to the span of the load that completes the
                            // group, and only when that last completion is a success.
                            if (imgMap.size() == fileList.length) {
                                applyLinkSpans(context, allContent, span);
                                appendGroup();
                            }
                        }
                        @Override public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // A failed file counts as done with an empty entry, so the group is
                            // still appended and parsing continues once.
                            imgMap.put(finalI, new SpannableString(""));
                            if (imgMap.size() == fileList.length) {
                                appendGroup();
                            }
                        }

                        /** Appends the group once every file has loaded or failed, then parses on. */
                        private void appendGroup() {
                            for (int key : imgMap.keySet()) tvContents.append(imgMap.get(key));
                            if (allContent.contains("br=\"1\"")) {
                                tvContents.append("\n");
                            } else if (allContent.contains("br=\"2\"")) {
                                tvContents.append("\n"); tvContents.append("\n");
                            }
                            appendRichText(context, leftContent, tvContents, null);
                            imgMap.clear();
                        }
                    });
                }
            }
        } else {
            // Everything left, including any custom tags that appear later in the string, is
            // rendered by Html.fromHtml rather than by the branches above.
            tvContents.append(Html.fromHtml(content));
            if (callback != null) callback.onComplete();
        }
    }

    /**
     * Package-visible wrapper around addLinkSpan, used by the image branches.
     */
    static void applyLinkSpans(Context context, String allTxt, SpannableString spannableString) {
        addLinkSpan(context, allTxt, spannableString);
    }

    /**
     * Parses the JSON after link=" and, when its type is above 0, makes the whole span clickable
     * so a tap opens it through ChatServiceProxy.openLink. A ClickableSpan only receives taps when
     * the TextView has a movement method such as LinkMovementMethod, and this class does not set
     * one.
     */
    private static void addLinkSpan(Context context, String allTxt, SpannableString spannableString) {
        if (allTxt.contains("link=\"")) {
            String linkStr = allTxt.substring(allTxt.indexOf("link=\"") + "link=\"".length());
            // The JSON ends at the first }"}" (kept up to its second brace) when that is present,
            // otherwise at the first }". Example: link="{"type":2,"tg":"home"}" gives
            // {"type":2,"tg":"home"}.
            int end    = linkStr.indexOf("}\"}\"") >= 0 ? linkStr.indexOf("}\"}\"") + 3 : linkStr.indexOf("}\"") + 1;
            int lastIndex = linkStr.indexOf("}\"") >= 0 ? linkStr.indexOf("}\"") + 1 : -1;
            // Without any }", end would be 0 and would still pass, so lastIndex is the check that
            // rejects the attribute.
            if (end >= 0 && lastIndex >= 0) {
                linkStr = linkStr.substring(0, end);
                Link link = new Link();
                try {
                    // Invalid JSON throws here and is only logged, so the span is appended without
                    // a click action.
                    JSONObject linkObj = new JSONObject(linkStr);
                    // A missing type reads as 0, which adds no click.
                    link.type = linkObj.optInt("type");
                    link.tg   = linkObj.optString("tg");
                    // pm is always set, even when the JSON has no pm object, and only p1 is copied
                    // into it.
                    link.pm = new LinkPm();
                    JSONObject linkPmObj = linkObj.optJSONObject("pm");
                    if (linkPmObj != null) {
                        link.pm.p1 = linkPmObj.optString("p1");
                    }
                    if (link.type > 0) {
                        spannableString.setSpan(new ClickableSpan() {
                            @Override public void onClick(@NonNull View widget) {
                                ChatServiceProxy.openLink(context, link);
                            }
                            @Override public void updateDrawState(@NonNull TextPaint ds) {
                                // Without the superclass call the text keeps its own colour
                                // instead of the link colour, and the default underline is
                                // dropped.
                                ds.setUnderlineText(false);
                            }
                        }, 0, spannableString.length(), SpannableString.SPAN_POINT_MARK);
                    }
                } catch (JSONException e) { e.printStackTrace(); }
            }
        }
    }
}
