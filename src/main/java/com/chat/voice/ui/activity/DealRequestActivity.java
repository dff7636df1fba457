package com.chat.voice.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import presenter.DealRequestPresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.UserBean;
import com.chat.common.dialog.CommonTwoBtnDialog;
import com.chat.common.helper.EmptyViewHelper;
import com.chat.common.helper.UserInfoCache;
import com.chat.common.helper.UserListManager;
import com.chat.voice.databinding.ActivityDealRequestBinding;
import com.chat.voice.ui.view.MsgItemView;

import java.util.ArrayList;
import java.util.List;

import app.util.ToastUtil;

public class DealRequestActivity extends BaseActivity<ActivityDealRequestBinding, DealRequestPresenter> {

    private List<UserBean> applyList;
    private int dealPos;
    private RequestAdapter requestAdapter;
    private int lastFriendDealStatus=-1;
    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.activity_deal_request;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        applyList = new ArrayList<>();
        // The position saved here is the one the next dealSuccess removes, so a second action made
        // before the first reply replaces it.
        requestAdapter = new RequestAdapter(context, null, (action, userId, msgId, pos) -> {
            dealPos = pos;
            // Action 2 refuses and action 1 accepts; for an accept, msgId is kept so dealSuccess
            // can decide whether to show the toast.
            if (action==2){
                lastFriendDealStatus=-1;
                getP().refuseRequest(userId, msgId);
            }  else if (action==1) {
                lastFriendDealStatus=msgId;
                getP().acceptRequest(userId, msgId);
            }

        });
        vb.titleView.setRightIcon(com.chat.common.R.drawable.icon_clear_black, view -> {
            CommonTwoBtnDialog.create(context).setHintText(getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_894)).setOnSureListener(v -> {
                getP().clearRequests();
            }).show();
        });
        vb.rvRequest.setAdapter(requestAdapter);
        updateApplyList();
        // Registered under the class name and removed in finish, so a single listener stays
        // registered for this screen.
        UserListManager.getInstance().addListener(getClass().getName(), length -> {
            updateApplyList();
        });
    }

    /**
     * Copies the shared user list instead of holding onto it, then preloads profiles for every
     * request that has userInfo.
     */
    private void updateApplyList() {
        applyList.clear();
        applyList.addAll(UserListManager.getInstance().getUsers());
        requestAdapter.setNewData(applyList);
        List<Long> userIds = new ArrayList<>();
        for (UserBean applyBean : applyList) {
            if (applyBean.userInfo != null) {
                userIds.add(applyBean.userInfo.userid);
            }
        }
        if (userIds.size() > 0) {
            UserInfoCache.getInstance().loadUserInfos(userIds.toArray(new Long[0]));
        }
    }

    @Override
    protected View getRootLayoutId() {
        return findViewById(com.chat.voice.R.id.ll_root);
    }

    /**
     * Clearing is sent to the shared manager; this screen then updates through its registered
     * listener.
     */
    public void clearSuccess() {
        UserListManager.getInstance().updatePrimaryUsers(new ArrayList<>());
    }

    /**
     * Removes the handled row only when the saved position is still in range, then republishes the
     * list so other listeners see the change.
     */
    public void dealSuccess(){
        // The toast appears only for an accept whose msgId was 2; a refusal resets the status to
        // -1 first.
        if (lastFriendDealStatus==2){
            ToastUtil.showToastRes(context,com.chat.common.R.string.HIMME_TRANSLATE_APP_1565);
        }
        lastFriendDealStatus=-1;
        if (applyList != null && dealPos < applyList.size()) {
            applyList.remove(dealPos);
            UserListManager.getInstance().updateUsers(applyList);
        }
    }

    @Override
    public void finish() {
        UserListManager.getInstance().removeListener(getClass().getName());
        super.finish();

    }



    public interface DealListener {
        void onDeal(int action, String userId, int msgId, int pos);
    }

    public static class RequestAdapter extends BaseQuickAdapter<UserBean, BaseViewHolder> {
        private final DealListener listener;

        public RequestAdapter(Context context, @Nullable List<UserBean> data, DealListener listener) {
            super(data);
            this.listener = listener;
            setEmptyView(EmptyViewHelper.createEmptyView(context));
        }

        @Override
        protected void convert(BaseViewHolder holder, UserBean bean) {
            View itemView = holder.itemView;
            if (itemView instanceof MsgItemView) {
                MsgItemView msgItemView = (MsgItemView) itemView;
                msgItemView.setOnDealFriendListener((action, userId, msgId) -> {
                    if (listener != null) {
                        // The position is read when the click happens, not when the row is bound,
                        // so it stays correct after earlier rows are removed.
                        listener.onDeal(action, userId, msgId, holder.getLayoutPosition());
                    }
                });
                msgItemView.bind(false, bean);
            }
        }

        @NonNull
        @Override
        public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            // Every row is a MsgItemView, which the instanceof check in convert depends on.
            return new BaseViewHolder(new MsgItemView(parent.getContext()));
        }


    }
}
