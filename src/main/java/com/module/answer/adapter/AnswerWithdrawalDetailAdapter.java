/*
 * Binds one withdrawal record: title, time, hint, the amount followed by the yuan unit string, and
 * a status icon.
 */
package com.module.answer.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.module.answer.bean.AnswerWithDrawalDetailBean;
import com.module.crazy.R;

import kotlin.jvm.internal.Intrinsics;

public final class AnswerWithdrawalDetailAdapter extends BaseQuickAdapter<AnswerWithDrawalDetailBean.WithDrawalListDetailBean, BaseViewHolder> {

    public AnswerWithdrawalDetailAdapter(){
        super(R.layout.answer_withdrawal_detail_item);
    }

    @Override
    public void convert(BaseViewHolder helper, AnswerWithDrawalDetailBean.WithDrawalListDetailBean item) {
        Intrinsics.checkNotNullParameter(helper, "helper");

        helper.setText(R.id.withdrwal_detail_title, item == null ? null : item.getTitle());
        helper.setText(R.id.withdrwal_detail_time, item == null ? null : item.getTime());
        helper.setText(R.id.withdrwal_detail_hint, item == null ? null : item.getHint());
        // stringPlus writes a null amount as "null", so a missing amount still gets the unit
        // appended after that text.
        helper.setText(R.id.withdrwal_detail_money, Intrinsics.stringPlus(item == null ? null : item.getMoney(), mContext.getString(R.string.answer_string_money_unit_yuan)));

        Integer status = item == null ? null : item.getStatus();
        // Status 2 shows the fail icon, 3 the examine icon and 1 the success icon. Null or any
        // other status sets no icon, so the recycled view keeps its previous one.
        if (status == null || status != 2){
            if (status == null || status != 3){
                if (status != null && status == 1){
                    helper.setImageResource(R.id.withdrwal_detail_status_icon, R.drawable.answer_icon_withdrawal_status_success);
                }
            }else{
                helper.setImageResource(R.id.withdrwal_detail_status_icon, R.drawable.answer_icon_withdrawal_status_examine);
            }
        }else{
            helper.setImageResource(R.id.withdrwal_detail_status_icon, R.drawable.answer_icon_withdrawal_status_fail);
        }
    }
}
