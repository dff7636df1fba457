/*
 * Wraps the activity_bill_history layout, whose root LinearLayout is the only view it exposes. No
 * child lookups are made, so bind succeeds for any non-null LinearLayout.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

public final class ActivityBillHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ActivityBillHistoryBinding(@NonNull LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @NonNull
    public static ActivityBillHistoryBinding bind(@NonNull View view) {
        // Unlike the other bindings, this one has no id to report. A null view therefore raises
        // NullPointerException with the message rootView, while a non-LinearLayout view fails the
        // cast instead.
        if (view != null) {
            return new ActivityBillHistoryBinding((LinearLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ActivityBillHistoryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityBillHistoryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            boolean attachToParent) {
        // Inflated with attach false so the returned view is the layout root. When attachToParent
        // is true the root is added to viewGroup, which must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.activity_bill_history, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
