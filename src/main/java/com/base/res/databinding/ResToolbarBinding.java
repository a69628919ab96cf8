/*
 * Binds res_toolbar: a back ImageView and a title TextView under a RelativeLayout root. Both
 * inflate overloads end in bind, which builds the object straight from the two lookups.
 */
package com.base.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.res.R;

/** View binding for the res_toolbar layout. */
public final class ResToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  private ResToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView toolbarBack,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, then added once through addView when attachToParent is
    // true. parent must then be non-null.
    View root = inflater.inflate(R.layout.res_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResToolbarBinding bind(@NonNull View rootView) {
    // Both lookups go into the constructor as they are, with no missing-view check, so no
    // exception is raised here for an absent id. Their view types come from the constructor's
    // parameter types.
    return new ResToolbarBinding((RelativeLayout) rootView, rootView.findViewById(R.id.toolbar_back),
        rootView.findViewById(R.id.toolbar_title));
  }
}
