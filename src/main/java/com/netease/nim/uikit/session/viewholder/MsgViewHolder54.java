/*
 * Binds a chat row with an invitation card that may be for a family, a club, a live family or an
 * agency. The card is filled from the Attachment54Bean carried by any of four attachment types.
 * inflateContentView records inviteId and inviteType from the bean. inviteType chooses the local
 * extension key where a previous answer is stored, and if such a key is found, the buttons only
 * show the outcome. Otherwise join and refuse call deal, which sends the answer through
 * ChatServiceProxy and on success stores the status under that key and saves the message. Sent
 * messages always hide join and show a different refuse-button text. Because getStatusKey and deal
 * read the fields set here, inflateContentView must run before them.
 */
package com.netease.nim.uikit.session.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.bean.Attachment54Bean;
import com.chat.common.helper.ChatServiceProxy;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.session.attchment.Attachment54;
import com.netease.nim.uikit.session.attchment.Attachment60;
import com.netease.nim.uikit.session.attchment.Attachment63;
import com.netease.nim.uikit.session.attchment.Attachment66;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

import app.util.AppUtils;

public class MsgViewHolder54 extends MsgViewHolderBase {
    public MsgViewHolder54(BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder> adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_54;
    }

    /**
     * These are shared with deal, whose callback updates them after the answer returns.
     */
    private TextView tv_join, tv_refuse;

    @Override
    protected void inflateContentView() {
        View content_view = findViewById(R.id.fl_room);

        tv_join = findViewById(R.id.tv_join);
        tv_refuse = findViewById(R.id.tv_refuse);

        // The buttons are reset to their default visibility and texts because a reused holder may
        // still carry an earlier outcome.
        tv_join.setVisibility(View.VISIBLE);
        tv_refuse.setVisibility(View.VISIBLE);
        tv_join.setText(context.getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_309));
        tv_refuse.setText(context.getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_18));
        tv_join.setOnClickListener(null);
        ImageView iv_room_cover = content_view.findViewById(R.id.iv_room_cover);
        TextView tv_room_name = content_view.findViewById(R.id.tv_room_name);
        TextView tv_room_id = content_view.findViewById(R.id.tv_room_id);
        MsgAttachment attachment = message.getAttachment();
        // bean stays null when the attachment is none of the four types, and then no card fields
        // or invite fields are set.
        Attachment54Bean bean = null;
        if (attachment instanceof Attachment54) {
            Attachment54 at = (Attachment54) attachment;
            // Only Attachment54 and Attachment60 make the card open a link; the Attachment63 and
            // Attachment66 cards cannot be clicked.
            content_view.setOnClickListener(v -> {
                ChatServiceProxy.openLink(context, at.link);
            });
            bean = at.bean;
        }else if (attachment instanceof Attachment60) {
            Attachment60 at = (Attachment60) attachment;
            bean = at.bean;
            content_view.setOnClickListener(v -> {
                ChatServiceProxy.openLink(context, at.link);
            });
        }else if (attachment instanceof Attachment63) {
            Attachment63 at = (Attachment63) attachment;
            bean = at.bean;
        }else if (attachment instanceof Attachment66) {
            Attachment66 at = (Attachment66) attachment;
            bean = at.bean;
        }
        if(bean != null){
            inviteId = bean.inviteId;
            // The kind is checked in order: family, club, live family, agency. The first match
            // picks the info block that is shown and sets inviteType from 1 to 4.
            if (bean.isFamily()) {
                ILFactory.getLoader().loadCorner(bean.familyInfo.img, iv_room_cover, AppUtils.dpToPx(8));
                tv_room_name.setText(bean.familyInfo.name);
                tv_room_id.setText(context.getString(com.chat.common.R.string.ids) + bean.familyInfo.familyId);
                inviteType = 1;
            } else if (bean.isClub()) {
                ILFactory.getLoader().loadCorner(bean.clubInfo.img, iv_room_cover, AppUtils.dpToPx(8));
                tv_room_name.setText(bean.clubInfo.name);
                tv_room_id.setText(context.getString(com.chat.common.R.string.ids) + bean.clubInfo.clubId);
                inviteType = 2;
            } else if (bean.isLiveFamily()) {
                ILFactory.getLoader().loadCorner(bean.unionInfo.img, iv_room_cover, AppUtils.dpToPx(8));
                tv_room_name.setText(bean.unionInfo.name);
                tv_room_id.setText(context.getString(com.chat.common.R.string.ids) + bean.unionInfo.unionId);
                inviteType = 3;
            }else if (bean.isAgency()) {
                // An agency invite shows the sender's avatar and the bean title, and hides the id
                // line.
                ILFactory.getLoader().loadCorner(bean.info.avatar, iv_room_cover, AppUtils.dpToPx(8));
                tv_room_name.setText(bean.title);
                tv_room_id.setVisibility(View.GONE);
                inviteType = 4;
            }
        }
        Map<String, Object> ext = message.getLocalExtension();
        if (ext == null) {
            ext = new HashMap<>();
        }
        // The key follows the inviteType just set. For example, a club invite reads "JOIN_CLUB".
        String key = getStatusKey();
        if (ext.containsKey(key)) {
            Object o = ext.get(key);
            if(o != null){
                // The stored value is the Integer that deal puts, either 1 for join or 2 for
                // refuse.
                int deal = (int) o;
                if (deal == 1) {
                    tv_refuse.setVisibility(View.GONE);
                    tv_join.setText(context.getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_424));
                } else {
                    tv_join.setVisibility(View.GONE);
                    tv_refuse.setText(context.getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_425));
                }
            }

        }else{
            // The lambdas read the inviteId field when clicked, not when created, so they use
            // whatever the holder's last bind stored.
            tv_join.setOnClickListener(v -> {
                deal(inviteId, 1);
            });
            tv_refuse.setOnClickListener(v -> {
                deal(inviteId, 2);
            });
        }
        // This runs last, so for a sent message it overrides any stored outcome: join is hidden
        // and refuse shows the sender's text.
        if(!isReceivedMessage()){
            tv_join.setVisibility(View.GONE);
            tv_refuse.setText(context.getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_396));
        }
    }

    /**
     * Maps inviteType 1 to 4 to its extension key. Any other value, such as the initial 0, gives
     * an empty string.
     */
    private String getStatusKey(){
        switch (inviteType){
            case 1:
                return "JOIN_FAMILY";
            case 2:
                return "JOIN_CLUB";
            case 3:
                return "JOIN_LIVE_FAMILY";
            case 4:
                return "AGENCY_INVITE";
        }
        return "";
    }

    private String inviteId;//INVITE ID
    /**
     * Set only while inflating a card whose bean matches one of the four kinds.
     */
    private int inviteType;//1 家族邀请 2 club邀请 3 直播家族邀请 4 经济公会邀请

    /**
     * The message and its status key are taken when the command is sent, so a holder rebound in
     * between neither stores the status on the other message nor shows it on the other row.
     */
    private void deal(String inviteId, int status){
        final IMMessage msg = message;
        final String key = getStatusKey();
        // inviteType is read from the field when the request is sent. Nothing changes on failure,
        // so the buttons stay active.
        ChatServiceProxy.answerInvite(inviteType, inviteId, status, ((success) -> {
            if (success) {
                // A status of 1 keeps only join with the accepted text, and any other status keeps
                // only refuse with the refused text, mirroring the stored-status branch above.
                if (message == msg && status == 1) {
                    tv_refuse.setVisibility(View.GONE);
                    tv_join.setText(context.getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_424));
                } else if (message == msg) {
                    tv_join.setVisibility(View.GONE);
                    tv_refuse.setText(context.getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_425));
                }
                // The status is stored on the captured message under the captured key, then saved
                // through MsgService so the next inflate shows the outcome.
                Map<String, Object> ext = msg.getLocalExtension();
                if (ext == null) {
                    ext = new HashMap<>();
                }
                ext.put(key, status);
                msg.setLocalExtension(ext);
                NIMClient.getService(MsgService.class).updateIMMessage(msg);
            }
        }));
    }

    @Override
    protected void bindContentView() {

    }
}
