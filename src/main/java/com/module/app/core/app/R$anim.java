/*
 * Holds integer IDs that name animation resources. The class only stores constants and has no
 * methods or state, so there is no call order to follow. Each field is a static final int with a
 * constant initializer, so the Java compiler copies the value into any class that reads it. A
 * changed ID therefore only shows up where those classes are compiled again. Names appear in
 * alphabetical order, and the values follow that order: all share the upper half 0x7f01, and the
 * lower half rises by one per field.
 */
package com.module.app.core.app;

/**
 * Class for accessing an application's resources
 */
public final class R$anim {
    /**
     * First field, n = 0, so its ID is the shared base 0x7f010000. The values strictly increase
     * down the class, so no two fields here hold the same ID.
     */
    public static final int abc_fade_in = 0x7f010000;
    public static final int abc_fade_out = 0x7f010001;
    public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
    public static final int abc_popup_enter = 0x7f010003;
    public static final int abc_popup_exit = 0x7f010004;
    public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
    public static final int abc_slide_in_bottom = 0x7f010006;
    public static final int abc_slide_in_top = 0x7f010007;
    public static final int abc_slide_out_bottom = 0x7f010008;
    public static final int abc_slide_out_top = 0x7f010009;
    public static final int abc_tooltip_enter = 0x7f01000a;
    public static final int abc_tooltip_exit = 0x7f01000b;
    /**
     * The n-th field, counting from zero, holds 0x7f010000 plus n. For example, this field is n =
     * 12 = 0x0c, giving 0x7f01000c.
     */
    public static final int adpush_dialog_down = 0x7f01000c;
    public static final int adpush_dialog_enter_gradient = 0x7f01000d;
    public static final int adpush_dialog_enter_left = 0x7f01000e;
    public static final int adpush_dialog_enter_right = 0x7f01000f;
    public static final int adpush_dialog_exit_gradient = 0x7f010010;
    public static final int adpush_dialog_exit_left = 0x7f010011;
    public static final int adpush_dialog_exit_right = 0x7f010012;
    public static final int adpush_dialog_up = 0x7f010013;
    public static final int answer_even_pair_anim_in = 0x7f010014;
    public static final int answer_even_pair_anim_out = 0x7f010015;
    public static final int answer_progress_rate = 0x7f010016;
    public static final int answerf_piggy_anim_in = 0x7f010017;
    public static final int anythink_reward_activity_close = 0x7f010018;
    public static final int anythink_reward_activity_open = 0x7f010019;
    public static final int anythink_reward_activity_stay = 0x7f01001a;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01001b;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f01001c;
    public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f01001d;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f01001e;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f01001f;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010020;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010021;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010022;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010023;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010024;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010025;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010026;
    public static final int design_bottom_sheet_slide_in = 0x7f010027;
    public static final int design_bottom_sheet_slide_out = 0x7f010028;
    public static final int design_snackbar_in = 0x7f010029;
    public static final int design_snackbar_out = 0x7f01002a;
    public static final int fragment_fast_out_extra_slow_in = 0x7f01002b;
    /**
     * Field n = 44 = 0x2c gives 0x7f01002c, which matches the one-per-line step from the start.
     */
    public static final int mbridge_anim_bottom_dialog_in = 0x7f01002c;
    public static final int mbridge_anim_bottom_dialog_out = 0x7f01002d;
    public static final int mbridge_reward_activity_open = 0x7f01002e;
    public static final int mbridge_reward_activity_stay = 0x7f01002f;
    public static final int mtrl_bottom_sheet_slide_in = 0x7f010030;
    public static final int mtrl_bottom_sheet_slide_out = 0x7f010031;
    public static final int mtrl_card_lowers_interpolator = 0x7f010032;
    public static final int nav_default_enter_anim = 0x7f010033;
    public static final int nav_default_exit_anim = 0x7f010034;
    public static final int nav_default_pop_enter_anim = 0x7f010035;
    public static final int nav_default_pop_exit_anim = 0x7f010036;
    public static final int res_anti_item_rotate_animation = 0x7f010037;
    public static final int slide_right_in = 0x7f010038;
    public static final int slide_up = 0x7f010039;
    public static final int ttdp_anim_comment_in = 0x7f01003a;
    public static final int ttdp_anim_comment_out = 0x7f01003b;
    public static final int ttdp_anim_no_anim = 0x7f01003c;
    public static final int ttdp_anim_right_in = 0x7f01003d;
    public static final int ttdp_anim_right_out = 0x7f01003e;
    public static final int ttdp_text_chain_in = 0x7f01003f;
    /**
     * Last field, n = 64 = 0x40, so 0x7f010000 + 0x40 = 0x7f010040, and the class holds 65 IDs in
     * all.
     */
    public static final int ttdp_text_chain_out = 0x7f010040;
}
