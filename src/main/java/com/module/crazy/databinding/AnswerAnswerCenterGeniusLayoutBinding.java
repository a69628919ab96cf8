/*
 * Binds the answer_answer_center_genius_layout resource, whose LinearLayout root holds one
 * RecyclerView. The same bind serves both a freshly inflated tree and the view that
 * AnswerAnswerCencerContentLayoutBinding finds under answer_genius_layout.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.module.crazy.R;

public final class AnswerAnswerCenterGeniusLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView answerCenterGeniusRecyc;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here instead of
   * looking up a child.
   */
  @NonNull
  public final LinearLayout answerCenterGeniusRecycMain;

  private AnswerAnswerCenterGeniusLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView answerCenterGeniusRecyc,
      @NonNull LinearLayout answerCenterGeniusRecycMain) {
    this.rootView = rootView;
    this.answerCenterGeniusRecyc = answerCenterGeniusRecyc;
    this.answerCenterGeniusRecycMain = answerCenterGeniusRecycMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerAnswerCenterGeniusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerAnswerCenterGeniusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below, so bind receives the LinearLayout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.answer_answer_center_genius_layout, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerAnswerCenterGeniusLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only one lookup here can fail, so a thrown message always names answer_center_genius_recyc.
    missingId: {
      id = R.id.answer_center_genius_recyc;
      RecyclerView answerCenterGeniusRecyc = rootView.findViewById(id);
      if (answerCenterGeniusRecyc == null) {
        break missingId;
      }

      // This cast and the one below throw ClassCastException when the root is not a LinearLayout,
      // even after the RecyclerView lookup has succeeded.
      LinearLayout answerCenterGeniusRecycMain = (LinearLayout) rootView;

      return new AnswerAnswerCenterGeniusLayoutBinding((LinearLayout) rootView,
          answerCenterGeniusRecyc, answerCenterGeniusRecycMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
