/*
 * Reads a stored loading flag and a stored end-dialog index, and posts an
 * AnswerEventCloseChooseEvent on the default EventBus when the flag is true and the index equals
 * SpKeys.rewardCountThirtyFour. The condition is evaluated twice: first only to log its result,
 * then again to decide whether to post.
 */
package quadetia.answer4;

import com.module.answer.event.AnswerEventCloseChooseEvent;

import org.greenrobot.eventbus.EventBus;
import quadetia.audio.Logger;
import quadetia.audio.MmkvStore;
import quadetia.answer5.SpKeys;
import kotlin.jvm.internal.Intrinsics;

/**
 * @Title: ChooseQuestionCloseRunnable
 */
public final class ChooseQuestionCloseRunnable implements Runnable {

    @Override
    public void run() {
        Boolean decodeBooleanLoadingShow = MmkvStore.getBoolean(
                SpKeys.chooseQuestionLoadingShowKey
        );
        // Throws with this message if the stored flag comes back null, before it is unboxed.
        Intrinsics.checkNotNullExpressionValue(decodeBooleanLoadingShow, "decodeBoolean(\n         …NG_SHOW\n                )");
        boolean chooseDialogShowing;
        if (decodeBooleanLoadingShow) {
            Integer endDialogIndex = MmkvStore.getInt(SpKeys.chooseEndDialogIndexKey);
            int chooseQuestionIndex = SpKeys.rewardCountThirtyFour;
            // A null index counts as no match instead of failing on unboxing.
            chooseDialogShowing = endDialogIndex != null && endDialogIndex.intValue() == chooseQuestionIndex;
        } else {
            chooseDialogShowing = false;
        }
        Logger.d(Intrinsics.stringPlus("(MMKVUtil.decodeBoolean(Constant.SP_CHOOSE_QUESTION_LOADING_SHOW) && MMKVUtil.decodeInt(\n                Constant.SP_CHOOSE_END_DIALOG_INDEX\n            ) == Constant.ANSWER_DIALOG_CHOOSE_QUESTION---:", chooseDialogShowing));
        Boolean decodeBoolean = MmkvStore.getBoolean(SpKeys.chooseQuestionLoadingShowKey);
        Intrinsics.checkNotNullExpressionValue(decodeBoolean, "decodeBoolean(Constant.S…SE_QUESTION_LOADING_SHOW)");
        if (decodeBoolean) {
            Integer decodeInt = MmkvStore.getInt(SpKeys.chooseEndDialogIndexKey);
            int chooseQuestionIndex = SpKeys.rewardCountThirtyFour;
            // When there is no match, nothing is posted.
            if (decodeInt != null && decodeInt.intValue() == chooseQuestionIndex) {
                EventBus.getDefault().post(new AnswerEventCloseChooseEvent());
            }
        }
    }
}
