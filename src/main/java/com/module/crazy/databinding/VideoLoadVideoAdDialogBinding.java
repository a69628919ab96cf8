/*
 * Gives typed access to the views of video_load_video_ad_dialog, whose root is a LinearLayout.
 * inflate builds the tree and passes its root to bind. bind finds the LottieAnimationView and the
 * TextView by ID and uses the root as videoLoadMain. A missing child ends bind with a
 * NullPointerException naming that view.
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

import com.airbnb.lottie.LottieAnimationView;
import com.module.crazy.R;

public final class VideoLoadVideoAdDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView adMsgLottie;

  /**
   * Same object as rootView, because the root layout carries this ID.
   */
  @NonNull
  public final LinearLayout videoLoadMain;

  @NonNull
  public final TextView videoLoadVideoAdDescTv;

  private VideoLoadVideoAdDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView adMsgLottie, @NonNull LinearLayout videoLoadMain,
      @NonNull TextView videoLoadVideoAdDescTv) {
    this.rootView = rootView;
    this.adMsgLottie = adMsgLottie;
    this.videoLoadMain = videoLoadMain;
    this.videoLoadVideoAdDescTv = videoLoadVideoAdDescTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLoadVideoAdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLoadVideoAdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. The view is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.video_load_video_ad_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLoadVideoAdDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the child that was not found.
    missingId: {
      id = R.id.ad_msg_lottie;
      LottieAnimationView adMsgLottie = rootView.findViewById(id);
      if (adMsgLottie == null) {
        break missingId;
      }

      // The cast between the two lookups leaves id untouched, so a missing
      // video_load_video_ad_desc_tv is still reported under its own ID.
      LinearLayout videoLoadMain = (LinearLayout) rootView;

      id = R.id.video_load_video_ad_desc_tv;
      TextView videoLoadVideoAdDescTv = rootView.findViewById(id);
      if (videoLoadVideoAdDescTv == null) {
        break missingId;
      }

      return new VideoLoadVideoAdDialogBinding((LinearLayout) rootView, adMsgLottie, videoLoadMain,
          videoLoadVideoAdDescTv);
    }
    // The numeric ID is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
