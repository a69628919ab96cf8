/*
 * Binds the answer_money_pot_dialog_fragment layout, whose top element is a ConstraintLayout, to
 * eleven typed child views plus the root. Both inflate overloads create the view tree and finish
 * in bind. bind looks up each child by id in a fixed order, throws at the first one that is
 * missing, and otherwise passes all views to the private constructor. The root appears twice: as
 * the private rootView returned by getRoot, and as the public moneyPotMain field. Each bind call
 * returns a new instance.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.module.crazy.R;

public final class AnswerMoneyPotDialogFragmentBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; moneyPotMain holds the same reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The cast in bind requires answer_money_pot to be declared as LottieAnimationView or a
   * subclass.
   */
  @NonNull
  public final LottieAnimationView answerMoneyPot;

  @NonNull
  public final ImageView answerMoneyPotBg;

  @NonNull
  public final TextView answerMoneyPotBtn;

  @NonNull
  public final ImageView answerMoneyPotClose;

  @NonNull
  public final LinearLayout answerMoneyPotContent;

  @NonNull
  public final TextView answerMoneyPotHintAfter;

  @NonNull
  public final TextView answerMoneyPotHintBefor;

  @NonNull
  public final ImageView answerMoneyPotIcon;

  @NonNull
  public final TextView answerMoneyPotNumber;

  @NonNull
  public final ImageView answerMoneyPotTip;

  @NonNull
  public final ImageView answerMoneyPotTitle;

  @NonNull
  public final ConstraintLayout moneyPotMain;

  /**
   * Private: only bind calls it, after all eleven child lookups have succeeded.
   */
  private AnswerMoneyPotDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView answerMoneyPot, @NonNull ImageView answerMoneyPotBg,
      @NonNull TextView answerMoneyPotBtn, @NonNull ImageView answerMoneyPotClose,
      @NonNull LinearLayout answerMoneyPotContent, @NonNull TextView answerMoneyPotHintAfter,
      @NonNull TextView answerMoneyPotHintBefor, @NonNull ImageView answerMoneyPotIcon,
      @NonNull TextView answerMoneyPotNumber, @NonNull ImageView answerMoneyPotTip,
      @NonNull ImageView answerMoneyPotTitle, @NonNull ConstraintLayout moneyPotMain) {
    this.rootView = rootView;
    this.answerMoneyPot = answerMoneyPot;
    this.answerMoneyPotBg = answerMoneyPotBg;
    this.answerMoneyPotBtn = answerMoneyPotBtn;
    this.answerMoneyPotClose = answerMoneyPotClose;
    this.answerMoneyPotContent = answerMoneyPotContent;
    this.answerMoneyPotHintAfter = answerMoneyPotHintAfter;
    this.answerMoneyPotHintBefor = answerMoneyPotHintBefor;
    this.answerMoneyPotIcon = answerMoneyPotIcon;
    this.answerMoneyPotNumber = answerMoneyPotNumber;
    this.answerMoneyPotTip = answerMoneyPotTip;
    this.answerMoneyPotTitle = answerMoneyPotTitle;
    this.moneyPotMain = moneyPotMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerMoneyPotDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent for layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerMoneyPotDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of attachToParent, so the inflater returns the new root.
    // With true it would return parent, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.answer_money_pot_dialog_fragment, parent, false);
    // A true flag with a null parent throws at addView, so pass a container whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerMoneyPotDialogFragmentBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, on a break, it identifies the child that was not found.
    int id;
    // Labeled block used as an early exit: the return at its end is reached only when all eleven
    // children exist.
    missingId: {
      id = R.id.answer_money_pot;
      LottieAnimationView answerMoneyPot = (LottieAnimationView) rootView.findViewById(id);
      if (answerMoneyPot == null) {
        break missingId;
      }

      id = R.id.answer_money_pot_bg;
      ImageView answerMoneyPotBg = (ImageView) rootView.findViewById(id);
      if (answerMoneyPotBg == null) {
        break missingId;
      }

      id = R.id.answer_money_pot_btn;
      TextView answerMoneyPotBtn = (TextView) rootView.findViewById(id);
      if (answerMoneyPotBtn == null) {
        break missingId;
      }

      id = R.id.answer_money_pot_close;
      ImageView answerMoneyPotClose = (ImageView) rootView.findViewById(id);
      if (answerMoneyPotClose == null) {
        break missingId;
      }

      id = R.id.answer_money_pot_content;
      // answer_money_pot_content must be a LinearLayout in the layout. A different view type under
      // that id throws ClassCastException, not the missing-view error.
      LinearLayout answerMoneyPotContent = (LinearLayout) rootView.findViewById(id);
      if (answerMoneyPotContent == null) {
        break missingId;
      }

      id = R.id.answer_money_pot_hint_after;
      TextView answerMoneyPotHintAfter = (TextView) rootView.findViewById(id);
      if (answerMoneyPotHintAfter == null) {
        break missingId;
      }

      id = R.id.answer_money_pot_hint_befor;
      TextView answerMoneyPotHintBefor = (TextView) rootView.findViewById(id);
      if (answerMoneyPotHintBefor == null) {
        break missingId;
      }

      id = R.id.answer_money_pot_icon;
      ImageView answerMoneyPotIcon = (ImageView) rootView.findViewById(id);
      if (answerMoneyPotIcon == null) {
        break missingId;
      }

      id = R.id.answer_money_pot_number;
      TextView answerMoneyPotNumber = (TextView) rootView.findViewById(id);
      if (answerMoneyPotNumber == null) {
        break missingId;
      }

      id = R.id.answer_money_pot_tip;
      ImageView answerMoneyPotTip = (ImageView) rootView.findViewById(id);
      if (answerMoneyPotTip == null) {
        break missingId;
      }

      id = R.id.answer_money_pot_title;
      ImageView answerMoneyPotTitle = (ImageView) rootView.findViewById(id);
      if (answerMoneyPotTitle == null) {
        break missingId;
      }

      // The root is reused directly with no id lookup, so this line fails only if the layout's top
      // element is not a ConstraintLayout.
      ConstraintLayout moneyPotMain = (ConstraintLayout) rootView;

      return new AnswerMoneyPotDialogFragmentBinding((ConstraintLayout) rootView, answerMoneyPot,
          answerMoneyPotBg, answerMoneyPotBtn, answerMoneyPotClose, answerMoneyPotContent,
          answerMoneyPotHintAfter, answerMoneyPotHintBefor, answerMoneyPotIcon, answerMoneyPotNumber,
          answerMoneyPotTip, answerMoneyPotTitle, moneyPotMain);
    }
    // Example: if answer_money_pot_tip is missing, the nine lookups before it succeed and id
    // equals R.id.answer_money_pot_tip at the break. The message then ends with that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing child produces the same NullPointerException type, and nothing is returned in
    // that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
