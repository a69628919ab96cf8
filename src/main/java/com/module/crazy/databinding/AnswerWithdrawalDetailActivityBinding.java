/*
 * Binds answer_withdrawal_detail_activity: a LinearLayout root with a back ImageView, an inner
 * LinearLayout and a LoadMoreRecyclerView. inflate passes the new tree to bind. bind finds the
 * three children in a fixed order and throws, naming the first that is absent.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.answer.widget.LoadMoreRecyclerView;
import com.module.crazy.R;

/** View binding for the answer_withdrawal_detail_activity layout. */
public final class AnswerWithdrawalDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView answerSettingBack;

  /**
   * A LinearLayout inside the tree, found by withdrawal_no_data_main. It shares rootView's type
   * but is a separate lookup.
   */
  @NonNull
  public final LinearLayout withdrawalNoDataMain;

  @NonNull
  public final LoadMoreRecyclerView withdrwalRecordRecyc;

  private AnswerWithdrawalDetailActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView answerSettingBack, @NonNull LinearLayout withdrawalNoDataMain, @NonNull LoadMoreRecyclerView withdrwalRecordRecyc) {
    this.rootView = rootView;
    this.answerSettingBack = answerSettingBack;
    this.withdrawalNoDataMain = withdrawalNoDataMain;
    this.withdrwalRecordRecyc = withdrwalRecordRecyc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerWithdrawalDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerWithdrawalDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached and added by hand when attachToParent is true; in that case parent
    // must not be null.
    View root = inflater.inflate(R.layout.answer_withdrawal_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerWithdrawalDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // The checks run back button, withdrawal_no_data_main, then withdrwal_record_recyc. A layout
    // missing both of the last two reports withdrawal_no_data_main only, since the first miss
    // leaves the block.
    missingId: {
      id = R.id.answer_setting_back;
      ImageView answerSettingBack = rootView.findViewById(id);
      if (answerSettingBack == null) {
        break missingId;
      }

      id = R.id.withdrawal_no_data_main;
      LinearLayout withdrawalNoDataMain = rootView.findViewById(id);
      if (withdrawalNoDataMain == null) {
        break missingId;
      }

      id = R.id.withdrwal_record_recyc;
      // The match is cast to LoadMoreRecyclerView; a plain view with this id throws
      // ClassCastException instead of reporting it missing.
      LoadMoreRecyclerView withdrwalRecordRecyc = rootView.findViewById(id);
      if (withdrwalRecordRecyc == null) {
        break missingId;
      }

      // The root cast follows the lookups; a root that is not a LinearLayout throws
      // ClassCastException.
      return new AnswerWithdrawalDetailActivityBinding((LinearLayout) rootView, answerSettingBack, withdrawalNoDataMain, withdrwalRecordRecyc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
