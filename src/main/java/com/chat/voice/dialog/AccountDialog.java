/*
 * Shows saved logins in a dialog and reports the chosen one through the dialog's callback.
 * setAccounts fills the list and shows the dialog only when there is at least one entry. The
 * nested adapter binds each entry and sends both taps and deletions to onAccountSelected, which
 * dismisses before calling back. Deleting an entry also removes it from SessionManager and then
 * reports either the first remaining entry or null when none are left.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.LoginResult;
import com.chat.common.dialog.BindingDialog;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogAccountBinding;
import com.chat.voice.databinding.ItemAccountInfoBinding;

import java.util.List;

import callback.Callback2;

import app.session.SessionManager;
import app.util.AppUtils;
import app.util.ShapeDrawables;

public class AccountDialog extends BindingDialog<DialogAccountBinding, LoginResult> {


    public AccountDialog(Activity context) {
        super(context);
    }

    @Override
    protected void initViews() {
        binding.rvAccount.setBackground(ShapeDrawables.solidRoundRect(Color.WHITE, AppUtils.dpToPx(15)));
    }

    /**
     * Listener handed to the adapter: it dismisses first, then passes the result to the dialog
     * callback if one is set; the result may be null after the last account is deleted.
     */
    private void onAccountSelected(LoginResult result) {
        dismissDialog();
        if (callback != null) {
            callback.onCallBack(result);
        }
    }

    public void setAccounts(List<LoginResult> accounts) {
        if (accounts != null && accounts.size() > 0) {
            // With more than five entries the list height is fixed at 396 dp instead of growing
            // with its rows; five or fewer keep the layout's own height.
            if (accounts.size() > 5) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.rvAccount.getLayoutParams();
                params.height = AppUtils.dpToPx(396);
                binding.rvAccount.setLayoutParams(params);
            }
            binding.rvAccount.setAdapter(new AccountAdapter(activity, accounts, this::onAccountSelected));
            show();
        }
    }

    private static class AccountAdapter extends BaseVbAdapter<ItemAccountInfoBinding, LoginResult> {

        private final Callback2<LoginResult> listener;

        public AccountAdapter(Context context, @Nullable List<LoginResult> data, Callback2<LoginResult> listener) {
            super(context, R.layout.item_account_info, data);
            this.listener = listener;
        }

        @Override
        protected void convert(ItemAccountInfoBinding binding, LoginResult loginResult, int position) {
            // A row whose userInfo is null gets no avatar, no name and no click handlers, so it
            // cannot be selected or deleted.
            if (loginResult.userInfo != null) {
                ILFactory.getLoader().loadCircle(loginResult.userInfo.avatar, binding.ivAccountHead);
                binding.tvAccountName.setText(loginResult.userInfo.nickname);
                binding.ivAccountDelete.setOnClickListener(v -> onDeleteClick(loginResult, v));
                binding.llAccountItem.setOnClickListener(v -> onItemClick(loginResult, v));
            }
        }


        private void onDeleteClick(LoginResult loginResult, View v) {
            // The entry leaves the adapter's list and the session store before anyone is notified,
            // so the reported replacement is taken from the updated list.
            getData().remove(loginResult);
            SessionManager.getInstance().removeAccount(loginResult.userInfo.userid);

            if (listener != null) {
                // A non-empty list is redrawn and its first entry is reported, which closes the
                // dialog through onAccountSelected; an emptied list reports null instead.
                if (getData().size() > 0) {
                    notifyDataSetChanged();
                    listener.onCallBack(getData().get(0));
                } else {
                    listener.onCallBack(null);
                }
            }
        }

        private void onItemClick(LoginResult loginResult, View v) {
            if (listener != null) {
                listener.onCallBack(loginResult);
            }
        }
    }


}
