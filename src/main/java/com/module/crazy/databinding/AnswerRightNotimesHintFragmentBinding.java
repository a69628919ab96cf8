/*
 * Holds typed references to the views of the answer_right_notimes_hint_fragment layout, so callers
 * can reach them without their own lookups. Either inflate overload builds the view tree and hands
 * it to bind, or a caller can pass a tree it already has straight to bind. bind looks up the
 * fourteen child views by ID in a fixed order. Only when every one is found does it store them,
 * with the RelativeLayout root, in one immutable instance whose getRoot returns that root.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.crazy.R;

/**
 * Every field is final and set once in the private constructor, which only bind calls, so an
 * instance never exists with a view left unset.
 */
public final class AnswerRightNotimesHintFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout allRightTop;

  @NonNull
  public final ImageView answerIconTop;

  @NonNull
  public final TextView answerNoTimesGoGoldEgg;

  @NonNull
  public final TextView answerNoTimesGoGoldRain;

  @NonNull
  public final TextView answerNoTimesGoldEggContent;

  @NonNull
  public final ImageView answerNoTimesGoldEggIcon;

  @NonNull
  public final TextView answerNoTimesGoldEggTitle;

  @NonNull
  public final TextView answerNoTimesGoldRainContent;

  @NonNull
  public final ImageView answerNoTimesGoldRainIcon;

  @NonNull
  public final TextView answerNoTimesGoldRianTitle;

  @NonNull
  public final Button answerRightNoTimesDialogNextTv;

  @NonNull
  public final RelativeLayout reBg;

  @NonNull
  public final ConstraintLayout rightEggMain;

  @NonNull
  public final ConstraintLayout rightMoneyDown;

  /**
   * Stores the references without further checks; bind only calls it after all fourteen lookups
   * have returned non-null.
   */
  private AnswerRightNotimesHintFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout allRightTop, @NonNull ImageView answerIconTop,
      @NonNull TextView answerNoTimesGoGoldEgg, @NonNull TextView answerNoTimesGoGoldRain,
      @NonNull TextView answerNoTimesGoldEggContent, @NonNull ImageView answerNoTimesGoldEggIcon,
      @NonNull TextView answerNoTimesGoldEggTitle, @NonNull TextView answerNoTimesGoldRainContent,
      @NonNull ImageView answerNoTimesGoldRainIcon, @NonNull TextView answerNoTimesGoldRianTitle,
      @NonNull Button answerRightNoTimesDialogNextTv, @NonNull RelativeLayout reBg,
      @NonNull ConstraintLayout rightEggMain, @NonNull ConstraintLayout rightMoneyDown) {
    this.rootView = rootView;
    this.allRightTop = allRightTop;
    this.answerIconTop = answerIconTop;
    this.answerNoTimesGoGoldEgg = answerNoTimesGoGoldEgg;
    this.answerNoTimesGoGoldRain = answerNoTimesGoGoldRain;
    this.answerNoTimesGoldEggContent = answerNoTimesGoldEggContent;
    this.answerNoTimesGoldEggIcon = answerNoTimesGoldEggIcon;
    this.answerNoTimesGoldEggTitle = answerNoTimesGoldEggTitle;
    this.answerNoTimesGoldRainContent = answerNoTimesGoldRainContent;
    this.answerNoTimesGoldRainIcon = answerNoTimesGoldRainIcon;
    this.answerNoTimesGoldRianTitle = answerNoTimesGoldRianTitle;
    this.answerRightNoTimesDialogNextTv = answerRightNoTimesDialogNextTv;
    this.reBg = reBg;
    this.rightEggMain = rightEggMain;
    this.rightMoneyDown = rightMoneyDown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root object that bind received, so adding it to a parent or removing it
    // changes the tree this binding points into.
    return rootView;
  }

  @NonNull
  public static AnswerRightNotimesHintFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerRightNotimesHintFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view below, so a given parent only
    // supplies layout params. Passing true here would make inflate return the parent instead of
    // the layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.answer_right_notimes_hint_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerRightNotimesHintFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still holding the ID that was searched last, so the message names the first missing view.
    missingId: {
      // Each step stores the ID in id before searching, so a null result leaves exactly this ID
      // for the message; findViewById searches rootView and all of its descendants.
      id = R.id.all_right_top;
      LinearLayout allRightTop = rootView.findViewById(id);
      if (allRightTop == null) {
        break missingId;
      }

      id = R.id.answer_icon_top;
      ImageView answerIconTop = rootView.findViewById(id);
      if (answerIconTop == null) {
        break missingId;
      }

      id = R.id.answer_no_times_go_gold_egg;
      TextView answerNoTimesGoGoldEgg = rootView.findViewById(id);
      if (answerNoTimesGoGoldEgg == null) {
        break missingId;
      }

      id = R.id.answer_no_times_go_gold_rain;
      TextView answerNoTimesGoGoldRain = rootView.findViewById(id);
      if (answerNoTimesGoGoldRain == null) {
        break missingId;
      }

      id = R.id.answer_no_times_gold_egg_content;
      TextView answerNoTimesGoldEggContent = rootView.findViewById(id);
      if (answerNoTimesGoldEggContent == null) {
        break missingId;
      }

      id = R.id.answer_no_times_gold_egg_icon;
      ImageView answerNoTimesGoldEggIcon = rootView.findViewById(id);
      if (answerNoTimesGoldEggIcon == null) {
        break missingId;
      }

      id = R.id.answer_no_times_gold_egg_title;
      TextView answerNoTimesGoldEggTitle = rootView.findViewById(id);
      if (answerNoTimesGoldEggTitle == null) {
        break missingId;
      }

      id = R.id.answer_no_times_gold_rain_content;
      TextView answerNoTimesGoldRainContent = rootView.findViewById(id);
      if (answerNoTimesGoldRainContent == null) {
        break missingId;
      }

      id = R.id.answer_no_times_gold_rain_icon;
      ImageView answerNoTimesGoldRainIcon = rootView.findViewById(id);
      if (answerNoTimesGoldRainIcon == null) {
        break missingId;
      }

      id = R.id.answer_no_times_gold_rian_title;
      TextView answerNoTimesGoldRianTitle = rootView.findViewById(id);
      if (answerNoTimesGoldRianTitle == null) {
        break missingId;
      }

      id = R.id.answer_right_no_times_dialog_next_tv;
      Button answerRightNoTimesDialogNextTv = rootView.findViewById(id);
      if (answerRightNoTimesDialogNextTv == null) {
        break missingId;
      }

      id = R.id.re_bg;
      RelativeLayout reBg = rootView.findViewById(id);
      if (reBg == null) {
        break missingId;
      }

      id = R.id.right_egg_main;
      ConstraintLayout rightEggMain = rootView.findViewById(id);
      if (rightEggMain == null) {
        break missingId;
      }

      id = R.id.right_money_down;
      ConstraintLayout rightMoneyDown = rootView.findViewById(id);
      if (rightMoneyDown == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the cast throws
      // ClassCastException if the given tree has a root of another type.
      return new AnswerRightNotimesHintFragmentBinding((RelativeLayout) rootView, allRightTop,
          answerIconTop, answerNoTimesGoGoldEgg, answerNoTimesGoGoldRain,
          answerNoTimesGoldEggContent, answerNoTimesGoldEggIcon, answerNoTimesGoldEggTitle,
          answerNoTimesGoldRainContent, answerNoTimesGoldRainIcon, answerNoTimesGoldRianTitle,
          answerRightNoTimesDialogNextTv, reBg, rightEggMain, rightMoneyDown);
    }
    // For example, if answer_icon_top is absent, id still equals R.id.answer_icon_top here.
    // getResourceName turns it into its package:type/entry name, and the exception text is the
    // fixed prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
