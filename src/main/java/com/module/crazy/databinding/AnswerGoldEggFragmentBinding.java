/*
 * Wraps an inflated answer_gold_egg_fragment tree in an object holding typed references to its
 * LinearLayout root and seven child views. Both inflate methods end in bind, and bind can also be
 * called on a tree inflated elsewhere. bind looks each child up by ID in a fixed order and builds
 * the instance only when all seven are found; otherwise it throws, naming the first ID that was
 * not found.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.module.answer.widget.StrokeTextView;
import com.module.crazy.R;

public final class AnswerGoldEggFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView answerClockEndHead;

  @NonNull
  public final ImageView answerEggClickBtn;

  @NonNull
  public final ProgressBar answerEggProgressbar;

  @NonNull
  public final ImageView answerGoldEggClose;

  @NonNull
  public final StrokeTextView answerGoldNumber;

  @NonNull
  public final LinearLayout answerIconGoldAllMain;

  @NonNull
  public final LottieAnimationView eggFragmentation;

  /**
   * Private, so instances come only from bind, after all seven lookups returned non-null views.
   */
  private AnswerGoldEggFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView answerClockEndHead, @NonNull ImageView answerEggClickBtn,
      @NonNull ProgressBar answerEggProgressbar, @NonNull ImageView answerGoldEggClose,
      @NonNull StrokeTextView answerGoldNumber, @NonNull LinearLayout answerIconGoldAllMain,
      @NonNull LottieAnimationView eggFragmentation) {
    this.rootView = rootView;
    this.answerClockEndHead = answerClockEndHead;
    this.answerEggClickBtn = answerEggClickBtn;
    this.answerEggProgressbar = answerEggProgressbar;
    this.answerGoldEggClose = answerGoldEggClose;
    this.answerGoldNumber = answerGoldNumber;
    this.answerIconGoldAllMain = answerIconGoldAllMain;
    this.eggFragmentation = eggFragmentation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerGoldEggFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerGoldEggFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even with a parent: LayoutInflater then uses the parent
    // only to build the root's layout params, and attaching, when asked for, is done by the
    // addView below.
    View root = inflater.inflate(R.layout.answer_gold_egg_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is absent the root stays added to the parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static AnswerGoldEggFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out leaves id set to the view
    // that was not found; e.g. if answer_egg_progressbar is absent, the first two checks pass, id
    // becomes R.id.answer_egg_progressbar, and the throw below names it.
    missingId: {
      id = R.id.answer_clock_end_head;
      LottieAnimationView answerClockEndHead = rootView.findViewById(id);
      if (answerClockEndHead == null) {
        break missingId;
      }

      id = R.id.answer_egg_click_btn;
      ImageView answerEggClickBtn = rootView.findViewById(id);
      if (answerEggClickBtn == null) {
        break missingId;
      }

      id = R.id.answer_egg_progressbar;
      ProgressBar answerEggProgressbar = rootView.findViewById(id);
      if (answerEggProgressbar == null) {
        break missingId;
      }

      id = R.id.answer_gold_egg_close;
      ImageView answerGoldEggClose = rootView.findViewById(id);
      if (answerGoldEggClose == null) {
        break missingId;
      }

      id = R.id.answer_gold_number;
      StrokeTextView answerGoldNumber = rootView.findViewById(id);
      if (answerGoldNumber == null) {
        break missingId;
      }

      id = R.id.answer_icon_gold_all_main;
      LinearLayout answerIconGoldAllMain = rootView.findViewById(id);
      if (answerIconGoldAllMain == null) {
        break missingId;
      }

      id = R.id.egg_fragmentation;
      LottieAnimationView eggFragmentation = rootView.findViewById(id);
      if (eggFragmentation == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new AnswerGoldEggFragmentBinding((LinearLayout) rootView, answerClockEndHead,
          answerEggClickBtn, answerEggProgressbar, answerGoldEggClose, answerGoldNumber,
          answerIconGoldAllMain, eggFragmentation);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
