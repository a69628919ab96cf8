/*
 * Binds one question-category row: a title, an icon loaded through ImageLoader, an optional type
 * label, a current-category marker and two clock views. The type field is shared by every row.
 * setTypeAndRefresh redraws all rows with the new value. setType only takes effect as rows are
 * rebound.
 */
package com.module.answer.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.module.answer.http.entity.AnswerSubjectTypeListBean;
import com.module.crazy.R;

import quadetia.display.ScreenUtils;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import quadetia.answer5.ImageLoader;

public final class AnswerQuestionTypeAdapter extends BaseQuickAdapter<AnswerSubjectTypeListBean.AnswerQuestionList, BaseViewHolder> {

    /**
     * Compared with each item's type in convert. It is public, so it can also be written directly,
     * which redraws nothing.
     */
    public String type = "";

    public AnswerQuestionTypeAdapter(){
        super(R.layout.answer_question_item);
    }

    @Override
    public void convert(BaseViewHolder helper, AnswerSubjectTypeListBean.AnswerQuestionList item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        helper.setText(R.id.answer_item_question_title, item == null ? null : item.getTitle());
        ImageView icon = (ImageView) helper.getView(R.id.answer_item_question_icon);
        // 8dp converted to pixels for this screen and passed to ImageLoader as the round value.
        int round = ScreenUtils.dpToPx(mContext, 8.0F);
        ImageLoader.loadImage(mContext, item == null ? null :item.getIcon(), icon, round);
        CharSequence typeLabel;
        // In this library setGone(id, true) shows the view and false collapses it, so the label
        // appears only for a non-null, non-empty label.
        helper.setGone(R.id.answer_item_question_type, !((typeLabel = item == null ? null :item.getTypeLabel()) == null || typeLabel.length() == 0));
        helper.setText(R.id.answer_item_question_type, item == null ? null :item.getTypeLabel());
        // The marker shows only when the item type equals the type field exactly. A null item or a
        // null type hides it.
        helper.setGone(R.id.answer_item_question_current, item != null ? item.getType() != null && item.getType().equals(type) : false);
        // This is a case-sensitive, null-tolerant compare. The clock background and icon show for
        // any flag other than "1", including null, and collapse when the flag is "1".
        helper.setGone(R.id.answer_item_bg_clock, !StringsKt.equals(item == null ? null : item.getClockFlag(), "1", false));
        helper.setGone(R.id.answer_icon_question_clock,!StringsKt.equals(item == null ? null : item.getClockFlag(), "1", false)  );
    }

    public final void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
    }

    public final void setTypeAndRefresh(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        notifyDataSetChanged();
    }
}
