/*
 * Holds the MmkvStore key names and one ad-layout size as static constants. Every alias resolves
 * to the same string, so a value written through one name is read through all the others. Changing
 * a key's string leaves values stored under the old string unreadable through it. The fields built
 * from literals are compile-time constants and are inlined into the classes that read them.
 */
package quadetia.config;

import quadetia.answer5.SpKeys;

/**
 * Storage keys (MmkvStore) and a few sizes. A field set to another field is the same key under a
 * second name: the code writes it under one name and reads it under the other.
 */
public class ConfigKeys {

    // Balances: red-packet money and ingots, as strings.
    public static final String redMoneyKey = "SP_RED_MONEY";
    /**
     * moneyKey, USER_MONEY and redmoneyOverMoneyKey are the red-packet balance itself under other
     * names, not separate totals.
     */
    public static final String redmoneyOverMoneyKey = redMoneyKey;
    public static final String moneyKey = redMoneyKey;
    public static final String USER_MONEY = redMoneyKey;
    public static final String yuanbaoKey = "SP_YUANBAO";
    /**
     * The three ingot aliases likewise share one stored value with yuanbaoKey.
     */
    public static final String yuanbaoOverNumKey = yuanbaoKey;
    public static final String ingotsKey = yuanbaoKey;
    public static final String USER_INGOTS = yuanbaoKey;
    /**
     * Borrows the answer module's own nickname key, so both modules read one stored name.
     */
    public static final String USER_NICKNAME = SpKeys.answerUserNameKey;
    /**
     * This is a separate key of its own, not another balance alias.
     */
    public static final String moneyRateKey = "SP_MONEY_RATE";

    // Background music: 1 on, 2 off.
    public static final String BG_MUSIC = "SP_BG_MUSIC";
    /**
     * bgMusicSwitchKey, soundMode and answerFlagKey all share the music key, so a 2 written
     * through answerFlagKey means music off for anyone reading BG_MUSIC.
     */
    public static final String bgMusicSwitchKey = BG_MUSIC;
    public static final String soundMode = BG_MUSIC;
    public static final String answerFlagKey = BG_MUSIC;

    public static final String firstReceiveStatusKey = "SP_FIRST_RECEIVE_STATUS";
    /**
     * The status and done names share one key, while firstReceiveCountKey below is separate.
     */
    public static final String FIRST_RECEIVE_STATUS_KEY = firstReceiveStatusKey;
    public static final String firstReceiveDoneKey = firstReceiveStatusKey;
    public static final String firstReceiveCountKey = "SP_FIRST_RECEIVE_COUNT";
    public static final String answerTypeKey = "SP_ANSWER_TYPE";
    public static final String ANSWER_TYPE_KEY = answerTypeKey;
    /**
     * Taken from SpKeys like USER_NICKNAME, rather than defined here.
     */
    public static final String answerNumberKey = SpKeys.answerNumberKey;
    public static final String answerChooseTabIndexKey = "SP_ANSWER_CHOOSE_TAB_INDEX";
    public static final String answerStatusKey = "SP_ANSWER_STATUS";
    public static final String answerLimitKey = "SP_ANSWER_LIMIT";
    public static final String answerSignStatusKey = "SP_ANSWER_SIGN_STATUS";
    public static final String taskListSignStatusKey = "SP_TASK_LIST_SIGN_STATUS";
    public static final String taskSignErrorStatusKey = "SP_TASK_SIGN_ERROR_STATUS";
    public static final String douyaoTaskStatusKey = "SP_DOUYAO_TASK_STATUS";
    public static final String signInDoneKey = "SP_SIGN_IN_DONE";
    public static final String signInFailedKey = "SP_SIGN_IN_FAILED";
    public static final String newcomerWithdrawKey = "SP_NEWCOMER_WITHDRAW";
    public static final String WITHDRAWAL_SUCCESS_KEY = "SP_WITHDRAWAL_SUCCESS";
    public static final String goldEggCountKey = "SP_GOLD_EGG_COUNT";
    /**
     * goldEggKey and goldEggCountKey read one stored count.
     */
    public static final String goldEggKey = goldEggCountKey;
    public static final String piggyCountKey = "SP_PIGGY_COUNT";
    public static final String showPiggyDialogKey = "SP_SHOW_PIGGY_DIALOG";
    public static final String onlineRedpKey = "SP_ONLINE_REDP";
    public static final String HOME_RED_STATUS = "HOME_RED_STATUS";
    public static final String stateMessageKey = "SP_STATE_MESSAGE";
    public static final String messageKey = "SP_MESSAGE";
    public static final String storedDateKey = "SP_STORED_DATE";
    public static final String guideEnabledKey = "SP_GUIDE_ENABLED";
    public static final String guideStartedKey = "SP_GUIDE_STARTED";
    public static final String NOTIFICATION_SHOWN = "SP_NOTIFICATION_SHOWN";
    public static final String notificationTipKey = NOTIFICATION_SHOWN;
    public static final String USER_PROHIBIT_COUNT = "SP_USER_PROHIBIT_COUNT";
    public static final String USER_PROHIBIT_FLAG = "SP_USER_PROHIBIT_FLAG";
    /**
     * The prohibit flag has this alias, while the prohibit count has none.
     */
    public static final String answerProhibitIsShowKey = USER_PROHIBIT_FLAG;
    public static final String splashShowingKey = "SP_IS_AT_SPLASH_STATUS";
    /**
     * Either name reaches the same splash-status value.
     */
    public static final String isAtSplashStatusKey = splashShowingKey;
    public static final String videoStateKey = "SP_VIDEO_STATE";
    /**
     * videoPlayingKey aliases the video state, while videoAdKey and adPlayingKey below are
     * distinct keys.
     */
    public static final String videoPlayingKey = videoStateKey;
    public static final String videoAdKey = "SP_VIDEO_AD";
    public static final String adPlayingKey = "SP_AD_PLAYING";
    public static final String failureFlagKey = "SP_FAILURE_FLAG";
    public static final String LAST_CHECK_TIME = "SP_LAST_CHECK_TIME";

    // Ad counters and rates.
    public static final String adShowCountKey = "SP_AD_SHOW_COUNT";
    public static final String closeCountKey = "SP_CLOSE_COUNT";
    public static final String dismissCountKey = "SP_DISMISS_COUNT";
    public static final String ecpmKey = "SP_ECPM";
    public static final String rewardCountKey = "SP_REWARD_COUNT";
    /**
     * The stored string differs from the field name, and the string is what MmkvStore sees.
     */
    public static final String flagKey = "SP_DOUBLE_FLAG";
    public static final String localRateKey = "SP_LOCAL_RATE";
    public static final String clickNumberKey = "SP_CLICK_NUMBER";
    /**
     * The three DBI values are stored under three distinct keys.
     */
    public static final String IS_DBI = "SP_IS_DBI";
    public static final String DBI_NUM = "SP_DBI_NUM";
    public static final String DBI_RATE = "SP_DBI_RATE";

    // Height in dp of the message ad under a result page; every name is the same size.
    public static final float AD_MSG_WIDTH = 300f;
    /**
     * Every name below is this one value, so changing it moves all nine; through
     * DensityUtils.dp2px at density 2, 300dp becomes 600 pixels.
     */
    public static final float AD_MARGIN = AD_MSG_WIDTH;
    public static final float MSG_MARGIN_DP = AD_MSG_WIDTH;
    public static final float DEFAULT_DP = AD_MSG_WIDTH;
    public static final float baseDp = AD_MSG_WIDTH;
    public static final float bottomMarginDp = AD_MSG_WIDTH;
    public static final float adBottomSpaceDp = AD_MSG_WIDTH;
    public static final float adMessageMarginDp = AD_MSG_WIDTH;
    public static final float dimenKey = AD_MSG_WIDTH;
}
