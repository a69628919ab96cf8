/*
 * Binds the answer_item_clock layout: its RelativeLayout root plus twelve children, eight
 * ImageViews, two TextViews and two nested RelativeLayouts, each looked up by ID and kept as a
 * public final field. inflate creates the tree and hands it to bind; bind can also wrap a tree
 * inflated elsewhere. The instance exists only when all twelve lookups succeed, so callers can use
 * every field without null checks; an absent view makes bind throw with that view's resource name.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.crazy.R;

public final class AnswerItemClockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView answerDayTv;

  @NonNull
  public final ImageView answerItemClockBg;

  @NonNull
  public final ImageView answerItemClockBottom;

  @NonNull
  public final ImageView answerItemClockIcon;

  @NonNull
  public final ImageView answerItemClockLeft;

  @NonNull
  public final RelativeLayout answerItemClockMain;

  @NonNull
  public final ImageView answerItemClockRedIcon;

  @NonNull
  public final RelativeLayout answerItemClockRedMain;

  @NonNull
  public final ImageView answerItemClockRight;

  @NonNull
  public final ImageView answerItemClockSelectBg;

  @NonNull
  public final ImageView answerItemClockTop;

  @NonNull
  public final TextView answerTopIconTv;

  /**
   * Private and only called from bind, which passes the twelve found views in the same order as
   * its lookups.
   */
  private AnswerItemClockBinding(@NonNull RelativeLayout rootView, @NonNull TextView answerDayTv,
      @NonNull ImageView answerItemClockBg, @NonNull ImageView answerItemClockBottom,
      @NonNull ImageView answerItemClockIcon, @NonNull ImageView answerItemClockLeft,
      @NonNull RelativeLayout answerItemClockMain, @NonNull ImageView answerItemClockRedIcon,
      @NonNull RelativeLayout answerItemClockRedMain, @NonNull ImageView answerItemClockRight,
      @NonNull ImageView answerItemClockSelectBg, @NonNull ImageView answerItemClockTop,
      @NonNull TextView answerTopIconTv) {
    this.rootView = rootView;
    this.answerDayTv = answerDayTv;
    this.answerItemClockBg = answerItemClockBg;
    this.answerItemClockBottom = answerItemClockBottom;
    this.answerItemClockIcon = answerItemClockIcon;
    this.answerItemClockLeft = answerItemClockLeft;
    this.answerItemClockMain = answerItemClockMain;
    this.answerItemClockRedIcon = answerItemClockRedIcon;
    this.answerItemClockRedMain = answerItemClockRedMain;
    this.answerItemClockRight = answerItemClockRight;
    this.answerItemClockSelectBg = answerItemClockSelectBg;
    this.answerItemClockTop = answerItemClockTop;
    this.answerTopIconTv = answerTopIconTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerItemClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerItemClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot lets the parent, if any, set the root's layout params without
    // adding it; adding happens just below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.answer_item_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind follows the attach, a missing view throws with the root already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static AnswerItemClockBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the root and its descendants; a null result leaves the block with id
    // still set to the ID just tried. The order matters for the message: if both
    // answer_item_clock_left and answer_item_clock_top were absent, the left lookup runs first,
    // breaks out, and only answer_item_clock_left is reported.
    missingId: {
      id = R.id.answer_day_tv;
      TextView answerDayTv = rootView.findViewById(id);
      if (answerDayTv == null) {
        break missingId;
      }

      id = R.id.answer_item_clock_bg;
      ImageView answerItemClockBg = rootView.findViewById(id);
      if (answerItemClockBg == null) {
        break missingId;
      }

      id = R.id.answer_item_clock_bottom;
      ImageView answerItemClockBottom = rootView.findViewById(id);
      if (answerItemClockBottom == null) {
        break missingId;
      }

      id = R.id.answer_item_clock_icon;
      ImageView answerItemClockIcon = rootView.findViewById(id);
      if (answerItemClockIcon == null) {
        break missingId;
      }

      id = R.id.answer_item_clock_left;
      ImageView answerItemClockLeft = rootView.findViewById(id);
      if (answerItemClockLeft == null) {
        break missingId;
      }

      // Nested RelativeLayouts are looked up like any other view; any views inside them are still
      // found from rootView, since the search covers every descendant.
      id = R.id.answer_item_clock_main;
      RelativeLayout answerItemClockMain = rootView.findViewById(id);
      if (answerItemClockMain == null) {
        break missingId;
      }

      id = R.id.answer_item_clock_red_icon;
      ImageView answerItemClockRedIcon = rootView.findViewById(id);
      if (answerItemClockRedIcon == null) {
        break missingId;
      }

      id = R.id.answer_item_clock_red_main;
      RelativeLayout answerItemClockRedMain = rootView.findViewById(id);
      if (answerItemClockRedMain == null) {
        break missingId;
      }

      id = R.id.answer_item_clock_right;
      ImageView answerItemClockRight = rootView.findViewById(id);
      if (answerItemClockRight == null) {
        break missingId;
      }

      id = R.id.answer_item_clock_select_bg;
      ImageView answerItemClockSelectBg = rootView.findViewById(id);
      if (answerItemClockSelectBg == null) {
        break missingId;
      }

      id = R.id.answer_item_clock_top;
      ImageView answerItemClockTop = rootView.findViewById(id);
      if (answerItemClockTop == null) {
        break missingId;
      }

      id = R.id.answer_top_icon_tv;
      TextView answerTopIconTv = rootView.findViewById(id);
      if (answerTopIconTv == null) {
        break missingId;
      }

      // Reached only after all twelve checks; the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new AnswerItemClockBinding((RelativeLayout) rootView, answerDayTv, answerItemClockBg,
          answerItemClockBottom, answerItemClockIcon, answerItemClockLeft, answerItemClockMain,
          answerItemClockRedIcon, answerItemClockRedMain, answerItemClockRight,
          answerItemClockSelectBg, answerItemClockTop, answerTopIconTv);
    }
    // getResourceName maps the int ID back to its resource name so the message shows which view
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
