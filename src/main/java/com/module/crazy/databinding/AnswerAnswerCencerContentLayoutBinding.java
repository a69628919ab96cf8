/*
 * Binds the views of the answer_answer_cencer_content_layout resource, including two nested
 * layouts that are held as their own binding objects rather than as plain views. inflate builds
 * the tree and passes it to bind. bind finds each child in a fixed order and hands the two nested
 * views straight to AnswerBubbleLayoutBinding.bind and AnswerAnswerCenterGeniusLayoutBinding.bind.
 * The object is built only when every lookup and both nested binds succeed, so no field of a
 * returned instance is null.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.crazy.R;

public final class AnswerAnswerCencerContentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Built by AnswerBubbleLayoutBinding.bind from the view found under answer_bubble_layout, not
   * stored as that view itself.
   */
  @NonNull
  public final AnswerBubbleLayoutBinding answerBubbleLayout;

  @NonNull
  public final ImageView answerCenterImage;

  @NonNull
  public final RelativeLayout answerCenterImageMain;

  @NonNull
  public final TextView answerCenterTitle;

  @NonNull
  public final ImageView answerChooseQuestion;

  @NonNull
  public final TextView answerCurrentSubjectNumber;

  /**
   * Built from the view found under answer_genius_layout, which that class's bind requires to be a
   * LinearLayout containing answer_center_genius_recyc.
   */
  @NonNull
  public final AnswerAnswerCenterGeniusLayoutBinding answerGeniusLayout;

  @NonNull
  public final ImageView answerIconImageFail;

  @NonNull
  public final RelativeLayout answerImageFailMain;

  @NonNull
  public final ImageView answerLianduiNumber;

  @NonNull
  public final ImageView answerLianduiNumberTwo;

  @NonNull
  public final LinearLayout answerLianduiRightMain;

  @NonNull
  public final TextView answerSubjectRightNumber;

  /**
   * Private, so only bind can create an instance; the two nested bindings arrive here already
   * bound.
   */
  private AnswerAnswerCencerContentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AnswerBubbleLayoutBinding answerBubbleLayout, @NonNull ImageView answerCenterImage,
      @NonNull RelativeLayout answerCenterImageMain, @NonNull TextView answerCenterTitle,
      @NonNull ImageView answerChooseQuestion, @NonNull TextView answerCurrentSubjectNumber,
      @NonNull AnswerAnswerCenterGeniusLayoutBinding answerGeniusLayout,
      @NonNull ImageView answerIconImageFail, @NonNull RelativeLayout answerImageFailMain,
      @NonNull ImageView answerLianduiNumber, @NonNull ImageView answerLianduiNumberTwo,
      @NonNull LinearLayout answerLianduiRightMain, @NonNull TextView answerSubjectRightNumber) {
    this.rootView = rootView;
    this.answerBubbleLayout = answerBubbleLayout;
    this.answerCenterImage = answerCenterImage;
    this.answerCenterImageMain = answerCenterImageMain;
    this.answerCenterTitle = answerCenterTitle;
    this.answerChooseQuestion = answerChooseQuestion;
    this.answerCurrentSubjectNumber = answerCurrentSubjectNumber;
    this.answerGeniusLayout = answerGeniusLayout;
    this.answerIconImageFail = answerIconImageFail;
    this.answerImageFailMain = answerImageFailMain;
    this.answerLianduiNumber = answerLianduiNumber;
    this.answerLianduiNumberTwo = answerLianduiNumberTwo;
    this.answerLianduiRightMain = answerLianduiRightMain;
    this.answerSubjectRightNumber = answerSubjectRightNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerAnswerCencerContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerAnswerCencerContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below, so bind gets the layout's root rather than the parent,
    // while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.answer_answer_cencer_content_layout, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException before any
    // view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerAnswerCencerContentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id always holds the most recent lookup, so the reported name is the first one missing in
    // this order; with answer_center_title and answer_subject_right_number both absent, only
    // answer_center_title is named.
    missingId: {
      id = R.id.answer_bubble_layout;
      // Typed as plain View because only its presence is checked here; turning it into a binding
      // is left to the nested bind.
      View answerBubbleLayout = rootView.findViewById(id);
      if (answerBubbleLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups here, so an exception it throws for a
      // view missing inside the bubble layout comes from that class, and this method's later ids
      // are never checked.
      AnswerBubbleLayoutBinding binding_answerBubbleLayout = AnswerBubbleLayoutBinding.bind(answerBubbleLayout);

      id = R.id.answer_center_image;
      ImageView answerCenterImage = rootView.findViewById(id);
      if (answerCenterImage == null) {
        break missingId;
      }

      id = R.id.answer_center_image_main;
      RelativeLayout answerCenterImageMain = rootView.findViewById(id);
      if (answerCenterImageMain == null) {
        break missingId;
      }

      id = R.id.answer_center_title;
      TextView answerCenterTitle = rootView.findViewById(id);
      if (answerCenterTitle == null) {
        break missingId;
      }

      id = R.id.answer_choose_question;
      ImageView answerChooseQuestion = rootView.findViewById(id);
      if (answerChooseQuestion == null) {
        break missingId;
      }

      id = R.id.answer_current_subject_number;
      TextView answerCurrentSubjectNumber = rootView.findViewById(id);
      if (answerCurrentSubjectNumber == null) {
        break missingId;
      }

      id = R.id.answer_genius_layout;
      View answerGeniusLayout = rootView.findViewById(id);
      if (answerGeniusLayout == null) {
        break missingId;
      }
      // That bind casts this view to LinearLayout and needs answer_center_genius_recyc inside it;
      // if that child is absent, its NullPointerException names answer_center_genius_recyc, not
      // answer_genius_layout.
      AnswerAnswerCenterGeniusLayoutBinding binding_answerGeniusLayout = AnswerAnswerCenterGeniusLayoutBinding.bind(answerGeniusLayout);

      id = R.id.answer_icon_image_fail;
      ImageView answerIconImageFail = rootView.findViewById(id);
      if (answerIconImageFail == null) {
        break missingId;
      }

      id = R.id.answer_image_fail_main;
      RelativeLayout answerImageFailMain = rootView.findViewById(id);
      if (answerImageFailMain == null) {
        break missingId;
      }

      id = R.id.answer_liandui_number;
      ImageView answerLianduiNumber = rootView.findViewById(id);
      if (answerLianduiNumber == null) {
        break missingId;
      }

      id = R.id.answer_liandui_number_two;
      ImageView answerLianduiNumberTwo = rootView.findViewById(id);
      if (answerLianduiNumberTwo == null) {
        break missingId;
      }

      id = R.id.answer_liandui_right_main;
      LinearLayout answerLianduiRightMain = rootView.findViewById(id);
      if (answerLianduiRightMain == null) {
        break missingId;
      }

      id = R.id.answer_subject_right_number;
      TextView answerSubjectRightNumber = rootView.findViewById(id);
      if (answerSubjectRightNumber == null) {
        break missingId;
      }

      // Passes the two nested bindings rather than the raw views; the root cast throws
      // ClassCastException unless the root is a RelativeLayout.
      return new AnswerAnswerCencerContentLayoutBinding((RelativeLayout) rootView,
          binding_answerBubbleLayout, answerCenterImage, answerCenterImageMain, answerCenterTitle,
          answerChooseQuestion, answerCurrentSubjectNumber, binding_answerGeniusLayout,
          answerIconImageFail, answerImageFailMain, answerLianduiNumber, answerLianduiNumberTwo,
          answerLianduiRightMain, answerSubjectRightNumber);
    }
    // Reached only through a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
