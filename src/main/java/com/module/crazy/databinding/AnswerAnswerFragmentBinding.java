/*
 * Binds the answer screen layout to typed fields. inflate builds the view tree from
 * answer_answer_fragment and hands its root to bind. bind looks up each child by id, wraps the
 * included sections in their own binding objects and passes everything to the private constructor.
 * Callers then reach views through the public final fields, and getRoot returns the top
 * ConstraintLayout. Two views may be absent and stay null; any other missing id makes bind throw,
 * so the remaining fields are never null on a built object.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.base.res.databinding.AnswerTopIngotsLayoutBinding;
import com.base.res.databinding.AnswerTopRedLayoutBinding;
import com.module.answer.widget.AnswerBarrageLayout;
import com.module.crazy.R;

/**
 * 答题界面
 */
public final class AnswerAnswerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Null when the inflated layout has no view with this id, so callers must check it before use.
   */
  @Nullable
  public final ImageView answerASideAnswerSetting;

  /**
   * Wraps the included bottom choice section; its inner views are reached through this nested
   * binding, not through fields here.
   */
  @NonNull
  public final AnswerAnswerBottomChooseLayoutBinding answerBottomChooseLayout;

  @NonNull
  public final AnswerAnswerCencerContentLayoutBinding answerCencerLayout;

  /**
   * Like answerASideAnswerSetting, this is null when the layout lacks the scroll view.
   */
  @Nullable
  public final NestedScrollView answerHomeScroll;

  /**
   * Same object as the root view, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout answerMain;

  @NonNull
  public final AnswerNoNetworkLayoutBinding answerNoNetworkLayout;

  @NonNull
  public final AnswerTopIngotsLayoutBinding answerTopIngotsMoney;

  @NonNull
  public final AnswerTopRedLayoutBinding answerTopRedMoney;

  @NonNull
  public final AnswerBarrageLayout barrage;

  /**
   * Only bind calls this, and only after every required view has been found.
   */
  private AnswerAnswerFragmentBinding(@NonNull ConstraintLayout rootView,
      @Nullable ImageView answerASideAnswerSetting,
      @NonNull AnswerAnswerBottomChooseLayoutBinding answerBottomChooseLayout,
      @NonNull AnswerAnswerCencerContentLayoutBinding answerCencerLayout,
      @Nullable NestedScrollView answerHomeScroll, @NonNull ConstraintLayout answerMain,
      @NonNull AnswerNoNetworkLayoutBinding answerNoNetworkLayout,
      @NonNull AnswerTopIngotsLayoutBinding answerTopIngotsMoney,
      @NonNull AnswerTopRedLayoutBinding answerTopRedMoney,
      @NonNull AnswerBarrageLayout barrage) {
    this.rootView = rootView;
    this.answerASideAnswerSetting = answerASideAnswerSetting;
    this.answerBottomChooseLayout = answerBottomChooseLayout;
    this.answerCencerLayout = answerCencerLayout;
    this.answerHomeScroll = answerHomeScroll;
    this.answerMain = answerMain;
    this.answerNoNetworkLayout = answerNoNetworkLayout;
    this.answerTopIngotsMoney = answerTopIngotsMoney;
    this.answerTopRedMoney = answerTopRedMoney;
    this.barrage = barrage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerAnswerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerAnswerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only for layout params and return the layout's
    // own root, which bind needs. Attaching is done by hand below, so attachToParent true requires
    // a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.answer_answer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerAnswerFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup stores its id before searching. Breaking out of this block therefore
    // leaves id naming the first missing view in lookup order, and later views are not searched.
    missingId: {
      // Optional view: not present in every layout variant
      ImageView answerASideAnswerSetting = rootView.findViewById(R.id.answer_a_side_answer_setting);

      id = R.id.answer_bottom_choose_layout;
      View answerBottomChooseLayout = rootView.findViewById(id);
      if (answerBottomChooseLayout == null) {
        break missingId;
      }
      // The nested bind checks its own children and may throw for an id inside the included
      // layout.
      AnswerAnswerBottomChooseLayoutBinding binding_answerBottomChooseLayout = AnswerAnswerBottomChooseLayoutBinding.bind(answerBottomChooseLayout);

      id = R.id.answer_cencer_layout;
      View answerCencerLayout = rootView.findViewById(id);
      if (answerCencerLayout == null) {
        break missingId;
      }
      AnswerAnswerCencerContentLayoutBinding binding_answerCencerLayout = AnswerAnswerCencerContentLayoutBinding.bind(answerCencerLayout);

      // Optional view: not present in every layout variant
      NestedScrollView answerHomeScroll = rootView.findViewById(R.id.answer_home_scroll);

      // No id lookup is needed because the root itself is this view. The cast throws
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      ConstraintLayout answerMain = (ConstraintLayout) rootView;

      id = R.id.answer_no_network_layout;
      View answerNoNetworkLayout = rootView.findViewById(id);
      if (answerNoNetworkLayout == null) {
        break missingId;
      }
      AnswerNoNetworkLayoutBinding binding_answerNoNetworkLayout = AnswerNoNetworkLayoutBinding.bind(answerNoNetworkLayout);

      id = R.id.answer_top_ingots_money;
      View answerTopIngotsMoney = rootView.findViewById(id);
      if (answerTopIngotsMoney == null) {
        break missingId;
      }
      AnswerTopIngotsLayoutBinding binding_answerTopIngotsMoney = AnswerTopIngotsLayoutBinding.bind(answerTopIngotsMoney);

      id = R.id.answer_top_red_money;
      View answerTopRedMoney = rootView.findViewById(id);
      if (answerTopRedMoney == null) {
        break missingId;
      }
      AnswerTopRedLayoutBinding binding_answerTopRedMoney = AnswerTopRedLayoutBinding.bind(answerTopRedMoney);

      id = R.id.barrage;
      AnswerBarrageLayout barrage = rootView.findViewById(id);
      if (barrage == null) {
        break missingId;
      }

      return new AnswerAnswerFragmentBinding((ConstraintLayout) rootView, answerASideAnswerSetting,
          binding_answerBottomChooseLayout, binding_answerCencerLayout, answerHomeScroll,
          answerMain, binding_answerNoNetworkLayout, binding_answerTopIngotsMoney,
          binding_answerTopRedMoney, barrage);
    }
    // Example: if answer_no_network_layout is absent, the three earlier checks pass and id still
    // holds that id. The message then ends with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
