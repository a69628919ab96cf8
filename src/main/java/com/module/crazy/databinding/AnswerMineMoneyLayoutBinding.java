/*
 * Binds the answer_mine_money_layout layout, whose children include a RecyclerView, to typed
 * fields. inflate produces the view tree and always ends in bind. bind checks five children by id,
 * takes the root RelativeLayout itself as hintMain, and only then builds the instance through the
 * private constructor. Any absent child stops bind with an exception naming that id, so hintMain
 * and the private rootView refer to the same view.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.module.crazy.R;

public final class AnswerMineMoneyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView answerCashOutBtn;

  @NonNull
  public final ImageView answerMineLookVideoIcon;

  @NonNull
  public final LinearLayout answerMineLookVideoMain;

  @NonNull
  public final TextView answerMineLookVideoTv;

  @NonNull
  public final RelativeLayout hintMain;

  @NonNull
  public final RecyclerView mineMoneyRecyc;

  /**
   * Reached only from bind, after every lookup has returned a non-null view.
   */
  private AnswerMineMoneyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView answerCashOutBtn, @NonNull ImageView answerMineLookVideoIcon,
      @NonNull LinearLayout answerMineLookVideoMain, @NonNull TextView answerMineLookVideoTv,
      @NonNull RelativeLayout hintMain, @NonNull RecyclerView mineMoneyRecyc) {
    this.rootView = rootView;
    this.answerCashOutBtn = answerCashOutBtn;
    this.answerMineLookVideoIcon = answerMineLookVideoIcon;
    this.answerMineLookVideoMain = answerMineLookVideoMain;
    this.answerMineLookVideoTv = answerMineLookVideoTv;
    this.hintMain = hintMain;
    this.mineMoneyRecyc = mineMoneyRecyc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerMineMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the result stays detached until the caller adds getRoot()
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerMineMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. The parent, when present, only
    // contributes layout params.
    View root = inflater.inflate(R.layout.answer_mine_money_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerMineMoneyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break anywhere in this block skips the return and goes to the exception, using whichever
    // id was assigned last.
    missingId: {
      id = R.id.answer_cash_out_btn;
      TextView answerCashOutBtn = (TextView) rootView.findViewById(id);
      if (answerCashOutBtn == null) {
        break missingId;
      }

      id = R.id.answer_mine_look_video_icon;
      ImageView answerMineLookVideoIcon = (ImageView) rootView.findViewById(id);
      if (answerMineLookVideoIcon == null) {
        break missingId;
      }

      id = R.id.answer_mine_look_video_main;
      LinearLayout answerMineLookVideoMain = (LinearLayout) rootView.findViewById(id);
      if (answerMineLookVideoMain == null) {
        break missingId;
      }

      id = R.id.answer_mine_look_video_tv;
      TextView answerMineLookVideoTv = (TextView) rootView.findViewById(id);
      if (answerMineLookVideoTv == null) {
        break missingId;
      }

      // Taken from the root without a lookup and without changing id. If mine_money_recyc is then
      // missing, the error still names mine_money_recyc.
      RelativeLayout hintMain = (RelativeLayout) rootView;

      id = R.id.mine_money_recyc;
      // The layout must declare this id as RecyclerView or a subclass, or the cast throws
      // ClassCastException.
      RecyclerView mineMoneyRecyc = (RecyclerView) rootView.findViewById(id);
      if (mineMoneyRecyc == null) {
        break missingId;
      }

      return new AnswerMineMoneyLayoutBinding((RelativeLayout) rootView, answerCashOutBtn,
          answerMineLookVideoIcon, answerMineLookVideoMain, answerMineLookVideoTv, hintMain,
          mineMoneyRecyc);
    }
    // getResourceName converts the numeric id into a package:id/name string for the message. For
    // example, the message ends in answer_mine_look_video_tv when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
