/*
 * Binds the answer_task_sign_bottom_item layout: a RelativeLayout root holding a ConstraintLayout
 * named itemClickMain, an icon, a title, a money text and a second ImageView with the ID clocked.
 * It uses the same five IDs and view types as AnswerTaskSignItemBinding and differs only in the
 * layout resource it inflates. So either class's bind accepts a tree built from the other's
 * layout. A missing child ends in a NullPointerException naming its ID.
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

public final class AnswerTaskSignBottomItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView answerItemClockIcon;

    @NonNull
    public final TextView answerItemClockTitle;

    @NonNull
    public final TextView answerItemMoneyNumber;

    @NonNull
    public final ImageView clocked;

    /**
     * A descendant found by ID, not the root. The root is the RelativeLayout in rootView, so
     * getRoot() and this field are different views.
     */
    @NonNull
    public final ConstraintLayout itemClickMain;

    private AnswerTaskSignBottomItemBinding(@NonNull RelativeLayout rootView,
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
    public static AnswerTaskSignBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnswerTaskSignBottomItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching happens after inflation and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.answer_task_sign_bottom_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnswerTaskSignBottomItemBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one breaks out to report its ID.
        int id;
        // Order is icon, title, money, clocked, then item_click_main. For example, if only
        // item_click_main is absent, the four earlier lookups succeed and the message names
        // item_click_main.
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

            // Casting the root requires the layout's top element to be a RelativeLayout. A
            // ConstraintLayout root would throw ClassCastException here, after all five lookups
            // pass.
            return new AnswerTaskSignBottomItemBinding((RelativeLayout) rootView,
                    answerItemClockIcon, answerItemClockTitle, answerItemMoneyNumber, clocked,
                    itemClickMain);
        }
        // id still holds the ID of the lookup that broke out, and getResourceName turns it into
        // the full name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
