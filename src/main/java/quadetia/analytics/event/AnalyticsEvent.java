/*
 * Enumerates the analytics events the app reports, pairing each constant with a string key and a
 * Chinese label. EventTracker reads both public fields directly. Its plain report sends the key as
 * the event id and the label as the value. Its parameterised report sends the key with a value
 * from the caller and uses the label only in its log line. Constants carry no behaviour of their
 * own, so adding an event means adding one constant with its two strings.
 */
package quadetia.analytics.event;

/**
 * No two constants here share an eventId, but some share a label, as ANSWER_PUNCH_NOTICE and
 * ANSWER_PUNCH_NOTICE_XIN do, or ANSWER_WITHDRAWAL_RED and ANSWER_WITHDRAWAL_GOLD. Once an event
 * is reported, only the key tells these events apart, so a new constant needs a key not already
 * used above.
 */
public enum AnalyticsEvent {

    //    启动应用
    ALIVE_START("alive_start", "启动应用"),


//    广告请求量
    AD_NUM("ad_num", "广告请求量"),

//    广告展现量
    AD_SHOW("ad_show", "广告展现量"),

//    端外广告事件触发
    DW_AD_NUM("dw_ad_num", "端外广告事件触发"),

//    端内获取广告配置-启动
    IS_START_GET_CONFIG("is_start_get_config", "端内获取广告配置-启动"),
    /**
     * 答题
     */


    //    启动页—隐私协议弹窗-同意
    ANSWER_START_PAGE("start_page", "启动页—隐私协议弹窗-同意"),


    //    答题正确率
    ANSWER_CORRECT_ANSWER_RATE("answer-correct-rate", "答题正确率"),

    //    领取奖励
    ANSWER_RECEIVE("answer-receive", "领取奖励"),

    //    复活
    ANSWER_RESURRECTION("answer-resurrection", "复活"),

    //    tab
    ANSWER_TAB("tab", "tab"),

    //    任务签到
    ANSWER_SIGN_TWO("sign_in_two", "任务签到"),

    //    微信登录
    ANSWER_WX_LOGIN("wechat", "微信登录"),

    //    新人弹窗
    ANSWER_NEW_PEOPLE("new-people", "新人弹窗"),

    //    进入答题
    ANSWER_NEW_INSTALL("home-page", "进入答题"),

    //    权限弹窗
    ANSWER_PERMISS("start-page-jurisdiction", "权限弹窗"),

    //    签到页面
    ANSWER_SIGN_IN_ONE("sign-in", "签到页面"),

    //    签到翻倍成功
    ANSWER_SIGN_IN_SUCCESS("sign-in-success", "签到翻倍成功"),

    //    签到翻倍失败
    ANSWER_SIGN_IN_FAIL("sign-in-fail", "签到翻倍失败"),
    //    归因a
    ANSWER_ATTRIBUTION_A("attribution-a", "归因a"),

    //    归因b
    ANSWER_ATTRIBUTION_B("attribution-b", "归因b"),

    //    a面答题数
    ANSWER_SIGN_A("attribution-a—answer", "a面答题数"),

    //    新人提示
    ANSWER_NEWCOMER_TIPS("new-people-tips", "新人提示"),

    //    提现0.3元红包
    ANSWER_NEWCOMER_WITHDRAW("withdrawal0.3", "提现0.3元红包"),

    //    用户b面-a面
    ANSWER_B_A("b-a", "用户b面-a面"),

    //    用户a面-b面
    ANSWER_A_B("a-b", "用户a面-b面"),

    //    个人中心——提现
    ANSWER_WITHDRAWAL("withdrawal", "个人中心——提现"),
    //    红包——提现
    ANSWER_WITHDRAWAL_RED("withdrawal-red", "红包——提现"),

    //    红包——提现
    ANSWER_WITHDRAWAL_GOLD("withdrawal-gold", "红包——提现"),
    //    任务界面签到
    ANSERT_SIGN_IN("task-sign-view", "任务界面签到"),

    //    全部都要界面显示
    ANSWER_DISPLAY("answer-whole", "全部都要界面显示"),

    //    任务界面去打卡
    ANSWER_TASK_THE_CLOCK("task-punch-the-clock", "任务界面去打卡"),

    //    任务界面打卡说明
    ANSWER_EXPLAIN("task-explain", "任务界面打卡说明"),

    //    我的界面去打卡
    ANSWER_MY_PUNCH_THE_CLOCK("my-punch-the-clock", "我的界面去打卡"),

    //    砸金蛋
    ANSWER_GOLD_EGG("scene-golden-eggs", "砸金蛋"),

    //    接元宝
    ANSWER_GOLD_DOWN("scene-yuanbao", "接元宝"),

    //    去打卡弹窗
    ANSWER_PUNCH_IN("answer-punch-in", "去打卡弹窗"),

    //    答题上限弹窗（答对）
    ANSWER_UPPER_LIMIT_YES("answer-upper-limit-yes", "答题上限弹窗（答对）"),

    //    答题上限弹窗（答错）
    ANSWER_UPPER_LIMIT_WRONG("answer-upper-limit-wrong", "答题上限弹窗（答错）"),

    //    提现成功弹窗
    WITHDRAWAL_SUCCEEDEC("withdrawal-succeeded", "提现成功弹窗"),

    //    版本升级
    ANSWER_EDITION("edition", "版本升级"),

    //    封禁提示弹窗
    ANSWER_BAN_POPUP("ban-popup", "封禁提示弹窗"),

    //    每日登陆弹窗
    ANSWER_DAILY_REWARD("answer-daily-reward", "每日登陆弹窗"),

    //    连对奖励
    ANSWER_EVEN_PAIR("answer-even-pair", "连对奖励"),

    //    每日打卡预告
    ANSWER_PUNCH_NOTICE("answer-punch-notice", "每日打卡预告"),

    //    答3题引导弹窗
    FIRST_ANSWER_GUID("first-answer-guide", "答3题引导弹窗"),

    //    首次全部都要
    FIRST_RECEICE("first-receive", "首次全部都要"),

    //    首次打卡引导弹窗
    FIRST_PUNCH_IN("first-punch-in", "首次打卡引导弹窗"),

    //    首次我的界面去打卡
    FIRST_MY_PUNCH_THE_CLOCK("first-my-punch-the-clock", "首次我的界面去打卡"),

    //    打卡成功弹窗
    TASK_CLOCK_IN_SUCCESS("task-clock-in-success", "打卡成功弹窗"),

    //    首次打卡成功弹窗
    FIRST_TASK_CLOCK_IN_SUCCESS("first-task-clock-in-success", "首次打卡成功弹窗"),

    //    首次提现成功弹窗
    FIRST_WITHDRAWAL_SUCCEEDED("first-withdrawal-succeeded", "首次提现成功弹窗"),

    //    首次微信登录
    FIRST_WECHAT("first-wechat", "首次微信登录"),

    //    每日打卡预告
    ANSWER_PUNCH_NOTICE_XIN("answer-punch-notice-xin", "每日打卡预告"),

    //    存钱罐入口
    SCENE_CHUNQINGUAN_ENTRANCE("scene-chunqinguan-entrance", "存钱罐入口"),

    //    存钱罐详情页
    SCENE_CHUNQINGUAN_DETAIL_PAGE("scene-chunqinguan-detail-page", "存钱罐详情页"),

    //    首页气泡
    ANSWER_BUBBLE("answer-bubble", "首页气泡"),

    //    首页气泡详情页
    ANSWER_BUBBLE_DETAIL_PAGE("answer-bubble-detail-page", "首页气泡详情页"),


    //    答题错误事件
    ANSWER_ERROR_EVENT("answer_error", "答题错误"),
    //    气泡二请测试上报
    ANSWER_IS_BALL_ET_TEST("is_ball_et", "气泡二请测试上报"),

    //    选题界面
    ANSWER_SELECTED_TOPIC("selected-topic", "选题界面"),

    //    答对关闭全屏视频
    ANSWER_RECEIVE_CLOSE("answer-receive-close", "答对关闭全屏视频"),

    //    游客模式我的页面点击微信登录
    ANSWER_MINE_CLICK_WX_LOGIN("answer-mine-click-wx-login", "游客模式我的页面点击微信登录"),

    //    首页打卡弹窗
    ANSWER_PUNCH_THE_CLOCK("answer-punch-the-clock", "首页打卡弹窗"),

    //    我的界面任务弹窗（红包）
    WD_RWTC_HB("wd-rwtc-hb", "我的界面任务弹窗（红包）"),

    //    我的界面任务弹窗(元宝）
    WD_RWTC_YB("wd-rwtc-yb", "我的界面任务弹窗(元宝）"),

    //    我的界面直接领红包
    WD_ZL_HB("wd-zl-hb", "我的界面直接领红包"),

    //    我的界面直接领元宝
    WD_ZL_YB("wd-zl-yb", "我的界面直接领元宝"),

    //    答题翻倍弹窗
    ANSWER_RFECEIVE_DOUBLE("answer-receive-double", "答题界面-翻倍弹窗"),

    //    气泡奖励—翻倍弹窗
    ANSWER_BUBBLE_DOUBLE("answer-bubble-double", "气泡奖励—翻倍弹窗"),

    //    迎财神奖励-翻倍弹窗
    ANSWER_DOUYAO_DOUBLE("scene-yuanbao-double", "迎财神奖励-翻倍弹窗"),

    //    砸金蛋奖励-翻倍弹窗
    ANSWER_GOLDEN_EGGS_DOUBLE("scene-golden-eggs-double", "砸金蛋奖励-翻倍弹窗"),

    //    首页在线红包
    ANSWER_ONLINE_REWARDS("answer-online-rewards", "首页在线红包"),

    //    常驻通知栏
    ANSWER_CHANGZHU("changzhu", "常驻通知栏"),

    //    权限弹窗常驻通知栏
    ANSWER_QX_CHANGZHU("qx-changzhu", "权限弹窗常驻通知栏"),
    //    视频界面-宝箱奖励
    VIDEO_PAGE_BOX("video-page-box", "视频界面-宝箱奖励"),

    //    宝箱奖励-翻倍
    BOX_REWARD_DOUBLE("box-reward-double", "宝箱奖励-翻倍弹窗"),
    //    视频界面-转圈奖励
    VIDEO_PAGE_RATE("video-page-rate", "视频界面-转圈奖励"),

    //    转圈奖励-翻倍
    RATE_REWARD_DOUBLE("rate-reward-double", "转圈奖励-翻倍弹窗"),

    /**
     * The lone semicolon closes the constant list, which Java requires before the fields and
     * constructor below. The trailing comma after RATE_REWARD_DOUBLE is legal, so new constants
     * can be added just above this line without editing the previous one.
     */
    ;
    /**
     * Event key passed as the event id to MobclickAgent.onEvent.
     */
    public String eventId;
    /**
     * Label sent as the event value by the two-argument EventTracker.reportEvent.
     * reportEventWithParam sends its own param in its place and shows this label only in its log
     * message.
     */
    public String eventParam;

    /**
     * Runs once per constant when the enum is first initialised, and enum constructors are
     * implicitly private, so these pairs are fixed by the list above. For example,
     * AD_SHOW("ad_show", "广告展现量") sets eventId to "ad_show" and eventParam to "广告展现量".
     * EventTracker.reportEvent(context, AD_SHOW) then calls MobclickAgent.onEvent(context,
     * "ad_show", "广告展现量").
     */
    AnalyticsEvent(String eventId, String eventParam) {
        // Keys mix underscores and hyphens, as in "ad_num" and "answer-receive", and are stored
        // and sent exactly as written, with no normalisation.
        this.eventId = eventId;
        this.eventParam = eventParam;
    }


}
