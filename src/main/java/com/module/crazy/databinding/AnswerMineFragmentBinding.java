/*
 * Binds the answer_mine_fragment layout, whose ConstraintLayout root holds a NestedScrollView, a
 * LinearLayout, a TextView and five included sub-layouts, each exposed through its own binding
 * object. bind finds each include's top view by ID and passes it to the matching nested binding
 * class's bind, and stores the result in place of the raw view. Lookups run in declaration order,
 * and the first ID not found at this level ends binding with a NullPointerException naming it.
 * inflate creates the tree and delegates to bind.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.module.crazy.R;

public final class AnswerMineFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding built from the view found under answer_main_tab_mine_top. The included layout's views
   * are reached through this object, not directly from this class.
   */
  @NonNull
  public final AnswerTabMineTopLayoutBinding answerMainTabMineTop;

  /**
   * Same object as rootView; bind takes the root itself for this field.
   */
  @NonNull
  public final ConstraintLayout answerMineMain;

  @NonNull
  public final NestedScrollView answerMineScroll;

  @NonNull
  public final AnswerNoNetworkLayoutBinding answerNoNetworkLayout;

  @NonNull
  public final LinearLayout answerQqMain;

  @NonNull
  public final TextView answerQqTv;

  @NonNull
  public final AnswerMinePointsForAttentionLayoutBinding nimeAttentionLayout;

  @NonNull
  public final AnswerTabMineIngotsLayoutBinding nimeIngotsLayout;

  @NonNull
  public final AnswerTabMineRedLayoutBinding redPaperCl;

  private AnswerMineFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnswerTabMineTopLayoutBinding answerMainTabMineTop,
      @NonNull ConstraintLayout answerMineMain, @NonNull NestedScrollView answerMineScroll,
      @NonNull AnswerNoNetworkLayoutBinding answerNoNetworkLayout,
      @NonNull LinearLayout answerQqMain, @NonNull TextView answerQqTv,
      @NonNull AnswerMinePointsForAttentionLayoutBinding nimeAttentionLayout,
      @NonNull AnswerTabMineIngotsLayoutBinding nimeIngotsLayout,
      @NonNull AnswerTabMineRedLayoutBinding redPaperCl) {
    this.rootView = rootView;
    this.answerMainTabMineTop = answerMainTabMineTop;
    this.answerMineMain = answerMineMain;
    this.answerMineScroll = answerMineScroll;
    this.answerNoNetworkLayout = answerNoNetworkLayout;
    this.answerQqMain = answerQqMain;
    this.answerQqTv = answerQqTv;
    this.nimeAttentionLayout = nimeAttentionLayout;
    this.nimeIngotsLayout = nimeIngotsLayout;
    this.redPaperCl = redPaperCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerMineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params here. The root is added to it afterwards when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.answer_mine_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerMineFragmentBinding bind(@NonNull View rootView) {
    // Holds the most recent ID so the error path can name the view that was not found.
    int id;
    missingId: {
      id = R.id.answer_main_tab_mine_top;
      // The include's top view is found under the include's ID with no cast, since only the nested
      // binding's bind receives it.
      View answerMainTabMineTop = rootView.findViewById(id);
      if (answerMainTabMineTop == null) {
        break missingId;
      }
      // The nested bind runs right after its view is found, so anything it throws ends this bind
      // before any later ID is checked.
      AnswerTabMineTopLayoutBinding binding_answerMainTabMineTop = AnswerTabMineTopLayoutBinding.bind(answerMainTabMineTop);

      // Taken from the root directly, so this step has no missing-ID check; the cast needs a
      // ConstraintLayout root.
      ConstraintLayout answerMineMain = (ConstraintLayout) rootView;

      id = R.id.answer_mine_scroll;
      // The cast targets the AndroidX NestedScrollView, so a view of an unrelated class under this
      // ID throws ClassCastException.
      NestedScrollView answerMineScroll = (NestedScrollView) rootView.findViewById(id);
      if (answerMineScroll == null) {
        break missingId;
      }

      id = R.id.answer_no_network_layout;
      View answerNoNetworkLayout = rootView.findViewById(id);
      if (answerNoNetworkLayout == null) {
        break missingId;
      }
      AnswerNoNetworkLayoutBinding binding_answerNoNetworkLayout = AnswerNoNetworkLayoutBinding.bind(answerNoNetworkLayout);

      id = R.id.answer_qq_main;
      LinearLayout answerQqMain = (LinearLayout) rootView.findViewById(id);
      if (answerQqMain == null) {
        break missingId;
      }

      id = R.id.answer_qq_tv;
      TextView answerQqTv = (TextView) rootView.findViewById(id);
      if (answerQqTv == null) {
        break missingId;
      }

      id = R.id.nime_attention_layout;
      View nimeAttentionLayout = rootView.findViewById(id);
      if (nimeAttentionLayout == null) {
        break missingId;
      }
      AnswerMinePointsForAttentionLayoutBinding binding_nimeAttentionLayout = AnswerMinePointsForAttentionLayoutBinding.bind(nimeAttentionLayout);

      id = R.id.nime_ingots_layout;
      View nimeIngotsLayout = rootView.findViewById(id);
      if (nimeIngotsLayout == null) {
        break missingId;
      }
      AnswerTabMineIngotsLayoutBinding binding_nimeIngotsLayout = AnswerTabMineIngotsLayoutBinding.bind(nimeIngotsLayout);

      id = R.id.red_paper_cl;
      View redPaperCl = rootView.findViewById(id);
      if (redPaperCl == null) {
        break missingId;
      }
      AnswerTabMineRedLayoutBinding binding_redPaperCl = AnswerTabMineRedLayoutBinding.bind(redPaperCl);

      // For the five includes, the nested bindings are passed instead of the raw views found by
      // ID.
      return new AnswerMineFragmentBinding((ConstraintLayout) rootView,
          binding_answerMainTabMineTop, answerMineMain, answerMineScroll,
          binding_answerNoNetworkLayout, answerQqMain, answerQqTv,
          binding_nimeAttentionLayout, binding_nimeIngotsLayout, binding_redPaperCl);
    }
    // Reached only after a break; the message names the include or child ID that findViewById
    // could not find under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
