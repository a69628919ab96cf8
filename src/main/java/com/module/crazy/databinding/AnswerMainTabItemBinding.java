/*
 * Binds the answer_main_tab_item layout to typed fields: three TextViews, one plain View and the
 * root RelativeLayout. inflate creates the tree and calls bind. bind looks up the four child IDs
 * in order and throws a NullPointerException naming the first one that is absent.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.crazy.R;

public final class AnswerMainTabItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView answerMainClockTv;

  @NonNull
  public final TextView answerMainItemTv;

  /**
   * Same object as rootView; bind assigns the root here rather than finding a child.
   */
  @NonNull
  public final RelativeLayout answerTabMain;

  /**
   * Typed as a plain View, so bind applies no cast, and any view class under this ID is accepted.
   */
  @NonNull
  public final View mainTabTag;

  @NonNull
  public final TextView mainTabTitle;

  private AnswerMainTabItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView answerMainClockTv, @NonNull TextView answerMainItemTv,
      @NonNull RelativeLayout answerTabMain, @NonNull View mainTabTag,
      @NonNull TextView mainTabTitle) {
    this.rootView = rootView;
    this.answerMainClockTv = answerMainClockTv;
    this.answerMainItemTv = answerMainItemTv;
    this.answerTabMain = answerTabMain;
    this.mainTabTag = mainTabTag;
    this.mainTabTitle = mainTabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerMainTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerMainTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to the parent afterwards only on request. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.answer_main_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerMainTabItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.answer_main_clock_tv;
      TextView answerMainClockTv = (TextView) rootView.findViewById(id);
      if (answerMainClockTv == null) {
        break missingId;
      }

      id = R.id.answer_main_item_tv;
      TextView answerMainItemTv = (TextView) rootView.findViewById(id);
      if (answerMainItemTv == null) {
        break missingId;
      }

      // Taken from the root itself, so it sits between the lookups without its own missing-ID
      // check.
      RelativeLayout answerTabMain = (RelativeLayout) rootView;

      id = R.id.main_tab_tag;
      View mainTabTag = rootView.findViewById(id);
      if (mainTabTag == null) {
        break missingId;
      }

      id = R.id.main_tab_title;
      TextView mainTabTitle = (TextView) rootView.findViewById(id);
      if (mainTabTitle == null) {
        break missingId;
      }

      return new AnswerMainTabItemBinding((RelativeLayout) rootView, answerMainClockTv,
          answerMainItemTv, answerTabMain, mainTabTag, mainTabTitle);
    }
    // Reached only by a break; id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
