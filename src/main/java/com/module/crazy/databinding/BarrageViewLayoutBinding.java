/*
 * Gives typed access to the views of barrage_view_layout, whose root is a RelativeLayout. inflate
 * builds the tree and passes its root to bind. bind finds the two children by ID and uses the root
 * itself as answerBarrageBg.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.crazy.R;

public final class BarrageViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView anserBarrageContent;

  @NonNull
  public final ImageView anserBarrageIcon;

  /**
   * Same object as rootView, since the root layout carries this ID.
   */
  @NonNull
  public final RelativeLayout answerBarrageBg;

  private BarrageViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView anserBarrageContent, @NonNull ImageView anserBarrageIcon,
      @NonNull RelativeLayout answerBarrageBg) {
    this.rootView = rootView;
    this.anserBarrageContent = anserBarrageContent;
    this.anserBarrageIcon = anserBarrageIcon;
    this.answerBarrageBg = answerBarrageBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarrageViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarrageViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so parent only supplies layout
    // parameters. The explicit addView below decides attachment.
    View root = inflater.inflate(R.layout.barrage_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarrageViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search means a break leaves id holding the ID of the missing view. If
    // anser_barrage_content is absent, the icon is never looked up.
    missingId: {
      id = R.id.anser_barrage_content;
      TextView anserBarrageContent = rootView.findViewById(id);
      if (anserBarrageContent == null) {
        break missingId;
      }

      id = R.id.anser_barrage_icon;
      ImageView anserBarrageIcon = rootView.findViewById(id);
      if (anserBarrageIcon == null) {
        break missingId;
      }

      // A cast rather than a lookup, because the root is the view with this ID.
      RelativeLayout answerBarrageBg = (RelativeLayout) rootView;

      return new BarrageViewLayoutBinding((RelativeLayout) rootView, anserBarrageContent,
          anserBarrageIcon, answerBarrageBg);
    }
    // Builds the exception message from the resolved resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
