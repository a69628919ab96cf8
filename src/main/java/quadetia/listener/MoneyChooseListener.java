/*
 * One call hands over the chosen entry's position, its money text and its VideoMoneyHintBean
 * together.
 */
package quadetia.listener;

import com.module.answer.bean.AnswerMineWithdrawalListBean;

/**
 * Told by AnswerMoneyView which withdrawal tier was picked: its position, its amount and its hint.
 */
public interface MoneyChooseListener {
    void onChoose(int position, String money, AnswerMineWithdrawalListBean.VideoMoneyHintBean videoMoneys);
}
