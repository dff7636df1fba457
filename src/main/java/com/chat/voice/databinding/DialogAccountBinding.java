/*
 * Binds the dialog_account layout to its root FrameLayout and a single RecyclerView, rvAccount.
 * Both inflate overloads end in bind, which throws if that one child cannot be found.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class DialogAccountBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView rvAccount;

    /**
     * Private, so it is reached only from bind after rvAccount was found.
     */
    private DialogAccountBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvAccount) {
        this.rootView = rootView;
        this.rvAccount = rvAccount;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here; a non-null parent only supplies layout params, and
        // attaching happens below when asked.
        View root = inflater.inflate(R.layout.dialog_account, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAccountBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the view that is missing.
        int id;
        missingId: {
            id = R.id.rvAccount;
            RecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
            if (rvAccount == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a FrameLayout.
            return new DialogAccountBinding((FrameLayout) rootView, rvAccount);
        }
        // Here id can only be R.id.rvAccount, so the message ends with a name of the form
        // package:id/rvAccount.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
