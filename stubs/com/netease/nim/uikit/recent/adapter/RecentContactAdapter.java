// Stand-in for the NetEase IM UIKit (not served): rows of conversations: avatar, name, last message, unread count, and
// in style 2 (sharing) a share button. Without a callback a tap opens the conversation.
package com.netease.nim.uikit.recent.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.recent.RecentContactsCallback;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

/**
 * Rows here are built in code and show no time; the UIKit's adapter uses layout-based rows that
 * also show the last message's time, and it names team rows after the team, where this stub looks
 * every contact id up as a user.
 */
public class RecentContactAdapter extends RecyclerView.Adapter<RecentContactAdapter.Holder> {
    private static final int STYLE_SHARE = 2;

    private final List<RecentContact> contacts;
    private final int style;
    private RecentContactsCallback callback;

    public RecentContactAdapter(RecyclerView recyclerView, List<RecentContact> contacts, int style) {
        this.contacts = contacts;
        this.style = style;
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
    }

    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final TextView name;
        final TextView digest;
        final TextView unread;
        final TextView share;

        Holder(LinearLayout row) {
            super(row);
            Context context = row.getContext();
            int size = (int) (40 * context.getResources().getDisplayMetrics().density);
            avatar = new ImageView(context);
            name = new TextView(context);
            digest = new TextView(context);
            digest.setSingleLine(true);
            unread = new TextView(context);
            share = new TextView(context);
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.addView(name);
            texts.addView(digest);
            row.addView(avatar, new LinearLayout.LayoutParams(size, size));
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            row.addView(unread);
            row.addView(share);
            row.setPadding(size / 4, size / 4, size / 4, size / 4);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(row);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        RecentContact recent = contacts.get(position);
        holder.name.setText(NimUIKit.getUserInfoProvider().getUserInfo(recent.getContactId()).getName());
        NimUIKit.loadBuddyAvatar(recent.getContactId(), holder.avatar);
        // getDigestOfTipMsg is never called here, while the UIKit uses it for the digest of tip
        // messages.
        holder.digest.setText(recent.getAttachment() != null && callback != null
                ? callback.getDigestOfAttachment(recent.getAttachment()) : recent.getContent());
        // The count is printed in full; the UIKit caps it as 99+.
        holder.unread.setText(recent.getUnreadCount() > 0 ? String.valueOf(recent.getUnreadCount()) : "");
        holder.share.setVisibility(style == STYLE_SHARE && callback != null ? View.VISIBLE : View.GONE);
        if (style == STYLE_SHARE && callback != null) {
            holder.share.setText(callback.getIsShared(recent) ? com.chat.common.R.string.HIMME_TRANSLATE_APP_1503
                    : com.chat.common.R.string.HIMME_TRANSLATE_APP_209);
            holder.share.setOnClickListener(v -> {
                if (!callback.getIsShared(recent)) {
                    callback.onShareClick(recent);
                }
            });
        }
        holder.avatar.setOnClickListener(v -> {
            if (callback != null) {
                callback.onHeaderClick(recent);
            } else {
                open(v, recent);
            }
        });
        holder.itemView.setOnClickListener(v -> {
            if (callback != null) {
                callback.onItemClick(recent);
            } else {
                open(v, recent);
            }
        });
    }

    private static void open(View view, RecentContact recent) {
        if (recent.getSessionType() == SessionTypeEnum.Team) {
            NimUIKit.startTeamSession(view.getContext(), recent.getContactId());
        } else {
            NimUIKit.startP2PSession(view.getContext(), recent.getContactId());
        }
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }
}
