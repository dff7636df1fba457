/*
 * Binds the mine-sweeper layout: inflate builds the activity_mine_sweeper tree and bind resolves
 * its one required child, a GridLayout, under a ScrollView root that is exposed both through
 * getRoot and as svRoot. A missing gridLayout id makes bind throw with that id's resource name.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ActivityMineSweeperBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final GridLayout gridLayout;

    @NonNull
    public final ScrollView svRoot;

    private ActivityMineSweeperBinding(@NonNull ScrollView rootView,
            @NonNull GridLayout gridLayout, @NonNull ScrollView svRoot) {
        this.rootView = rootView;
        this.gridLayout = gridLayout;
        this.svRoot = svRoot;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMineSweeperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineSweeperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and then added by hand; attachToParent true needs a non-null parent.
        View root = inflater.inflate(com.chat.voice.R.layout.activity_mine_sweeper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMineSweeperBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The child lookup comes before the root cast, so a missing gridLayout is reported
            // even when the root is also the wrong type.
            id = com.chat.voice.R.id.gridLayout;
            GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
            if (gridLayout == null) {
                break missingId;
            }

            ScrollView svRoot = (ScrollView) rootView;

            return new ActivityMineSweeperBinding((ScrollView) rootView, gridLayout, svRoot);
        }
        // id can only hold gridLayout's id here, since that is the one lookup able to break out.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
