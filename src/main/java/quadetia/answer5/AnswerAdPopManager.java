/*
 * Decides whether an ad popup should follow a correct-answer dialog, using a persisted show
 * counter and level-based rules held in a shared static list.
 */
package quadetia.answer5;

import com.module.common.data.entity.AnswerAdPopBean;

import java.util.ArrayList;
import java.util.List;

import quadetia.audio.Logger;
import quadetia.audio.MmkvStore;

public class AnswerAdPopManager {

    public static List<AnswerAdPopBean> popAds = new ArrayList<>();

    public static void recordPop(){
        int number = MmkvStore.getInt(SpKeys.answerRightDialogNumberKey);
        number = number + 1;
        MmkvStore.put(SpKeys.answerRightDialogNumberKey, number);
        Logger.log("弹出一次:" + MmkvStore.getInt(SpKeys.answerRightDialogNumberKey));
    }
    /**
     * 是否需要弹广告弹层
     */
    public static boolean shouldShowPop() {
        // Each call first increments the stored counter, so the check sees the new count; with an
        // empty rule list every call returns true. A rule with level 3 and number 4 matches on
        // counts 4, 8 and 12 while the stored level is 3.
        recordPop();
        int level = MmkvStore.getInt(SpKeys.answerLevelKey);
        int number = MmkvStore.getInt(SpKeys.answerRightDialogNumberKey);
        if (popAds.isEmpty()) {
            return true;
        }
        for (int i = 0; i < popAds.size(); i++) {
            if (level == popAds.get(i).level && number % popAds.get(i).number == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Appends without clearing the list, so loading the same rules twice keeps both copies.
     */
    public static void addPopAds(List<AnswerAdPopBean> voAppAds){
        popAds.addAll(voAppAds);
    }

}
