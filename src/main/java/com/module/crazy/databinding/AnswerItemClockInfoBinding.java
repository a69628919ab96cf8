/*
 * Wraps the answer_item_clock_info layout: a LinearLayout root with three TextViews found by ID,
 * exposed as fields once bind has found all of them; inflate builds the tree and delegates to
 * bind.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.crazy.R;

public final class AnswerItemClockInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerItemClockInfoAnswerNumber;

  @NonNull
  public final TextView answerItemClockInfoDay;

  @NonNull
  public final TextView answerItemClockInfoGoldNumber;

  private AnswerItemClockInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView answerItemClockInfoAnswerNumber, @NonNull TextView answerItemClockInfoDay,
      @NonNull TextView answerItemClockInfoGoldNumber) {
    this.rootView = rootView;
    this.answerItemClockInfoAnswerNumber = answerItemClockInfoAnswerNumber;
    this.answerItemClockInfoDay = answerItemClockInfoDay;
    this.answerItemClockInfoGoldNumber = answerItemClockInfoGoldNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerItemClockInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerItemClockInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; addView attaches it only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.answer_item_clock_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerItemClockInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run answer number, day, gold number; the first null breaks out with id holding that
    // view's ID, so e.g. a layout lacking answer_item_clock_info_day reports that ID even if the
    // gold number view is also absent.
    missingId: {
      id = R.id.answer_item_clock_info_answer_number;
      TextView answerItemClockInfoAnswerNumber = rootView.findViewById(id);
      if (answerItemClockInfoAnswerNumber == null) {
        break missingId;
      }

      id = R.id.answer_item_clock_info_day;
      TextView answerItemClockInfoDay = rootView.findViewById(id);
      if (answerItemClockInfoDay == null) {
        break missingId;
      }

      id = R.id.answer_item_clock_info_gold_number;
      TextView answerItemClockInfoGoldNumber = rootView.findViewById(id);
      if (answerItemClockInfoGoldNumber == null) {
        break missingId;
      }

      // All three views were found; the cast throws ClassCastException unless the root is a
      // LinearLayout.
      return new AnswerItemClockInfoBinding((LinearLayout) rootView,
          answerItemClockInfoAnswerNumber, answerItemClockInfoDay, answerItemClockInfoGoldNumber);
    }
    // The message carries the resource name of the absent view rather than its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
