/*
 * Builds a reward list card for Attachment59 messages: a titled card with a 1dp colored outline,
 * followed by one inflated row per reward entry. Each row shows an icon, a title and a
 * description. A tap on a row opens that row's own link, and a tap elsewhere on the card opens the
 * attachment's link.
 */
package com.netease.nim.uikit.session.viewholder;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.bean.Attachment59Bean;
import com.chat.common.helper.ChatServiceProxy;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.attchment.Attachment59;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.util.List;

import app.util.AppUtils;
import app.util.ShapeDrawables;

public class MsgViewHolder59 extends MsgViewHolderBase {
    public MsgViewHolder59(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void bindContentView() {

    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_59;
    }

    @Override
    protected void inflateContentView() {

        LinearLayout ll_reward_msg = findViewById(R.id.ll_reward_msg);
        // The arguments are a 10dp corner radius, a white fill, the outline color and a 1dp
        // outline width.
        ll_reward_msg.setBackground(ShapeDrawables.horizontalSolidStrokeRect(AppUtils.dpToPx(10),
                Color.WHITE, Color.parseColor("#FF5BAD"), AppUtils.dpToPx(1)));
        LinearLayout ll_reward_list = findViewById(R.id.ll_reward_list);
        TextView tv_reward_title = findViewById(R.id.tv_reward_title);
        // Rows are cleared first so that filling the same list layout again does not append copies
        // of earlier rows.
        ll_reward_list.removeAllViews();
        MsgAttachment attachment = message.getAttachment();
        if (attachment instanceof Attachment59) {
            Attachment59 attachment59 = (Attachment59) attachment;
            ll_reward_msg.setOnClickListener(v -> {
                ChatServiceProxy.openLink(context, attachment59.link);
            });
            if (attachment59.bean != null) {
                tv_reward_title.setText(attachment59.bean.tle);
                List<Attachment59Bean.RewardBean> list = attachment59.bean.list;
                // A null list leaves the card with only its title, and so does an empty list.
                if (list != null) {
                    for (Attachment59Bean.RewardBean rewardBean : list) {
                        // Inflating with a null parent means the row's root layout attributes are
                        // not applied. addView then gives the row the list's default layout
                        // params.
                        View child = LayoutInflater.from(context)
                                .inflate(R.layout.nim_message_item_59_item, null, false);
                        ImageView iv_icon = (ImageView) child.findViewById(R.id.iv_icon);
                        ILFactory.getLoader().loadNet(iv_icon, rewardBean.icon, ILoader.Options.defaultCenterOptions());
                        TextView tv_reward_tle = child.findViewById(R.id.tv_reward_tle);
                        tv_reward_tle.setText(rewardBean.tle);
                        TextView tv_reward_desc = child.findViewById(R.id.tv_reward_desc);
                        tv_reward_desc.setText(rewardBean.desc);
                        // A row with its own click listener takes any tap within its bounds, so
                        // the card-level link fires only outside the rows.
                        child.setOnClickListener(v -> {
                            ChatServiceProxy.openLink(context, rewardBean.link);
                        });
                        ll_reward_list.addView(child);
                    }
                }

            }
        }
    }

}
