/*
 * Binds the answer_withdrawal_loading_success layout, a RelativeLayout root holding one required
 * TickView from the com.module.answer widget package. inflate creates the tree and passes it to
 * bind. bind resolves tick_view_accent and returns the binding, or throws NullPointerException
 * naming that id when it is absent.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.answer.widget.tickview.TickView;
import com.module.crazy.R;

public final class AnswerWithdrawalLoadingSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TickView tickViewAccent;

  /**
   * Private, so the only route to an instance is bind, after tick_view_accent has been found.
   */
  private AnswerWithdrawalLoadingSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull TickView tickViewAccent) {
    this.rootView = rootView;
    this.tickViewAccent = tickViewAccent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerWithdrawalLoadingSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerWithdrawalLoadingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view to parent only on request. attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.answer_withdrawal_loading_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerWithdrawalLoadingSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tick_view_accent;
      // findViewById is generic, so assigning its result to a TickView inserts a cast. A view with
      // this id of another type throws ClassCastException here instead of returning null.
      TickView tickViewAccent = rootView.findViewById(id);
      if (tickViewAccent == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; otherwise the cast fails.
      return new AnswerWithdrawalLoadingSuccessBinding((RelativeLayout) rootView, tickViewAccent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
