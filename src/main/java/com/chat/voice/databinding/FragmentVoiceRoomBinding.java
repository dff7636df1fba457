/*
 * Gives typed access to the views of the fragment_voice_room layout. A caller either inflates the
 * layout through inflate or passes an already inflated root to bind. bind looks up every required
 * id under that root in one fixed order. If all are found, it hands the views to the private
 * constructor, which stores them in final fields. If one is absent, bind throws a
 * NullPointerException that names the first missing id, so a returned instance never holds a null
 * view.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.FixedHorizontalScrollView;
import com.chat.voice.R;
import com.chat.voice.ui.view.RoomSeatView;
import com.opensource.svgaplayer.SVGAImageView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Holds one final reference per required view plus the root. Instances are immutable after
 * construction, and callers read the public fields directly. No per-view getters exist except
 * getRoot.
 */
public final class FragmentVoiceRoomBinding implements ViewBinding {
  /**
   * This root is the same ConstraintLayout object that is also published as clVoiceRoom. bind
   * passes rootView into both constructor parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnSearch;

  @NonNull
  public final ConstraintLayout clLover;

  @NonNull
  public final ConstraintLayout clSeat;

  /**
   * This field is not found by id lookup. bind casts the root itself into it, so it is identical
   * to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clVoiceRoom;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final ImageView ivLeftPkBg;

  @NonNull
  public final SVGAImageView ivLoverHearAnim;

  @NonNull
  public final SVGAImageView ivLoverLevel;

  @NonNull
  public final ImageView ivLoverRule;

  @NonNull
  public final ImageView ivRightPkBg;

  @NonNull
  public final LinearLayout llEndInfo;

  @NonNull
  public final LinearLayout llGameSeat;

  @NonNull
  public final ConstraintLayout llMovie;

  @NonNull
  public final ImageView llMovieListIcon;

  @NonNull
  public final LinearLayout llMovieSeat;

  @NonNull
  public final FixedHorizontalScrollView llMovieSeatScrollView;

  @NonNull
  public final FrameLayout llPkTeamBg;

  @NonNull
  public final LinearLayout llSeatBottom;

  @NonNull
  public final LinearLayout llSeatCenter;

  @NonNull
  public final LinearLayout llSeatLast;

  @NonNull
  public final LinearLayout llSeatLastExt;

  @NonNull
  public final LinearLayout llSeatTop;

  @NonNull
  public final LinearLayout llStartInfo;

  /**
   * Typed as plain View, so only the base View API is available here without a cast.
   */
  @NonNull
  public final View loverProgress;

  @NonNull
  public final View loverProgressBg;

  @NonNull
  public final YouTubePlayerView moviePlayerView;

  @NonNull
  public final RoomSeatView roomSeatEnd;

  @NonNull
  public final RoomSeatView roomSeatStart;

  @NonNull
  public final Space spaceCenter;

  @NonNull
  public final FixedHorizontalScrollView svGameSeat;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvEndName;

  @NonNull
  public final TextView tvEndValue;

  @NonNull
  public final TextView tvLoveValue;

  @NonNull
  public final TextView tvLoverLevel1;

  @NonNull
  public final TextView tvLoverLevel2;

  @NonNull
  public final TextView tvLoverLevel3;

  @NonNull
  public final TextView tvLoverLevel4;

  @NonNull
  public final TextView tvLoverLevel5;

  @NonNull
  public final TextView tvLoverTaskHint;

  @NonNull
  public final TextView tvLoverTime;

  @NonNull
  public final TextView tvStartName;

  @NonNull
  public final TextView tvStartValue;

  /**
   * Private, so bind is the only path that builds an instance. This guarantees every argument has
   * already been null-checked. All parameters are positional, and many share a type, such as the
   * TextViews. Reordering the parameters or the arguments in bind would compile but attach views
   * to the wrong fields.
   */
  private FragmentVoiceRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnSearch, @NonNull ConstraintLayout clLover,
      @NonNull ConstraintLayout clSeat, @NonNull ConstraintLayout clVoiceRoom,
      @NonNull ImageView imageView3, @NonNull ImageView ivBottomBg, @NonNull ImageView ivLeftPkBg,
      @NonNull SVGAImageView ivLoverHearAnim, @NonNull SVGAImageView ivLoverLevel,
      @NonNull ImageView ivLoverRule, @NonNull ImageView ivRightPkBg,
      @NonNull LinearLayout llEndInfo, @NonNull LinearLayout llGameSeat,
      @NonNull ConstraintLayout llMovie, @NonNull ImageView llMovieListIcon,
      @NonNull LinearLayout llMovieSeat,
      @NonNull FixedHorizontalScrollView llMovieSeatScrollView,
      @NonNull FrameLayout llPkTeamBg, @NonNull LinearLayout llSeatBottom,
      @NonNull LinearLayout llSeatCenter, @NonNull LinearLayout llSeatLast,
      @NonNull LinearLayout llSeatLastExt, @NonNull LinearLayout llSeatTop,
      @NonNull LinearLayout llStartInfo, @NonNull View loverProgress, @NonNull View loverProgressBg,
      @NonNull YouTubePlayerView moviePlayerView, @NonNull RoomSeatView roomSeatEnd,
      @NonNull RoomSeatView roomSeatStart, @NonNull Space spaceCenter,
      @NonNull FixedHorizontalScrollView svGameSeat, @NonNull TextView textView7,
      @NonNull TextView tvEndName, @NonNull TextView tvEndValue, @NonNull TextView tvLoveValue,
      @NonNull TextView tvLoverLevel1, @NonNull TextView tvLoverLevel2,
      @NonNull TextView tvLoverLevel3, @NonNull TextView tvLoverLevel4,
      @NonNull TextView tvLoverLevel5, @NonNull TextView tvLoverTaskHint,
      @NonNull TextView tvLoverTime, @NonNull TextView tvStartName, @NonNull TextView tvStartValue) {
    // Plain field assignment in parameter order. No view is copied or wrapped, so each field is
    // the live view inside the inflated hierarchy.
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.clLover = clLover;
    this.clSeat = clSeat;
    this.clVoiceRoom = clVoiceRoom;
    this.imageView3 = imageView3;
    this.ivBottomBg = ivBottomBg;
    this.ivLeftPkBg = ivLeftPkBg;
    this.ivLoverHearAnim = ivLoverHearAnim;
    this.ivLoverLevel = ivLoverLevel;
    this.ivLoverRule = ivLoverRule;
    this.ivRightPkBg = ivRightPkBg;
    this.llEndInfo = llEndInfo;
    this.llGameSeat = llGameSeat;
    this.llMovie = llMovie;
    this.llMovieListIcon = llMovieListIcon;
    this.llMovieSeat = llMovieSeat;
    this.llMovieSeatScrollView = llMovieSeatScrollView;
    this.llPkTeamBg = llPkTeamBg;
    this.llSeatBottom = llSeatBottom;
    this.llSeatCenter = llSeatCenter;
    this.llSeatLast = llSeatLast;
    this.llSeatLastExt = llSeatLastExt;
    this.llSeatTop = llSeatTop;
    this.llStartInfo = llStartInfo;
    this.loverProgress = loverProgress;
    this.loverProgressBg = loverProgressBg;
    this.moviePlayerView = moviePlayerView;
    this.roomSeatEnd = roomSeatEnd;
    this.roomSeatStart = roomSeatStart;
    this.spaceCenter = spaceCenter;
    this.svGameSeat = svGameSeat;
    this.textView7 = textView7;
    this.tvEndName = tvEndName;
    this.tvEndValue = tvEndValue;
    this.tvLoveValue = tvLoveValue;
    this.tvLoverLevel1 = tvLoverLevel1;
    this.tvLoverLevel2 = tvLoverLevel2;
    this.tvLoverLevel3 = tvLoverLevel3;
    this.tvLoverLevel4 = tvLoverLevel4;
    this.tvLoverLevel5 = tvLoverLevel5;
    this.tvLoverTaskHint = tvLoverTaskHint;
    this.tvLoverTime = tvLoverTime;
    this.tvStartName = tvStartName;
    this.tvStartValue = tvStartValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind. After inflate, that view is the root of the inflated
    // layout.
    return rootView;
  }

  @NonNull
  public static FragmentVoiceRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment. LayoutInflater then has no parent to build
    // LayoutParams from, so layout_* attributes on the root are not turned into LayoutParams until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. The parent is
    // still given so the inflater can create matching LayoutParams for the root. Attaching is done
    // separately below, so the returned root stays the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.fragment_voice_room, parent, false);
    // When attachToParent is true, parent must be non-null. With a null parent, this line throws a
    // NullPointerException from the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment. If a required view is missing, the exception is thrown while
    // the root is already a child of parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that contains every required id among its descendants. A
   * missing id gives a NullPointerException naming it. A root of another type gives a
   * ClassCastException at the cast into clVoiceRoom, though only if the first three lookups
   * succeed. Otherwise the NullPointerException for the missing id comes first.
   */
  @NonNull
  public static FragmentVoiceRoomBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The labeled block serves as the error path. Each failed lookup does break missingId, jumping
    // straight to the throw after the block. A successful run returns from inside the block, so
    // the code after it runs only on failure.
    missingId: {
      // id is assigned before each lookup, so at a break it still holds the id that failed. For
      // example, if btnSearch and clSeat both exist but clLover does not, id equals R.id.clLover
      // when the break fires. The error then names clLover. Only the first missing id in this
      // order is reported, even if several are absent.
      id = R.id.btnSearch;
      // ViewBindings.findChildViewById searches the children of rootView and their subtrees, not
      // rootView itself. Its generic return is cast to the declared local type on assignment. A
      // view that exists with an incompatible class therefore throws ClassCastException here
      // instead of taking the missing-id path.
      FrameLayout btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.clLover;
      ConstraintLayout clLover = ViewBindings.findChildViewById(rootView, id);
      if (clLover == null) {
        break missingId;
      }

      id = R.id.clSeat;
      ConstraintLayout clSeat = ViewBindings.findChildViewById(rootView, id);
      if (clSeat == null) {
        break missingId;
      }

      // No lookup or null check is made here, because the root is this view. Since the root is
      // excluded from the child search above, this cast is the way to obtain it.
      ConstraintLayout clVoiceRoom = (ConstraintLayout) rootView;

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.ivBottomBg;
      ImageView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = R.id.ivLeftPkBg;
      ImageView ivLeftPkBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftPkBg == null) {
        break missingId;
      }

      id = R.id.ivLoverHearAnim;
      SVGAImageView ivLoverHearAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivLoverHearAnim == null) {
        break missingId;
      }

      id = R.id.ivLoverLevel;
      SVGAImageView ivLoverLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLoverLevel == null) {
        break missingId;
      }

      id = R.id.ivLoverRule;
      ImageView ivLoverRule = ViewBindings.findChildViewById(rootView, id);
      if (ivLoverRule == null) {
        break missingId;
      }

      id = R.id.ivRightPkBg;
      ImageView ivRightPkBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRightPkBg == null) {
        break missingId;
      }

      id = R.id.llEndInfo;
      LinearLayout llEndInfo = ViewBindings.findChildViewById(rootView, id);
      if (llEndInfo == null) {
        break missingId;
      }

      id = R.id.llGameSeat;
      LinearLayout llGameSeat = ViewBindings.findChildViewById(rootView, id);
      if (llGameSeat == null) {
        break missingId;
      }

      id = R.id.llMovie;
      ConstraintLayout llMovie = ViewBindings.findChildViewById(rootView, id);
      if (llMovie == null) {
        break missingId;
      }

      id = R.id.llMovieListIcon;
      ImageView llMovieListIcon = ViewBindings.findChildViewById(rootView, id);
      if (llMovieListIcon == null) {
        break missingId;
      }

      id = R.id.llMovieSeat;
      LinearLayout llMovieSeat = ViewBindings.findChildViewById(rootView, id);
      if (llMovieSeat == null) {
        break missingId;
      }

      id = R.id.llMovieSeatScrollView;
      FixedHorizontalScrollView llMovieSeatScrollView = ViewBindings.findChildViewById(rootView, id);
      if (llMovieSeatScrollView == null) {
        break missingId;
      }

      id = R.id.llPkTeamBg;
      FrameLayout llPkTeamBg = ViewBindings.findChildViewById(rootView, id);
      if (llPkTeamBg == null) {
        break missingId;
      }

      id = R.id.llSeatBottom;
      LinearLayout llSeatBottom = ViewBindings.findChildViewById(rootView, id);
      if (llSeatBottom == null) {
        break missingId;
      }

      id = R.id.llSeatCenter;
      LinearLayout llSeatCenter = ViewBindings.findChildViewById(rootView, id);
      if (llSeatCenter == null) {
        break missingId;
      }

      id = R.id.llSeatLast;
      LinearLayout llSeatLast = ViewBindings.findChildViewById(rootView, id);
      if (llSeatLast == null) {
        break missingId;
      }

      id = R.id.llSeatLastExt;
      LinearLayout llSeatLastExt = ViewBindings.findChildViewById(rootView, id);
      if (llSeatLastExt == null) {
        break missingId;
      }

      id = R.id.llSeatTop;
      LinearLayout llSeatTop = ViewBindings.findChildViewById(rootView, id);
      if (llSeatTop == null) {
        break missingId;
      }

      id = R.id.llStartInfo;
      LinearLayout llStartInfo = ViewBindings.findChildViewById(rootView, id);
      if (llStartInfo == null) {
        break missingId;
      }

      id = R.id.loverProgress;
      View loverProgress = ViewBindings.findChildViewById(rootView, id);
      if (loverProgress == null) {
        break missingId;
      }

      id = R.id.loverProgressBg;
      View loverProgressBg = ViewBindings.findChildViewById(rootView, id);
      if (loverProgressBg == null) {
        break missingId;
      }

      // The resource id is movie_player_view while the field is moviePlayerView. The lookup, and
      // any error message, use the resource name.
      id = R.id.movie_player_view;
      YouTubePlayerView moviePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (moviePlayerView == null) {
        break missingId;
      }

      id = R.id.roomSeatEnd;
      RoomSeatView roomSeatEnd = ViewBindings.findChildViewById(rootView, id);
      if (roomSeatEnd == null) {
        break missingId;
      }

      id = R.id.roomSeatStart;
      RoomSeatView roomSeatStart = ViewBindings.findChildViewById(rootView, id);
      if (roomSeatStart == null) {
        break missingId;
      }

      id = R.id.spaceCenter;
      Space spaceCenter = ViewBindings.findChildViewById(rootView, id);
      if (spaceCenter == null) {
        break missingId;
      }

      id = R.id.svGameSeat;
      FixedHorizontalScrollView svGameSeat = ViewBindings.findChildViewById(rootView, id);
      if (svGameSeat == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tvEndName;
      TextView tvEndName = ViewBindings.findChildViewById(rootView, id);
      if (tvEndName == null) {
        break missingId;
      }

      id = R.id.tvEndValue;
      TextView tvEndValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEndValue == null) {
        break missingId;
      }

      id = R.id.tvLoveValue;
      TextView tvLoveValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveValue == null) {
        break missingId;
      }

      id = R.id.tvLoverLevel1;
      TextView tvLoverLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoverLevel1 == null) {
        break missingId;
      }

      id = R.id.tvLoverLevel2;
      TextView tvLoverLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoverLevel2 == null) {
        break missingId;
      }

      id = R.id.tvLoverLevel3;
      TextView tvLoverLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoverLevel3 == null) {
        break missingId;
      }

      id = R.id.tvLoverLevel4;
      TextView tvLoverLevel4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoverLevel4 == null) {
        break missingId;
      }

      id = R.id.tvLoverLevel5;
      TextView tvLoverLevel5 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoverLevel5 == null) {
        break missingId;
      }

      id = R.id.tvLoverTaskHint;
      TextView tvLoverTaskHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLoverTaskHint == null) {
        break missingId;
      }

      id = R.id.tvLoverTime;
      TextView tvLoverTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLoverTime == null) {
        break missingId;
      }

      id = R.id.tvStartName;
      TextView tvStartName = ViewBindings.findChildViewById(rootView, id);
      if (tvStartName == null) {
        break missingId;
      }

      id = R.id.tvStartValue;
      TextView tvStartValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStartValue == null) {
        break missingId;
      }

      // rootView is cast and passed twice, once as the binding root and once as clVoiceRoom. The
      // argument order must match the constructor parameter by parameter.
      return new FragmentVoiceRoomBinding((ConstraintLayout) rootView, btnSearch, clLover, clSeat,
          clVoiceRoom, imageView3, ivBottomBg, ivLeftPkBg, ivLoverHearAnim, ivLoverLevel,
          ivLoverRule, ivRightPkBg, llEndInfo, llGameSeat, llMovie, llMovieListIcon, llMovieSeat,
          llMovieSeatScrollView, llPkTeamBg, llSeatBottom, llSeatCenter, llSeatLast, llSeatLastExt,
          llSeatTop, llStartInfo, loverProgress, loverProgressBg, moviePlayerView, roomSeatEnd,
          roomSeatStart, spaceCenter, svGameSeat, textView7, tvEndName, tvEndValue, tvLoveValue,
          tvLoverLevel1, tvLoverLevel2, tvLoverLevel3, tvLoverLevel4, tvLoverLevel5, tvLoverTaskHint,
          tvLoverTime, tvStartName, tvStartValue);
    }
    // Reached only after a break. getResourceName turns the numeric id into its full resource name
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without tvLoverTime produces the message "Missing required view with
    // ID: " followed by the resource name ending in id/tvLoverTime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
