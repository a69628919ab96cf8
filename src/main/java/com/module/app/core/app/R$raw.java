/*
 * Holds twelve integer IDs that name raw resources, numbered 0x7f0f0000 through 0x7f0f000b, one
 * step per field in declaration order. Like the other classes here, it has only compile-time
 * constants, which are copied into whichever classes read them.
 */
package com.module.app.core.app;

/**
 * Class for accessing an application's resources
 */
public final class R$raw {
    public static final int answer_click_music = 0x7f0f0000;
    public static final int answer_clock_success = 0x7f0f0001;
    public static final int answer_even_pair_music = 0x7f0f0002;
    public static final int answer_happy_bgm = 0x7f0f0003;
    public static final int answer_increase_cash = 0x7f0f0004;
    public static final int answer_red_comein = 0x7f0f0005;
    public static final int answer_reweard = 0x7f0f0006;
    public static final int answer_success = 0x7f0f0007;
    public static final int answer_without_success = 0x7f0f0008;
    public static final int answer_wrong = 0x7f0f0009;
    public static final int keep = 0x7f0f000a;
    public static final int sound_withdraw_failure = 0x7f0f000b;
}
