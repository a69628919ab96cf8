/*
 * Each constant's value spells its own field name, so a key reads the same in code and config.
 * AdManager.preload compares keyad with is_open to leave that slot out.
 */
package quadetia.ad;

/**
 * The ad slots' keys (ADConfig.keyad): each field's name is the key under which that slot's
 * config is stored.
 */
public class AdKeys {
    public static final String is_open = "is_open";
    public static final String is_tab_fisv = "is_tab_fisv";
    public static final String is_double_et = "is_double_et";
    public static final String is_task_first_et = "is_task_first_et";
    public static final String is_daily_close_fs = "is_daily_close_fs";
    public static final String is_question_right_allin_et = "is_question_right_allin_et";
    public static final String is_question_result_right_msg = "is_question_result_right_msg";
}
