/*
 * Holds typed references to the views of the activity_fruit_slot layout, so callers reach them as
 * fields instead of looking each one up by id. Both inflate overloads build the layout from
 * R.layout.activity_fruit_slot and pass the resulting root to bind. A caller that already has the
 * inflated view can call bind directly. bind looks up each required child in a fixed order, stops
 * at the first absent one and reports its resource name in a NullPointerException; when all are
 * present it passes them by position to the private constructor. Every field is final and set once
 * there, and getRoot returns the LinearLayout the views were found under.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class ActivityFruitSlotBinding implements ViewBinding {
  /**
   * The root of the inflated layout. bind casts the view it is given to LinearLayout, so a layout
   * whose top element is of another class fails with ClassCastException before any binding exists.
   * llRoot refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only FrameLayout field here. bind throws ClassCastException if the view with id fl_title
   * is not a FrameLayout or a subclass of it.
   */
  @NonNull
  public final FrameLayout flTitle;

  /**
   * The item0 to item23 fields are not all of one class. item2, item3, item5, item8, item11,
   * item14, item17, item20 and item23 are LinearLayout and the rest are ImageView. Code that walks
   * them by index must treat them as View, or check the class before calling ImageView methods
   * such as setImageResource.
   */
  @NonNull
  public final ImageView item0;

  @NonNull
  public final ImageView item1;

  @NonNull
  public final ImageView item10;

  @NonNull
  public final LinearLayout item11;

  @NonNull
  public final ImageView item12;

  @NonNull
  public final ImageView item13;

  @NonNull
  public final LinearLayout item14;

  @NonNull
  public final ImageView item15;

  @NonNull
  public final ImageView item16;

  @NonNull
  public final LinearLayout item17;

  @NonNull
  public final ImageView item18;

  @NonNull
  public final ImageView item19;

  @NonNull
  public final LinearLayout item2;

  @NonNull
  public final LinearLayout item20;

  @NonNull
  public final ImageView item21;

  @NonNull
  public final ImageView item22;

  @NonNull
  public final LinearLayout item23;

  @NonNull
  public final LinearLayout item3;

  @NonNull
  public final ImageView item4;

  @NonNull
  public final LinearLayout item5;

  @NonNull
  public final ImageView item6;

  @NonNull
  public final ImageView item7;

  @NonNull
  public final LinearLayout item8;

  @NonNull
  public final ImageView item9;

  /**
   * The ivAction fields are all ImageView, each found by an iv_action_ id. Nothing in this class
   * attaches listeners to them, so any click handling has to be set on these references after
   * binding.
   */
  @NonNull
  public final ImageView ivAction7;

  @NonNull
  public final ImageView ivActionAll;

  @NonNull
  public final ImageView ivActionBar;

  @NonNull
  public final ImageView ivActionBig;

  @NonNull
  public final ImageView ivActionCherry;

  @NonNull
  public final ImageView ivActionGo;

  @NonNull
  public final ImageView ivActionLeft;

  @NonNull
  public final ImageView ivActionLemon;

  @NonNull
  public final ImageView ivActionOrange;

  @NonNull
  public final ImageView ivActionRight;

  @NonNull
  public final ImageView ivActionRing;

  @NonNull
  public final ImageView ivActionSmall;

  @NonNull
  public final ImageView ivActionStar;

  @NonNull
  public final ImageView ivActionWatermelon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivJpGoing;

  @NonNull
  public final ImageView ivQuestion;

  /**
   * The ivRet fields come in pairs ending in 0 and 1, such as ivRet70 and ivRet71 or ivRetBar0 and
   * ivRetBar1. Field names drop the id's underscores, so ivRet70 maps to iv_ret_7_0, not to an id
   * containing 70.
   */
  @NonNull
  public final ImageView ivRet70;

  @NonNull
  public final ImageView ivRet71;

  @NonNull
  public final ImageView ivRetBar0;

  @NonNull
  public final ImageView ivRetBar1;

  @NonNull
  public final ImageView ivRetCherry0;

  @NonNull
  public final ImageView ivRetCherry1;

  @NonNull
  public final ImageView ivRetLemon0;

  @NonNull
  public final ImageView ivRetLemon1;

  @NonNull
  public final ImageView ivRetOrange0;

  @NonNull
  public final ImageView ivRetOrange1;

  @NonNull
  public final ImageView ivRetRing0;

  @NonNull
  public final ImageView ivRetRing1;

  @NonNull
  public final ImageView ivRetStar0;

  @NonNull
  public final ImageView ivRetStar1;

  @NonNull
  public final ImageView ivRetWatermelon0;

  @NonNull
  public final ImageView ivRetWatermelon1;

  /**
   * Same pairing as the ivRet fields: ivSmallBig0 and ivSmallBig1 are bound from iv_small_big_0
   * and iv_small_big_1.
   */
  @NonNull
  public final ImageView ivSmallBig0;

  @NonNull
  public final ImageView ivSmallBig1;

  @NonNull
  public final LinearLayout ll7;

  @NonNull
  public final LinearLayout llBar;

  /**
   * Despite the ll prefix, this field is a ScrollView, matching the class bind expects for
   * ll_bottom. LinearLayout calls such as setOrientation are not available on it, and a ScrollView
   * accepts only one direct child.
   */
  @NonNull
  public final ScrollView llBottom;

  @NonNull
  public final LinearLayout llCenterPan;

  @NonNull
  public final LinearLayout llCherry;

  @NonNull
  public final LinearLayout llLeftThree;

  @NonNull
  public final LinearLayout llLemon;

  /**
   * The llMultiply fields are declared in the character order of their ids, so llMultiply100 sits
   * between llMultiply10 and llMultiply15, and llMultiply5 comes last. Their position in this list
   * carries no numeric meaning.
   */
  @NonNull
  public final LinearLayout llMultiply10;

  @NonNull
  public final LinearLayout llMultiply100;

  @NonNull
  public final LinearLayout llMultiply15;

  @NonNull
  public final LinearLayout llMultiply20Left;

  @NonNull
  public final LinearLayout llMultiply20Right;

  @NonNull
  public final LinearLayout llMultiply30;

  @NonNull
  public final LinearLayout llMultiply40;

  @NonNull
  public final LinearLayout llMultiply5;

  @NonNull
  public final LinearLayout llOrange;

  @NonNull
  public final LinearLayout llRet7;

  @NonNull
  public final LinearLayout llRetBar;

  @NonNull
  public final LinearLayout llRetCherry;

  @NonNull
  public final LinearLayout llRetLemon;

  @NonNull
  public final LinearLayout llRetOrange;

  @NonNull
  public final LinearLayout llRetRing;

  @NonNull
  public final LinearLayout llRetStar;

  @NonNull
  public final LinearLayout llRetWatermelon;

  @NonNull
  public final LinearLayout llRightThree;

  @NonNull
  public final LinearLayout llRing;

  /**
   * Same object as rootView, exposed publicly. bind fills it by casting the root rather than
   * searching for it, because findChildViewById looks among the root's children and would not
   * match the root itself.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSmallBig;

  @NonNull
  public final LinearLayout llStar;

  @NonNull
  public final LinearLayout llWatermelon;

  /**
   * TextView for the diamond count. A number shown here must be passed to setText as a
   * CharSequence, such as String.valueOf(count). setText(int) treats its argument as a string
   * resource id, so passing a raw count of 5 would look up resource 5 instead of showing "5".
   */
  @NonNull
  public final TextView tvDiamondCount;

  /**
   * Same rule as tvDiamondCount: convert the win count to text before calling setText, or the int
   * is taken as a resource id.
   */
  @NonNull
  public final TextView tvWinCount;

  /**
   * Private, so instances come only from bind, which has already checked every reference for null.
   * Parameters are positional and many share a class, so swapping two ImageView arguments would
   * still compile and quietly wire a field to the wrong view. The argument list in bind must keep
   * this exact order.
   */
  private ActivityFruitSlotBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTitle, @NonNull ImageView item0, @NonNull ImageView item1,
      @NonNull ImageView item10, @NonNull LinearLayout item11, @NonNull ImageView item12,
      @NonNull ImageView item13, @NonNull LinearLayout item14, @NonNull ImageView item15,
      @NonNull ImageView item16, @NonNull LinearLayout item17, @NonNull ImageView item18,
      @NonNull ImageView item19, @NonNull LinearLayout item2, @NonNull LinearLayout item20,
      @NonNull ImageView item21, @NonNull ImageView item22, @NonNull LinearLayout item23,
      @NonNull LinearLayout item3, @NonNull ImageView item4, @NonNull LinearLayout item5,
      @NonNull ImageView item6, @NonNull ImageView item7, @NonNull LinearLayout item8,
      @NonNull ImageView item9, @NonNull ImageView ivAction7, @NonNull ImageView ivActionAll,
      @NonNull ImageView ivActionBar, @NonNull ImageView ivActionBig,
      @NonNull ImageView ivActionCherry, @NonNull ImageView ivActionGo,
      @NonNull ImageView ivActionLeft, @NonNull ImageView ivActionLemon,
      @NonNull ImageView ivActionOrange, @NonNull ImageView ivActionRight,
      @NonNull ImageView ivActionRing, @NonNull ImageView ivActionSmall,
      @NonNull ImageView ivActionStar, @NonNull ImageView ivActionWatermelon,
      @NonNull ImageView ivBack, @NonNull ImageView ivJpGoing, @NonNull ImageView ivQuestion,
      @NonNull ImageView ivRet70, @NonNull ImageView ivRet71, @NonNull ImageView ivRetBar0,
      @NonNull ImageView ivRetBar1, @NonNull ImageView ivRetCherry0,
      @NonNull ImageView ivRetCherry1, @NonNull ImageView ivRetLemon0,
      @NonNull ImageView ivRetLemon1, @NonNull ImageView ivRetOrange0,
      @NonNull ImageView ivRetOrange1, @NonNull ImageView ivRetRing0,
      @NonNull ImageView ivRetRing1, @NonNull ImageView ivRetStar0, @NonNull ImageView ivRetStar1,
      @NonNull ImageView ivRetWatermelon0, @NonNull ImageView ivRetWatermelon1,
      @NonNull ImageView ivSmallBig0, @NonNull ImageView ivSmallBig1, @NonNull LinearLayout ll7,
      @NonNull LinearLayout llBar, @NonNull ScrollView llBottom,
      @NonNull LinearLayout llCenterPan, @NonNull LinearLayout llCherry,
      @NonNull LinearLayout llLeftThree, @NonNull LinearLayout llLemon,
      @NonNull LinearLayout llMultiply10, @NonNull LinearLayout llMultiply100,
      @NonNull LinearLayout llMultiply15, @NonNull LinearLayout llMultiply20Left,
      @NonNull LinearLayout llMultiply20Right, @NonNull LinearLayout llMultiply30,
      @NonNull LinearLayout llMultiply40, @NonNull LinearLayout llMultiply5,
      @NonNull LinearLayout llOrange, @NonNull LinearLayout llRet7, @NonNull LinearLayout llRetBar,
      @NonNull LinearLayout llRetCherry, @NonNull LinearLayout llRetLemon,
      @NonNull LinearLayout llRetOrange, @NonNull LinearLayout llRetRing,
      @NonNull LinearLayout llRetStar, @NonNull LinearLayout llRetWatermelon,
      @NonNull LinearLayout llRightThree, @NonNull LinearLayout llRing, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llSmallBig, @NonNull LinearLayout llStar,
      @NonNull LinearLayout llWatermelon, @NonNull TextView tvDiamondCount,
      @NonNull TextView tvWinCount) {
    // Only field assignment happens here. No view is changed, so building the binding has no
    // visible effect on the layout.
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.item0 = item0;
    this.item1 = item1;
    this.item10 = item10;
    this.item11 = item11;
    this.item12 = item12;
    this.item13 = item13;
    this.item14 = item14;
    this.item15 = item15;
    this.item16 = item16;
    this.item17 = item17;
    this.item18 = item18;
    this.item19 = item19;
    this.item2 = item2;
    this.item20 = item20;
    this.item21 = item21;
    this.item22 = item22;
    this.item23 = item23;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.item7 = item7;
    this.item8 = item8;
    this.item9 = item9;
    this.ivAction7 = ivAction7;
    this.ivActionAll = ivActionAll;
    this.ivActionBar = ivActionBar;
    this.ivActionBig = ivActionBig;
    this.ivActionCherry = ivActionCherry;
    this.ivActionGo = ivActionGo;
    this.ivActionLeft = ivActionLeft;
    this.ivActionLemon = ivActionLemon;
    this.ivActionOrange = ivActionOrange;
    this.ivActionRight = ivActionRight;
    this.ivActionRing = ivActionRing;
    this.ivActionSmall = ivActionSmall;
    this.ivActionStar = ivActionStar;
    this.ivActionWatermelon = ivActionWatermelon;
    this.ivBack = ivBack;
    this.ivJpGoing = ivJpGoing;
    this.ivQuestion = ivQuestion;
    this.ivRet70 = ivRet70;
    this.ivRet71 = ivRet71;
    this.ivRetBar0 = ivRetBar0;
    this.ivRetBar1 = ivRetBar1;
    this.ivRetCherry0 = ivRetCherry0;
    this.ivRetCherry1 = ivRetCherry1;
    this.ivRetLemon0 = ivRetLemon0;
    this.ivRetLemon1 = ivRetLemon1;
    this.ivRetOrange0 = ivRetOrange0;
    this.ivRetOrange1 = ivRetOrange1;
    this.ivRetRing0 = ivRetRing0;
    this.ivRetRing1 = ivRetRing1;
    this.ivRetStar0 = ivRetStar0;
    this.ivRetStar1 = ivRetStar1;
    this.ivRetWatermelon0 = ivRetWatermelon0;
    this.ivRetWatermelon1 = ivRetWatermelon1;
    this.ivSmallBig0 = ivSmallBig0;
    this.ivSmallBig1 = ivSmallBig1;
    this.ll7 = ll7;
    this.llBar = llBar;
    this.llBottom = llBottom;
    this.llCenterPan = llCenterPan;
    this.llCherry = llCherry;
    this.llLeftThree = llLeftThree;
    this.llLemon = llLemon;
    this.llMultiply10 = llMultiply10;
    this.llMultiply100 = llMultiply100;
    this.llMultiply15 = llMultiply15;
    this.llMultiply20Left = llMultiply20Left;
    this.llMultiply20Right = llMultiply20Right;
    this.llMultiply30 = llMultiply30;
    this.llMultiply40 = llMultiply40;
    this.llMultiply5 = llMultiply5;
    this.llOrange = llOrange;
    this.llRet7 = llRet7;
    this.llRetBar = llRetBar;
    this.llRetCherry = llRetCherry;
    this.llRetLemon = llRetLemon;
    this.llRetOrange = llRetOrange;
    this.llRetRing = llRetRing;
    this.llRetStar = llRetStar;
    this.llRetWatermelon = llRetWatermelon;
    this.llRightThree = llRightThree;
    this.llRing = llRing;
    // llRoot receives the same object as rootView, so getRoot() and llRoot reach the same top
    // LinearLayout.
    this.llRoot = llRoot;
    this.llSmallBig = llSmallBig;
    this.llStar = llStar;
    this.llWatermelon = llWatermelon;
    this.tvDiamondCount = tvDiamondCount;
    this.tvWinCount = tvWinCount;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get LinearLayout methods
   * without a cast. The same instance is returned on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_width, layout_height and other layout_
   * attributes have nothing to build LayoutParams from. Use the three-argument form with a parent
   * when those attributes must take effect.
   */
  @NonNull
  public static ActivityFruitSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the binding for a layout meant to live inside parent. When attachToParent is true,
   * parent must be non-null; with a null parent, addView throws NullPointerException after
   * inflation has already run.
   */
  @NonNull
  public static ActivityFruitSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asked to attach. With true, inflate
    // would return parent rather than the layout's own root, and bind needs that root to cast it
    // to LinearLayout. parent still supplies the LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_fruit_slot, parent, false);
    // Attaching is done by hand after inflation. addView(root) appends the view as parent's last
    // child and keeps the LayoutParams already set during inflate.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing, the exception is thrown while
    // the root is already inside parent.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere from the same layout. It fails with
   * NullPointerException naming the first absent id, or with ClassCastException if rootView is not
   * a LinearLayout or a found view has another class. It never returns a partly filled binding.
   */
  @NonNull
  public static ActivityFruitSlotBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block stands in for a flag. break missingId jumps past the return to the code
    // that builds the exception. The block can only be left by break or by the return at its end.
    missingId: {
      // Lookups run strictly in this sequence. If fl_title and item_0 were both absent, only
      // fl_title would be reported, and fixing it would expose item_0 on the next run.
      id = R.id.fl_title;
      // findChildViewById returns null when no child under rootView has this id. The generic
      // result is cast to the local's class at assignment, so an id on a view of another class
      // fails here with ClassCastException rather than with the missing-id message.
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.item_0;
      ImageView item0 = ViewBindings.findChildViewById(rootView, id);
      if (item0 == null) {
        break missingId;
      }

      id = R.id.item_1;
      ImageView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      // Ids are visited in character order of their names, not numeric order. item_10 comes after
      // item_1 and before item_2 because the character after item_1 decides, so the sequence runs
      // item_0, item_1, item_10 through item_19, item_2, item_20 and so on.
      id = R.id.item_10;
      ImageView item10 = ViewBindings.findChildViewById(rootView, id);
      if (item10 == null) {
        break missingId;
      }

      id = R.id.item_11;
      LinearLayout item11 = ViewBindings.findChildViewById(rootView, id);
      if (item11 == null) {
        break missingId;
      }

      id = R.id.item_12;
      ImageView item12 = ViewBindings.findChildViewById(rootView, id);
      if (item12 == null) {
        break missingId;
      }

      id = R.id.item_13;
      ImageView item13 = ViewBindings.findChildViewById(rootView, id);
      if (item13 == null) {
        break missingId;
      }

      id = R.id.item_14;
      LinearLayout item14 = ViewBindings.findChildViewById(rootView, id);
      if (item14 == null) {
        break missingId;
      }

      id = R.id.item_15;
      ImageView item15 = ViewBindings.findChildViewById(rootView, id);
      if (item15 == null) {
        break missingId;
      }

      id = R.id.item_16;
      ImageView item16 = ViewBindings.findChildViewById(rootView, id);
      if (item16 == null) {
        break missingId;
      }

      id = R.id.item_17;
      LinearLayout item17 = ViewBindings.findChildViewById(rootView, id);
      if (item17 == null) {
        break missingId;
      }

      id = R.id.item_18;
      ImageView item18 = ViewBindings.findChildViewById(rootView, id);
      if (item18 == null) {
        break missingId;
      }

      id = R.id.item_19;
      ImageView item19 = ViewBindings.findChildViewById(rootView, id);
      if (item19 == null) {
        break missingId;
      }

      // item_2 is reached only after item_10 to item_19 have all been found. A missing item_2 is
      // reported only when none of those ten is absent.
      id = R.id.item_2;
      LinearLayout item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item_20;
      LinearLayout item20 = ViewBindings.findChildViewById(rootView, id);
      if (item20 == null) {
        break missingId;
      }

      id = R.id.item_21;
      ImageView item21 = ViewBindings.findChildViewById(rootView, id);
      if (item21 == null) {
        break missingId;
      }

      id = R.id.item_22;
      ImageView item22 = ViewBindings.findChildViewById(rootView, id);
      if (item22 == null) {
        break missingId;
      }

      id = R.id.item_23;
      LinearLayout item23 = ViewBindings.findChildViewById(rootView, id);
      if (item23 == null) {
        break missingId;
      }

      id = R.id.item_3;
      LinearLayout item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item_4;
      ImageView item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.item_5;
      LinearLayout item5 = ViewBindings.findChildViewById(rootView, id);
      if (item5 == null) {
        break missingId;
      }

      id = R.id.item_6;
      ImageView item6 = ViewBindings.findChildViewById(rootView, id);
      if (item6 == null) {
        break missingId;
      }

      id = R.id.item_7;
      ImageView item7 = ViewBindings.findChildViewById(rootView, id);
      if (item7 == null) {
        break missingId;
      }

      id = R.id.item_8;
      LinearLayout item8 = ViewBindings.findChildViewById(rootView, id);
      if (item8 == null) {
        break missingId;
      }

      id = R.id.item_9;
      ImageView item9 = ViewBindings.findChildViewById(rootView, id);
      if (item9 == null) {
        break missingId;
      }

      // The iv_action_ lookups start here, each read into an ImageView local. If one of these ids
      // were moved onto a TextView in the layout, this assignment would fail with
      // ClassCastException.
      id = R.id.iv_action_7;
      ImageView ivAction7 = ViewBindings.findChildViewById(rootView, id);
      if (ivAction7 == null) {
        break missingId;
      }

      id = R.id.iv_action_all;
      ImageView ivActionAll = ViewBindings.findChildViewById(rootView, id);
      if (ivActionAll == null) {
        break missingId;
      }

      id = R.id.iv_action_bar;
      ImageView ivActionBar = ViewBindings.findChildViewById(rootView, id);
      if (ivActionBar == null) {
        break missingId;
      }

      id = R.id.iv_action_big;
      ImageView ivActionBig = ViewBindings.findChildViewById(rootView, id);
      if (ivActionBig == null) {
        break missingId;
      }

      id = R.id.iv_action_cherry;
      ImageView ivActionCherry = ViewBindings.findChildViewById(rootView, id);
      if (ivActionCherry == null) {
        break missingId;
      }

      id = R.id.iv_action_go;
      ImageView ivActionGo = ViewBindings.findChildViewById(rootView, id);
      if (ivActionGo == null) {
        break missingId;
      }

      id = R.id.iv_action_left;
      ImageView ivActionLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivActionLeft == null) {
        break missingId;
      }

      id = R.id.iv_action_lemon;
      ImageView ivActionLemon = ViewBindings.findChildViewById(rootView, id);
      if (ivActionLemon == null) {
        break missingId;
      }

      id = R.id.iv_action_orange;
      ImageView ivActionOrange = ViewBindings.findChildViewById(rootView, id);
      if (ivActionOrange == null) {
        break missingId;
      }

      id = R.id.iv_action_right;
      ImageView ivActionRight = ViewBindings.findChildViewById(rootView, id);
      if (ivActionRight == null) {
        break missingId;
      }

      id = R.id.iv_action_ring;
      ImageView ivActionRing = ViewBindings.findChildViewById(rootView, id);
      if (ivActionRing == null) {
        break missingId;
      }

      id = R.id.iv_action_small;
      ImageView ivActionSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivActionSmall == null) {
        break missingId;
      }

      id = R.id.iv_action_star;
      ImageView ivActionStar = ViewBindings.findChildViewById(rootView, id);
      if (ivActionStar == null) {
        break missingId;
      }

      id = R.id.iv_action_watermelon;
      ImageView ivActionWatermelon = ViewBindings.findChildViewById(rootView, id);
      if (ivActionWatermelon == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_jp_going;
      ImageView ivJpGoing = ViewBindings.findChildViewById(rootView, id);
      if (ivJpGoing == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      // The local, field and constructor argument all drop the id's underscores: iv_ret_7_0
      // becomes ivRet70. Renaming the id in the layout means renaming all three and R.id reference
      // together.
      id = R.id.iv_ret_7_0;
      ImageView ivRet70 = ViewBindings.findChildViewById(rootView, id);
      if (ivRet70 == null) {
        break missingId;
      }

      id = R.id.iv_ret_7_1;
      ImageView ivRet71 = ViewBindings.findChildViewById(rootView, id);
      if (ivRet71 == null) {
        break missingId;
      }

      id = R.id.iv_ret_bar_0;
      ImageView ivRetBar0 = ViewBindings.findChildViewById(rootView, id);
      if (ivRetBar0 == null) {
        break missingId;
      }

      id = R.id.iv_ret_bar_1;
      ImageView ivRetBar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRetBar1 == null) {
        break missingId;
      }

      id = R.id.iv_ret_cherry_0;
      ImageView ivRetCherry0 = ViewBindings.findChildViewById(rootView, id);
      if (ivRetCherry0 == null) {
        break missingId;
      }

      id = R.id.iv_ret_cherry_1;
      ImageView ivRetCherry1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRetCherry1 == null) {
        break missingId;
      }

      id = R.id.iv_ret_lemon_0;
      ImageView ivRetLemon0 = ViewBindings.findChildViewById(rootView, id);
      if (ivRetLemon0 == null) {
        break missingId;
      }

      id = R.id.iv_ret_lemon_1;
      ImageView ivRetLemon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRetLemon1 == null) {
        break missingId;
      }

      id = R.id.iv_ret_orange_0;
      ImageView ivRetOrange0 = ViewBindings.findChildViewById(rootView, id);
      if (ivRetOrange0 == null) {
        break missingId;
      }

      id = R.id.iv_ret_orange_1;
      ImageView ivRetOrange1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRetOrange1 == null) {
        break missingId;
      }

      id = R.id.iv_ret_ring_0;
      ImageView ivRetRing0 = ViewBindings.findChildViewById(rootView, id);
      if (ivRetRing0 == null) {
        break missingId;
      }

      id = R.id.iv_ret_ring_1;
      ImageView ivRetRing1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRetRing1 == null) {
        break missingId;
      }

      id = R.id.iv_ret_star_0;
      ImageView ivRetStar0 = ViewBindings.findChildViewById(rootView, id);
      if (ivRetStar0 == null) {
        break missingId;
      }

      id = R.id.iv_ret_star_1;
      ImageView ivRetStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRetStar1 == null) {
        break missingId;
      }

      id = R.id.iv_ret_watermelon_0;
      ImageView ivRetWatermelon0 = ViewBindings.findChildViewById(rootView, id);
      if (ivRetWatermelon0 == null) {
        break missingId;
      }

      id = R.id.iv_ret_watermelon_1;
      ImageView ivRetWatermelon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRetWatermelon1 == null) {
        break missingId;
      }

      id = R.id.iv_small_big_0;
      ImageView ivSmallBig0 = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallBig0 == null) {
        break missingId;
      }

      id = R.id.iv_small_big_1;
      ImageView ivSmallBig1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallBig1 == null) {
        break missingId;
      }

      id = R.id.ll_7;
      LinearLayout ll7 = ViewBindings.findChildViewById(rootView, id);
      if (ll7 == null) {
        break missingId;
      }

      id = R.id.ll_bar;
      LinearLayout llBar = ViewBindings.findChildViewById(rootView, id);
      if (llBar == null) {
        break missingId;
      }

      // ll_bottom is read into a ScrollView local, so the layout must keep a ScrollView, or a
      // subclass, under that id even though the name suggests LinearLayout.
      id = R.id.ll_bottom;
      ScrollView llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_center_pan;
      LinearLayout llCenterPan = ViewBindings.findChildViewById(rootView, id);
      if (llCenterPan == null) {
        break missingId;
      }

      id = R.id.ll_cherry;
      LinearLayout llCherry = ViewBindings.findChildViewById(rootView, id);
      if (llCherry == null) {
        break missingId;
      }

      id = R.id.ll_left_three;
      LinearLayout llLeftThree = ViewBindings.findChildViewById(rootView, id);
      if (llLeftThree == null) {
        break missingId;
      }

      id = R.id.ll_lemon;
      LinearLayout llLemon = ViewBindings.findChildViewById(rootView, id);
      if (llLemon == null) {
        break missingId;
      }

      id = R.id.ll_multiply_10;
      LinearLayout llMultiply10 = ViewBindings.findChildViewById(rootView, id);
      if (llMultiply10 == null) {
        break missingId;
      }

      id = R.id.ll_multiply_100;
      LinearLayout llMultiply100 = ViewBindings.findChildViewById(rootView, id);
      if (llMultiply100 == null) {
        break missingId;
      }

      id = R.id.ll_multiply_15;
      LinearLayout llMultiply15 = ViewBindings.findChildViewById(rootView, id);
      if (llMultiply15 == null) {
        break missingId;
      }

      id = R.id.ll_multiply_20_left;
      LinearLayout llMultiply20Left = ViewBindings.findChildViewById(rootView, id);
      if (llMultiply20Left == null) {
        break missingId;
      }

      id = R.id.ll_multiply_20_right;
      LinearLayout llMultiply20Right = ViewBindings.findChildViewById(rootView, id);
      if (llMultiply20Right == null) {
        break missingId;
      }

      id = R.id.ll_multiply_30;
      LinearLayout llMultiply30 = ViewBindings.findChildViewById(rootView, id);
      if (llMultiply30 == null) {
        break missingId;
      }

      id = R.id.ll_multiply_40;
      LinearLayout llMultiply40 = ViewBindings.findChildViewById(rootView, id);
      if (llMultiply40 == null) {
        break missingId;
      }

      id = R.id.ll_multiply_5;
      LinearLayout llMultiply5 = ViewBindings.findChildViewById(rootView, id);
      if (llMultiply5 == null) {
        break missingId;
      }

      id = R.id.ll_orange;
      LinearLayout llOrange = ViewBindings.findChildViewById(rootView, id);
      if (llOrange == null) {
        break missingId;
      }

      id = R.id.ll_ret_7;
      LinearLayout llRet7 = ViewBindings.findChildViewById(rootView, id);
      if (llRet7 == null) {
        break missingId;
      }

      id = R.id.ll_ret_bar;
      LinearLayout llRetBar = ViewBindings.findChildViewById(rootView, id);
      if (llRetBar == null) {
        break missingId;
      }

      id = R.id.ll_ret_cherry;
      LinearLayout llRetCherry = ViewBindings.findChildViewById(rootView, id);
      if (llRetCherry == null) {
        break missingId;
      }

      id = R.id.ll_ret_lemon;
      LinearLayout llRetLemon = ViewBindings.findChildViewById(rootView, id);
      if (llRetLemon == null) {
        break missingId;
      }

      id = R.id.ll_ret_orange;
      LinearLayout llRetOrange = ViewBindings.findChildViewById(rootView, id);
      if (llRetOrange == null) {
        break missingId;
      }

      id = R.id.ll_ret_ring;
      LinearLayout llRetRing = ViewBindings.findChildViewById(rootView, id);
      if (llRetRing == null) {
        break missingId;
      }

      id = R.id.ll_ret_star;
      LinearLayout llRetStar = ViewBindings.findChildViewById(rootView, id);
      if (llRetStar == null) {
        break missingId;
      }

      id = R.id.ll_ret_watermelon;
      LinearLayout llRetWatermelon = ViewBindings.findChildViewById(rootView, id);
      if (llRetWatermelon == null) {
        break missingId;
      }

      id = R.id.ll_right_three;
      LinearLayout llRightThree = ViewBindings.findChildViewById(rootView, id);
      if (llRightThree == null) {
        break missingId;
      }

      id = R.id.ll_ring;
      LinearLayout llRing = ViewBindings.findChildViewById(rootView, id);
      if (llRing == null) {
        break missingId;
      }

      // llRoot gets no lookup and no id assignment. id still holds ll_ring's id from the step
      // above, which does not matter because nothing here breaks out of the block. The cast throws
      // ClassCastException if rootView is not a LinearLayout, and runs only after every earlier
      // lookup has succeeded.
      LinearLayout llRoot = (LinearLayout) rootView;

      // Lookups resume in the same name order. llRoot's slot between ll_ring and ll_small_big
      // follows the field-name order used throughout.
      id = R.id.ll_small_big;
      LinearLayout llSmallBig = ViewBindings.findChildViewById(rootView, id);
      if (llSmallBig == null) {
        break missingId;
      }

      id = R.id.ll_star;
      LinearLayout llStar = ViewBindings.findChildViewById(rootView, id);
      if (llStar == null) {
        break missingId;
      }

      id = R.id.ll_watermelon;
      LinearLayout llWatermelon = ViewBindings.findChildViewById(rootView, id);
      if (llWatermelon == null) {
        break missingId;
      }

      id = R.id.tv_diamond_count;
      TextView tvDiamondCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondCount == null) {
        break missingId;
      }

      // tv_win_count is the last lookup. Reaching the return below means every required view was
      // found.
      id = R.id.tv_win_count;
      TextView tvWinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWinCount == null) {
        break missingId;
      }

      // rootView is cast again here instead of reusing llRoot; both refer to the same object. The
      // argument order must match the constructor's parameter list exactly, since most
      // neighbouring arguments share a class and the compiler would not catch a swap.
      return new ActivityFruitSlotBinding((LinearLayout) rootView, flTitle, item0, item1, item10,
          item11, item12, item13, item14, item15, item16, item17, item18, item19, item2, item20,
          item21, item22, item23, item3, item4, item5, item6, item7, item8, item9, ivAction7,
          ivActionAll, ivActionBar, ivActionBig, ivActionCherry, ivActionGo, ivActionLeft,
          ivActionLemon, ivActionOrange, ivActionRight, ivActionRing, ivActionSmall, ivActionStar,
          ivActionWatermelon, ivBack, ivJpGoing, ivQuestion, ivRet70, ivRet71, ivRetBar0, ivRetBar1,
          ivRetCherry0, ivRetCherry1, ivRetLemon0, ivRetLemon1, ivRetOrange0, ivRetOrange1,
          ivRetRing0, ivRetRing1, ivRetStar0, ivRetStar1, ivRetWatermelon0, ivRetWatermelon1,
          ivSmallBig0, ivSmallBig1, ll7, llBar, llBottom, llCenterPan, llCherry, llLeftThree,
          llLemon, llMultiply10, llMultiply100, llMultiply15, llMultiply20Left, llMultiply20Right,
          llMultiply30, llMultiply40, llMultiply5, llOrange, llRet7, llRetBar, llRetCherry,
          llRetLemon, llRetOrange, llRetRing, llRetStar, llRetWatermelon, llRightThree, llRing,
          llRoot, llSmallBig, llStar, llWatermelon, tvDiamondCount, tvWinCount);
    }
    // Reached only through break missingId. getResourceName returns the full name in
    // package:type/entry form, so if tv_win_count were absent, the message would end in
    // id/tv_win_count.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the failure signal, and no binding object is created in this case. A
    // caller that catches it can read the missing id from the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
