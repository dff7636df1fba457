/*
 * Shows comments on a dynamic post with author avatar, name, time, text, an optional reply-to hint
 * and a like count. A tap on the like area gives immediate feedback on the row when the comment is
 * not yet liked (count plus one, lit icon, SVGA animation) and then passes the comment id to the
 * CommentSupportListener. updateSupport flips the stored like state and count for that id and
 * refreshes the row. For a new like it waits LIKE_ANIM_DURATION_MS first, on a main-thread
 * Handler.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.R;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.DynamicCommentResult;
import com.chat.voice.databinding.ItemDynamicCommentBinding;

import app.util.AppUtils;

public class DynamicCommentAdapter extends BaseVbAdapter<ItemDynamicCommentBinding, DynamicCommentResult> {
    /** 新点赞后延迟刷新该项的时长 */
    private static final long LIKE_ANIM_DURATION_MS = 1000L;

    private final CommentSupportListener commentListener;
    /**
     * Bound to the main looper so the delayed notifyItemChanged runs on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DynamicCommentAdapter(Context context, CommentSupportListener commentListener) {
        super(context, com.chat.voice.R.layout.item_dynamic_comment);
        this.commentListener = commentListener;
    }

    /**
     * Scans for the first comment whose commentId matches and stops there; items with a null
     * comment are skipped, and an unknown id changes nothing.
     */
    public void updateSupport(String commentId) {
        int size = getData().size();
        for (int i = 0; i < size; i++) {
            DynamicCommentResult dynamicCommentResult = getData().get(i);
            if (dynamicCommentResult.comment != null) {
                if (TextUtils.equals(dynamicCommentResult.comment.commentId, commentId)) {
                    final int pos = i;
                    // The state is read before the toggle because the choice between a delayed and
                    // an immediate refresh depends on whether this call turns a like on.
                    boolean likeState = dynamicCommentResult.comment.isLiked();
                    if (dynamicCommentResult.comment.isLiked()) {
                        dynamicCommentResult.comment.isLiked = 0;
                        // Unliking never drops the count below zero, e.g. isLiked set with likes 0
                        // leaves likes at 0.
                        if (dynamicCommentResult.comment.likes > 0) {
                            dynamicCommentResult.comment.likes -= 1;
                        }
                    } else {
                        dynamicCommentResult.comment.isLiked = 1;
                        dynamicCommentResult.comment.likes += 1;
                    }
                    if (!likeState) {
                        // 新点赞时延迟刷新该项
                        mainHandler.postDelayed(() -> notifyItemChanged(pos), LIKE_ANIM_DURATION_MS);
                    } else {
                        notifyItemChanged(pos);
                    }
                    break;
                }
            }
        }
    }

    @Override
    protected void convert(ItemDynamicCommentBinding binding, DynamicCommentResult item, int position) {
        if (item.userInfo != null) {
            ILFactory.getLoader().loadCircle(item.userInfo.avatar, binding.ivDynamicCommentHead);
            binding.tvDynamicCommentName.setText(item.userInfo.nickname);
        }
        if (item.comment != null) {
            // created_at is multiplied by 1000L, a long, so the milliseconds value is computed in
            // long arithmetic.
            binding.tvDynamicCommentTime.setText(AppUtils.formatDateTime(item.comment.created_at * 1000L));
            binding.tvDynamicCommentContent.setText(item.comment.txt);
            if (TextUtils.isEmpty(item.comment.toNickname)) {
                binding.tvDynamicCommentReplyHint.setVisibility(View.GONE);
            } else {
                binding.tvDynamicCommentReplyHint.setVisibility(View.VISIBLE);
                binding.tvDynamicCommentReplyHint.setText(AppUtils.replacePlaceholder(mContext.getString(R.string.HIMME_TRANSLATE_APP_1171), item.comment.toNickname));
            }
            binding.tvDynamicCommentSupport.setText(String.valueOf(item.comment.likes));
            binding.flDynamicCommentSupport.setOnClickListener(v -> {
                // The optimistic change is shown only when not yet liked; a tap on a liked comment
                // goes straight to the listener with no visual change here.
                if (!item.comment.isLiked()) {
                    binding.tvDynamicCommentSupport.setText(String.valueOf(item.comment.likes + 1));
                    binding.ivDynamicCommentSupport.setImageResource(R.drawable.icon_dynamic_support_light);
                    // The static support icon is hidden while the animation plays and shown again
                    // when it ends, so the two don't overlap.
                    binding.arvCommentSupport.setOnStartPlay(() -> binding.ivDynamicCommentSupport.setVisibility(View.INVISIBLE));
                    binding.arvCommentSupport.setOnDestroyPlay(() -> binding.ivDynamicCommentSupport.setVisibility(View.VISIBLE));
                    binding.arvCommentSupport.playAnim("dynamic_good.svga", 1);
                }
                if (commentListener != null) {
                    commentListener.onSupport(item.comment.commentId);
                }
            });
            // The icon is set from the stored state on each bind, which also replaces the lit icon
            // shown by a tap once the row is rebound.
            if (item.comment.isLiked()) {
                binding.ivDynamicCommentSupport.setImageResource(R.drawable.icon_dynamic_support_light);
            } else {
                binding.ivDynamicCommentSupport.setImageResource(R.drawable.icon_dynamic_support_gray);
            }
        }
        // A tap anywhere on the row passes the whole DynamicCommentResult to simpleListener.
        binding.clCommentParent.setOnClickListener(v -> {
            if (simpleListener != null) {
                simpleListener.onCallBack(item);
            }
        });
    }

    /**
     * Receives the id of the comment whose like area was tapped.
     */
    public interface CommentSupportListener {
        void onSupport(String commentId);
    }
}
