/*
 * Binds one row per check-in info entry, copying its day, answer count and gold count into three
 * text views. The first row gets one color and every other row another. Both branches set all
 * three colors because holders are recycled between positions.
 */
package com.module.answer.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.module.answer.http.entity.AnswerClockInInfoBean;
import com.module.crazy.R;

public final class AnswerClockInfoAdapter extends BaseQuickAdapter<AnswerClockInInfoBean, BaseViewHolder> {

    public AnswerClockInfoAdapter() {
        super(R.layout.answer_item_clock_info);
    }

    @Override
    public void convert(BaseViewHolder helper, AnswerClockInInfoBean item) {
        // Only position 0 gets the first color, so inserting a row above the first entry changes
        // which entry is highlighted.
        if (helper.getLayoutPosition() == 0) {
            helper.setTextColor(R.id.answer_item_clock_info_day, ContextCompat.getColor(mContext, R.color.answer_89361C));
            helper.setTextColor(R.id.answer_item_clock_info_answer_number, ContextCompat.getColor(mContext, R.color.answer_89361C));
            helper.setTextColor(R.id.answer_item_clock_info_gold_number, ContextCompat.getColor(mContext, R.color.answer_89361C));
        } else {
            helper.setTextColor(R.id.answer_item_clock_info_day, ContextCompat.getColor(mContext, R.color.answer_F4663F));
            helper.setTextColor(R.id.answer_item_clock_info_answer_number, ContextCompat.getColor(mContext, R.color.answer_F4663F));
            helper.setTextColor(R.id.answer_item_clock_info_gold_number, ContextCompat.getColor(mContext, R.color.answer_F4663F));
        }
        // A null item passes null text to all three views instead of skipping the row.
        helper.setText(R.id.answer_item_clock_info_day, item == null ? null : item.getDay());
        helper.setText(R.id.answer_item_clock_info_answer_number, item == null ? null : item.getAnswerNumber());
        helper.setText(R.id.answer_item_clock_info_gold_number, item == null ? null : item.getGoldNumber());
    }

}
