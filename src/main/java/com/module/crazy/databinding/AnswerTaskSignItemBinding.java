/*
 * Binds the answer_task_sign_item layout. The root is a RelativeLayout; under it are a
 * ConstraintLayout named itemClickMain, two ImageViews (the icon and clocked) and two TextViews
 * (title and money). AnswerTaskSignBottomItemBinding has the same five IDs and types, so the two
 * bindings are built the same way and differ only in which layout resource inflate uses. bind
 * checks each ID in turn and throws a NullPointerException naming the first absent one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.crazy.R;

public final class AnswerTaskSignItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView answerItemClockIcon;

    @NonNull
    public final TextView answerItemClockTitle;

    @NonNull
    public final TextView answerItemMoneyNumber;

    /**
     * Found by its own ID, separately from answerItemClockIcon, so the layout must contain both
     * ImageViews.
     */
    @NonNull
    public final ImageView clocked;

    /**
     * A descendant, not the root. getRoot() returns the outer RelativeLayout, so changes made to
     * this view do not reach the root.
     */
    @NonNull
    public final ConstraintLayout itemClickMain;

    private AnswerTaskSignItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView answerItemClockIcon, @NonNull TextView answerItemClockTitle,
            @NonNull TextView answerItemMoneyNumber, @NonNull ImageView clocked,
            @NonNull ConstraintLayout itemClickMain) {
        this.rootView = rootView;
        this.answerItemClockIcon = answerItemClockIcon;
        this.answerItemClockTitle = answerItemClockTitle;
        this.answerItemMoneyNumber = answerItemMoneyNumber;
        this.clocked = clocked;
        this.itemClickMain = itemClickMain;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnswerTaskSignItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnswerTaskSignItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind always receives the same root. The parent only provides layout
        // params, and it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.answer_task_sign_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnswerTaskSignItemBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one breaks out to report its ID.
        int id;
        // Lookups go icon, title, money, clocked, item_click_main. For example, a layout lacking
        // only clocked passes three checks and reports clocked on the fourth.
        missingId: {
            id = R.id.answer_item_clock_icon;
            ImageView answerItemClockIcon = rootView.findViewById(id);
            if (answerItemClockIcon == null) {
                break missingId;
            }

            id = R.id.answer_item_clock_title;
            TextView answerItemClockTitle = rootView.findViewById(id);
            if (answerItemClockTitle == null) {
                break missingId;
            }

            id = R.id.answer_item_money_number;
            TextView answerItemMoneyNumber = rootView.findViewById(id);
            if (answerItemMoneyNumber == null) {
                break missingId;
            }

            id = R.id.clocked;
            ImageView clocked = rootView.findViewById(id);
            if (clocked == null) {
                break missingId;
            }

            id = R.id.item_click_main;
            ConstraintLayout itemClickMain = rootView.findViewById(id);
            if (itemClickMain == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; another root type throws ClassCastException here,
            // after every lookup has succeeded.
            return new AnswerTaskSignItemBinding((RelativeLayout) rootView, answerItemClockIcon,
                    answerItemClockTitle, answerItemMoneyNumber, clocked, itemClickMain);
        }
        // id is the ID of the failed lookup, because each step assigns it before searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
