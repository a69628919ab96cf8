/*
 * Gives typed access to the views of video_clock_pack_anim_view, whose root is a ConstraintLayout.
 * inflate builds the tree and passes its root to bind. bind finds the single child ImageView by ID
 * and reuses the root as videoRedPackAnimView.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.crazy.R;

public final class VideoClockPackAnimViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView videoRedPackAnimRedNumIv;

  /**
   * Same object as rootView, since the root layout has this ID.
   */
  @NonNull
  public final ConstraintLayout videoRedPackAnimView;

  private VideoClockPackAnimViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView videoRedPackAnimRedNumIv, @NonNull ConstraintLayout videoRedPackAnimView) {
    this.rootView = rootView;
    this.videoRedPackAnimRedNumIv = videoRedPackAnimRedNumIv;
    this.videoRedPackAnimView = videoRedPackAnimView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoClockPackAnimViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoClockPackAnimViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attachment is done separately below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.video_clock_pack_anim_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoClockPackAnimViewBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup can fail. Its ID is stored in id first, so the throw after the block can
    // name it.
    missingId: {
      id = R.id.video_red_pack_anim_red_num_iv;
      ImageView videoRedPackAnimRedNumIv = rootView.findViewById(id);
      if (videoRedPackAnimRedNumIv == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root of another class throws
      // ClassCastException here.
      ConstraintLayout videoRedPackAnimView = (ConstraintLayout) rootView;

      return new VideoClockPackAnimViewBinding((ConstraintLayout) rootView,
          videoRedPackAnimRedNumIv, videoRedPackAnimView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
