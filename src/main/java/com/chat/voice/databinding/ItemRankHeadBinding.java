/*
 * Binds the item_rank_head layout, a LinearLayout root holding three RankView children. inflate
 * loads the layout and passes its root to bind. bind looks up ranView1, ranView2 and ranView3 by
 * ID in that order and stores them in final fields through the private constructor, and getRoot
 * returns the root.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;
import com.chat.voice.ui.view.RankView;

public final class ItemRankHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RankView ranView1;

  @NonNull
  public final RankView ranView2;

  @NonNull
  public final RankView ranView3;

  private ItemRankHeadBinding(@NonNull LinearLayout rootView, @NonNull RankView ranView1,
      @NonNull RankView ranView2, @NonNull RankView ranView3) {
    this.rootView = rootView;
    this.ranView1 = ranView1;
    this.ranView2 = ranView2;
    this.ranView3 = ranView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step so that bind receives the inflated root, not the parent.
    // Passing attachToParent as true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.item_rank_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first RankView whose ID is absent ends the block with id still naming it. If ranView2 is
    // missing, the exception reports ranView2 and ranView3 is not checked.
    missingId: {
      id = R.id.ranView1;
      RankView ranView1 = ViewBindings.findChildViewById(rootView, id);
      if (ranView1 == null) {
        break missingId;
      }

      id = R.id.ranView2;
      RankView ranView2 = ViewBindings.findChildViewById(rootView, id);
      if (ranView2 == null) {
        break missingId;
      }

      id = R.id.ranView3;
      RankView ranView3 = ViewBindings.findChildViewById(rootView, id);
      if (ranView3 == null) {
        break missingId;
      }

      return new ItemRankHeadBinding((LinearLayout) rootView, ranView1, ranView2, ranView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
