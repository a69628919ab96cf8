/*
 * Ties the views of the answer_answer_bottom_choose_layout resource to typed final fields, so
 * callers reach them without repeated lookups. Callers get an instance through inflate, which
 * creates the view tree and hands it to bind, or they call bind directly on a tree that already
 * exists. bind is the only caller of the private constructor. It looks up twelve child ids in a
 * fixed order and either builds the object from all of them or throws, so a returned binding never
 * holds a null view.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.module.crazy.R;

public final class AnswerAnswerBottomChooseLayoutBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, cast to RelativeLayout, and it is exposed only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView answerAnswerRedIcon;

  @NonNull
  public final TextView answerAnswerRedIconTv;

  @NonNull
  public final RelativeLayout answerAnswerRedMain;

  @NonNull
  public final RelativeLayout answerGoTaskMain;

  @NonNull
  public final TextView answerGoTaskTitle;

  @NonNull
  public final LottieAnimationView answerGoldEgg;

  @NonNull
  public final LottieAnimationView answerMoneyPot;

  @NonNull
  public final RelativeLayout answerMoneyPotMain;

  @NonNull
  public final TextView answerMoneyPotName;

  @NonNull
  public final TextView answerMoneyPotNumber;

  @NonNull
  public final TextView answerMoneyPotTitle;

  @NonNull
  public final RecyclerView answerSubjectRecycer;

  /**
   * Private, so instances come only from bind after every view has been found; each argument is
   * stored unchanged in its matching field.
   */
  private AnswerAnswerBottomChooseLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView answerAnswerRedIcon, @NonNull TextView answerAnswerRedIconTv,
      @NonNull RelativeLayout answerAnswerRedMain, @NonNull RelativeLayout answerGoTaskMain,
      @NonNull TextView answerGoTaskTitle, @NonNull LottieAnimationView answerGoldEgg,
      @NonNull LottieAnimationView answerMoneyPot, @NonNull RelativeLayout answerMoneyPotMain,
      @NonNull TextView answerMoneyPotName, @NonNull TextView answerMoneyPotNumber,
      @NonNull TextView answerMoneyPotTitle, @NonNull RecyclerView answerSubjectRecycer) {
    this.rootView = rootView;
    this.answerAnswerRedIcon = answerAnswerRedIcon;
    this.answerAnswerRedIconTv = answerAnswerRedIconTv;
    this.answerAnswerRedMain = answerAnswerRedMain;
    this.answerGoTaskMain = answerGoTaskMain;
    this.answerGoTaskTitle = answerGoTaskTitle;
    this.answerGoldEgg = answerGoldEgg;
    this.answerMoneyPot = answerMoneyPot;
    this.answerMoneyPotMain = answerMoneyPotMain;
    this.answerMoneyPotName = answerMoneyPotName;
    this.answerMoneyPotNumber = answerMoneyPotNumber;
    this.answerMoneyPotTitle = answerMoneyPotTitle;
    this.answerSubjectRecycer = answerSubjectRecycer;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the inflater gives the root no layout params from a
   * container, and the caller must add the root to one itself.
   */
  @NonNull
  public static AnswerAnswerBottomChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerAnswerBottomChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // layout params; bind therefore always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.answer_answer_bottom_choose_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it directly
    // and a null parent throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerAnswerBottomChooseLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding that lookup's id, which skips
    // the return. If both answer_gold_egg and answer_money_pot were absent, only answer_gold_egg
    // would be named, because it is looked up first.
    missingId: {
      id = R.id.answer_answer_red_icon;
      LottieAnimationView answerAnswerRedIcon = rootView.findViewById(id);
      if (answerAnswerRedIcon == null) {
        break missingId;
      }

      id = R.id.answer_answer_red_icon_tv;
      TextView answerAnswerRedIconTv = rootView.findViewById(id);
      if (answerAnswerRedIconTv == null) {
        break missingId;
      }

      id = R.id.answer_answer_red_main;
      RelativeLayout answerAnswerRedMain = rootView.findViewById(id);
      if (answerAnswerRedMain == null) {
        break missingId;
      }

      id = R.id.answer_go_task_main;
      RelativeLayout answerGoTaskMain = rootView.findViewById(id);
      if (answerGoTaskMain == null) {
        break missingId;
      }

      id = R.id.answer_go_task_title;
      TextView answerGoTaskTitle = rootView.findViewById(id);
      if (answerGoTaskTitle == null) {
        break missingId;
      }

      id = R.id.answer_gold_egg;
      LottieAnimationView answerGoldEgg = rootView.findViewById(id);
      if (answerGoldEgg == null) {
        break missingId;
      }

      id = R.id.answer_money_pot;
      LottieAnimationView answerMoneyPot = rootView.findViewById(id);
      if (answerMoneyPot == null) {
        break missingId;
      }

      id = R.id.answer_money_pot_main;
      RelativeLayout answerMoneyPotMain = rootView.findViewById(id);
      if (answerMoneyPotMain == null) {
        break missingId;
      }

      id = R.id.answer_money_pot_name;
      TextView answerMoneyPotName = rootView.findViewById(id);
      if (answerMoneyPotName == null) {
        break missingId;
      }

      id = R.id.answer_money_pot_number;
      TextView answerMoneyPotNumber = rootView.findViewById(id);
      if (answerMoneyPotNumber == null) {
        break missingId;
      }

      id = R.id.answer_money_pot_title;
      TextView answerMoneyPotTitle = rootView.findViewById(id);
      if (answerMoneyPotTitle == null) {
        break missingId;
      }

      id = R.id.answer_subject_recycer;
      RecyclerView answerSubjectRecycer = rootView.findViewById(id);
      if (answerSubjectRecycer == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, yet this cast still throws
      // ClassCastException if the given root is not a RelativeLayout.
      return new AnswerAnswerBottomChooseLayoutBinding((RelativeLayout) rootView,
          answerAnswerRedIcon, answerAnswerRedIconTv, answerAnswerRedMain, answerGoTaskMain,
          answerGoTaskTitle, answerGoldEgg, answerMoneyPot, answerMoneyPotMain, answerMoneyPotName,
          answerMoneyPotNumber, answerMoneyPotTitle, answerSubjectRecycer);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
