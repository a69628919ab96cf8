/*
 * Wraps an inflated answer_mine_points_for_attention_layout tree and keeps typed references to its
 * LinearLayout root and its one TextView. Both inflate overloads end in bind, which looks the
 * child up once. Callers then read anttentionContent directly and don't search the tree again.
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

/** View binding for the answer_mine_points_for_attention_layout layout. */
public final class AnswerMinePointsForAttentionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView anttentionContent;

  private AnswerMinePointsForAttentionLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView anttentionContent) {
    this.rootView = rootView;
    this.anttentionContent = anttentionContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerMinePointsForAttentionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerMinePointsForAttentionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, so the root is added by hand below and parent only
    // supplies layout params. Passing true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.answer_mine_points_for_attention_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerMinePointsForAttentionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so when the block is left on a miss it still holds the id
    // that failed.
    missingId: {
      id = R.id.anttention_content;
      TextView anttentionContent = rootView.findViewById(id);
      if (anttentionContent == null) {
        break missingId;
      }

      // The cast runs only after every child is found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new AnswerMinePointsForAttentionLayoutBinding((LinearLayout) rootView, anttentionContent);
    }
    // getResourceName yields the full resource name (package:type/entry), so the message names the
    // missing view rather than a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
