/*
 * Binds the answer_layout_clock layout: a RelativeLayout root holding twelve children, among them
 * a RecyclerView, found by ID and kept as public final fields. Both inflate methods inflate the
 * layout and pass its root to bind, which builds the instance only if every lookup succeeds;
 * otherwise it throws with the resource name of the first absent view. Each field therefore refers
 * to a view inside the same tree that getRoot returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.module.crazy.R;

public final class AnswerLayoutClockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView answerClockBtn;

  @NonNull
  public final RelativeLayout answerClockBtnMain;

  @NonNull
  public final LinearLayout answerClockContent;

  @NonNull
  public final RelativeLayout answerClockTitle;

  /**
   * Held as a plain reference; bind only finds the RecyclerView and sets no adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView answerClockTopRecyc;

  @NonNull
  public final TextView noticeHint;

  @NonNull
  public final ImageView taskTodayCurrentHintImg;

  @NonNull
  public final TextView taskTodayCurrentHintTv;

  @NonNull
  public final RelativeLayout taskTodayCurrentMain;

  @NonNull
  public final LinearLayout taskTodayNoticeMain;

  @NonNull
  public final LinearLayout topTitleMain;

  @NonNull
  public final TextView videoMineRedTitleTv;

  /**
   * Private; bind is the only caller, passing views in lookup order.
   */
  private AnswerLayoutClockBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView answerClockBtn, @NonNull RelativeLayout answerClockBtnMain,
      @NonNull LinearLayout answerClockContent, @NonNull RelativeLayout answerClockTitle,
      @NonNull RecyclerView answerClockTopRecyc, @NonNull TextView noticeHint,
      @NonNull ImageView taskTodayCurrentHintImg, @NonNull TextView taskTodayCurrentHintTv,
      @NonNull RelativeLayout taskTodayCurrentMain, @NonNull LinearLayout taskTodayNoticeMain,
      @NonNull LinearLayout topTitleMain, @NonNull TextView videoMineRedTitleTv) {
    this.rootView = rootView;
    this.answerClockBtn = answerClockBtn;
    this.answerClockBtnMain = answerClockBtnMain;
    this.answerClockContent = answerClockContent;
    this.answerClockTitle = answerClockTitle;
    this.answerClockTopRecyc = answerClockTopRecyc;
    this.noticeHint = noticeHint;
    this.taskTodayCurrentHintImg = taskTodayCurrentHintImg;
    this.taskTodayCurrentHintTv = taskTodayCurrentHintTv;
    this.taskTodayCurrentMain = taskTodayCurrentMain;
    this.taskTodayNoticeMain = taskTodayNoticeMain;
    this.topTitleMain = topTitleMain;
    this.videoMineRedTitleTv = videoMineRedTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerLayoutClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerLayoutClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; with attachToParent true
    // the root is then added by addView.
    View root = inflater.inflate(R.layout.answer_layout_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach happens before bind, so a failing lookup throws after the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static AnswerLayoutClockBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes its ID to id and then searches, so a break leaves id on the view that was
    // not found. Twelve checks run in a fixed order; if notice_hint is absent, the five checks
    // before it pass, id becomes R.id.notice_hint, the search returns null and the throw below
    // names notice_hint, whatever later views are missing.
    missingId: {
      id = R.id.answer_clock_btn;
      ImageView answerClockBtn = rootView.findViewById(id);
      if (answerClockBtn == null) {
        break missingId;
      }

      id = R.id.answer_clock_btn_main;
      RelativeLayout answerClockBtnMain = rootView.findViewById(id);
      if (answerClockBtnMain == null) {
        break missingId;
      }

      id = R.id.answer_clock_content;
      LinearLayout answerClockContent = rootView.findViewById(id);
      if (answerClockContent == null) {
        break missingId;
      }

      id = R.id.answer_clock_title;
      RelativeLayout answerClockTitle = rootView.findViewById(id);
      if (answerClockTitle == null) {
        break missingId;
      }

      id = R.id.answer_clock_top_recyc;
      RecyclerView answerClockTopRecyc = rootView.findViewById(id);
      if (answerClockTopRecyc == null) {
        break missingId;
      }

      id = R.id.notice_hint;
      TextView noticeHint = rootView.findViewById(id);
      if (noticeHint == null) {
        break missingId;
      }

      id = R.id.task_today_current_hint_img;
      ImageView taskTodayCurrentHintImg = rootView.findViewById(id);
      if (taskTodayCurrentHintImg == null) {
        break missingId;
      }

      id = R.id.task_today_current_hint_tv;
      TextView taskTodayCurrentHintTv = rootView.findViewById(id);
      if (taskTodayCurrentHintTv == null) {
        break missingId;
      }

      id = R.id.task_today_current_main;
      RelativeLayout taskTodayCurrentMain = rootView.findViewById(id);
      if (taskTodayCurrentMain == null) {
        break missingId;
      }

      id = R.id.task_today_notice_main;
      LinearLayout taskTodayNoticeMain = rootView.findViewById(id);
      if (taskTodayNoticeMain == null) {
        break missingId;
      }

      id = R.id.top_title_main;
      LinearLayout topTitleMain = rootView.findViewById(id);
      if (topTitleMain == null) {
        break missingId;
      }

      id = R.id.video_mine_red_title_tv;
      TextView videoMineRedTitleTv = rootView.findViewById(id);
      if (videoMineRedTitleTv == null) {
        break missingId;
      }

      // Reached only with all twelve views found; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new AnswerLayoutClockBinding((RelativeLayout) rootView, answerClockBtn,
          answerClockBtnMain, answerClockContent, answerClockTitle, answerClockTopRecyc,
          noticeHint, taskTodayCurrentHintImg, taskTodayCurrentHintTv, taskTodayCurrentMain,
          taskTodayNoticeMain, topTitleMain, videoMineRedTitleTv);
    }
    // getResourceName converts the int ID to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown here, at bind time, rather than leaving a null field to fail later
    // at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
