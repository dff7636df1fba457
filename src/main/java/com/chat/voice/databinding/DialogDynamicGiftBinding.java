/*
 * Holds typed, non-null references to the views of the dialog_dynamic_gift layout, whose root is a
 * FrameLayout. Callers either inflate the layout through one of the two inflate overloads, which
 * both end in bind, or pass an already inflated root straight to bind. bind looks up all seventeen
 * child views by resource ID in a fixed order and stops at the first one it cannot find, so an
 * instance exists only when every view was found. The references are final, so a binding stays
 * tied to the one view tree it was built from.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class DialogDynamicGiftBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and exposed only through getRoot, which returns it
     * typed as FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Every public view field below is final and set once by the constructor. Each one points at
     * the view bind found for the matching ID, and none can be null because bind refuses to
     * construct otherwise.
     */
    @NonNull
    public final FrameLayout flDynamicGiftFlyAnim;

    @NonNull
    public final FrameLayout flDynamicGiftFooter;

    @NonNull
    public final FrameLayout flDynamicGiftRecharge;

    @NonNull
    public final FrameLayout flDynamicGiftSheet;

    @NonNull
    public final FrameLayout flDynamicSendCount;

    @NonNull
    public final ImageView ivDynamicGiftBalanceCoin;

    @NonNull
    public final LinearLayout llDynamicGiftCoins;

    @NonNull
    public final LinearLayout llDynamicGiftPanel;

    @NonNull
    public final LinearLayout llDynamicGiftTabs;

    @NonNull
    public final LinearLayout llDynamicSend;

    /**
     * This field is typed ConstraintLayout, and so is llDynamicSendParent below, even though the
     * other ll fields are LinearLayouts. Callers must treat it as a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout llDynamicSendContent;

    @NonNull
    public final ConstraintLayout llDynamicSendParent;

    @NonNull
    public final RecyclerView rvDynamicGiftGrid;

    @NonNull
    public final TextView tvDynamicGiftDiamondCount;

    @NonNull
    public final TextView tvDynamicGiftNum;

    @NonNull
    public final TextView tvDynamicGiftSend;

    @NonNull
    public final View viewDynamicGiftDim;

    /**
     * Private so that only bind can build an instance, which means every argument has passed a
     * null check first.
     */
    private DialogDynamicGiftBinding(@NonNull FrameLayout rootView,
                                     @NonNull FrameLayout flDynamicGiftFlyAnim,
                                     @NonNull FrameLayout flDynamicGiftFooter,
                                     @NonNull FrameLayout flDynamicGiftRecharge,
                                     @NonNull FrameLayout flDynamicGiftSheet,
                                     @NonNull FrameLayout flDynamicSendCount,
                                     @NonNull ImageView ivDynamicGiftBalanceCoin,
                                     @NonNull LinearLayout llDynamicGiftCoins,
                                     @NonNull LinearLayout llDynamicGiftPanel,
                                     @NonNull LinearLayout llDynamicGiftTabs,
                                     @NonNull LinearLayout llDynamicSend,
                                     @NonNull ConstraintLayout llDynamicSendContent,
                                     @NonNull ConstraintLayout llDynamicSendParent,
                                     @NonNull RecyclerView rvDynamicGiftGrid,
                                     @NonNull TextView tvDynamicGiftDiamondCount,
                                     @NonNull TextView tvDynamicGiftNum,
                                     @NonNull TextView tvDynamicGiftSend,
                                     @NonNull View viewDynamicGiftDim) {
        this.rootView = rootView;
        this.flDynamicGiftFlyAnim = flDynamicGiftFlyAnim;
        this.flDynamicGiftFooter = flDynamicGiftFooter;
        this.flDynamicGiftRecharge = flDynamicGiftRecharge;
        this.flDynamicGiftSheet = flDynamicGiftSheet;
        this.flDynamicSendCount = flDynamicSendCount;
        this.ivDynamicGiftBalanceCoin = ivDynamicGiftBalanceCoin;
        this.llDynamicGiftCoins = llDynamicGiftCoins;
        this.llDynamicGiftPanel = llDynamicGiftPanel;
        this.llDynamicGiftTabs = llDynamicGiftTabs;
        this.llDynamicSend = llDynamicSend;
        this.llDynamicSendContent = llDynamicSendContent;
        this.llDynamicSendParent = llDynamicSendParent;
        this.rvDynamicGiftGrid = rvDynamicGiftGrid;
        this.tvDynamicGiftDiamondCount = tvDynamicGiftDiamondCount;
        this.tvDynamicGiftNum = tvDynamicGiftNum;
        this.tvDynamicGiftSend = tvDynamicGiftSend;
        this.viewDynamicGiftDim = viewDynamicGiftDim;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument overload with null and false: the root gets no parent
     * layout params and is left unattached.
     */
    @NonNull
    public static DialogDynamicGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDynamicGiftBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Passes false to the inflater whatever attachToParent says, so the call returns the
        // layout's own root rather than the parent, which is the view bind needs. The parent, when
        // given, only supplies layout params.
        View root = inflater.inflate(R.layout.dialog_dynamic_gift, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Precondition: rootView must be the FrameLayout root of dialog_dynamic_gift, since it is cast
     * to FrameLayout on success and any other type throws ClassCastException there.
     */
    @NonNull
    public static DialogDynamicGiftBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names exactly the view that
        // was not found.
        int id;
        // Labeled block: a failed lookup breaks out to the error path after the block, while full
        // success returns from inside it. The label shares its name with the String below without
        // conflict because Java keeps labels and variables in separate namespaces.
        missingId: {
            id = R.id.flDynamicGiftFlyAnim;
            // findChildViewById searches the children of rootView, not rootView itself, and
            // returns null when no child carries the ID.
            FrameLayout flDynamicGiftFlyAnim = ViewBindings.findChildViewById(rootView, id);
            if (flDynamicGiftFlyAnim == null) {
                break missingId;
            }

            id = R.id.flDynamicGiftFooter;
            FrameLayout flDynamicGiftFooter = ViewBindings.findChildViewById(rootView, id);
            if (flDynamicGiftFooter == null) {
                break missingId;
            }

            id = R.id.flDynamicGiftRecharge;
            FrameLayout flDynamicGiftRecharge = ViewBindings.findChildViewById(rootView, id);
            if (flDynamicGiftRecharge == null) {
                break missingId;
            }

            id = R.id.flDynamicGiftSheet;
            FrameLayout flDynamicGiftSheet = ViewBindings.findChildViewById(rootView, id);
            if (flDynamicGiftSheet == null) {
                break missingId;
            }

            id = R.id.flDynamicSendCount;
            FrameLayout flDynamicSendCount = ViewBindings.findChildViewById(rootView, id);
            if (flDynamicSendCount == null) {
                break missingId;
            }

            id = R.id.ivDynamicGiftBalanceCoin;
            ImageView ivDynamicGiftBalanceCoin = ViewBindings.findChildViewById(rootView, id);
            if (ivDynamicGiftBalanceCoin == null) {
                break missingId;
            }

            id = R.id.llDynamicGiftCoins;
            LinearLayout llDynamicGiftCoins = ViewBindings.findChildViewById(rootView, id);
            if (llDynamicGiftCoins == null) {
                break missingId;
            }

            id = R.id.llDynamicGiftPanel;
            LinearLayout llDynamicGiftPanel = ViewBindings.findChildViewById(rootView, id);
            if (llDynamicGiftPanel == null) {
                break missingId;
            }

            id = R.id.llDynamicGiftTabs;
            LinearLayout llDynamicGiftTabs = ViewBindings.findChildViewById(rootView, id);
            if (llDynamicGiftTabs == null) {
                break missingId;
            }

            id = R.id.llDynamicSend;
            LinearLayout llDynamicSend = ViewBindings.findChildViewById(rootView, id);
            if (llDynamicSend == null) {
                break missingId;
            }

            id = R.id.llDynamicSendContent;
            ConstraintLayout llDynamicSendContent = ViewBindings.findChildViewById(rootView, id);
            if (llDynamicSendContent == null) {
                break missingId;
            }

            id = R.id.llDynamicSendParent;
            ConstraintLayout llDynamicSendParent = ViewBindings.findChildViewById(rootView, id);
            if (llDynamicSendParent == null) {
                break missingId;
            }

            id = R.id.rvDynamicGiftGrid;
            RecyclerView rvDynamicGiftGrid = ViewBindings.findChildViewById(rootView, id);
            if (rvDynamicGiftGrid == null) {
                break missingId;
            }

            id = R.id.tvDynamicGiftDiamondCount;
            TextView tvDynamicGiftDiamondCount = ViewBindings.findChildViewById(rootView, id);
            if (tvDynamicGiftDiamondCount == null) {
                break missingId;
            }

            id = R.id.tvDynamicGiftNum;
            TextView tvDynamicGiftNum = ViewBindings.findChildViewById(rootView, id);
            if (tvDynamicGiftNum == null) {
                break missingId;
            }

            id = R.id.tvDynamicGiftSend;
            TextView tvDynamicGiftSend = ViewBindings.findChildViewById(rootView, id);
            if (tvDynamicGiftSend == null) {
                break missingId;
            }

            id = R.id.viewDynamicGiftDim;
            View viewDynamicGiftDim = ViewBindings.findChildViewById(rootView, id);
            if (viewDynamicGiftDim == null) {
                break missingId;
            }

            // Reached only if all seventeen lookups succeeded. The arguments follow the
            // constructor's parameter order, so adding a view means changing the field, the
            // constructor, the lookup chain and this call together.
            return new DialogDynamicGiftBinding((FrameLayout) rootView, flDynamicGiftFlyAnim,
                    flDynamicGiftFooter, flDynamicGiftRecharge, flDynamicGiftSheet,
                    flDynamicSendCount, ivDynamicGiftBalanceCoin, llDynamicGiftCoins,
                    llDynamicGiftPanel, llDynamicGiftTabs, llDynamicSend, llDynamicSendContent,
                    llDynamicSendParent, rvDynamicGiftGrid, tvDynamicGiftDiamondCount,
                    tvDynamicGiftNum, tvDynamicGiftSend, viewDynamicGiftDim);
        }
        // Example: if llDynamicGiftTabs is absent, the first eight lookups succeed and id holds
        // R.id.llDynamicGiftTabs at the break. getResourceName then turns it into a
        // package:id/llDynamicGiftTabs name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails at bind time with the view's name, rather than leaving a null field to fail later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
