/*
 * Binds one daily sign-in row: a clocked marker, the day title, the reward amount and an icon
 * picked by the row's layout position.
 */
package com.module.answer.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.module.answer.http.entity.AnswerSignTodayListBean;
import com.module.crazy.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * 签到页面适配器
 */

public final class AnswerSignAdapter extends BaseQuickAdapter<AnswerSignTodayListBean, BaseViewHolder> {

    public AnswerSignAdapter(){
        super(R.layout.answer_task_sign_item);
    }

    @Override
    public void convert(BaseViewHolder helper, AnswerSignTodayListBean item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        // setVisible toggles between visible and invisible, so an unclocked row keeps the marker's
        // space. Only clockStatus 1 shows it.
        helper.setVisible(R.id.clocked, item == null ? false :item.getClockStatus() == 1);
        // A null item formats as the text "null", because String.valueOf receives a null Integer.
        helper.setText(R.id.answer_item_clock_title, mContext.getString(R.string.answer_clock_money_title, String.valueOf(item == null ? null : Integer.valueOf(item.getDay()))));
        helper.setText(R.id.answer_item_money_number, mContext.getString(R.string.answer_string_barrage_after, item == null ? null : item.getMoney()));
        // The icon depends on the layout position, which counts any header views. Position 7 gets
        // the end icon, 6 the three-money icon, and all others the two-money icon.
        if (helper.getLayoutPosition() == 7){
            helper.setImageResource(R.id.answer_item_clock_icon, R.drawable.answer_icon_clock_three_money_end);
        }else if (helper.getLayoutPosition() == 6){
            helper.setImageResource(R.id.answer_item_clock_icon, R.drawable.answer_icon_clock_three_money);
        }else{
            helper.setImageResource(R.id.answer_item_clock_icon, R.drawable.answer_icon_clock_two_money);
        }
    }
}
