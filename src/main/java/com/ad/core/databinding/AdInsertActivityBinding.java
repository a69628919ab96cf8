/*
 * Inflates the ad_insert_activity layout and wraps its root RelativeLayout and the insert_layout
 * FrameLayout in one object. Both inflate overloads end in bind, which is the only place views are
 * looked up. bind throws a NullPointerException naming the resource when the frame layout is
 * absent. The inflater never attaches the root itself, and a single addView does it instead, so
 * the root joins parent at most once.
 */
package com.ad.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ad.core.R;

/** View binding for the ad_insert_activity layout. */
public final class AdInsertActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout insertLayout;

  private AdInsertActivityBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout insertLayout) {
    this.rootView = rootView;
    this.insertLayout = insertLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdInsertActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdInsertActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so the inflater can build the root's layout params for it. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.ad_insert_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdInsertActivityBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id holding the id of the missing view, so the message names
    // that resource.
    missingId: {
      id = R.id.insert_layout;
      FrameLayout insertLayout = rootView.findViewById(id);
      if (insertLayout == null) {
        break missingId;
      }

      return new AdInsertActivityBinding((RelativeLayout) rootView, insertLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
