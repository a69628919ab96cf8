/*
 * Binds selectable money options, showing each row's amount, a remaining-count hint and a selected
 * or unselected style. Selection is kept outside the items, in a map from layout position to
 * Boolean. setCheckedPositions replaces that map and rebinds every row. Taps on the row background
 * are forwarded as child clicks to the adapter's item-child click listener.
 */
package com.module.answer.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.module.answer.bean.AnswerMineWithdrawalListBean;
import com.module.crazy.R;

import java.util.HashMap;

public final class AnswerMineMoneyAdapter extends BaseQuickAdapter<AnswerMineWithdrawalListBean, BaseViewHolder> {


    /**
     * Keyed by layout position; a null map or a missing or false entry means unselected.
     */
    public HashMap<Integer, Boolean> checkedPositions;

    public AnswerMineMoneyAdapter() {
        super(R.layout.answer_mine_money_item);
    }


    @Override
    public void convert(BaseViewHolder helper, AnswerMineWithdrawalListBean item) {
        helper.setText(R.id.money_item_tv, item == null ? null : item.getMoneyText());
        // Any surplus number other than 999 is formatted into the count hint. 999 or a null item
        // shows the hint without a number.
        if (item != null && item.getSurplusNumber() != 999) {
            helper.setGone(R.id.money_item_tag_number, true);
            helper.setText(R.id.money_item_tag_number, mContext.getString(R.string.answer_surplus_number_hint, Integer.valueOf(item.getSurplusNumber()).toString()));
        } else {
            helper.setGone(R.id.money_item_tag_number, true);
            helper.setText(R.id.money_item_tag_number, mContext.getString(R.string.answer_choose_money_no_number_hint));
        }
        boolean result = checkedPositions == null ? false : Boolean.TRUE.equals(checkedPositions.get(helper.getLayoutPosition()));
        if (result) {
            helper.setBackgroundRes(R.id.money_item_bg, R.drawable.answer_mine_money_selected);
            helper.setTextColor(R.id.money_item_tv, ContextCompat.getColor(mContext, R.color.res_color_white));
            helper.setTextColor(R.id.money_item_tv_unit, ContextCompat.getColor(mContext, R.color.res_color_white));
        } else {
            helper.setBackgroundRes(R.id.money_item_bg, R.drawable.answer_mine_money_no_select);
            helper.setTextColor(R.id.money_item_tv, ContextCompat.getColor(mContext, R.color.answer_color_attention_hint));
            helper.setTextColor(R.id.money_item_tv_unit, ContextCompat.getColor(mContext, R.color.answer_color_attention_hint));

        }
        // The child click is registered on every bind, so the host can learn which option was
        // tapped.
        helper.addOnClickListener(R.id.money_item_bg);
    }


    public final void setCheckedPositions(HashMap<Integer, Boolean> checkHashMap) {
        this.checkedPositions = checkHashMap;
        // The map is stored by reference, so later edits to it only appear after another notify.
        notifyDataSetChanged();
    }
}
