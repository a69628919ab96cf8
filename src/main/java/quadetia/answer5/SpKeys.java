/*
 * Holds shared names and numbers as public static fields: String fields carry key names, and int
 * fields carry counts and type codes, some of which are re-exported under other names at the end.
 * No field is final, so any code may reassign one, and every later reader sees the new value.
 * Initialization runs top to bottom once when the class loads, which matters for the derived
 * fields.
 */
package quadetia.answer5;

/**
 * Declares no methods or constructor of its own, and every member is reached statically as
 * SpKeys.name.
 */
public class SpKeys {

    /**
     * Field names and stored strings do not always match word for word, so search for the string
     * value when tracing where an entry is read or written.
     */
    public static String answerInputDataKey = "SP_ANSWER_INPUT_DATA_KEY";
    /**
     * answerNumberKey and answerNumberSecondKey hold different strings, so they name separate
     * entries.
     */
    public static String answerNumberKey = "SP_ANSWER_NUMBER";
    public static String answerNumberSecondKey = "SP_ANSWER_NUMBER_KEY";
    public static String clockEveryDayKey = "SP_CLOCK_EVERY_DAY_KEY";
    public static String clockEveryDayNewUserSuccessKey = "SP_CLOCK_EVERY_DAY_IS_NEW_USER_SUCCESS";
    public static String clockEveryDayPregrossKey = "SP_CLOCK_EVERY_DAY_PREGROSS";
    public static String clockEveryDayStatusKey = "SP_CLOCK_EVERY_DAY_STATUS";
    public static String clockEveryDayHaveDataKey = "SP_CLOCK_EVERY_DAY_HAVE_DATA";
    /**
     * Keys come in X/Y pairs here and in the guild group below. Each half names a separate entry,
     * so writing one coordinate leaves the other unchanged.
     */
    public static String clockGoldAnimXKey = "SP_CLOCK_GOLD_ANIM_X";
    public static String clockGoldAnimYKey = "SP_CLOCK_GOLD_ANIM_Y";
    public static String clockGoldShowStatusKey = "SP_CLOCK_GOLD_SHOW_STATUS";
    public static String clockTaskStatusKey = "SP_CLOCK_TASK_STATUS";
    public static String userAvatarKey = "SP_USER_VATAR_KEY";
    public static String touristIdKey = "SP_ANSWER_TOURIST_ID_KEY";
    public static String barragePostNumberKey = "SP_BARRAGE_POST_NUMBER";
    public static String minePostNumberKey = "SP_MINE_POST_NUMBER";
    public static String postListAnswerPageKey = "SP_POST_LIST_ANSWER_PAGE_KEY";
    public static String postListAnswerIdKey = "SP_POST_LIST_ANSWER_ID_KEY";
    public static String taskPostNumberKey = "SP_TASK_POST_NUMBER";
    public static String questionChoosePostNumberKey = "SP_QUESTIONCHOOSE_POST_NUMBER";
    public static String answerListPostNumberKey = "SP_ANSWER_LIST_POST_NUMBER";
    public static String goldEggDataKey = "SP_GOLD_EGG_DATA";
    public static String eggTimeKey = "SP_EGG_TIME_KEY";
    public static String goldTimeKey = "SP_GOLD_TIME_KEY";
    public static String taskAnswerTypeKey = "SP_TASK_ANSWER_TYPE_KEY";
    public static String taskSignMoneyKey = "SP_TASK_SIGN_MONEY";
    public static String taskSignGoldMoneyKey = "SP_TASK_SIGN_GOLD_MONEY";
    public static String taskSignTimeKey = "SP_TASK_SIGN_TIME_KEY";
    public static String goldDownDataKey = "SP_GOLD_DOWN_DATA";
    /**
     * The three bubble data keys, and the three bubble time keys further down, are distinct
     * strings, one per bubble. They must stay distinct so their entries do not overwrite each
     * other.
     */
    public static String bubbleOneDataKey = "SP_BUBBLE_ONE_DATA";
    public static String bubbleTwoDataKey = "SP_BUBBLE_TWO_DATA";
    public static String bubbleThreeDataKey = "SP_BUBBLE_THREE_DATA";
    public static String goldLookVideoTimeKey = "SP_GOLD_LOOKVIDEO_TIME_KEY";
    public static String redLookVideoTimeKey = "SP_RED_LOOKVIDEO_TIME_KEY";
    public static String answerDouyaoNumberKey = "SP_ANSWER_DOUYAO_NUMBER";
    public static String onlineRedpTimeStatusKey = "SP_ANSWER_ONLINEREDP_TIME_STATUS";
    public static String onlineRedpInsertStatusKey = "SP_ANSWER_ONLINEREDP_INSERT_STATUS";
    public static String onlineRedpTimeKey = "SP_ANSWER_ONLINEREDP_TIME";
    public static String taskGoldStatusKey = "SP_TASK_GOLD_STATUS_KEY";
    public static String bubbleOneTimeKey = "SP_BUBBLE_ONE_TIME_KEY";
    public static String bubbleTwoTimeKey = "SP_BUBBLE_TWO_TIME_KEY";
    public static String bubbleThreeTimeKey = "SP_BUBBLE_THREE_TIME_KEY";
    public static String newUserMoneyNumberKey = "SP_NEW_USER_MONEY_NUMBER";
    public static String mineGoldFirstMoneyKey = "SP_MINE_GOLD_FIRST_MONEY";
    public static String chooseQuestionLoadingShowKey = "SP_CHOOSE_QUESTION_LOADING_SHOW";
    public static String chooseDialogShowStatusKey = "SP_CHOOSE_DIALOG_SHOW_STATUS";
    public static String chooseEndDialogIndexKey = "SP_CHOOSE_END_DIALOG_INDEX";
    public static String allMoneyRandomNumberKey = "SP_ALL_MONEY_RANDON_NUMBER";
    public static String answerSubjectKey = "SP_ANSWER_SUBJECT_KEY";
    public static String newUserFiserSubjectKey = "SP_ANSWER_NEW_USER_FISER_SUBJECT";

    public static String userAllRightGoldKey = "SP_USER_ALL_RIGHT_GOLD_KEY";
    public static String answerLevelKey = "SP_ANSWER_LEVEL";
    public static String answerLianduiStatusKey = "SP_ANSWER_LIANDUI_STATUS";
    public static String answerRightNumberKey ="SP_ANSWER_RIGHT_NUMBER";
    public static String answerPermissStatusKey = "SP_ANSWER_PERMISS_STATUS";
    public static String answerUserNameKey = "SP_ANSWER_USER_NAME";
    public static String answerIdKey = "SP_ANSWER_ID_KEY";
    public static String answerRightDialogNumberKey = "SP_ANSWER_RIGHT_DIGLOG_NUMBER";
    public static String onlyMoneyRightNumberKey = "SP_ONLY_MONEY_RIGHT_NUMBER";
    public static String evenpairShowStatusKey = "SP_EVENPAIR_SHOW_STATUS";

    public static String taskSignRightDataKey = "SP_TASK_SIGN_RIGHT_DATA";
    public static String withdrawalConditionKey = "SP_WITHDRAWAL_CONDITION";
    public static String withdrawalEventStatusKey = "SP_ANSWER_WITHDRAWAL_EVENT_STATUS_KEY";
    public static String answerCBubbleMaxKey = "SP_ANSWER_C_BUBBLE_MAX";
    public static String answerInputRedMinKey = "SP_ANSWER_INPUT_RED_MIN";
    public static String answerInputRedMaxKey ="SP_ANSWER_INPUT_RED_MAX";
    public static String hotSplashTimeKey ="SP_HOT_SPLASH_TIME";
    /**
     * Read by BottomMarginHelper on every call as a threshold against screen height plus bottom
     * inset in pixels. Reassigning it changes the margins computed afterwards.
     */
    public static int splashLimitMs = 2300;
    /**
     * Unlike most keys here, these guild strings carry an ANSWER_ prefix instead of SP_. The exact
     * string is what counts, not the prefix.
     */
    public static String guildAnswerRecycYKey = "ANSWER_GUILD_ANSWER_RECYC_Y";
    public static String guildAnswerRecycXKey = "ANSWER_GUILD_ANSWER_RECYC_X";
    public static String guildAnswerItemYKey = "ANSWER_GUILD_ANSWER_ITEM_Y";
    public static String clockGuildNowGoldMaxKey = "SP_CLOCK_GUILD_NOW_GOLD_MAX";
    public static String clockGuildGoldMaxKey = "SP_CLOCK_GUILD_GOLD_MAX";

    public static String todayPremissStatusKey = "ANSWER_TODAY_TO_PREMISS_STATUS";
    public static String todayClockDialogStatusKey = "ANSWER_TODAY_CLOCK_DIALOG_STATUS";
    public static String guildNewUserShowStatusKey = "ANSWER_GUILD_NEW_USER_SHOW_STATUS";
    public static String cashOutTypeKey = "ANSWER_CASH_OUT_TYPE";
    public static String httpKeyTaskRedNumber = "HTTP_KEY_TASK_RED_NUMBER";

    /**
     * Plain int values start here. Several exist only so they can be referenced by name, and some
     * are the sources for the type aliases at the end.
     */
    public static int slotLimit = 8;
    public static int twoValue = 2;
    public static int oneValue = 1;
    public static int noneValue = -1;
    /**
     * These are the strings "0" and "1", not ints, so compare them with equals rather than
     * numerically.
     */
    public static String zeroString = "0";
    public static String oneString = "1";
    /**
     * Its value 14 is copied into chooseEndType when the class loads. A later reassignment of
     * either field does not affect the other.
     */
    public static int pageSizeLarge = 14;
    /**
     * Each rewardCount field here and below equals the number in its name. rewardCountTen,
     * Fifteen, Eighteen, TwentySeven, ThirtyFive and ThirtySeven are copied into the aliases at
     * the end.
     */
    public static int rewardCountThirteen = 13;

    public static int rewardCountTen = 10;
    public static int rewardCountNine = 9;
    public static int rewardCountFive = 5;
    public static int rewardCountFour = 4;
    public static int rewardCountSix = 6;
    public static int rewardCountEighteen = 18;
    public static int rewardCountNineteen = 19;
    public static int rewardCountTwentyOne = 21;
    public static int rewardCountTwentyTwo = 22;
    public static int rewardCountTwentyThree = 23;
    public static int rewardCountTwentyFour = 24;
    public static int rewardCountTwelve = 12;
    public static int rewardCountTwentySeven = 27;
    public static int rewardCountTwentyEight = 28;
    public static int rewardCountTwentyNine = 29;
    public static int rewardCountThirtyOne = 31;
    public static int rewardCountThirtyFour = 34;
    public static int rewardCountThirtyFive = 35;
    public static int rewardCountThirtySeven = 37;
    public static int rewardCountFifteen = 15;
    public static int rewardCountThirtySix = 36;
    public static int threeValue = 3;

    public static String registerCodeNewUserKey = "REGISTER_CODE_NEW_USER_KEY";
    /**
     * These fields use constant-style upper-case names but are as mutable as the rest.
     */
    public static String NEW_USER_STATUS = "SP_NEW_USER_STATUS";
    public static String NEW_USER_SHOW_STATUS = "SP_NEW_USER_SHOW_STATUS";
    public static String ALL_PICK_BANK_KEY = "SP_ALL_PICK_BANK";
    public static String ANSWER_NEW_VOIP_KEY = "SP_ANSWER_NEW_VOIP";
    public static String GOLDEN_EGG_BANK_KEY = "SP_GOLDEN_EGG_BANK";
    public static String SILVER_BANK_KEY = "SP_SILVER_BANK";
    public static String ANSWER_SHOW_STAGE_SHOW = "SP_ANSWER_SHOW_STAGE_SHOW";
    public static String GOLD_WITHDRAW_COINS = "SP_GOLD_WITHDRAW_COINS";
    public static String clockDialogStateKey = "SP_CLOCK_DIALOG_STATE";
    public static String clockStatusKey = "SP_CLOCK_STATUS";
    public static String clockEveryDayFlagKey = "SP_CLOCK_EVERY_DAY_FLAG";
    public static String taskCompleTotalKey = "SP_TASK_COMPLE_TOTAL";
    public static String barrageCountKey = "SP_BARRAGE_COUNT";
    public static String answerListErrorCountKey = "SP_ANSWER_LIST_ERROR_COUNT";
    public static String answerCBubbleCumKey = "SP_ANSWER_C_BUBBLE_CUM";

    /**
     * Page types of AnswerChooseEndDialog under the names their callers use.
     */
    public static int chooseEndType = pageSizeLarge;
    /**
     * Copies rewardCountEighteen (18) at class load, just as chooseEndType copies 14 from
     * pageSizeLarge. Java initializes statics in textual order, so each source must stay declared
     * above its alias.
     */
    public static int receiveGoldKey = rewardCountEighteen;
    /**
     * With 14 and 18 above, the seven aliases hold 14, 18, 27, 37, 15, 10 and 35, all different.
     */
    public static int goTaskDialogType = rewardCountTwentySeven;
    public static int videoRewardDialogType = rewardCountThirtySeven;
    public static int conditionDialogType = rewardCountFifteen;
    public static int evenPairDialogType = rewardCountTen;
    /**
     * Named like a constant but assignable. A change made elsewhere alters only this alias, not
     * rewardCountThirtyFive.
     */
    public static int PERMISSION_AUTO_DIALOG = rewardCountThirtyFive;

}
