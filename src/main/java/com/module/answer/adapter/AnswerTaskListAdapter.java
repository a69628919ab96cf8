/*
 * Binds one task row: title, reward text and icon, a capped progress counter with a bar, and an
 * action button styled by the task's status, progress and key. The countdownText and timerRunning
 * fields are shared by all rows but only affect the colingot row. startTimer and stopTimer update
 * them and redraw every row, so a caller driving a countdown passes each new text to startTimer
 * and calls stopTimer at the end.
 */
package com.module.answer.adapter;

import android.view.View;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.module.answer.bean.AnswerTaskListBean;
import com.module.crazy.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Description : 任务列表的适配器
 */
public final class AnswerTaskListAdapter extends BaseQuickAdapter<AnswerTaskListBean, BaseViewHolder> {
    /**
     * The label shown on the colingot button while timerRunning is true. stopTimer leaves it
     * unchanged; it is simply not shown.
     */
    public String countdownText = "";
    public boolean timerRunning = false;
    public AnswerTaskListAdapter(){
        super(R.layout.answer_task_list_item);
    }

    @Override
    public void convert(BaseViewHolder helper, AnswerTaskListBean item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        // A null item binds nothing, so the recycled view keeps its earlier content.
        if (item != null){
            helper.setText(R.id.answer_task_item_title, item.getTitle());
            int answer_task_item_money = R.id.answer_task_item_money;
            helper.setText(answer_task_item_money, mContext.getString(R.string.answer_task_item_money, item.getMoney()));
            int answer_task_item_icon = R.id.answer_task_item_icon;
            helper.setImageResource(answer_task_item_icon, R.drawable.answer_icon_task_item_hongbao);
            // These four keys replace the default cash text and red-packet icon. The money is
            // shown through the gold string, the highest badge collapses and the yuanbao icon is
            // used.
            if (item.getTaskKey().equals("cashoutone") ||
                    item.getTaskKey().equals("cashouttwo") ||
                    item.getTaskKey().equals("cashoutthree") ||
                    item.getTaskKey().equals("dayclockin")){
                helper.setText(answer_task_item_money, mContext.getString(R.string.answer_task_item_gold, item.getMoney().toString()));
                helper.setGone(R.id.answer_task_item_highest, false);
                helper.setImageResource(answer_task_item_icon, R.drawable.answer_icon_task_item_yuanbao);
            }
            // A non-zero gold value runs last, so it overrides both earlier choices: gold text, a
            // visible highest badge and the yuanbao icon.
            if (item.getGold() != 0){
                helper.setText(answer_task_item_money, mContext.getString(R.string.answer_task_item_gold, String.valueOf(item.getGold())));
                helper.setGone(R.id.answer_task_item_highest, true);
                helper.setImageResource(answer_task_item_icon, R.drawable.answer_icon_task_item_yuanbao);
            }
            View view = helper.getView(R.id.answer_task_item_progressbar);
            Intrinsics.checkNotNullExpressionValue(view, "helper.getView(R.id.answer_task_item_progressbar)");
            ProgressBar progressBar = (ProgressBar) view;
            // The counter is capped at total while the bar gets the raw progress. For progress 7
            // and total 5 the text reads 5 /5, and ProgressBar itself clamps 7 to its max of 5.
            if (item.getProgress() > item.getTotal()){
                helper.setText(R.id.answer_task_item_current_number, String.valueOf(item.getTotal()));
            }else{
                helper.setText(R.id.answer_task_item_current_number, String.valueOf(item.getProgress()));
            }
            helper.setText(R.id.answer_task_item_all_number, Intrinsics.stringPlus("/", item.getTotal()));
            progressBar.setMax(item.getTotal());
            progressBar.setProgress(item.getProgress());

            // Status 0 with progress at or above total offers receive. Below total it shows the
            // in-progress label, with special texts for some keys. Status 1 shows ended. Any other
            // status leaves the button as last bound.
            if (item.getStatus() == 0){
                if (item.getProgress() >= item.getTotal()){
                    int answer_task_list_btn = R.id.answer_task_list_btn;
                    helper.setBackgroundRes(answer_task_list_btn,R.drawable.answer_bg_task_status_receive);
                    helper.setText(answer_task_list_btn,R.string.answer_task_status_revice);
                }else{
                    int answer_task_list_btn = R.id.answer_task_list_btn;
                    int answer_bg_task_status_start = R.drawable.answer_bg_task_status_start;
                    helper.setBackgroundRes(answer_task_list_btn,answer_bg_task_status_start);
                    helper.setText(answer_task_list_btn,R.string.answer_task_status_tasking);
                    // The two game keys replace the in-progress label but keep the start
                    // background.
                    if (item.getTaskKey().equals("newgoldenegg") ||
                            item.getTaskKey().equals("newpicklngots")){
                        helper.setText(answer_task_list_btn,R.string.answer_no_times_go_game);
                    }else if (item.getTaskKey().equals("colingot")){
                        // While the timer runs, colingot shows the countdown on the ended
                        // background. Otherwise it shows the watch-video label on the start
                        // background.
                        if (timerRunning) {
                            helper.setBackgroundRes(answer_task_list_btn,R.drawable.answer_bg_task_status_end);
                            helper.setText(answer_task_list_btn,mContext.getString(R.string.answer_task_status_look_video_number_hint,countdownText));
                        } else{
                            int answer_bg_task_status_start2 = R.drawable.answer_bg_task_status_start;
                            helper.setBackgroundRes(answer_task_list_btn, answer_bg_task_status_start2);
                            helper.setText(answer_task_list_btn,R.string.answer_task_status_look_video);
                        }
                    }
                }
            }else if (item.getStatus() == 1){
                int answer_task_list_btn = R.id.answer_task_list_btn;
                helper.setBackgroundRes(answer_task_list_btn,R.drawable.answer_bg_task_status_end);
                helper.setText(answer_task_list_btn,R.string.answer_task_status_end);
            }
            // Button taps on every non-null row go to the adapter's child click listener.
            helper.addOnClickListener(R.id.answer_task_list_btn);
        }
    }

    public final void startTimer(String timer) {
        // Meant to be called on each tick. notifyDataSetChanged rebinds every row, not just the
        // timed one.
        Intrinsics.checkNotNullParameter(timer, "timer");
        this.countdownText = timer;
        this.timerRunning = true; // 使用 = 进行布尔赋值
        notifyDataSetChanged();
    }

    public final void stopTimer() {
        this.timerRunning = false; // 使用 = 进行布尔赋值
        notifyDataSetChanged();
    }
}
