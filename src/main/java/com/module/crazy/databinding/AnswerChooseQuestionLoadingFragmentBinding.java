/*
 * Wraps the answer_choose_question_loading_fragment layout, whose root is the only view it
 * exposes. inflate builds the tree, and bind stores the root as a ConstraintLayout. No child is
 * looked up, so no missing-view error can arise here.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.crazy.R;

public final class AnswerChooseQuestionLoadingFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private AnswerChooseQuestionLoadingFragmentBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnswerChooseQuestionLoadingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnswerChooseQuestionLoadingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument keeps the layout's own root as the return value. attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.answer_choose_question_loading_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnswerChooseQuestionLoadingFragmentBinding bind(@NonNull View rootView) {
        // A null root fails here with the message rootView rather than at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
        return new AnswerChooseQuestionLoadingFragmentBinding((ConstraintLayout) rootView);
    }
}
