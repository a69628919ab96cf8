/*
 * Gives typed access to the five TextViews of the dialog_activity layout under its LinearLayout
 * root. Both inflate forms end in bind, which looks up every view by id and throws if one is
 * missing, so a binding that is built always has all five fields set.
 */
package com.module.app.core.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.app.core.app.R;

/** View binding for the dialog_activity layout. */
public final class DialogActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogDesc1;

  @NonNull
  public final TextView dialogDesc5;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView dialogUse;

  private DialogActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogCancel, @NonNull TextView dialogDesc1, @NonNull TextView dialogDesc5, @NonNull TextView dialogTitle, @NonNull TextView dialogUse) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogDesc1 = dialogDesc1;
    this.dialogDesc5 = dialogDesc5;
    this.dialogTitle = dialogTitle;
    this.dialogUse = dialogUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added by hand only when asked; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivityBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a break leaves it naming the first missing view,
    // e.g. one ending in id/dialog_desc5 if only that view is absent.
    missingId: {
      id = R.id.dialog_cancel;
      TextView dialogCancel = rootView.findViewById(id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_desc1;
      TextView dialogDesc1 = rootView.findViewById(id);
      if (dialogDesc1 == null) {
        break missingId;
      }

      id = R.id.dialog_desc5;
      TextView dialogDesc5 = rootView.findViewById(id);
      if (dialogDesc5 == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialog_use;
      TextView dialogUse = rootView.findViewById(id);
      if (dialogUse == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogActivityBinding((LinearLayout) rootView, dialogCancel, dialogDesc1, dialogDesc5, dialogTitle, dialogUse);
    }
    // getResourceName gives the full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
