/*
 * Binds answer_tab_mine_ingots_layout, a ConstraintLayout root with two TextViews and an
 * AnswerMoneyView. inflate hands the new tree to bind. bind looks up the three children in order
 * and returns a binding only when all exist; otherwise it throws with the missing id's name.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.answer.widget.AnswerMoneyView;
import com.module.crazy.R;

/** View binding for the answer_tab_mine_ingots_layout layout. */
public final class AnswerTabMineIngotsLayoutBinding implements ViewBinding {
  /**
   * The tree's top view. getRoot returns it typed as ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ingotsMoney;

  @NonNull
  public final TextView ingotsNumber;

  @NonNull
  public final AnswerMoneyView videoMoneyIngotsView;

  private AnswerTabMineIngotsLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ingotsMoney, @NonNull TextView ingotsNumber, @NonNull AnswerMoneyView videoMoneyIngotsView) {
    this.rootView = rootView;
    this.ingotsMoney = ingotsMoney;
    this.ingotsNumber = ingotsNumber;
    this.videoMoneyIngotsView = videoMoneyIngotsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerTabMineIngotsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTabMineIngotsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added by hand when attachToParent is true; that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.answer_tab_mine_ingots_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTabMineIngotsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The order is ingots_money, ingots_number, then video_money_ingots_view. For a layout lacking
    // ingots_number, id is left at R.id.ingots_number, the message names it, and the money view is
    // never looked up.
    missingId: {
      id = R.id.ingots_money;
      TextView ingotsMoney = rootView.findViewById(id);
      if (ingotsMoney == null) {
        break missingId;
      }

      id = R.id.ingots_number;
      TextView ingotsNumber = rootView.findViewById(id);
      if (ingotsNumber == null) {
        break missingId;
      }

      id = R.id.video_money_ingots_view;
      // findViewById is generic, so the match is cast to AnswerMoneyView. A view with this id but
      // another type throws ClassCastException here instead of returning null.
      AnswerMoneyView videoMoneyIngotsView = rootView.findViewById(id);
      if (videoMoneyIngotsView == null) {
        break missingId;
      }

      // The root cast is last; a root that is not a ConstraintLayout throws ClassCastException.
      return new AnswerTabMineIngotsLayoutBinding((ConstraintLayout) rootView, ingotsMoney, ingotsNumber, videoMoneyIngotsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
