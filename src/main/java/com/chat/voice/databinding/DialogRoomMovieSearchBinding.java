/*
 * Gives typed, non-null references to the views of the dialog_room_movie_search layout, so callers
 * need no lookups of their own. Both inflate methods end in bind, and bind can also be given a
 * tree inflated elsewhere. bind searches for all eleven child views by id in a fixed order and
 * builds the binding only when every one is found; otherwise it throws, naming the first id it
 * could not find. The object holds no state beyond these final references, and getRoot returns the
 * LinearLayout at the top.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class DialogRoomMovieSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPlayVideo;

  @NonNull
  public final EditText editMovieSearch;

  @NonNull
  public final ImageView mmSearch;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final ConstraintLayout videoIntroContent;

  @NonNull
  public final ConstraintLayout videoTopContent;

  @NonNull
  public final ConstraintLayout videoWebContent;

  @NonNull
  public final WebView youtubeWeb;

  /**
   * Private, so instances only come from bind, which passes views it has already checked for null.
   */
  private DialogRoomMovieSearchBinding(@NonNull LinearLayout rootView, @NonNull Button btnPlayVideo,
      @NonNull EditText editMovieSearch, @NonNull ImageView mmSearch,
      @NonNull TextView textView10, @NonNull TextView textView5, @NonNull TextView textView8,
      @NonNull TextView textView9, @NonNull ConstraintLayout videoIntroContent,
      @NonNull ConstraintLayout videoTopContent, @NonNull ConstraintLayout videoWebContent,
      @NonNull WebView youtubeWeb) {
    this.rootView = rootView;
    this.btnPlayVideo = btnPlayVideo;
    this.editMovieSearch = editMovieSearch;
    this.mmSearch = mmSearch;
    this.textView10 = textView10;
    this.textView5 = textView5;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.videoIntroContent = videoIntroContent;
    this.videoTopContent = videoTopContent;
    this.videoWebContent = videoWebContent;
    this.youtubeWeb = youtubeWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomMovieSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached anywhere and has no container to resolve
    // its layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomMovieSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the inflated root is what comes back; a given
    // parent still supplies layout parameters, and attaching is done by the addView below.
    View root = inflater.inflate(R.layout.dialog_room_movie_search, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with null this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomMovieSearchBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Each step stores its id before the lookup, so after a break id names the missing view and no
    // later lookup runs. Lookups go in character order of the id names, which is why textView10 is
    // checked before textView5; if both are absent, textView10 is the one reported.
    missingId: {
      id = R.id.btnPlayVideo;
      Button btnPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayVideo == null) {
        break missingId;
      }

      id = R.id.edit_movie_search;
      EditText editMovieSearch = ViewBindings.findChildViewById(rootView, id);
      if (editMovieSearch == null) {
        break missingId;
      }

      id = R.id.mmSearch;
      ImageView mmSearch = ViewBindings.findChildViewById(rootView, id);
      if (mmSearch == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.videoIntroContent;
      ConstraintLayout videoIntroContent = ViewBindings.findChildViewById(rootView, id);
      if (videoIntroContent == null) {
        break missingId;
      }

      id = R.id.videoTopContent;
      ConstraintLayout videoTopContent = ViewBindings.findChildViewById(rootView, id);
      if (videoTopContent == null) {
        break missingId;
      }

      id = R.id.videoWebContent;
      ConstraintLayout videoWebContent = ViewBindings.findChildViewById(rootView, id);
      if (videoWebContent == null) {
        break missingId;
      }

      id = R.id.youtubeWeb;
      WebView youtubeWeb = ViewBindings.findChildViewById(rootView, id);
      if (youtubeWeb == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; the root cast comes after them, so a
      // missing child is reported before a wrong root type.
      return new DialogRoomMovieSearchBinding((LinearLayout) rootView, btnPlayVideo,
          editMovieSearch, mmSearch, textView10, textView5, textView8, textView9, videoIntroContent,
          videoTopContent, videoWebContent, youtubeWeb);
    }
    // getResourceName gives the package:type/entry form, so a missing mmSearch yields "Missing
    // required view with ID: <package>:id/mmSearch".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
