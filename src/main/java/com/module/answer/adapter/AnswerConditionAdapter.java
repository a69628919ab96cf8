/*
 * Binds condition rows where the row's position and type pick the title color, content visibility
 * and the state of a loading view. Only positions 0 and 1 drive the loading view, through
 * showLoadingState. Type 2 at any position is applied last, overriding the title, color and
 * content and hiding the bottom line. Rows at other positions with any type but 2 get no updates
 * here.
 */
package com.module.answer.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.module.answer.bean.AnswerConditionBean;
import com.module.answer.widget.AnswerWithdrawalLoadingView;
import com.module.crazy.R;

public final class AnswerConditionAdapter extends BaseQuickAdapter<AnswerConditionBean, BaseViewHolder> {

    public AnswerConditionAdapter() {
        super(R.layout.answer_condition_item);
    }

    @Override
    public void convert(BaseViewHolder helper, AnswerConditionBean item) {
        // Position 0 always hides its top line, and setVisible false keeps its space (INVISIBLE).
        // Type 0 shows the row as loading with its content. Any other type, including a null item,
        // runs the success animation and hides the content.
        if (helper.getLayoutPosition() == 0) {
            helper.setVisible(R.id.top_line, false);
            helper.setText(R.id.title, item == null ? null : item.getTitle());
            boolean result = item != null && item.getType() == 0;
            if (result) {
                helper.setTextColor(R.id.title, ContextCompat.getColor(mContext, R.color.answer_FF9700));
                showLoadingState(helper, true);
                helper.setText(R.id.content, item == null ? null : item.getContent());
            } else {
                helper.setTextColor(R.id.title, ContextCompat.getColor(mContext, R.color.answer_D6D7D8));
                showLoadingState(helper, false);
                helper.setVisible(R.id.content, false);
            }
        }
        // Position 1 never touches the top line. For type 1 it only sets the title and keeps
        // whatever color the recycled holder had.
        if (helper.getLayoutPosition() == 1) {
            boolean result = item != null && item.getType() == 0;
            if (result) {
                helper.setTextColor(R.id.title, ContextCompat.getColor(mContext, R.color.answer_FF9700));
                helper.setText(R.id.title, item == null ? null : item.getTitle());
                helper.setText(R.id.content, item == null ? null : item.getContent());
                showLoadingState(helper, true);
            } else {
                boolean result2 = item != null && item.getType() == 1;
                if (result2) {
                    helper.setText(R.id.title, item == null ? null : item.getTitle());
                } else {
                    helper.setText(R.id.title, item == null ? null : item.getTitle());
                    helper.setTextColor(R.id.title, ContextCompat.getColor(mContext, R.color.answer_D6D7D8));
                }
            }
        }
        // This check runs after the position blocks, so a type 2 row at position 0 or 1 ends with
        // a grey title and hidden content whatever those branches set.
        boolean result3 = item != null && item.getType() == 2;
        if (result3) {
            helper.setText(R.id.title, item == null ? null : item.getTitle());
            helper.setVisible(R.id.content, false);
            helper.setTextColor(R.id.title, ContextCompat.getColor(mContext, R.color.answer_D6D7D8));
            helper.setVisible(R.id.bottom_line, false);
        }
    }


    /**
     * The listener is registered before showSuccess so it is in place when the success animation
     * ends and turns the title green. The loading path sets no listener here.
     */
    public final void showLoadingState(BaseViewHolder helper, boolean isLoading) {
        AnswerWithdrawalLoadingView loadingView = helper.getView(R.id.loading_view);
        if (!isLoading) {
            loadingView.setAnswerLoadingAnimEndListener(() -> helper.setTextColor(R.id.title, ContextCompat.getColor(mContext, R.color.answer_00B41E)));
        }
        if (isLoading) {
            loadingView.showLoading();
        } else {
            loadingView.showSuccess();
        }
    }


}
