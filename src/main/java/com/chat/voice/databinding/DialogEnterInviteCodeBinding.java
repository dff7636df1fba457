/*
 * Binds the dialog_enter_invite_code layout, rooted in a LinearLayout, to six typed views, among
 * them an EditText. inflate leads to bind, which resolves each view by resource ID and throws
 * NullPointerException naming the first ID not found. Every field of a constructed binding is
 * therefore non-null.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class DialogEnterInviteCodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWithdrawCount;

    private DialogEnterInviteCodeBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
            @NonNull ImageView ivClose, @NonNull LinearLayout llContent, @NonNull TextView tvConfirm,
            @NonNull TextView tvTitle, @NonNull TextView tvWithdrawCount) {
        this.rootView = rootView;
        this.etInput = etInput;
        this.ivClose = ivClose;
        this.llContent = llContent;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
        this.tvWithdrawCount = tvWithdrawCount;
    }

    /**
     * Returns the root typed as LinearLayout, matching the cast performed in bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEnterInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEnterInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned view is the layout's own root, which bind
        // expects. The parent, if given, supplies layout params only, and it must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_enter_invite_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEnterInviteCodeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Resource IDs here are snake_case, such as et_input, while the fields are camelCase.
            // llContent is the one ID spelled the same as its field, so renaming an ID in the
            // layout means renaming it here too.
            id = R.id.et_input;
            EditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.llContent;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_withdraw_count;
            TextView tvWithdrawCount = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawCount == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed. rootView must be a LinearLayout, or this
            // cast throws ClassCastException.
            return new DialogEnterInviteCodeBinding((LinearLayout) rootView, etInput, ivClose,
                    llContent, tvConfirm, tvTitle, tvWithdrawCount);
        }
        // Example: if tv_confirm is absent, et_input, iv_close and llContent are found first and
        // id holds R.id.tv_confirm at the break. The exception message then carries its full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
