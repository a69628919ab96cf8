/*
 * Binds the answer_splash_notifation layout, whose root is a LinearLayout, to typed fields for
 * three TextViews and the root. inflate builds the tree and passes it to bind, which finds the
 * three text views by ID and throws a NullPointerException naming the first one that is absent.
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

public final class AnswerSplashNotifationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerMoneyIngotsNumber;

  @NonNull
  public final TextView answerMoneyIngotsNumberUnit;

  @NonNull
  public final TextView answerMoneyNumber;

  /**
   * Refers to the same object as rootView, because bind assigns the root to it rather than looking
   * it up by ID.
   */
  @NonNull
  public final LinearLayout answerNotifacationMain;

  private AnswerSplashNotifationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView answerMoneyIngotsNumber, @NonNull TextView answerMoneyIngotsNumberUnit,
      @NonNull TextView answerMoneyNumber, @NonNull LinearLayout answerNotifacationMain) {
    this.rootView = rootView;
    this.answerMoneyIngotsNumber = answerMoneyIngotsNumber;
    this.answerMoneyIngotsNumberUnit = answerMoneyIngotsNumberUnit;
    this.answerMoneyNumber = answerMoneyNumber;
    this.answerNotifacationMain = answerNotifacationMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerSplashNotifationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerSplashNotifationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards, so inflate returns the layout root even when
    // a parent is given; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.answer_splash_notifation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerSplashNotifationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return and leaves id set to the ID whose lookup just
    // returned null.
    missingId: {
      id = R.id.answer_money_ingots_number;
      TextView answerMoneyIngotsNumber = rootView.findViewById(id);
      if (answerMoneyIngotsNumber == null) {
        break missingId;
      }

      id = R.id.answer_money_ingots_number_unit;
      TextView answerMoneyIngotsNumberUnit = rootView.findViewById(id);
      if (answerMoneyIngotsNumberUnit == null) {
        break missingId;
      }

      id = R.id.answer_money_number;
      TextView answerMoneyNumber = rootView.findViewById(id);
      if (answerMoneyNumber == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root view itself is used; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout answerNotifacationMain = (LinearLayout) rootView;

      return new AnswerSplashNotifationBinding((LinearLayout) rootView, answerMoneyIngotsNumber,
          answerMoneyIngotsNumberUnit, answerMoneyNumber, answerNotifacationMain);
    }
    // For example, with answer_money_number missing, the first two lookups pass, id is
    // R.id.answer_money_number, and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
