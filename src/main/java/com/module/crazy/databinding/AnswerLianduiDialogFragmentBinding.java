/*
 * Binds the views of the answer_liandui_dialog_fragment layout to typed fields, so callers reach
 * them without repeated lookups. Both inflate overloads build the view tree and end in bind, and
 * bind can also be called on a tree inflated elsewhere. bind looks up all eight child views by ID
 * in a fixed order. It builds the instance only when every one is present; the first absent ID
 * stops the search and is reported by resource name in a NullPointerException. The root must be a
 * RelativeLayout, because bind casts it without a check.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.module.crazy.R;

public final class AnswerLianduiDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView answerAllMoneyBg;

  @NonNull
  public final ImageView answerAllMoneyClose;

  @NonNull
  public final Space answerIconRightSpace;

  @NonNull
  public final LottieAnimationView answerLianduiIconDouble;

  @NonNull
  public final TextView answerLianduiMoneyTitle;

  @NonNull
  public final TextView answerLianduiTipTv;

  @NonNull
  public final LinearLayout answerLianduiTitleMain;

  @NonNull
  public final TextView answerOnlyMoneyTv;

  /**
   * Private, so instances come only from bind, which has already confirmed that each argument is
   * non-null.
   */
  private AnswerLianduiDialogFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView answerAllMoneyBg, @NonNull ImageView answerAllMoneyClose,
      @NonNull Space answerIconRightSpace, @NonNull LottieAnimationView answerLianduiIconDouble,
      @NonNull TextView answerLianduiMoneyTitle, @NonNull TextView answerLianduiTipTv,
      @NonNull LinearLayout answerLianduiTitleMain, @NonNull TextView answerOnlyMoneyTv) {
    this.rootView = rootView;
    this.answerAllMoneyBg = answerAllMoneyBg;
    this.answerAllMoneyClose = answerAllMoneyClose;
    this.answerIconRightSpace = answerIconRightSpace;
    this.answerLianduiIconDouble = answerLianduiIconDouble;
    this.answerLianduiMoneyTitle = answerLianduiMoneyTitle;
    this.answerLianduiTipTv = answerLianduiTipTv;
    this.answerLianduiTitleMain = answerLianduiTitleMain;
    this.answerOnlyMoneyTv = answerOnlyMoneyTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerLianduiDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerLianduiDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, lets the inflater build fitting layout params, while false keeps the
    // view detached so the returned view is the layout root rather than the parent. When
    // attachToParent is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.answer_liandui_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs in both cases, so a layout that lacks a bound ID throws here even after the root
    // has been added to the parent.
    return bind(root);
  }

  @NonNull
  public static AnswerLianduiDialogFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; after a break it still names the view that was not found,
    // which the error path after the block uses.
    int id;
    // Labelled block: a missing view breaks out to the error path, while success returns from
    // inside, so the code after the block runs only on failure.
    missingId: {
      // Each lookup searches the whole subtree under rootView. A view found under the ID but of
      // another class makes the cast throw ClassCastException instead of reaching the missing-view
      // message.
      id = R.id.answer_all_money_bg;
      ImageView answerAllMoneyBg = (ImageView) rootView.findViewById(id);
      if (answerAllMoneyBg == null) {
        break missingId;
      }

      id = R.id.answer_all_money_close;
      ImageView answerAllMoneyClose = (ImageView) rootView.findViewById(id);
      if (answerAllMoneyClose == null) {
        break missingId;
      }

      id = R.id.answer_icon_right_space;
      Space answerIconRightSpace = (Space) rootView.findViewById(id);
      if (answerIconRightSpace == null) {
        break missingId;
      }

      id = R.id.answer_liandui_icon_double;
      LottieAnimationView answerLianduiIconDouble = (LottieAnimationView) rootView.findViewById(id);
      if (answerLianduiIconDouble == null) {
        break missingId;
      }

      id = R.id.answer_liandui_money_title;
      TextView answerLianduiMoneyTitle = (TextView) rootView.findViewById(id);
      if (answerLianduiMoneyTitle == null) {
        break missingId;
      }

      id = R.id.answer_liandui_tip_tv;
      TextView answerLianduiTipTv = (TextView) rootView.findViewById(id);
      if (answerLianduiTipTv == null) {
        break missingId;
      }

      id = R.id.answer_liandui_title_main;
      LinearLayout answerLianduiTitleMain = (LinearLayout) rootView.findViewById(id);
      if (answerLianduiTitleMain == null) {
        break missingId;
      }

      id = R.id.answer_only_money_tv;
      TextView answerOnlyMoneyTv = (TextView) rootView.findViewById(id);
      if (answerOnlyMoneyTv == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root cast requires the layout's top
      // element to be a RelativeLayout.
      return new AnswerLianduiDialogFragmentBinding((RelativeLayout) rootView, answerAllMoneyBg,
          answerAllMoneyClose, answerIconRightSpace, answerLianduiIconDouble, answerLianduiMoneyTitle,
          answerLianduiTipTv, answerLianduiTitleMain, answerOnlyMoneyTv);
    }
    // getResourceName turns the int ID into its full name; for example, an absent close button
    // gives a message ending in id/answer_all_money_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
