/*
 * Binds the answer_tab_mine_top_layout layout, rooted in a ConstraintLayout, to six typed child
 * fields, one of them a CircleImageView from the answer widget package. The inflate overloads
 * create the tree and call bind. bind checks the six IDs in declaration order and returns an
 * instance only when all are present; otherwise it throws a NullPointerException naming the first
 * missing ID.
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

import com.module.answer.widget.CircleImageView;
import com.module.crazy.R;

public final class AnswerTabMineTopLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout answerMineCashBtn;

  /**
   * The view with this ID in the layout must be a CircleImageView or a subclass of it, because
   * findViewById's generic result is cast to the declared type when bind assigns it.
   */
  @NonNull
  public final CircleImageView answerMineHead;

  @NonNull
  public final TextView answerMineIdTv;

  @NonNull
  public final TextView answerMineLevelTv;

  @NonNull
  public final ImageView answerMineLoginBtn;

  @NonNull
  public final LinearLayout answerMineSetBtn;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private AnswerTabMineTopLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout answerMineCashBtn, @NonNull CircleImageView answerMineHead,
      @NonNull TextView answerMineIdTv, @NonNull TextView answerMineLevelTv,
      @NonNull ImageView answerMineLoginBtn, @NonNull LinearLayout answerMineSetBtn) {
    this.rootView = rootView;
    this.answerMineCashBtn = answerMineCashBtn;
    this.answerMineHead = answerMineHead;
    this.answerMineIdTv = answerMineIdTv;
    this.answerMineLevelTv = answerMineLevelTv;
    this.answerMineLoginBtn = answerMineLoginBtn;
    this.answerMineSetBtn = answerMineSetBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerTabMineTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTabMineTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the view is added by hand below, so bind still
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.answer_tab_mine_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTabMineTopLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id before each lookup keeps it equal to the ID that failed when the break runs.
      id = R.id.answer_mine_cash_btn;
      LinearLayout answerMineCashBtn = rootView.findViewById(id);
      if (answerMineCashBtn == null) {
        break missingId;
      }

      id = R.id.answer_mine_head;
      CircleImageView answerMineHead = rootView.findViewById(id);
      if (answerMineHead == null) {
        break missingId;
      }

      id = R.id.answer_mine_id_tv;
      TextView answerMineIdTv = rootView.findViewById(id);
      if (answerMineIdTv == null) {
        break missingId;
      }

      id = R.id.answer_mine_level_tv;
      TextView answerMineLevelTv = rootView.findViewById(id);
      if (answerMineLevelTv == null) {
        break missingId;
      }

      id = R.id.answer_mine_login_btn;
      ImageView answerMineLoginBtn = rootView.findViewById(id);
      if (answerMineLoginBtn == null) {
        break missingId;
      }

      id = R.id.answer_mine_set_btn;
      LinearLayout answerMineSetBtn = rootView.findViewById(id);
      if (answerMineSetBtn == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups succeed, so a missing
      // child is reported before a wrong root type.
      return new AnswerTabMineTopLayoutBinding((ConstraintLayout) rootView, answerMineCashBtn,
          answerMineHead, answerMineIdTv, answerMineLevelTv, answerMineLoginBtn, answerMineSetBtn);
    }
    // For example, if answer_mine_login_btn is absent, the first four lookups succeed, id is
    // R.id.answer_mine_login_btn, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
