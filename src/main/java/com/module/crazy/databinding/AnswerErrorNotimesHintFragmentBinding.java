/*
 * Gives typed, non-null access to the fourteen child views of answer_error_notimes_hint_fragment
 * plus its RelativeLayout root. The flow matches the other bindings: inflate builds the layout
 * using the parent only as a source of layout params, adds it to the parent when asked, and calls
 * bind. bind searches each id in turn and either constructs the instance or throws a
 * NullPointerException naming the first id it could not find.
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

public final class AnswerErrorNotimesHintFragmentBinding implements ViewBinding {
  /**
   * The view handed to bind; reBg is a separate RelativeLayout found by id, not this root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout allErrorTop;

  /**
   * Typed as Button, so the view under answer_error_no_times_dialog_next_tv must be a Button or a
   * subclass; otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Button answerErrorNoTimesDialogNextTv;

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

  /**
   * Found under the id answer_no_times_gold_rian_title, spelled as shown.
   */
  @NonNull
  public final TextView answerNoTimesGoldRianTitle;

  /**
   * Both ConstraintLayout fields require the layout to use the androidx ConstraintLayout class for
   * these ids.
   */
  @NonNull
  public final ConstraintLayout errorEggMain;

  @NonNull
  public final ConstraintLayout errorMoneyDownMain;

  @NonNull
  public final RelativeLayout reBg;

  /**
   * Private: the only caller is bind, which supplies every argument non-null.
   */
  private AnswerErrorNotimesHintFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout allErrorTop, @NonNull Button answerErrorNoTimesDialogNextTv,
      @NonNull ImageView answerIconTop, @NonNull TextView answerNoTimesGoGoldEgg,
      @NonNull TextView answerNoTimesGoGoldRain, @NonNull TextView answerNoTimesGoldEggContent,
      @NonNull ImageView answerNoTimesGoldEggIcon, @NonNull TextView answerNoTimesGoldEggTitle,
      @NonNull TextView answerNoTimesGoldRainContent, @NonNull ImageView answerNoTimesGoldRainIcon,
      @NonNull TextView answerNoTimesGoldRianTitle, @NonNull ConstraintLayout errorEggMain,
      @NonNull ConstraintLayout errorMoneyDownMain, @NonNull RelativeLayout reBg) {
    this.rootView = rootView;
    this.allErrorTop = allErrorTop;
    this.answerErrorNoTimesDialogNextTv = answerErrorNoTimesDialogNextTv;
    this.answerIconTop = answerIconTop;
    this.answerNoTimesGoGoldEgg = answerNoTimesGoGoldEgg;
    this.answerNoTimesGoGoldRain = answerNoTimesGoGoldRain;
    this.answerNoTimesGoldEggContent = answerNoTimesGoldEggContent;
    this.answerNoTimesGoldEggIcon = answerNoTimesGoldEggIcon;
    this.answerNoTimesGoldEggTitle = answerNoTimesGoldEggTitle;
    this.answerNoTimesGoldRainContent = answerNoTimesGoldRainContent;
    this.answerNoTimesGoldRainIcon = answerNoTimesGoldRainIcon;
    this.answerNoTimesGoldRianTitle = answerNoTimesGoldRianTitle;
    this.errorEggMain = errorEggMain;
    this.errorMoneyDownMain = errorMoneyDownMain;
    this.reBg = reBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root cast in bind, typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static AnswerErrorNotimesHintFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerErrorNotimesHintFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so that the addView below is the only attaching step, and it runs only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.answer_error_notimes_hint_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind validates the fresh root, so a layout edited to drop any of the fourteen ids fails here
    // at inflation time.
    return bind(root);
  }

  @NonNull
  public static AnswerErrorNotimesHintFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below, reporting its id.
    int id;
    missingId: {
      // The order of these checks fixes which id the error reports; if both all_error_top and
      // re_bg are missing, only all_error_top is named.
      id = R.id.all_error_top;
      LinearLayout allErrorTop = rootView.findViewById(id);
      if (allErrorTop == null) {
        break missingId;
      }

      id = R.id.answer_error_no_times_dialog_next_tv;
      Button answerErrorNoTimesDialogNextTv = rootView.findViewById(id);
      if (answerErrorNoTimesDialogNextTv == null) {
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

      id = R.id.error_egg_main;
      ConstraintLayout errorEggMain = rootView.findViewById(id);
      if (errorEggMain == null) {
        break missingId;
      }

      id = R.id.error_money_down_main;
      ConstraintLayout errorMoneyDownMain = rootView.findViewById(id);
      if (errorMoneyDownMain == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all fourteen views were found.
      id = R.id.re_bg;
      RelativeLayout reBg = rootView.findViewById(id);
      if (reBg == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only now, so a wrong root type surfaces as
      // ClassCastException after the id checks have passed.
      return new AnswerErrorNotimesHintFragmentBinding((RelativeLayout) rootView, allErrorTop,
          answerErrorNoTimesDialogNextTv, answerIconTop, answerNoTimesGoGoldEgg,
          answerNoTimesGoGoldRain, answerNoTimesGoldEggContent, answerNoTimesGoldEggIcon,
          answerNoTimesGoldEggTitle, answerNoTimesGoldRainContent, answerNoTimesGoldRainIcon,
          answerNoTimesGoldRianTitle, errorEggMain, errorMoneyDownMain, reBg);
    }
    // Reached only through a break, with id holding the view that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
