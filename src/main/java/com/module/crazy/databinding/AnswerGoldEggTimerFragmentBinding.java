/*
 * Holds typed references to the LinearLayout root of answer_gold_egg_timer_fragment and its two
 * children, a TextView and an ImageView, built by bind either directly or after one of the inflate
 * methods.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.crazy.R;

public final class AnswerGoldEggTimerFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerEggTimer;

  @NonNull
  public final ImageView answerGoldEggClose;

  private AnswerGoldEggTimerFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView answerEggTimer, @NonNull ImageView answerGoldEggClose) {
    this.rootView = rootView;
    this.answerEggTimer = answerEggTimer;
    this.answerGoldEggClose = answerGoldEggClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerGoldEggTimerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerGoldEggTimerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached by addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.answer_gold_egg_timer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerGoldEggTimerFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched, so a break sends the first absent one,
    // answer_egg_timer before answer_gold_egg_close, to the exception message.
    missingId: {
      id = R.id.answer_egg_timer;
      TextView answerEggTimer = rootView.findViewById(id);
      if (answerEggTimer == null) {
        break missingId;
      }

      id = R.id.answer_gold_egg_close;
      ImageView answerGoldEggClose = rootView.findViewById(id);
      if (answerGoldEggClose == null) {
        break missingId;
      }

      // Reached only if both views were found; the cast requires the root to be a LinearLayout.
      return new AnswerGoldEggTimerFragmentBinding((LinearLayout) rootView, answerEggTimer,
          answerGoldEggClose);
    }
    // Failing lookups surface here as a NullPointerException carrying the resource name, not as a
    // null field later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
