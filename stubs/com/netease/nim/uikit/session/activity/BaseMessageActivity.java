// Stand-in for the NetEase IM UIKit (not served): a conversation screen: the messages of the conversation named by
// the "account" extra, new ones as they arrive, and a text box with a send button.
package com.netease.nim.uikit.session.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.common.bean.AnimBean;
import com.chat.common.helper.AnimPlayHelper;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.helper.GiftMsgAnimHelper;
import com.netease.nim.uikit.session.module.list.DiyRecycleView;
import com.netease.nim.uikit.session.module.list.MsgAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

import callback.Callback2;

/**
 * Builds its screen in code as a message list over a text box and send button. The UIKit's own
 * screen hosts a message fragment whose input panel also offers emoji, pictures and voice, and
 * which loads older messages in batches as the list is pulled.
 */
public abstract class BaseMessageActivity extends UI {
    public static final String EXTRA_ACCOUNT = "account";

    protected String sessionId;
    private final List<IMMessage> messages = new ArrayList<>();
    private FrameLayout root;
    private RecyclerView list;
    private MsgAdapter adapter;
    private EditText input;

    private final Observer<List<IMMessage>> incoming = received -> {
        for (IMMessage message : received) {
            if (message.getSessionId().equals(sessionId) && message.getSessionType() == getSessionType()) {
                messages.add(message);
            }
        }
        showLatest();
    };

    protected abstract SessionTypeEnum getSessionType();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionId = getIntent().getStringExtra(EXTRA_ACCOUNT);
        list = new DiyRecycleView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MsgAdapter(messages);
        list.setAdapter(adapter);
        input = new EditText(this);
        ImageButton send = new ImageButton(this);
        send.setImageResource(android.R.drawable.ic_menu_send);
        send.setOnClickListener(v -> sendText());
        LinearLayout bar = new LinearLayout(this);
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(send);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        column.addView(bar);
        root = new FrameLayout(this);
        root.addView(column);
        setContentView(root);
        messages.addAll(NIMClient.getService(MsgService.class).queryMessageListBlock(sessionId, getSessionType()));
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incoming, true);
        GiftMsgAnimHelper.getInstance().setOnAnimListener(this::showGiftAnim);
        showLatest();
    }

    @Override
    protected void onResume() {
        super.onResume();
        NIMClient.getService(MsgService.class).setChattingAccount(sessionId, getSessionType());
    }

    @Override
    protected void onPause() {
        super.onPause();
        NIMClient.getService(MsgService.class).setChattingAccount(null, null);
    }

    @Override
    protected void onDestroy() {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incoming, false);
        GiftMsgAnimHelper.getInstance().onDestroy();
        super.onDestroy();
    }

    private void sendText() {
        String text = input.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        IMMessage message = MessageBuilder.createTextMessage(sessionId, getSessionType(), text);
        NIMClient.getService(MsgService.class).sendMessage(message, false);
        messages.add(message);
        input.setText("");
        showLatest();
    }

    private void showLatest() {
        adapter.notifyDataSetChanged();
        if (!messages.isEmpty()) {
            list.scrollToPosition(messages.size() - 1);
        }
    }

    /** Plays a gift's animation over the conversation; the callback hears when it is done. */
    public void showGiftAnim(AnimBean anim, Callback2<String> callback) {
        AnimPlayHelper.enqueueWithCallback(root, anim, callback);
    }
}
