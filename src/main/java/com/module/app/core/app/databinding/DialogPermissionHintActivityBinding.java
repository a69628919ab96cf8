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

/** View binding for the dialog_permission_hint_activity layout. */
public final class DialogPermissionHintActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView permissionDialogCancel;

  @NonNull
  public final TextView permissionDialogDesc1;

  @NonNull
  public final TextView permissionDialogUse;

  private DialogPermissionHintActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView permissionDialogCancel, @NonNull TextView permissionDialogDesc1, @NonNull TextView permissionDialogUse) {
    this.rootView = rootView;
    this.permissionDialogCancel = permissionDialogCancel;
    this.permissionDialogDesc1 = permissionDialogDesc1;
    this.permissionDialogUse = permissionDialogUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionHintActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionHintActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_permission_hint_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionHintActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.permission_dialog_cancel;
      TextView permissionDialogCancel = rootView.findViewById(id);
      if (permissionDialogCancel == null) {
        break missingId;
      }

      id = R.id.permission_dialog_desc1;
      TextView permissionDialogDesc1 = rootView.findViewById(id);
      if (permissionDialogDesc1 == null) {
        break missingId;
      }

      id = R.id.permission_dialog_use;
      TextView permissionDialogUse = rootView.findViewById(id);
      if (permissionDialogUse == null) {
        break missingId;
      }

      return new DialogPermissionHintActivityBinding((LinearLayout) rootView, permissionDialogCancel, permissionDialogDesc1, permissionDialogUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
