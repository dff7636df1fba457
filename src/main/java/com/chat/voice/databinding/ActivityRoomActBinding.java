/*
 * Binds the room activity layout, whose root is a ConstraintLayout holding a title bar, a top tab
 * strip and a ViewPager2, into typed fields. Both inflate overloads inflate the layout and pass
 * its root to bind, which looks up the three children by id in a fixed order and builds the
 * binding only when all are found.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.chat.voice.R;
import com.chat.voice.ui.view.HomeTabView;
import com.chat.voice.ui.view.TitleView;

public final class ActivityRoomActBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final HomeTabView topTab;

    @NonNull
    public final ViewPager2 vpContent;

    private ActivityRoomActBinding(@NonNull ConstraintLayout rootView, @NonNull TitleView titleView,
            @NonNull HomeTabView topTab, @NonNull ViewPager2 vpContent) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.topTab = topTab;
        this.vpContent = vpContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRoomActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRoomActBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, so the returned view is the layout root rather than the
        // parent; when attachToParent is true the root is added by hand, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_room_act, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRoomActBinding bind(@NonNull View rootView) {
        // id holds the view id that was looked up last, for the error message
        int id;
        // Any failed lookup breaks out of this labeled block past the return, so code after it
        // runs only when a child is missing.
        missingId: {
            id = R.id.titleView;
            TitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.topTab;
            HomeTabView topTab = ViewBindings.findChildViewById(rootView, id);
            if (topTab == null) {
                break missingId;
            }

            id = R.id.vpContent;
            ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
            if (vpContent == null) {
                break missingId;
            }

            // The cast requires the given view to be a ConstraintLayout.
            return new ActivityRoomActBinding((ConstraintLayout) rootView, titleView, topTab,
                    vpContent);
        }
        // If only topTab is absent, id still holds R.id.topTab, so the message names that
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
