/*
 * Binds the single child answer_gold_egg_close of answer_gold_egg_end_fragment, under a
 * LinearLayout root. inflate creates the layout, adds it to the parent only when asked, and calls
 * bind. bind throws a NullPointerException naming the id if the ImageView is absent.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.crazy.R;

public final class AnswerGoldEggEndFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only view found by lookup; the root is reached through getRoot.
   */
  @NonNull
  public final ImageView answerGoldEggClose;

  private AnswerGoldEggEndFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView answerGoldEggClose) {
    this.rootView = rootView;
    this.answerGoldEggClose = answerGoldEggClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerGoldEggEndFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerGoldEggEndFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that only the addView below attaches the root, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.answer_gold_egg_end_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerGoldEggEndFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the shared error below, reporting its id.
    int id;
    missingId: {
      id = R.id.answer_gold_egg_close;
      ImageView answerGoldEggClose = rootView.findViewById(id);
      if (answerGoldEggClose == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new AnswerGoldEggEndFragmentBinding((LinearLayout) rootView, answerGoldEggClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
