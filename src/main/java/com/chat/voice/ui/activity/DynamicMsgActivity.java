/*
 * Shows the current user's feed notices (comments, likes and gifts) in a list, newest first. The
 * notices are JSON strings kept in the local extension of the last P2P message in the session
 * whose account is the user's own id. initData attaches the adapter, registers a notice callback
 * that reruns searchMsg whenever it reports a count above zero, then loads once. searchMsg parses
 * on a pool thread and posts the result to the UI thread through the root view. The callback is
 * removed in both finish and onDestroy.
 */
package com.chat.voice.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.DynamicNoticeBean;
import com.chat.common.helper.ChatServiceProxy;
import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.App;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityDynamicMsgBinding;
import com.chat.voice.databinding.ItemDynamicMsgBinding;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.session.SessionManager;
import app.util.AppUtils;
import app.util.ShapeDrawables;
import app.util.TaskThreadPool;

public class DynamicMsgActivity extends BaseActivity<ActivityDynamicMsgBinding, XPresent<?>> {
    private DynamicNoticeAdapter msgAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic_msg;
    }

    @Override
    protected View getRootLayoutId() {
        return findViewById(R.id.main);
    }

    @Override
    public void initData(Bundle bundle) {
        msgAdapter = new DynamicNoticeAdapter(context);

        vb.rvMsg.setAdapter(msgAdapter);

        // Registered under the class's simple name. The same key is passed to removeNoticeCallback
        // in finish and onDestroy, so all three must stay in step.
        SessionManager.getInstance().addNoticeCallback(getClass().getSimpleName(), integer -> {
            if (integer > 0) {
                searchMsg();
            }
        });

        searchMsg();
    }

    private void searchMsg() {
        // Parsing runs off the UI thread. Only the final setNewData touches the adapter, and it is
        // posted back to the main thread.
        TaskThreadPool.execute(() -> {
            // Assumes a logged-in user; getUserInfo() is dereferenced without a check.
            String userId = String.valueOf(SessionManager.getInstance().getUserInfo().userid);
            IMMessage msg = NIMClient.getService(MsgService.class).queryLastMessage(userId, SessionTypeEnum.P2P);
            // With no last message nothing is posted, so the list keeps whatever it showed before.
            if (msg != null) {
                Map<String, Object> ext = msg.getLocalExtension();
                List<DynamicNoticeBean> notices = new ArrayList<>();
                // A null extension still posts the empty list, which clears the screen.
                if (ext != null) {
                    for (Object value : ext.values()) {
                        // Only String values are treated as notice JSON; other extension values
                        // are skipped.
                        if (!(value instanceof String)) {
                            continue;
                        }
                        // A value that fails to parse is dropped and the loop goes on, so one bad
                        // entry does not hide the rest.
                        try {
                            DynamicNoticeBean bean = App.getGson().fromJson((String) value, DynamicNoticeBean.class);
                            notices.add(bean);
                        } catch (Exception e) {
                            e.fillInStackTrace();
                        }
                    }

                    if (!notices.isEmpty()) {
                        // Sorts by time in descending order, e.g. times 300, 100, 200 become 300,
                        // 200, 100.
                        Collections.sort(notices, (o1, o2) -> {
                            if (o1.time > o2.time) {
                                return -1;
                            } else if (o1.time < o2.time) {
                                return 1;
                            }
                            return 0;
                        });

                        // The cap is applied after sorting, so the list keeps the newest 100
                        // notices.
                        if (notices.size() > 100) {
                            //最多取一百条消息
                            notices.subList(100, notices.size()).clear();
                        }
                    }
                }

                vb.main.post(() -> msgAdapter.setNewData(notices));
            }
        });

        // Runs on the calling thread right after the background task is queued, so it does not
        // wait for the parse to finish; it also runs on every callback-triggered reload.
        SessionManager.getInstance().updateDynamicNotice(true);
    }

    /**
     * Removing here detaches the callback as soon as the screen starts closing. onDestroy repeats
     * it for destruction that does not go through finish.
     */
    @Override
    public void finish() {
        super.finish();
        SessionManager.getInstance().removeNoticeCallback(getClass().getSimpleName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SessionManager.getInstance().removeNoticeCallback(getClass().getSimpleName());
    }

    private static class DynamicNoticeAdapter extends BaseVbAdapter<ItemDynamicMsgBinding, DynamicNoticeBean> {
        public DynamicNoticeAdapter(Context context) {
            super(context, R.layout.item_dynamic_msg);
        }

        /**
         * Rows are recycled, so every view whose state varies by notice type is reset before the
         * type branch below.
         */
        @Override
        protected void convert(ItemDynamicMsgBinding binding, DynamicNoticeBean item, int position) {
            // User name, avatar, gender, flag and avatar click are only bound when userInfo is
            // present.
            if (item.userInfo != null) {
                binding.tvDynamicName.setText(item.userInfo.nickname);
                ILFactory.getLoader().loadCircle(item.userInfo.avatar, binding.ivDynamicHead);

                ChatViewHelper.setGenderIcon(binding.ivDynamicGender, item.userInfo.gender);

                // The country flag is hidden when there is no image URL, so no empty slot is left
                // in the row.
                if (TextUtils.isEmpty(item.userInfo.countryImg)) {
                    binding.ivDynamicCountry.setVisibility(View.GONE);
                } else {
                    binding.ivDynamicCountry.setVisibility(View.VISIBLE);
                    ILFactory.getLoader().loadNet(binding.ivDynamicCountry, item.userInfo.countryImg, ILoader.Options.defaultCenterOptions());
                }

                binding.ivDynamicHead.setOnClickListener(v -> openUser(item, v));
            }

            ILFactory.getLoader().loadCorner(item.img, binding.ivCover, AppUtils.dpToPx(4));
            // time is in seconds and is scaled to milliseconds, e.g. 90 becomes 90000.
            binding.tvTime.setText(AppUtils.formatDateTime(item.time * 1000L));

            binding.tvCommentHint.setVisibility(View.GONE);
            binding.ivDynamicGift.setVisibility(View.GONE);
            binding.tvContent.setVisibility(View.VISIBLE);
            binding.tvContent.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#f8f8f8"), AppUtils.dpToPx(4)));

            // 0 means no trailing icon. Only the like branch sets one, and it is applied after the
            // branch at the end of the method.
            int resId = 0;
            if (item.isComment()) {
                binding.tvCommentHint.setVisibility(View.VISIBLE);
                binding.tvCommentHint.setText(mContext.getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_1174));
                binding.tvContent.setText(item.txt);
            } else if (item.isSupport()) {
                binding.tvContent.setText(mContext.getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_1175));
                resId = com.chat.common.R.drawable.icon_dynamic_support_light;
            } else if (item.isGift()) {
                // Gift notices replace the text bubble with the gift image and a hint line.
                binding.tvContent.setVisibility(View.GONE);

                binding.ivDynamicGift.setVisibility(View.VISIBLE);
                ILFactory.getLoader().loadNet(binding.ivDynamicGift, item.gimg);
                binding.tvCommentHint.setVisibility(View.VISIBLE);
                binding.tvCommentHint.setText(mContext.getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_1216));
            }

            binding.clItem.setOnClickListener(v -> openDetail(item, v));

            // Applied for every row, so rows that are not likes clear an icon left by a recycled
            // like row.
            binding.tvContent.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
        }

        private void openUser(DynamicNoticeBean bean, View v) {
            ChatServiceProxy.showUserCard(mContext, String.valueOf(bean.userInfo.userid));
        }

        private void openDetail(DynamicNoticeBean bean, View v) {
            // Opens the detail screen with the notice's timelineId under the key "ID".
            Router.newIntent(mContext).putString("ID", bean.timelineId).to(DynamicDetailActivity.class).launch();
        }
    }
}
