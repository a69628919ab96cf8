/*
 * Binds video_red_pack_anim_view2, a ConstraintLayout root with an ImageView and a TextView. Both
 * inflate overloads feed bind. bind resolves the two children in order and throws, naming the
 * first that is missing.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.crazy.R;

/** View binding for the video_red_pack_anim_view2 layout. */
public final class VideoRedPackAnimView2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView videoRedPackAnimRedNumIv;

  @NonNull
  public final TextView videoRedPackAnimRedNumTv;

  private VideoRedPackAnimView2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView videoRedPackAnimRedNumIv, @NonNull TextView videoRedPackAnimRedNumTv) {
    this.rootView = rootView;
    this.videoRedPackAnimRedNumIv = videoRedPackAnimRedNumIv;
    this.videoRedPackAnimRedNumTv = videoRedPackAnimRedNumTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoRedPackAnimView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoRedPackAnimView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params; the root is added
    // below when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.video_red_pack_anim_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoRedPackAnimView2Binding bind(@NonNull View rootView) {
    int id;
    // The ImageView is checked before the TextView. If the ImageView is absent, id keeps its value
    // and the TextView is never looked up.
    missingId: {
      id = R.id.video_red_pack_anim_red_num_iv;
      ImageView videoRedPackAnimRedNumIv = rootView.findViewById(id);
      if (videoRedPackAnimRedNumIv == null) {
        break missingId;
      }

      id = R.id.video_red_pack_anim_red_num_tv;
      TextView videoRedPackAnimRedNumTv = rootView.findViewById(id);
      if (videoRedPackAnimRedNumTv == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. A root of another type than ConstraintLayout
      // throws ClassCastException.
      return new VideoRedPackAnimView2Binding((ConstraintLayout) rootView, videoRedPackAnimRedNumIv, videoRedPackAnimRedNumTv);
    }
    // getResourceName converts the int id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
