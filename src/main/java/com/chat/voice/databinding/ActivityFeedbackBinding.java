/*
 * Holds typed references to the views of the activity_feedback layout, so callers can reach them
 * without repeated id lookups. Callers get an instance from inflate, which builds the view tree
 * and hands its root to bind, or they call bind directly on a tree they already have. bind
 * resolves each required child by id in a fixed order and throws a NullPointerException naming the
 * first id it cannot find. Otherwise every field is set once and never changes.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.FlowLayout;
import com.chat.voice.R;
import com.chat.voice.ui.view.TitleView;

public final class ActivityFeedbackBinding implements ViewBinding {

    @NonNull
    public final EditText etInput;

    @NonNull
    public final ImageView ivAddVideo;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final RecyclerView rvPic;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Same object as llRoot, because bind passes the one root view into both parameters; getRoot
     * returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FlowLayout typeFl;

    private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
            @NonNull ImageView ivAddVideo, @NonNull LinearLayout llRoot,
            @NonNull RecyclerView rvPic, @NonNull TitleView titleView,
            @NonNull TextView tvCount, @NonNull TextView tvSubmit, @NonNull FlowLayout typeFl) {
        this.rootView = rootView;
        this.etInput = etInput;
        this.ivAddVideo = ivAddVideo;
        this.llRoot = llRoot;
        this.rvPic = rvPic;
        this.titleView = titleView;
        this.tvCount = tvCount;
        this.tvSubmit = tvSubmit;
        this.typeFl = typeFl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so its layout params apply to the root, and attaching is done
        // separately below, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.et_input;
            EditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.iv_add_video;
            ImageView ivAddVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivAddVideo == null) {
                break missingId;
            }

            // llRoot is the root itself, not a looked-up child, so it needs no id check; the cast
            // requires the layout's top view to be a LinearLayout.
            LinearLayout llRoot = (LinearLayout) rootView;

            id = R.id.rv_pic;
            RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
            if (rvPic == null) {
                break missingId;
            }

            id = R.id.title_view;
            TitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.type_fl;
            FlowLayout typeFl = ViewBindings.findChildViewById(rootView, id);
            if (typeFl == null) {
                break missingId;
            }

            return new ActivityFeedbackBinding((LinearLayout) rootView, etInput, ivAddVideo,
                    llRoot, rvPic, titleView, tvCount, tvSubmit, typeFl);
        }
        // getResourceName gives the full package:type/entry form, so a missing tv_count produces a
        // message whose name ends in id/tv_count.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
