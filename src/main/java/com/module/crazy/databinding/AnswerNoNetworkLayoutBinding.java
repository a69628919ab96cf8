/*
 * Gives typed access to the answer_no_network_layout view tree: a LinearLayout root and one
 * TextView, noDataBtn. Both inflate overloads end in bind, which builds the binding only if
 * noDataBtn is found.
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

public final class AnswerNoNetworkLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noDataBtn;

  private AnswerNoNetworkLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noDataBtn) {
    this.rootView = rootView;
    this.noDataBtn = noDataBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerNoNetworkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerNoNetworkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens below when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.answer_no_network_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerNoNetworkLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.no_data_btn;
      // If the view with this id is not a TextView, the cast throws ClassCastException instead of
      // reaching the message below.
      TextView noDataBtn = (TextView) rootView.findViewById(id);
      if (noDataBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast fails.
      return new AnswerNoNetworkLayoutBinding((LinearLayout) rootView, noDataBtn);
    }
    // With a single lookup, id here is always R.id.no_data_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
