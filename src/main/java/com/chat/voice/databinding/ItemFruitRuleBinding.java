/*
 * Gives typed access to the single description TextView inside an item_fruit_rule LinearLayout.
 * inflate creates the view and goes through bind, which fails at once if that TextView is absent.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class ItemFruitRuleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDesc;

    private ItemFruitRuleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDesc) {
        this.rootView = rootView;
        this.tvDesc = tvDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFruitRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFruitRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the view, because the flag is false. The manual addView
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_fruit_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFruitRuleBinding bind(@NonNull View rootView) {
        // There is only one required child, so no labeled block is needed. The missing-view error
        // is raised inline, with the same message format as the other bindings.
        int id = R.id.tv_desc;
        TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
        if (tvDesc == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException if the root of item_fruit_rule is not a LinearLayout.
        return new ItemFruitRuleBinding((LinearLayout) rootView, tvDesc);
    }
}
