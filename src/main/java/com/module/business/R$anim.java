/*
 * Holds named int constants, one per animation entry, that other code uses in place of raw
 * numbers; the class has no behaviour. Names run in alphabetical order and values rise with them,
 * so each constant here is distinct. Every field is a static final int set to a literal, so the
 * Java compiler copies its value into each class that reads it. A changed value therefore only
 * takes effect in a caller once that caller is recompiled too, and the same rule lets these names
 * serve as switch case labels.
 */
package com.module.business;

public final class R$anim {
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    /**
     * The value jumps here by more than one from the previous entry; numbering then stays
     * consecutive to the end of the class. Keep values unique when adding entries, since code that
     * compares or switches on them cannot tell two equal constants apart.
     */
    public static final int anythink_reward_activity_close = 2130771992;
    public static final int anythink_reward_activity_open = 2130771993;
    public static final int anythink_reward_activity_stay = 2130771994;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771995;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771996;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771997;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771998;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771999;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130772000;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130772001;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130772002;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130772003;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130772004;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130772005;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772006;
    public static final int design_bottom_sheet_slide_in = 2130772007;
    public static final int design_bottom_sheet_slide_out = 2130772008;
    public static final int design_snackbar_in = 2130772009;
    public static final int design_snackbar_out = 2130772010;
    public static final int fragment_fast_out_extra_slow_in = 2130772011;
    public static final int mbridge_anim_bottom_dialog_in = 2130772012;
    public static final int mbridge_anim_bottom_dialog_out = 2130772013;
    public static final int mbridge_reward_activity_open = 2130772014;
    public static final int mbridge_reward_activity_stay = 2130772015;
    public static final int mtrl_bottom_sheet_slide_in = 2130772016;
    public static final int mtrl_bottom_sheet_slide_out = 2130772017;
    public static final int mtrl_card_lowers_interpolator = 2130772018;
    public static final int nav_default_enter_anim = 2130772019;
    public static final int nav_default_exit_anim = 2130772020;
    public static final int nav_default_pop_enter_anim = 2130772021;
    public static final int nav_default_pop_exit_anim = 2130772022;
    public static final int res_anti_item_rotate_animation = 2130772023;
    public static final int slide_right_in = 2130772024;
    public static final int slide_up = 2130772025;

    /**
     * The class is final and its public constructor does nothing, so an instance holds no state;
     * read the constants through the class name instead.
     */
    public R$anim() {
    }
}
