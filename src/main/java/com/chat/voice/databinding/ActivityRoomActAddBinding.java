/*
 * Binds the activity_room_act_add layout, a ConstraintLayout form with text inputs, a banner
 * image, five RecyclerViews, four rounded rows and counter labels. inflate creates the view tree
 * and passes its root to bind. bind searches for thirty required children by id in declaration
 * order and throws NullPointerException with the resource name of the first one missing. No field
 * here aliases the root: llContainer and titleView are real children, and the root is cast to
 * ConstraintLayout only when the binding is built.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import com.chat.common.view.RoundBorderLinearLayout;

public final class ActivityRoomActAddBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return it without a cast; it is set from the cast in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etRewardDesc;

  @NonNull
  public final EditText etRoomId;

  /**
   * Typed as TextView, as is etTimeStart, though the other et fields are EditText, so callers get
   * only TextView methods on it without a cast.
   */
  @NonNull
  public final TextView etTimeEnd;

  @NonNull
  public final TextView etTimeStart;

  @NonNull
  public final ImageView ivBanner;

  /**
   * Found as a child by id, unlike the llContainer of the reset-password binding, which is that
   * layout's root.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final RoundBorderLinearLayout rbllPublish;

  @NonNull
  public final RoundBorderLinearLayout rbllRemainCoin;

  @NonNull
  public final RoundBorderLinearLayout rbllTimeEnd;

  @NonNull
  public final RoundBorderLinearLayout rbllTimeStart;

  @NonNull
  public final RecyclerView rvActType;

  @NonNull
  public final RecyclerView rvAdmin;

  @NonNull
  public final RecyclerView rvReward1;

  @NonNull
  public final RecyclerView rvReward2;

  @NonNull
  public final RecyclerView rvReward3;

  /**
   * A plain FrameLayout here, not the TitleView type used by the other bindings, so only
   * FrameLayout methods are available on it.
   */
  @NonNull
  public final FrameLayout titleView;

  @NonNull
  public final TextView tvAdmin;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvDescSize;

  @NonNull
  public final TextView tvDescSizeMax;

  @NonNull
  public final TextView tvNameSize;

  @NonNull
  public final TextView tvNameSizeMax;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemainCoin;

  @NonNull
  public final TextView tvRewardDescSize;

  @NonNull
  public final TextView tvRewardDescSizeMax;

  @NonNull
  public final TextView tvSave;

  /**
   * Private and called only from bind after all thirty lookups succeed, so no field is ever null.
   * The argument order must match the call in bind: many parameters share a type, so a swap would
   * still compile and silently bind the wrong view.
   */
  private ActivityRoomActAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etDescription, @NonNull EditText etName, @NonNull EditText etRewardDesc,
      @NonNull EditText etRoomId, @NonNull TextView etTimeEnd, @NonNull TextView etTimeStart,
      @NonNull ImageView ivBanner, @NonNull LinearLayout llContainer, @NonNull LinearLayout llEdit,
      @NonNull RoundBorderLinearLayout rbllPublish, @NonNull RoundBorderLinearLayout rbllRemainCoin,
      @NonNull RoundBorderLinearLayout rbllTimeEnd, @NonNull RoundBorderLinearLayout rbllTimeStart,
      @NonNull RecyclerView rvActType, @NonNull RecyclerView rvAdmin,
      @NonNull RecyclerView rvReward1, @NonNull RecyclerView rvReward2,
      @NonNull RecyclerView rvReward3, @NonNull FrameLayout titleView, @NonNull TextView tvAdmin,
      @NonNull TextView tvDel, @NonNull TextView tvDescSize, @NonNull TextView tvDescSizeMax,
      @NonNull TextView tvNameSize, @NonNull TextView tvNameSizeMax, @NonNull TextView tvPrice,
      @NonNull TextView tvRemainCoin, @NonNull TextView tvRewardDescSize,
      @NonNull TextView tvRewardDescSizeMax, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etDescription = etDescription;
    this.etName = etName;
    this.etRewardDesc = etRewardDesc;
    this.etRoomId = etRoomId;
    this.etTimeEnd = etTimeEnd;
    this.etTimeStart = etTimeStart;
    this.ivBanner = ivBanner;
    this.llContainer = llContainer;
    this.llEdit = llEdit;
    this.rbllPublish = rbllPublish;
    this.rbllRemainCoin = rbllRemainCoin;
    this.rbllTimeEnd = rbllTimeEnd;
    this.rbllTimeStart = rbllTimeStart;
    this.rvActType = rvActType;
    this.rvAdmin = rvAdmin;
    this.rvReward1 = rvReward1;
    this.rvReward2 = rvReward2;
    this.rvReward3 = rvReward3;
    this.titleView = titleView;
    this.tvAdmin = tvAdmin;
    this.tvDel = tvDel;
    this.tvDescSize = tvDescSize;
    this.tvDescSizeMax = tvDescSizeMax;
    this.tvNameSize = tvNameSize;
    this.tvNameSizeMax = tvNameSizeMax;
    this.tvPrice = tvPrice;
    this.tvRemainCoin = tvRemainCoin;
    this.tvRewardDescSize = tvRewardDescSize;
    this.tvRewardDescSizeMax = tvRewardDescSizeMax;
    this.tvSave = tvSave;
  }

  /**
   * The covariant return narrows ViewBinding's View to ConstraintLayout, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to build
   * LayoutParams from until the view is attached elsewhere.
   */
  @NonNull
  public static ActivityRoomActAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomActAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only generates layout params. The addView below does
    // the attaching, and a true flag with a null parent fails there with NullPointerException.
    View root = inflater.inflate(com.chat.voice.R.layout.activity_room_act_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a tree inflated elsewhere, as long as the root is a ConstraintLayout and all
   * thirty ids exist beneath it. Lookups stop at the first miss.
   */
  @NonNull
  public static ActivityRoomActAddBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = com.chat.voice.R.id.etDescription;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.etRewardDesc;
      EditText etRewardDesc = ViewBindings.findChildViewById(rootView, id);
      if (etRewardDesc == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.etRoomId;
      EditText etRoomId = ViewBindings.findChildViewById(rootView, id);
      if (etRoomId == null) {
        break missingId;
      }

      // Requested as a TextView, so the layout may use any TextView subclass for this id; the et
      // prefix does not make it an EditText.
      id = com.chat.voice.R.id.etTimeEnd;
      TextView etTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (etTimeEnd == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.etTimeStart;
      TextView etTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (etTimeStart == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.llEdit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.rbllPublish;
      RoundBorderLinearLayout rbllPublish = ViewBindings.findChildViewById(rootView, id);
      if (rbllPublish == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.rbllRemainCoin;
      RoundBorderLinearLayout rbllRemainCoin = ViewBindings.findChildViewById(rootView, id);
      if (rbllRemainCoin == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.rbllTimeEnd;
      RoundBorderLinearLayout rbllTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (rbllTimeEnd == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.rbllTimeStart;
      RoundBorderLinearLayout rbllTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (rbllTimeStart == null) {
        break missingId;
      }

      // bind attaches no adapter or layout manager to any of the five RecyclerViews; that is left
      // to whoever holds the binding.
      id = com.chat.voice.R.id.rvActType;
      RecyclerView rvActType = ViewBindings.findChildViewById(rootView, id);
      if (rvActType == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.rvAdmin;
      RecyclerView rvAdmin = ViewBindings.findChildViewById(rootView, id);
      if (rvAdmin == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.rvReward1;
      RecyclerView rvReward1 = ViewBindings.findChildViewById(rootView, id);
      if (rvReward1 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.rvReward2;
      RecyclerView rvReward2 = ViewBindings.findChildViewById(rootView, id);
      if (rvReward2 == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.rvReward3;
      RecyclerView rvReward3 = ViewBindings.findChildViewById(rootView, id);
      if (rvReward3 == null) {
        break missingId;
      }

      // Requested as FrameLayout, so a layout that uses a FrameLayout subclass for this id still
      // binds.
      id = com.chat.voice.R.id.titleView;
      FrameLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvAdmin;
      TextView tvAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmin == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvDel;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvDescSize;
      TextView tvDescSize = ViewBindings.findChildViewById(rootView, id);
      if (tvDescSize == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvDescSizeMax;
      TextView tvDescSizeMax = ViewBindings.findChildViewById(rootView, id);
      if (tvDescSizeMax == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvNameSize;
      TextView tvNameSize = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSize == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvNameSizeMax;
      TextView tvNameSizeMax = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSizeMax == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvRemainCoin;
      TextView tvRemainCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainCoin == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvRewardDescSize;
      TextView tvRewardDescSize = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardDescSize == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvRewardDescSizeMax;
      TextView tvRewardDescSizeMax = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardDescSizeMax == null) {
        break missingId;
      }

      id = com.chat.voice.R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The root cast happens only here, after every child lookup. A wrong root type therefore
      // shows up as ClassCastException only when all thirty children exist.
      return new ActivityRoomActAddBinding((ConstraintLayout) rootView, etDescription, etName,
          etRewardDesc, etRoomId, etTimeEnd, etTimeStart, ivBanner, llContainer, llEdit,
          rbllPublish, rbllRemainCoin, rbllTimeEnd, rbllTimeStart, rvActType, rvAdmin, rvReward1,
          rvReward2, rvReward3, titleView, tvAdmin, tvDel, tvDescSize, tvDescSizeMax, tvNameSize,
          tvNameSizeMax, tvPrice, tvRemainCoin, tvRewardDescSize, tvRewardDescSizeMax, tvSave);
    }
    // Example: if only tvSave is missing, all twenty-nine earlier lookups succeed, id holds
    // tvSave's id, and the message reads Missing required view with ID: com.chat.voice:id/tvSave.
    // If etName were also missing, etName would be reported instead, since it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
