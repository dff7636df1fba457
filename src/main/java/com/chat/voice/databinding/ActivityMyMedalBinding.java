/*
 * Binds the my-medal screen's layout: inflate builds the activity_my_medal tree and bind resolves
 * two action LinearLayouts, a RecyclerView, a TitleView and three TextViews under a LinearLayout
 * root. The root is exposed both through getRoot and as llRoot. bind checks each child in turn and
 * throws naming the first missing id, so a constructed binding always holds every view.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.ui.view.TitleView;

public final class ActivityMyMedalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llAction;

    @NonNull
    public final LinearLayout llMedal;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final RecyclerView rvMedal;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView tvChange;

    @NonNull
    public final TextView tvRemove;

    @NonNull
    public final TextView tvUseMedal;

    private ActivityMyMedalBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAction,
            @NonNull LinearLayout llMedal, @NonNull LinearLayout llRoot,
            @NonNull RecyclerView rvMedal, @NonNull TitleView titleView,
            @NonNull TextView tvChange, @NonNull TextView tvRemove, @NonNull TextView tvUseMedal) {
        this.rootView = rootView;
        this.llAction = llAction;
        this.llMedal = llMedal;
        this.llRoot = llRoot;
        this.rvMedal = rvMedal;
        this.titleView = titleView;
        this.tvChange = tvChange;
        this.tvRemove = tvRemove;
        this.tvUseMedal = tvUseMedal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyMedalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyMedalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the parent only supplies layout params; attachToParent true then
        // adds the root by hand and needs a non-null parent.
        View root = inflater.inflate(com.chat.voice.R.layout.activity_my_medal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyMedalBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the shared error path with id
        // still holding that lookup's id.
        missingId: {
            id = com.chat.voice.R.id.ll_action;
            LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
            if (llAction == null) {
                break missingId;
            }

            id = com.chat.voice.R.id.ll_medal;
            LinearLayout llMedal = ViewBindings.findChildViewById(rootView, id);
            if (llMedal == null) {
                break missingId;
            }

            // The root cast runs after ll_action and ll_medal are found, so those two are reported
            // missing before a root of the wrong type would throw ClassCastException.
            LinearLayout llRoot = (LinearLayout) rootView;

            id = com.chat.voice.R.id.rv_medal;
            RecyclerView rvMedal = ViewBindings.findChildViewById(rootView, id);
            if (rvMedal == null) {
                break missingId;
            }

            // title_view is searched under this root; the same id in another layout does not
            // affect this lookup.
            id = com.chat.voice.R.id.title_view;
            TitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = com.chat.voice.R.id.tv_change;
            TextView tvChange = ViewBindings.findChildViewById(rootView, id);
            if (tvChange == null) {
                break missingId;
            }

            id = com.chat.voice.R.id.tv_remove;
            TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
            if (tvRemove == null) {
                break missingId;
            }

            // Last lookup: if tv_remove and tv_use_medal are both absent, the earlier tv_remove is
            // the one reported.
            id = com.chat.voice.R.id.tv_use_medal;
            TextView tvUseMedal = ViewBindings.findChildViewById(rootView, id);
            if (tvUseMedal == null) {
                break missingId;
            }

            // rootView and llRoot are passed the same object, so the two fields always refer to
            // one view.
            return new ActivityMyMedalBinding((LinearLayout) rootView, llAction, llMedal, llRoot,
                    rvMedal, titleView, tvChange, tvRemove, tvUseMedal);
        }
        // Converts the failing id to its resource name, which ends up in the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
