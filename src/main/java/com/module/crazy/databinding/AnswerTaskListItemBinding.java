/*
 * Binds one row of the answer_task_list_item layout: a ConstraintLayout root holding an icon, a
 * title, a money text, current and total number texts, a highest text, a progress bar and a
 * TextView used as a button. Both inflate overloads lead into bind, which finds the eight children
 * by ID and throws a NullPointerException naming the first one absent. None of the children is an
 * included layout, so every field is a plain View subclass and no nested binding is built.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.crazy.R;

/**
 * Every field is final and set once in the private constructor, so a binding stays tied to the one
 * inflated row it was built from.
 */
public final class AnswerTaskListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView answerTaskItemAllNumber;

    @NonNull
    public final TextView answerTaskItemCurrentNumber;

    @NonNull
    public final TextView answerTaskItemHighest;

    @NonNull
    public final ImageView answerTaskItemIcon;

    @NonNull
    public final TextView answerTaskItemMoney;

    @NonNull
    public final ProgressBar answerTaskItemProgressbar;

    @NonNull
    public final TextView answerTaskItemTitle;

    /**
     * Looked up and assigned as a TextView, so the layout element with this ID must be a TextView
     * or a subclass of it.
     */
    @NonNull
    public final TextView answerTaskListBtn;

    private AnswerTaskListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView answerTaskItemAllNumber,
            @NonNull TextView answerTaskItemCurrentNumber,
            @NonNull TextView answerTaskItemHighest, @NonNull ImageView answerTaskItemIcon,
            @NonNull TextView answerTaskItemMoney, @NonNull ProgressBar answerTaskItemProgressbar,
            @NonNull TextView answerTaskItemTitle, @NonNull TextView answerTaskListBtn) {
        this.rootView = rootView;
        this.answerTaskItemAllNumber = answerTaskItemAllNumber;
        this.answerTaskItemCurrentNumber = answerTaskItemCurrentNumber;
        this.answerTaskItemHighest = answerTaskItemHighest;
        this.answerTaskItemIcon = answerTaskItemIcon;
        this.answerTaskItemMoney = answerTaskItemMoney;
        this.answerTaskItemProgressbar = answerTaskItemProgressbar;
        this.answerTaskItemTitle = answerTaskItemTitle;
        this.answerTaskListBtn = answerTaskListBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnswerTaskListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // For a RecyclerView row, use the three-argument form with the parent and attachToParent
        // false. RecyclerView adds the view itself, and adding a view that already has a parent
        // throws IllegalStateException.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnswerTaskListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params even though attaching is a later step. With
        // attachToParent true it must be non-null.
        View root = inflater.inflate(R.layout.answer_task_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnswerTaskListItemBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one breaks out to report its ID.
        int id;
        // Lookups run in alphabetical ID order, so when several views are absent the error names
        // the earliest. For example, with both answer_task_item_icon and answer_task_item_title
        // missing, the icon is checked fourth and is the one reported.
        missingId: {
            id = R.id.answer_task_item_all_number;
            TextView answerTaskItemAllNumber = rootView.findViewById(id);
            if (answerTaskItemAllNumber == null) {
                break missingId;
            }

            id = R.id.answer_task_item_current_number;
            TextView answerTaskItemCurrentNumber = rootView.findViewById(id);
            if (answerTaskItemCurrentNumber == null) {
                break missingId;
            }

            id = R.id.answer_task_item_highest;
            TextView answerTaskItemHighest = rootView.findViewById(id);
            if (answerTaskItemHighest == null) {
                break missingId;
            }

            id = R.id.answer_task_item_icon;
            ImageView answerTaskItemIcon = rootView.findViewById(id);
            if (answerTaskItemIcon == null) {
                break missingId;
            }

            id = R.id.answer_task_item_money;
            TextView answerTaskItemMoney = rootView.findViewById(id);
            if (answerTaskItemMoney == null) {
                break missingId;
            }

            id = R.id.answer_task_item_progressbar;
            // Typed as ProgressBar, so a view with this ID of another type throws
            // ClassCastException rather than the missing-view error.
            ProgressBar answerTaskItemProgressbar = rootView.findViewById(id);
            if (answerTaskItemProgressbar == null) {
                break missingId;
            }

            id = R.id.answer_task_item_title;
            TextView answerTaskItemTitle = rootView.findViewById(id);
            if (answerTaskItemTitle == null) {
                break missingId;
            }

            id = R.id.answer_task_list_btn;
            TextView answerTaskListBtn = rootView.findViewById(id);
            if (answerTaskListBtn == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a ConstraintLayout; no earlier
            // step checks this.
            return new AnswerTaskListItemBinding((ConstraintLayout) rootView,
                    answerTaskItemAllNumber, answerTaskItemCurrentNumber, answerTaskItemHighest,
                    answerTaskItemIcon, answerTaskItemMoney, answerTaskItemProgressbar,
                    answerTaskItemTitle, answerTaskListBtn);
        }
        // id still holds the last ID assigned before the break, which is exactly the lookup that
        // failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
