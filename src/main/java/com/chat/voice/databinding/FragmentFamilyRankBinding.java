/*
 * Gives typed, final references to the views of the R.layout.fragment_family_rank layout, so
 * callers do not repeat view lookups. Callers get an instance from either inflate method, or call
 * bind directly on a view already inflated from that layout. Both inflate methods inflate the
 * layout and pass its root to bind. bind resolves each of 54 child views by resource id and passes
 * them positionally to the private constructor, which only stores them. If any id is absent, no
 * instance is created and a NullPointerException names the first missing id.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

/**
 * Instances hold no state beyond final view references set once in the constructor, so one binding
 * belongs to one inflated view tree. Inflating the layout again needs a new binding.
 */
public final class FragmentFamilyRankBinding implements ViewBinding {

    /**
     * Private and reachable only through getRoot. It is the view passed to bind, cast to
     * FrameLayout, so the layout's top-level element must be a FrameLayout or bind fails with a
     * ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Every field from here down is a view that bind found under the root. Each is non-null
     * because bind refuses to build a binding when any lookup returns null.
     */
    @NonNull
    public final FrameLayout flTopMask;

    @NonNull
    public final FrameLayout flReward;

    @NonNull
    public final FrameLayout flItemTabs;

    @NonNull
    public final LinearLayout llItemTabs;

    @NonNull
    public final LinearLayout llSelfShow;

    @NonNull
    public final LinearLayout llSelfHide;

    @NonNull
    public final FrameLayout flSelf;

    @NonNull
    public final RecyclerView rvRank;

    @NonNull
    public final LinearLayout llNsv;

    @NonNull
    public final NestedScrollView nsvFamily;

    /**
     * llDateTabs and the three text views after it are bound independently. The binding does not
     * link them to one another, so any selection state among them must be kept by the code that
     * uses this class.
     */
    @NonNull
    public final LinearLayout llDateTabs;

    @NonNull
    public final TextView tvDaily;

    @NonNull
    public final TextView tvWeekly;

    @NonNull
    public final TextView tvMonthly;

    @NonNull
    public final ImageView topBgImageView;

    /**
     * The second, first and third slots form three parallel groups of the same shape: a container,
     * a layout, family and owner images, size, name, money and value-type texts, and a flag image.
     * They are declared in second, first, third order. Their matching value images are declared
     * separately further down.
     */
    @NonNull
    public final FrameLayout flSecond;

    @NonNull
    public final LinearLayout llRank2;

    @NonNull
    public final ImageView ivSecondFamily;

    @NonNull
    public final ImageView ivSecondOwner;

    @NonNull
    public final TextView tvSecondSize;

    @NonNull
    public final TextView tvSecondName;

    @NonNull
    public final TextView tvSecondMoney;

    @NonNull
    public final TextView tvSecondValueType;

    @NonNull
    public final ImageView ivSecondFlag;

    @NonNull
    public final FrameLayout flFirst;

    @NonNull
    public final LinearLayout llRank1;

    @NonNull
    public final ImageView ivFirstFamily;

    @NonNull
    public final ImageView ivFirstOwner;

    @NonNull
    public final TextView tvFirstSize;

    @NonNull
    public final TextView tvFirstName;

    @NonNull
    public final TextView tvFirstMoney;

    @NonNull
    public final TextView tvFirstValueType;

    @NonNull
    public final ImageView ivFirstFlag;

    @NonNull
    public final FrameLayout flThird;

    @NonNull
    public final LinearLayout llRank3;

    @NonNull
    public final ImageView ivThirdFamily;

    @NonNull
    public final ImageView ivThirdOwner;

    @NonNull
    public final TextView tvThirdSize;

    @NonNull
    public final TextView tvThirdName;

    @NonNull
    public final TextView tvThirdMoney;

    @NonNull
    public final TextView tvThirdValueType;

    @NonNull
    public final ImageView ivThirdFlag;

    /**
     * The three per-slot value images sit apart from their groups, in third, second, first order.
     * bind still requires each of them.
     */
    @NonNull
    public final ImageView ivThirdValue;

    @NonNull
    public final ImageView ivSecondValue;

    @NonNull
    public final ImageView ivFirstValue;

    /**
     * The views from here to ivFlag repeat the shape of a slot group without a slot prefix, plus
     * tvNumber and tvMyRank. They are looked up in the same view tree as the three slot groups.
     */
    @NonNull
    public final ImageView ivFamily;

    @NonNull
    public final ImageView ivOwner;

    @NonNull
    public final TextView tvSize;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final ImageView ivValue;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvMyRank;

    @NonNull
    public final ImageView ivFlag;

    /**
     * Only assigns fields and does no lookups or checks, relying on bind to have resolved every
     * view first. The arguments are positional and many share a type. Swapping two TextView or
     * ImageView arguments in the call would still compile but wire the wrong view to a field, so
     * this parameter order and the call in bind must match exactly.
     */
    private FragmentFamilyRankBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flTopMask, @NonNull FrameLayout flReward, @NonNull FrameLayout flItemTabs,
            @NonNull LinearLayout llItemTabs, @NonNull LinearLayout llSelfShow, @NonNull LinearLayout llSelfHide,
            @NonNull FrameLayout flSelf, @NonNull RecyclerView rvRank, @NonNull LinearLayout llNsv,
            @NonNull NestedScrollView nsvFamily, @NonNull LinearLayout llDateTabs, @NonNull TextView tvDaily,
            @NonNull TextView tvWeekly, @NonNull TextView tvMonthly, @NonNull ImageView topBgImageView,
            @NonNull FrameLayout flSecond, @NonNull LinearLayout llRank2,
            @NonNull ImageView ivSecondFamily, @NonNull ImageView ivSecondOwner,
            @NonNull TextView tvSecondSize, @NonNull TextView tvSecondName, @NonNull TextView tvSecondMoney,
            @NonNull TextView tvSecondValueType, @NonNull ImageView ivSecondFlag,
            @NonNull FrameLayout flFirst, @NonNull LinearLayout llRank1,
            @NonNull ImageView ivFirstFamily, @NonNull ImageView ivFirstOwner, @NonNull TextView tvFirstSize,
            @NonNull TextView tvFirstName, @NonNull TextView tvFirstMoney,
            @NonNull TextView tvFirstValueType, @NonNull ImageView ivFirstFlag,
            @NonNull FrameLayout flThird, @NonNull LinearLayout llRank3,
            @NonNull ImageView ivThirdFamily, @NonNull ImageView ivThirdOwner, @NonNull TextView tvThirdSize,
            @NonNull TextView tvThirdName, @NonNull TextView tvThirdMoney,
            @NonNull TextView tvThirdValueType, @NonNull ImageView ivThirdFlag,
            @NonNull ImageView ivThirdValue, @NonNull ImageView ivSecondValue,
            @NonNull ImageView ivFirstValue, @NonNull ImageView ivFamily, @NonNull ImageView ivOwner,
            @NonNull TextView tvSize, @NonNull TextView tvName, @NonNull TextView tvMoney,
            @NonNull ImageView ivValue, @NonNull TextView tvNumber, @NonNull TextView tvMyRank,
            @NonNull ImageView ivFlag) {
        this.rootView = rootView;
        this.flTopMask = flTopMask;
        this.flReward = flReward;
        this.flItemTabs = flItemTabs;
        this.llItemTabs = llItemTabs;
        this.llSelfShow = llSelfShow;
        this.llSelfHide = llSelfHide;
        this.flSelf = flSelf;
        this.rvRank = rvRank;
        this.llNsv = llNsv;
        this.nsvFamily = nsvFamily;
        this.llDateTabs = llDateTabs;
        this.tvDaily = tvDaily;
        this.tvWeekly = tvWeekly;
        this.tvMonthly = tvMonthly;
        this.topBgImageView = topBgImageView;
        this.flSecond = flSecond;
        this.llRank2 = llRank2;
        this.ivSecondFamily = ivSecondFamily;
        this.ivSecondOwner = ivSecondOwner;
        this.tvSecondSize = tvSecondSize;
        this.tvSecondName = tvSecondName;
        this.tvSecondMoney = tvSecondMoney;
        this.tvSecondValueType = tvSecondValueType;
        this.ivSecondFlag = ivSecondFlag;
        this.flFirst = flFirst;
        this.llRank1 = llRank1;
        this.ivFirstFamily = ivFirstFamily;
        this.ivFirstOwner = ivFirstOwner;
        this.tvFirstSize = tvFirstSize;
        this.tvFirstName = tvFirstName;
        this.tvFirstMoney = tvFirstMoney;
        this.tvFirstValueType = tvFirstValueType;
        this.ivFirstFlag = ivFirstFlag;
        this.flThird = flThird;
        this.llRank3 = llRank3;
        this.ivThirdFamily = ivThirdFamily;
        this.ivThirdOwner = ivThirdOwner;
        this.tvThirdSize = tvThirdSize;
        this.tvThirdName = tvThirdName;
        this.tvThirdMoney = tvThirdMoney;
        this.tvThirdValueType = tvThirdValueType;
        this.ivThirdFlag = ivThirdFlag;
        this.ivThirdValue = ivThirdValue;
        this.ivSecondValue = ivSecondValue;
        this.ivFirstValue = ivFirstValue;
        this.ivFamily = ivFamily;
        this.ivOwner = ivOwner;
        this.tvSize = tvSize;
        this.tvName = tvName;
        this.tvMoney = tvMoney;
        this.ivValue = ivValue;
        this.tvNumber = tvNumber;
        this.tvMyRank = tvMyRank;
        this.ivFlag = ivFlag;
    }

    /**
     * A covariant override of ViewBinding.getRoot, so callers can use the result as a FrameLayout
     * without a cast. It is the same object that was passed to bind.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). With no parent, the root's layout attributes are not
     * resolved against any container, and the caller must add the root to a parent itself.
     */
    @NonNull
    public static FragmentFamilyRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent supplies LayoutParams for the root even when attachToParent is false.
     * attachToParent true requires a non-null parent, because addView is then called on it.
     */
    @NonNull
    public static FragmentFamilyRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root instead of parent. bind needs
        // that root, since it casts it to FrameLayout and searches beneath it.
        View root = inflater.inflate(R.layout.fragment_family_rank, parent, false);
        // Attaching after inflation means the root held by the binding is the inflated layout
        // whether or not it was added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind can still throw if the layout lacks a required id. When attachToParent was true,
        // the root has already been added to parent by that point.
        return bind(root);
    }

    /**
     * Works on any view inflated from fragment_family_rank, including one inflated elsewhere and
     * passed in. Each step stores its resource id in id before searching, so after a failed lookup
     * exits the labeled block, id still holds the failing id. Lookups run in alphabetical order of
     * id names, not constructor order. For example, if both flReward and tvWeekly are missing, the
     * exception names flReward because it is checked first.
     */
    @NonNull
    public static FragmentFamilyRankBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the error path after the block can read the last
        // id tried.
        int id;
        // Each break missingId skips the return and goes to the error path. Reaching the return
        // means all 54 lookups found a view.
        missingId: {
            id = R.id.flFirst;
            // findChildViewById searches the children of rootView rather than matching rootView
            // itself. It returns null when no descendant has the id, or when rootView is not a
            // ViewGroup.
            FrameLayout flFirst = ViewBindings.findChildViewById(rootView, id);
            if (flFirst == null) {
                break missingId;
            }

            id = R.id.flItemTabs;
            FrameLayout flItemTabs = ViewBindings.findChildViewById(rootView, id);
            if (flItemTabs == null) {
                break missingId;
            }

            id = R.id.flReward;
            FrameLayout flReward = ViewBindings.findChildViewById(rootView, id);
            if (flReward == null) {
                break missingId;
            }

            id = R.id.flSecond;
            FrameLayout flSecond = ViewBindings.findChildViewById(rootView, id);
            if (flSecond == null) {
                break missingId;
            }

            id = R.id.flSelf;
            FrameLayout flSelf = ViewBindings.findChildViewById(rootView, id);
            if (flSelf == null) {
                break missingId;
            }

            id = R.id.flThird;
            FrameLayout flThird = ViewBindings.findChildViewById(rootView, id);
            if (flThird == null) {
                break missingId;
            }

            id = R.id.flTopMask;
            FrameLayout flTopMask = ViewBindings.findChildViewById(rootView, id);
            if (flTopMask == null) {
                break missingId;
            }

            id = R.id.ivFamily;
            ImageView ivFamily = ViewBindings.findChildViewById(rootView, id);
            if (ivFamily == null) {
                break missingId;
            }

            id = R.id.ivFirstFamily;
            ImageView ivFirstFamily = ViewBindings.findChildViewById(rootView, id);
            if (ivFirstFamily == null) {
                break missingId;
            }

            id = R.id.ivFirstFlag;
            ImageView ivFirstFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivFirstFlag == null) {
                break missingId;
            }

            id = R.id.ivFirstOwner;
            ImageView ivFirstOwner = ViewBindings.findChildViewById(rootView, id);
            if (ivFirstOwner == null) {
                break missingId;
            }

            id = R.id.ivFirstValue;
            ImageView ivFirstValue = ViewBindings.findChildViewById(rootView, id);
            if (ivFirstValue == null) {
                break missingId;
            }

            id = R.id.ivFlag;
            ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivFlag == null) {
                break missingId;
            }

            id = R.id.ivOwner;
            ImageView ivOwner = ViewBindings.findChildViewById(rootView, id);
            if (ivOwner == null) {
                break missingId;
            }

            id = R.id.ivSecondFamily;
            ImageView ivSecondFamily = ViewBindings.findChildViewById(rootView, id);
            if (ivSecondFamily == null) {
                break missingId;
            }

            id = R.id.ivSecondFlag;
            ImageView ivSecondFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivSecondFlag == null) {
                break missingId;
            }

            id = R.id.ivSecondOwner;
            ImageView ivSecondOwner = ViewBindings.findChildViewById(rootView, id);
            if (ivSecondOwner == null) {
                break missingId;
            }

            id = R.id.ivSecondValue;
            ImageView ivSecondValue = ViewBindings.findChildViewById(rootView, id);
            if (ivSecondValue == null) {
                break missingId;
            }

            id = R.id.ivThirdFamily;
            ImageView ivThirdFamily = ViewBindings.findChildViewById(rootView, id);
            if (ivThirdFamily == null) {
                break missingId;
            }

            id = R.id.ivThirdFlag;
            ImageView ivThirdFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivThirdFlag == null) {
                break missingId;
            }

            id = R.id.ivThirdOwner;
            ImageView ivThirdOwner = ViewBindings.findChildViewById(rootView, id);
            if (ivThirdOwner == null) {
                break missingId;
            }

            id = R.id.ivThirdValue;
            ImageView ivThirdValue = ViewBindings.findChildViewById(rootView, id);
            if (ivThirdValue == null) {
                break missingId;
            }

            id = R.id.ivValue;
            ImageView ivValue = ViewBindings.findChildViewById(rootView, id);
            if (ivValue == null) {
                break missingId;
            }

            id = R.id.llDateTabs;
            LinearLayout llDateTabs = ViewBindings.findChildViewById(rootView, id);
            if (llDateTabs == null) {
                break missingId;
            }

            id = R.id.llItemTabs;
            LinearLayout llItemTabs = ViewBindings.findChildViewById(rootView, id);
            if (llItemTabs == null) {
                break missingId;
            }

            id = R.id.llNsv;
            LinearLayout llNsv = ViewBindings.findChildViewById(rootView, id);
            if (llNsv == null) {
                break missingId;
            }

            id = R.id.llRank1;
            LinearLayout llRank1 = ViewBindings.findChildViewById(rootView, id);
            if (llRank1 == null) {
                break missingId;
            }

            id = R.id.llRank2;
            LinearLayout llRank2 = ViewBindings.findChildViewById(rootView, id);
            if (llRank2 == null) {
                break missingId;
            }

            id = R.id.llRank3;
            LinearLayout llRank3 = ViewBindings.findChildViewById(rootView, id);
            if (llRank3 == null) {
                break missingId;
            }

            id = R.id.llSelfHide;
            LinearLayout llSelfHide = ViewBindings.findChildViewById(rootView, id);
            if (llSelfHide == null) {
                break missingId;
            }

            id = R.id.llSelfShow;
            LinearLayout llSelfShow = ViewBindings.findChildViewById(rootView, id);
            if (llSelfShow == null) {
                break missingId;
            }

            id = R.id.nsvFamily;
            NestedScrollView nsvFamily = ViewBindings.findChildViewById(rootView, id);
            if (nsvFamily == null) {
                break missingId;
            }

            // rvRank is only looked up here; the binding sets no adapter or layout manager on it.
            id = R.id.rvRank;
            RecyclerView rvRank = ViewBindings.findChildViewById(rootView, id);
            if (rvRank == null) {
                break missingId;
            }

            id = R.id.topBgImageView;
            ImageView topBgImageView = ViewBindings.findChildViewById(rootView, id);
            if (topBgImageView == null) {
                break missingId;
            }

            id = R.id.tvDaily;
            TextView tvDaily = ViewBindings.findChildViewById(rootView, id);
            if (tvDaily == null) {
                break missingId;
            }

            id = R.id.tvFirstMoney;
            TextView tvFirstMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstMoney == null) {
                break missingId;
            }

            id = R.id.tvFirstName;
            TextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstName == null) {
                break missingId;
            }

            id = R.id.tvFirstSize;
            TextView tvFirstSize = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstSize == null) {
                break missingId;
            }

            id = R.id.tvFirstValueType;
            TextView tvFirstValueType = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstValueType == null) {
                break missingId;
            }

            id = R.id.tvMoney;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tvMonthly;
            TextView tvMonthly = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthly == null) {
                break missingId;
            }

            id = R.id.tvMyRank;
            TextView tvMyRank = ViewBindings.findChildViewById(rootView, id);
            if (tvMyRank == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvNumber;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tvSecondMoney;
            TextView tvSecondMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondMoney == null) {
                break missingId;
            }

            id = R.id.tvSecondName;
            TextView tvSecondName = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondName == null) {
                break missingId;
            }

            id = R.id.tvSecondSize;
            TextView tvSecondSize = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondSize == null) {
                break missingId;
            }

            id = R.id.tvSecondValueType;
            TextView tvSecondValueType = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondValueType == null) {
                break missingId;
            }

            id = R.id.tvSize;
            TextView tvSize = ViewBindings.findChildViewById(rootView, id);
            if (tvSize == null) {
                break missingId;
            }

            id = R.id.tvThirdMoney;
            TextView tvThirdMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvThirdMoney == null) {
                break missingId;
            }

            id = R.id.tvThirdName;
            TextView tvThirdName = ViewBindings.findChildViewById(rootView, id);
            if (tvThirdName == null) {
                break missingId;
            }

            id = R.id.tvThirdSize;
            TextView tvThirdSize = ViewBindings.findChildViewById(rootView, id);
            if (tvThirdSize == null) {
                break missingId;
            }

            id = R.id.tvThirdValueType;
            TextView tvThirdValueType = ViewBindings.findChildViewById(rootView, id);
            if (tvThirdValueType == null) {
                break missingId;
            }

            // tvWeekly is checked last, so a layout missing only this view fails here after every
            // other lookup has succeeded.
            id = R.id.tvWeekly;
            TextView tvWeekly = ViewBindings.findChildViewById(rootView, id);
            if (tvWeekly == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a FrameLayout. The argument
            // order follows the constructor's parameter list, not the lookup order above.
            return new FragmentFamilyRankBinding((FrameLayout) rootView, flTopMask, flReward,
                    flItemTabs, llItemTabs, llSelfShow, llSelfHide, flSelf, rvRank, llNsv,
                    nsvFamily, llDateTabs, tvDaily, tvWeekly, tvMonthly, topBgImageView, flSecond,
                    llRank2, ivSecondFamily, ivSecondOwner, tvSecondSize, tvSecondName,
                    tvSecondMoney, tvSecondValueType, ivSecondFlag, flFirst, llRank1, ivFirstFamily,
                    ivFirstOwner, tvFirstSize, tvFirstName, tvFirstMoney, tvFirstValueType,
                    ivFirstFlag, flThird, llRank3, ivThirdFamily, ivThirdOwner, tvThirdSize,
                    tvThirdName, tvThirdMoney, tvThirdValueType, ivThirdFlag, ivThirdValue,
                    ivSecondValue, ivFirstValue, ivFamily, ivOwner, tvSize, tvName, tvMoney,
                    ivValue, tvNumber, tvMyRank, ivFlag);
        }
        // Reached only through a break. getResourceName turns the numeric id into a resource name
        // of the form package:id/tvWeekly, so the message names the view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull return contract, and callers never
        // receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
