/*
 * Holds typed references to the views of the answer_task_fragment layout, so callers don't repeat
 * ID lookups. Both inflate overloads end in bind. bind finds each required child by ID and passes
 * each of the four included sub-layouts to that layout's own binding's bind, which nests
 * AnswerTaskListLayoutBinding and three other bindings inside this one. The root view is also
 * stored as answerTaskMain, so getRoot() and that field return the same object. If any required
 * view is absent from the tree, bind throws instead of returning a partly filled binding.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.base.res.databinding.AnswerTopIngotsLayoutBinding;
import com.base.res.databinding.AnswerTopRedLayoutBinding;
import com.module.crazy.R;

/**
 * 答题页面
 */
public final class AnswerTaskFragmentBinding implements ViewBinding {
    /**
     * Root of the inflated tree. bind casts it to ConstraintLayout, so a layout whose top element
     * is another type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AnswerLayoutClockBinding answerClockLayout;

    @NonNull
    public final AnswerNoNetworkLayoutBinding answerNoNetworkLayout;

    @NonNull
    public final AnswerTaskListLayoutBinding answerTaskList;

    /**
     * bind does not look this up by ID; it assigns the root itself here, so this is the same
     * object as getRoot().
     */
    @NonNull
    public final ConstraintLayout answerTaskMain;

    @NonNull
    public final NestedScrollView answerTaskScroll;

    @NonNull
    public final AnswerTopIngotsLayoutBinding answerTopIngotsMoney;

    @NonNull
    public final AnswerTopRedLayoutBinding answerTopRedMoney;

    /**
     * Private, so every instance comes from bind with all eight references already checked as
     * non-null.
     */
    private AnswerTaskFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull AnswerLayoutClockBinding answerClockLayout,
            @NonNull AnswerNoNetworkLayoutBinding answerNoNetworkLayout,
            @NonNull AnswerTaskListLayoutBinding answerTaskList,
            @NonNull ConstraintLayout answerTaskMain,
            @NonNull NestedScrollView answerTaskScroll,
            @NonNull AnswerTopIngotsLayoutBinding answerTopIngotsMoney,
            @NonNull AnswerTopRedLayoutBinding answerTopRedMoney) {
        this.rootView = rootView;
        this.answerClockLayout = answerClockLayout;
        this.answerNoNetworkLayout = answerNoNetworkLayout;
        this.answerTaskList = answerTaskList;
        this.answerTaskMain = answerTaskMain;
        this.answerTaskScroll = answerTaskScroll;
        this.answerTopIngotsMoney = answerTopIngotsMoney;
        this.answerTopRedMoney = answerTopRedMoney;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnswerTaskFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_* attributes get no container to produce layout
        // params. Callers that rely on them should use the three-argument form.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnswerTaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached: the parent only supplies layout params, and attaching is a
        // separate step, so bind runs on the same root either way. When attachToParent is true the
        // parent must be non-null, since addView is called on it directly.
        View root = inflater.inflate(R.layout.answer_task_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnswerTaskFragmentBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one breaks out to report its ID.
        int id;
        // The labelled block gives every failed lookup one shared exit. Success returns inside the
        // block, so control reaches the code after it only through a break, with id still holding
        // the ID being looked up.
        missingId: {
            id = R.id.answer_clock_layout;
            View answerClockLayoutView = rootView.findViewById(id);
            if (answerClockLayoutView == null) {
                break missingId;
            }
            // The included layout's bind then checks its own children, so a missing child there
            // throws with that child's ID, not one from this layout.
            AnswerLayoutClockBinding answerClockLayout = AnswerLayoutClockBinding.bind(answerClockLayoutView);
            id = R.id.answer_no_network_layout;
            View answerNoNetworkLayoutView = rootView.findViewById(id);
            if (answerNoNetworkLayoutView == null) {
                break missingId;
            }
            AnswerNoNetworkLayoutBinding answerNoNetworkLayout = AnswerNoNetworkLayoutBinding.bind(answerNoNetworkLayoutView);
            id = R.id.answer_task_list;
            View answerTaskListView = rootView.findViewById(id);
            if (answerTaskListView == null) {
                break missingId;
            }
            AnswerTaskListLayoutBinding answerTaskList = AnswerTaskListLayoutBinding.bind(answerTaskListView);
            final ConstraintLayout answerTaskMain = (ConstraintLayout) rootView;

            id = R.id.answer_task_scroll;
            // findViewById is generic, so a view with this ID but another type throws
            // ClassCastException here, not the missing-view message.
            NestedScrollView answerTaskScroll = rootView.findViewById(id);
            if (answerTaskScroll == null) {
                break missingId;
            }
            id = R.id.answer_top_ingots_money;
            View answerTopIngotsMoneyView = rootView.findViewById(id);
            if (answerTopIngotsMoneyView == null) {
                break missingId;
            }
            AnswerTopIngotsLayoutBinding answerTopIngotsMoney = AnswerTopIngotsLayoutBinding.bind(answerTopIngotsMoneyView);
            id = R.id.answer_top_red_money;
            View answerTopRedMoneyView = rootView.findViewById(id);
            if (answerTopRedMoneyView == null) {
                break missingId;
            }
            AnswerTopRedLayoutBinding answerTopRedMoney = AnswerTopRedLayoutBinding.bind(answerTopRedMoneyView);

            return new AnswerTaskFragmentBinding((ConstraintLayout) rootView, answerClockLayout,
                    answerNoNetworkLayout, answerTaskList, answerTaskMain, answerTaskScroll,
                    answerTopIngotsMoney, answerTopRedMoney);
        }
        // getResourceName gives the full package:type/entry name, so a missing scroll view yields
        // a message ending in ":id/answer_task_scroll".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
