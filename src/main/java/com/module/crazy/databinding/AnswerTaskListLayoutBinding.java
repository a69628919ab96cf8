/*
 * Binds the answer_task_list_layout: a RelativeLayout root with a LinearLayout header and a
 * RecyclerView. AnswerTaskFragmentBinding.bind passes its included answer_task_list view here.
 * That view must therefore be this layout's root and must contain both IDs, or the whole fragment
 * binding fails.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.module.crazy.R;

/**
 * 任务列表
 */
public final class AnswerTaskListLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout answerClockTitle;

    /**
     * bind only finds the RecyclerView; it does not set an adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView answerTaskListRecyc;

    private AnswerTaskListLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout answerClockTitle, @NonNull RecyclerView answerTaskListRecyc) {
        this.rootView = rootView;
        this.answerClockTitle = answerClockTitle;
        this.answerTaskListRecyc = answerTaskListRecyc;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnswerTaskListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnswerTaskListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.answer_task_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnswerTaskListLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one breaks out to report its ID.
        int id;
        // Two lookups, header first and then the list, so a tree missing both reports
        // answer_clock_title.
        missingId: {
            id = R.id.answer_clock_title;
            LinearLayout answerClockTitle = rootView.findViewById(id);
            if (answerClockTitle == null) {
                break missingId;
            }

            id = R.id.answer_task_list_recyc;
            RecyclerView answerTaskListRecyc = rootView.findViewById(id);
            if (answerTaskListRecyc == null) {
                break missingId;
            }

            // Because of this cast, an included view whose root is not a RelativeLayout fails with
            // ClassCastException, even when both children are present.
            return new AnswerTaskListLayoutBinding((RelativeLayout) rootView, answerClockTitle,
                    answerTaskListRecyc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
