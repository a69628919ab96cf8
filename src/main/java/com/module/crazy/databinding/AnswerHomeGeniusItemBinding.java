/*
 * Binds the answer_home_genius_item layout, whose RelativeLayout root must contain one TextView
 * with ID answer_genius_tv; bind exposes it as answerGeniusTv or throws if it is absent.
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

public final class AnswerHomeGeniusItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView answerGeniusTv;

  private AnswerHomeGeniusItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView answerGeniusTv) {
    this.rootView = rootView;
    this.answerGeniusTv = answerGeniusTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerHomeGeniusItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerHomeGeniusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.answer_home_genius_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerHomeGeniusItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labelled block has one exit: id can only hold R.id.answer_genius_tv
    // when the throw is reached.
    missingId: {
      id = R.id.answer_genius_tv;
      TextView answerGeniusTv = rootView.findViewById(id);
      if (answerGeniusTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws ClassCastException.
      return new AnswerHomeGeniusItemBinding((RelativeLayout) rootView, answerGeniusTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
