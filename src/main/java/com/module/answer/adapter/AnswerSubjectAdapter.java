/*
 * Binds one answer-option row. Its colors come from comparing the item's state with the SpKeys
 * constants, through setResultStyle for right or wrong. The row whose content equals the right
 * answer stores its Y offset in MmkvStore through saveItemY for the guide. Taps on the option
 * container go to the adapter's child click listener.
 */
package com.module.answer.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.module.answer.bean.AnswerChooseSujectBean;
import com.module.crazy.R;

import quadetia.audio.MmkvStore;
import quadetia.audio.Logger;
import kotlin.text.StringsKt;
import quadetia.config.ConfigKeys;
import kotlin.jvm.internal.Intrinsics;
import quadetia.answer5.SpKeys;

/**
 * 答题页面的适配器
 */

public final class AnswerSubjectAdapter extends BaseQuickAdapter<AnswerChooseSujectBean, BaseViewHolder> {

    public AnswerSubjectAdapter(){
        super(R.layout.answer_answer_subject_item);
    }

    @Override
    public void convert(BaseViewHolder helper, AnswerChooseSujectBean item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Integer state = item== null ? null : item.getState();
        int oneValue = SpKeys.oneValue;
        // State mapping: oneValue gives the right style, twoValue the wrong style, noneValue black
        // text on the default background. Null or any other state changes no styling, so a
        // recycled row keeps its previous look.
        if (state == null || state != oneValue){
            int twoValue = SpKeys.twoValue;
            if (state == null || state != twoValue){
                int noneValue = SpKeys.noneValue;
                if (state != null && state == noneValue){
                    helper.setTextColor(R.id.answer_choose_subject_tv,ContextCompat.getColor(mContext,R.color.text_black_color_33));
                    helper.setBackgroundRes(R.id.answer_choose_two_lin,R.drawable.answer_bg_item_default_shape);
                }
            }else{
                setResultStyle(helper,false);
            }
        }else{
            setResultStyle(helper,true);
        }
        helper.setText( R.id.answer_choose_subject_tv,item== null ? null : item.getContent() );
        CharSequence rightAnswer;
        // The row counts as the correct option only when a right answer is set and equals this
        // option's content exactly, case-sensitive.
        if (!((rightAnswer = item== null ? null : item.getRightAnswer()) == null || rightAnswer.length() == 0)){
            boolean matched = StringsKt.equals(item== null ? null : item.getContent(), item== null ? null : item.getRightAnswer(), false);
            if (matched){
                Integer guideEnabled = MmkvStore.getInt(ConfigKeys.guideEnabledKey);
                // Both branches save the Y value. The else branch runs only when the guide switch
                // is 1 and the first-subject flag is stored as FALSE; it also marks the guide as
                // started. A null flag is not equal to FALSE and takes the first branch.
                if (guideEnabled == null || guideEnabled != 1
                        || !Intrinsics.areEqual( MmkvStore.getBoolean(SpKeys.newUserFiserSubjectKey), Boolean.FALSE)){
                    saveItemY(helper);
                }else{
                    MmkvStore.put(ConfigKeys.guideStartedKey,true);
                    saveItemY(helper);
                }
            }
        }
        helper.addOnClickListener(R.id.answer_choose_two_lin);
    }

    public final void setResultStyle(BaseViewHolder helper, boolean isRight) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        // Both results use white text; only the container background differs.
        helper.setTextColor(R.id.answer_choose_subject_tv,ContextCompat.getColor(mContext,R.color.res_color_white));
        int res = isRight ? R.drawable.answer_bg_item_right_shape :  R.drawable.answer_bg_item_error_shape;
        helper.setBackgroundRes(R.id.answer_choose_two_lin,res);
    }

    public final void saveItemY(BaseViewHolder helper) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        int[] locationArray = new int[2];
        helper.itemView.getLocationOnScreen(locationArray);
        Logger.log(Intrinsics.stringPlus("helper.itemView.y:",helper.itemView.getY()));
        // The stored value is getY, the item's position inside its parent list.
        MmkvStore.put(SpKeys.guildAnswerItemYKey,helper.itemView.getY());
    }

}
