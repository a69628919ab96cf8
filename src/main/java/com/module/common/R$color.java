/*
 * Holds a flat table of named int constants that other code reads by name; for example,
 * R$color.black yields 2131099814. Values rise with the ASCII order of the field names, and no
 * value repeats, so each name maps to one distinct int. Every field except res_color_white and
 * res_text_black_color has a literal initializer. That makes it a constant variable, and javac
 * copies its value into each class that reads it. The other two fields get their values in the
 * static block at the end, and the first read of either one triggers initialization of this class.
 */
package com.module.common;

/**
 * The class is final and has only static fields, so it holds no instance state, and callers reach
 * every value through the class name. A new entry keeps the table's ordering only if its value
 * falls between those of its ASCII-ordered neighbours. Java accepts any int here, so nothing in
 * the code checks this.
 */
public final class R$color {
    /**
     * This is the first and smallest value, 2131099649. The largest is white at 2131100306, a span
     * of 657. Some integers in that span belong to no field, so the range holds fewer names than
     * numbers.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099649;
    public static final int abc_background_cache_hint_selector_material_light = 2131099650;
    public static final int abc_btn_colored_borderless_text_material = 2131099651;
    public static final int abc_btn_colored_text_material = 2131099652;
    public static final int abc_color_highlight_material = 2131099653;
    public static final int abc_decor_view_status_guard = 2131099654;
    public static final int abc_decor_view_status_guard_light = 2131099655;
    public static final int abc_hint_foreground_material_dark = 2131099656;
    public static final int abc_hint_foreground_material_light = 2131099657;
    public static final int abc_primary_text_disable_only_material_dark = 2131099658;
    public static final int abc_primary_text_disable_only_material_light = 2131099659;
    public static final int abc_primary_text_material_dark = 2131099660;
    public static final int abc_primary_text_material_light = 2131099661;
    /**
     * A name that is a prefix of another sorts first. So abc_search_url_text gets 2131099662, and
     * abc_search_url_text_normal, _pressed and _selected follow with 2131099663, 2131099664 and
     * 2131099665.
     */
    public static final int abc_search_url_text = 2131099662;
    public static final int abc_search_url_text_normal = 2131099663;
    public static final int abc_search_url_text_pressed = 2131099664;
    public static final int abc_search_url_text_selected = 2131099665;
    public static final int abc_secondary_text_material_dark = 2131099666;
    public static final int abc_secondary_text_material_light = 2131099667;
    public static final int abc_tint_btn_checkable = 2131099668;
    public static final int abc_tint_default = 2131099669;
    public static final int abc_tint_edittext = 2131099670;
    public static final int abc_tint_seek_thumb = 2131099671;
    public static final int abc_tint_spinner = 2131099672;
    public static final int abc_tint_switch_track = 2131099673;
    public static final int accent_material_dark = 2131099674;
    public static final int accent_material_light = 2131099675;
    /**
     * accent_material_light ends at 2131099675, and this field takes 2131099677, so 2131099676
     * belongs to no name in this class. Code must not derive one of these values from another by
     * adding an offset, because neighbouring names are not always one apart.
     */
    public static final int androidx_core_ripple_material_light = 2131099677;
    public static final int androidx_core_secondary_text_default_material_light = 2131099678;
    /**
     * The value jumps from 2131099678 to 2131099760 here, which leaves 81 integers unused. These
     * numbers follow only the name order and do not track how many names come before.
     */
    public static final int answer_mine_cash_out_color = 2131099760;
    public static final int anythink_black_alpha_50 = 2131099764;
    public static final int anythink_cm_feedback_dialog_chice_bg_pressed = 2131099765;
    public static final int anythink_cm_feedback_rb_text_color_color_list = 2131099766;
    public static final int anythink_color_40000000 = 2131099767;
    public static final int anythink_color_73000000 = 2131099768;
    public static final int anythink_color_999999 = 2131099769;
    /**
     * The underscore (95) lies between the digits (48 to 57) and the lowercase letters (97 and up)
     * in ASCII. So this double-underscore name sorts after the name ending in 999999 (2131099769)
     * and before the one ending in cccccc (2131099771), taking 2131099770 between them.
     */
    public static final int anythink_color__confirm_dialog_continue = 2131099770;
    public static final int anythink_color_cccccc = 2131099771;
    public static final int anythink_color_confirm_dialog_line = 2131099772;
    public static final int anythink_color_d9ffffff = 2131099773;
    public static final int anythink_color_ff000000 = 2131099774;
    public static final int anythink_color_spread = 2131099775;
    public static final int anythink_common_white = 2131099776;
    public static final int anythink_confirm_dialog_0244e5 = 2131099777;
    public static final int anythink_confirm_dialog_cccccc = 2131099778;
    public static final int anythink_confirm_dialog_d8d8d8 = 2131099779;
    public static final int anythink_confirm_dialog_d9000000 = 2131099780;
    public static final int anythink_dailog_background_color = 2131099781;
    public static final int anythink_reward_black = 2131099782;
    public static final int anythink_reward_cta_bg = 2131099783;
    public static final int anythink_reward_desc_textcolor = 2131099784;
    public static final int anythink_reward_endcard_hor_bg = 2131099785;
    public static final int anythink_reward_endcard_land_bg = 2131099786;
    public static final int anythink_reward_endcard_line_bg = 2131099787;
    public static final int anythink_reward_endcard_vast_bg = 2131099788;
    public static final int anythink_reward_kiloo_background = 2131099789;
    public static final int anythink_reward_minicard_bg = 2131099790;
    public static final int anythink_reward_six_black_transparent = 2131099791;
    public static final int anythink_reward_title_textcolor = 2131099792;
    public static final int anythink_reward_white = 2131099793;
    public static final int anythink_splash_background_color = 2131099794;
    public static final int anythink_splash_count_time_skip_text_color = 2131099795;
    public static final int anythink_splash_cta_color_single = 2131099796;
    public static final int anythink_video_common_alertview_bg = 2131099797;
    public static final int anythink_video_common_alertview_cancel_button_bg_default = 2131099798;
    public static final int anythink_video_common_alertview_cancel_button_bg_pressed = 2131099799;
    public static final int anythink_video_common_alertview_cancel_button_textcolor = 2131099800;
    public static final int anythink_video_common_alertview_confirm_button_bg_default = 2131099801;
    public static final int anythink_video_common_alertview_confirm_button_bg_pressed = 2131099802;
    public static final int anythink_video_common_alertview_confirm_button_textcolor = 2131099803;
    public static final int anythink_video_common_alertview_content_textcolor = 2131099804;
    public static final int anythink_video_common_alertview_feedback_rb_bg = 2131099805;
    public static final int anythink_video_common_alertview_title_textcolor = 2131099806;
    public static final int background_floating_material_dark = 2131099809;
    public static final int background_floating_material_light = 2131099810;
    public static final int background_light_dark = 2131099811;
    public static final int background_material_dark = 2131099812;
    public static final int background_material_light = 2131099813;
    public static final int black = 2131099814;
    public static final int bright_foreground_disabled_material_dark = 2131099816;
    public static final int bright_foreground_disabled_material_light = 2131099817;
    public static final int bright_foreground_inverse_material_dark = 2131099818;
    public static final int bright_foreground_inverse_material_light = 2131099819;
    public static final int bright_foreground_material_dark = 2131099820;
    public static final int bright_foreground_material_light = 2131099821;
    public static final int button_material_dark = 2131099823;
    public static final int button_material_light = 2131099824;
    public static final int cardview_dark_background = 2131099825;
    public static final int cardview_light_background = 2131099826;
    public static final int cardview_shadow_end_color = 2131099827;
    public static final int cardview_shadow_start_color = 2131099828;
    public static final int checkbox_themeable_attribute_color = 2131099829;
    public static final int colorAccent = 2131099830;
    public static final int colorControlActivated = 2131099833;
    public static final int colorPrimary = 2131099834;
    public static final int colorPrimaryDark = 2131099835;
    public static final int colorSplashBackground = 2131099836;
    public static final int colorToolbarText = 2131099837;
    public static final int colorTransparent = 2131099838;
    public static final int colorWhite = 2131099840;
    /**
     * Uppercase letters sort before the underscore. So every camelCase name beginning with color
     * comes before color_6e6e6e: colorWhite holds 2131099840, and this field holds 2131099842.
     */
    public static final int color_6e6e6e = 2131099842;
    public static final int color_new_splash_bg_end = 2131099850;
    public static final int color_new_splash_bg_start = 2131099851;
    public static final int color_splash_bg = 2131099852;
    public static final int color_transparent = 2131099853;
    public static final int color_transparent_b2 = 2131099854;
    public static final int defaultDivisionLine = 2131099855;
    public static final int defaultHintText = 2131099856;
    public static final int defaultLinkText = 2131099857;
    public static final int defaultMainText = 2131099858;
    public static final int design_bottom_navigation_shadow_color = 2131099859;
    public static final int design_box_stroke_color = 2131099860;
    public static final int design_dark_default_color_background = 2131099861;
    public static final int design_dark_default_color_error = 2131099862;
    public static final int design_dark_default_color_on_background = 2131099863;
    public static final int design_dark_default_color_on_error = 2131099864;
    public static final int design_dark_default_color_on_primary = 2131099865;
    public static final int design_dark_default_color_on_secondary = 2131099866;
    public static final int design_dark_default_color_on_surface = 2131099867;
    public static final int design_dark_default_color_primary = 2131099868;
    public static final int design_dark_default_color_primary_dark = 2131099869;
    public static final int design_dark_default_color_primary_variant = 2131099870;
    public static final int design_dark_default_color_secondary = 2131099871;
    public static final int design_dark_default_color_secondary_variant = 2131099872;
    public static final int design_dark_default_color_surface = 2131099873;
    public static final int design_default_color_background = 2131099874;
    public static final int design_default_color_error = 2131099875;
    public static final int design_default_color_on_background = 2131099876;
    public static final int design_default_color_on_error = 2131099877;
    public static final int design_default_color_on_primary = 2131099878;
    public static final int design_default_color_on_secondary = 2131099879;
    public static final int design_default_color_on_surface = 2131099880;
    public static final int design_default_color_primary = 2131099881;
    public static final int design_default_color_primary_dark = 2131099882;
    public static final int design_default_color_primary_variant = 2131099883;
    public static final int design_default_color_secondary = 2131099884;
    public static final int design_default_color_secondary_variant = 2131099885;
    public static final int design_default_color_surface = 2131099886;
    public static final int design_error = 2131099887;
    public static final int design_fab_shadow_end_color = 2131099888;
    public static final int design_fab_shadow_mid_color = 2131099889;
    public static final int design_fab_shadow_start_color = 2131099890;
    public static final int design_fab_stroke_end_inner_color = 2131099891;
    public static final int design_fab_stroke_end_outer_color = 2131099892;
    public static final int design_fab_stroke_top_inner_color = 2131099893;
    public static final int design_fab_stroke_top_outer_color = 2131099894;
    public static final int design_icon_tint = 2131099895;
    public static final int design_snackbar_background_color = 2131099896;
    public static final int dim_foreground_disabled_material_dark = 2131099898;
    public static final int dim_foreground_disabled_material_light = 2131099899;
    public static final int dim_foreground_material_dark = 2131099900;
    public static final int dim_foreground_material_light = 2131099901;
    public static final int error_color_material_dark = 2131099903;
    public static final int error_color_material_light = 2131099904;
    public static final int foreground_material_dark = 2131099907;
    public static final int foreground_material_light = 2131099908;
    public static final int highlighted_text_material_dark = 2131099909;
    public static final int highlighted_text_material_light = 2131099910;
    /**
     * Digits sort before letters. So the two names with 88 and 99 after the prefix, at 2131099922
     * to 2131099924, come ahead of ksad_black_6c at 2131099925.
     */
    public static final int ksad_88_white = 2131099922;
    public static final int ksad_99_black = 2131099923;
    public static final int ksad_99_white = 2131099924;
    public static final int ksad_black_6c = 2131099925;
    public static final int ksad_black_alpha100 = 2131099926;
    public static final int ksad_black_alpha20 = 2131099927;
    public static final int ksad_black_alpha50 = 2131099928;
    public static final int ksad_default_dialog_bg_color = 2131099929;
    public static final int ksad_default_privacy_link_color = 2131099930;
    public static final int ksad_gray_9c = 2131099931;
    public static final int ksad_jinniu_end_origin_color = 2131099932;
    public static final int ksad_no_title_common_dialog_negativebtn_color = 2131099933;
    public static final int ksad_no_title_common_dialog_positivebtn_color = 2131099934;
    public static final int ksad_play_again_desc_text_color = 2131099935;
    public static final int ksad_play_again_desc_text_color_horizontal = 2131099936;
    public static final int ksad_play_again_horizontal_bg = 2131099937;
    public static final int ksad_play_again_horizontal_bg_light = 2131099938;
    public static final int ksad_play_again_title_text_color = 2131099939;
    public static final int ksad_play_again_title_text_color_horizontal = 2131099940;
    public static final int ksad_playable_pre_tips_icon_bg = 2131099941;
    public static final int ksad_reward_main_color = 2131099942;
    public static final int ksad_reward_original_price = 2131099943;
    public static final int ksad_reward_undone_color = 2131099944;
    public static final int ksad_secondary_btn_color = 2131099945;
    public static final int ksad_shake_icon_bg_start_color = 2131099946;
    public static final int ksad_text_black_222 = 2131099947;
    public static final int ksad_translucent = 2131099948;
    public static final int ksad_white = 2131099949;
    public static final int ksad_white_alpha_20 = 2131099950;
    public static final int material_blue_grey_800 = 2131099954;
    public static final int material_blue_grey_900 = 2131099955;
    public static final int material_blue_grey_950 = 2131099956;
    public static final int material_cursor_color = 2131099957;
    public static final int material_deep_teal_200 = 2131099958;
    public static final int material_deep_teal_500 = 2131099959;
    public static final int material_grey_100 = 2131099960;
    public static final int material_grey_300 = 2131099961;
    /**
     * Names compare character by character, not as numbers. So material_grey_300 (2131099961)
     * comes before material_grey_50 (2131099962), and material_grey_600 follows at 2131099963.
     */
    public static final int material_grey_50 = 2131099962;
    public static final int material_grey_600 = 2131099963;
    public static final int material_grey_800 = 2131099964;
    public static final int material_grey_850 = 2131099965;
    public static final int material_grey_900 = 2131099966;
    public static final int material_on_background_disabled = 2131099967;
    public static final int material_on_background_emphasis_high_type = 2131099968;
    public static final int material_on_background_emphasis_medium = 2131099969;
    public static final int material_on_primary_disabled = 2131099970;
    public static final int material_on_primary_emphasis_high_type = 2131099971;
    public static final int material_on_primary_emphasis_medium = 2131099972;
    public static final int material_on_surface_disabled = 2131099973;
    public static final int material_on_surface_emphasis_high_type = 2131099974;
    public static final int material_on_surface_emphasis_medium = 2131099975;
    public static final int material_on_surface_stroke = 2131099976;
    public static final int material_slider_active_tick_marks_color = 2131099977;
    public static final int material_slider_active_track_color = 2131099978;
    public static final int material_slider_halo_color = 2131099979;
    public static final int material_slider_inactive_tick_marks_color = 2131099980;
    public static final int material_slider_inactive_track_color = 2131099981;
    public static final int material_slider_thumb_color = 2131099982;
    public static final int material_timepicker_button_background = 2131099983;
    public static final int material_timepicker_button_stroke = 2131099984;
    public static final int material_timepicker_clock_text_color = 2131099985;
    public static final int material_timepicker_clockface = 2131099986;
    public static final int material_timepicker_modebutton_tint = 2131099987;
    public static final int mbridge_black_alpha_50 = 2131099988;
    public static final int mbridge_cm_feedback_dialog_chice_bg_pressed = 2131099989;
    public static final int mbridge_cm_feedback_rb_text_color_color_list = 2131099990;
    public static final int mbridge_color_999999 = 2131099991;
    public static final int mbridge_color_cc000000 = 2131099992;
    public static final int mbridge_common_white = 2131099993;
    public static final int mbridge_cpb_blue = 2131099994;
    public static final int mbridge_cpb_blue_dark = 2131099995;
    public static final int mbridge_cpb_complete_state_selector = 2131099996;
    public static final int mbridge_cpb_error_state_selector = 2131099997;
    public static final int mbridge_cpb_green = 2131099998;
    public static final int mbridge_cpb_green_dark = 2131099999;
    public static final int mbridge_cpb_grey = 2131100000;
    public static final int mbridge_cpb_idle_state_selector = 2131100001;
    public static final int mbridge_cpb_red = 2131100002;
    public static final int mbridge_cpb_red_dark = 2131100003;
    public static final int mbridge_cpb_white = 2131100004;
    public static final int mbridge_interstitial_black = 2131100005;
    public static final int mbridge_interstitial_white = 2131100006;
    public static final int mbridge_more_offer_list_bg = 2131100007;
    public static final int mbridge_nativex_cta_txt_nor = 2131100008;
    public static final int mbridge_nativex_cta_txt_pre = 2131100009;
    public static final int mbridge_nativex_land_cta_bg_nor = 2131100010;
    public static final int mbridge_nativex_por_cta_bg_nor = 2131100011;
    public static final int mbridge_nativex_por_cta_bg_pre = 2131100012;
    public static final int mbridge_nativex_sound_bg = 2131100013;
    public static final int mbridge_reward_black = 2131100014;
    public static final int mbridge_reward_cta_bg = 2131100015;
    public static final int mbridge_reward_desc_textcolor = 2131100016;
    public static final int mbridge_reward_endcard_hor_bg = 2131100017;
    public static final int mbridge_reward_endcard_land_bg = 2131100018;
    public static final int mbridge_reward_endcard_line_bg = 2131100019;
    public static final int mbridge_reward_endcard_vast_bg = 2131100020;
    public static final int mbridge_reward_kiloo_background = 2131100021;
    public static final int mbridge_reward_layer_text_bg = 2131100022;
    public static final int mbridge_reward_minicard_bg = 2131100023;
    public static final int mbridge_reward_six_black_transparent = 2131100024;
    /**
     * Names that differ only by a trailing digit follow the prefix rule and then digit order. The
     * unnumbered name holds 2131100024, the one ending in 1 holds 2131100025, and the one ending
     * in 2 holds 2131100026.
     */
    public static final int mbridge_reward_six_black_transparent1 = 2131100025;
    public static final int mbridge_reward_six_black_transparent2 = 2131100026;
    public static final int mbridge_reward_title_textcolor = 2131100027;
    public static final int mbridge_reward_white = 2131100028;
    public static final int mbridge_splash_count_time_skip_text_color = 2131100029;
    public static final int mbridge_video_common_alertview_bg = 2131100030;
    public static final int mbridge_video_common_alertview_cancel_button_bg_default = 2131100031;
    public static final int mbridge_video_common_alertview_cancel_button_bg_pressed = 2131100032;
    public static final int mbridge_video_common_alertview_cancel_button_textcolor = 2131100033;
    public static final int mbridge_video_common_alertview_confirm_button_bg_default = 2131100034;
    public static final int mbridge_video_common_alertview_confirm_button_bg_pressed = 2131100035;
    public static final int mbridge_video_common_alertview_confirm_button_textcolor = 2131100036;
    public static final int mbridge_video_common_alertview_content_textcolor = 2131100037;
    public static final int mbridge_video_common_alertview_feedback_rb_bg = 2131100038;
    public static final int mbridge_video_common_alertview_title_textcolor = 2131100039;
    /**
     * After this value, 2131100040, the next field, mtrl_btn_bg_color_selector, sits at
     * 2131100067, so 26 integers go unused between them.
     */
    public static final int mine_count_down_time = 2131100040;
    public static final int mtrl_btn_bg_color_selector = 2131100067;
    public static final int mtrl_btn_ripple_color = 2131100068;
    public static final int mtrl_btn_stroke_color_selector = 2131100069;
    public static final int mtrl_btn_text_btn_bg_color_selector = 2131100070;
    public static final int mtrl_btn_text_btn_ripple_color = 2131100071;
    public static final int mtrl_btn_text_color_disabled = 2131100072;
    public static final int mtrl_btn_text_color_selector = 2131100073;
    public static final int mtrl_btn_transparent_bg_color = 2131100074;
    public static final int mtrl_calendar_item_stroke_color = 2131100075;
    public static final int mtrl_calendar_selected_range = 2131100076;
    public static final int mtrl_card_view_foreground = 2131100077;
    public static final int mtrl_card_view_ripple = 2131100078;
    public static final int mtrl_chip_background_color = 2131100079;
    public static final int mtrl_chip_close_icon_tint = 2131100080;
    public static final int mtrl_chip_surface_color = 2131100081;
    public static final int mtrl_chip_text_color = 2131100082;
    public static final int mtrl_choice_chip_background_color = 2131100083;
    public static final int mtrl_choice_chip_ripple_color = 2131100084;
    public static final int mtrl_choice_chip_text_color = 2131100085;
    public static final int mtrl_error = 2131100086;
    public static final int mtrl_fab_bg_color_selector = 2131100087;
    public static final int mtrl_fab_icon_text_color_selector = 2131100088;
    public static final int mtrl_fab_ripple_color = 2131100089;
    public static final int mtrl_filled_background_color = 2131100090;
    public static final int mtrl_filled_icon_tint = 2131100091;
    public static final int mtrl_filled_stroke_color = 2131100092;
    public static final int mtrl_indicator_text_color = 2131100093;
    public static final int mtrl_navigation_bar_colored_item_tint = 2131100094;
    public static final int mtrl_navigation_bar_colored_ripple_color = 2131100095;
    public static final int mtrl_navigation_bar_item_tint = 2131100096;
    public static final int mtrl_navigation_bar_ripple_color = 2131100097;
    public static final int mtrl_navigation_item_background_color = 2131100098;
    public static final int mtrl_navigation_item_icon_tint = 2131100099;
    public static final int mtrl_navigation_item_text_color = 2131100100;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100101;
    public static final int mtrl_on_surface_ripple_color = 2131100102;
    public static final int mtrl_outlined_icon_tint = 2131100103;
    public static final int mtrl_outlined_stroke_color = 2131100104;
    public static final int mtrl_popupmenu_overlay_color = 2131100105;
    public static final int mtrl_scrim_color = 2131100106;
    public static final int mtrl_tabs_colored_ripple_color = 2131100107;
    public static final int mtrl_tabs_icon_color_selector = 2131100108;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131100109;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131100110;
    public static final int mtrl_tabs_ripple_color = 2131100111;
    public static final int mtrl_text_btn_text_color_selector = 2131100112;
    public static final int mtrl_textinput_default_box_stroke_color = 2131100113;
    public static final int mtrl_textinput_disabled_color = 2131100114;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131100115;
    public static final int mtrl_textinput_focused_box_stroke_color = 2131100116;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131100117;
    public static final int notification_action_color_filter = 2131100118;
    public static final int notification_icon_bg_color = 2131100119;
    public static final int notification_material_background_media_default_color = 2131100120;
    /**
     * The previous field ends at 2131100120 and this one begins at 2131100165, which leaves 44
     * integers that no name here holds.
     */
    public static final int permissionx_default_dialog_bg = 2131100165;
    public static final int permissionx_split_line = 2131100166;
    public static final int permissionx_text_color = 2131100167;
    public static final int permissionx_tint_color = 2131100168;
    public static final int primary_dark_material_dark = 2131100169;
    public static final int primary_dark_material_light = 2131100170;
    public static final int primary_material_dark = 2131100171;
    public static final int primary_material_light = 2131100172;
    public static final int primary_text_default_material_dark = 2131100173;
    public static final int primary_text_default_material_light = 2131100174;
    public static final int primary_text_disabled_material_dark = 2131100175;
    public static final int primary_text_disabled_material_light = 2131100176;
    public static final int purple_200 = 2131100177;
    public static final int purple_500 = 2131100178;
    public static final int purple_700 = 2131100179;
    public static final int radiobutton_themeable_attribute_color = 2131100180;
    /**
     * This field is declared without a value and out of ASCII position; by name it belongs after
     * res_color_transparent. Its value, 2131100191, matches that position, between 2131100190 and
     * res_main_bg_color's 2131100192. It is not a constant expression, so it cannot serve as a
     * switch case label or an annotation element value, as its literal-initialized neighbours can.
     */
    public static final int res_color_white;
    /**
     * In value order the run resumes here from radiobutton_themeable_attribute_color at
     * 2131100180, so 2131100181 and 2131100182 are unused. The field declared just above this one
     * holds 2131100191, which is larger than this value even though it appears earlier in the
     * source.
     */
    public static final int res_bnav_setting_btn_text_selector = 2131100183;
    public static final int res_clear_item_text_color = 2131100184;
    public static final int res_colorTransparentWhite = 2131100185;
    public static final int res_color_black = 2131100186;
    public static final int res_color_primary = 2131100187;
    public static final int res_color_primary2 = 2131100188;
    public static final int res_color_primary_dark = 2131100189;
    public static final int res_color_transparent = 2131100190;
    public static final int res_main_bg_color = 2131100192;
    public static final int res_main_bottom_item_color = 2131100193;
    public static final int res_nt_cool_bg = 2131100194;
    public static final int res_nt_power_bg = 2131100195;
    public static final int res_text_black_222 = 2131100196;
    /**
     * This is a blank final like res_color_white. A reading class fetches its value from this
     * class at run time rather than keeping a compiled-in copy. So a changed assignment in the
     * static block reaches readers without recompiling them, which is not true of the
     * literal-initialized fields.
     */
    public static final int res_text_black_color;
    public static final int res_text_black_color_33 = 2131100198;
    public static final int res_text_color_black_33 = 2131100199;
    public static final int res_text_color_gray_99 = 2131100200;
    public static final int res_text_gray_color = 2131100201;
    public static final int res_text_gray_color66 = 2131100202;
    public static final int res_text_gray_color99 = 2131100203;
    public static final int res_text_hint_color = 2131100204;
    public static final int res_window_bg = 2131100205;
    public static final int ripple_material_dark = 2131100206;
    public static final int ripple_material_light = 2131100207;
    public static final int secondary_text_default_material_dark = 2131100208;
    public static final int secondary_text_default_material_light = 2131100209;
    public static final int secondary_text_disabled_material_dark = 2131100210;
    public static final int secondary_text_disabled_material_light = 2131100211;
    public static final int switch_blue = 2131100214;
    public static final int switch_thumb_disabled_material_dark = 2131100215;
    public static final int switch_thumb_disabled_material_light = 2131100216;
    public static final int switch_thumb_material_dark = 2131100217;
    public static final int switch_thumb_material_light = 2131100218;
    public static final int switch_thumb_normal_material_dark = 2131100219;
    public static final int switch_thumb_normal_material_light = 2131100220;
    public static final int teal_200 = 2131100221;
    public static final int teal_700 = 2131100222;
    public static final int test_mtrl_calendar_day = 2131100223;
    public static final int test_mtrl_calendar_day_selected = 2131100224;
    /**
     * This field holds 2131100226, which differs from res_text_black_color_33 at 2131100198 and
     * res_text_color_black_33 at 2131100199. Similar names never share a value here, so swapping
     * one name for another gives a caller a different int.
     */
    public static final int text_black_color_33 = 2131100226;
    public static final int text_black_color_bb = 2131100227;
    public static final int tooltip_background_dark = 2131100228;
    public static final int tooltip_background_light = 2131100229;
    public static final int tt_appdownloader_notification_material_background_color = 2131100230;
    public static final int tt_appdownloader_notification_title_color = 2131100231;
    public static final int tt_appdownloader_s1 = 2131100232;
    /**
     * String order puts s13 (2131100233) and s18 (2131100234) ahead of s4 (2131100235) and s8
     * (2131100236), because the character 1 sorts before 4 and 8.
     */
    public static final int tt_appdownloader_s13 = 2131100233;
    public static final int tt_appdownloader_s18 = 2131100234;
    public static final int tt_appdownloader_s4 = 2131100235;
    public static final int tt_appdownloader_s8 = 2131100236;
    public static final int ttdownloader_transparent = 2131100237;
    /**
     * w1 through w5 take the consecutive values 2131100301 to 2131100305 after a jump from
     * ttdownloader_transparent at 2131100237.
     */
    public static final int w1 = 2131100301;
    public static final int w2 = 2131100302;
    public static final int w3 = 2131100303;
    public static final int w4 = 2131100304;
    public static final int w5 = 2131100305;
    /**
     * This value, 2131100306, is the largest in the class. The name sorts after w5 because the
     * character 5 comes before h.
     */
    public static final int white = 2131100306;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        // A blank static final must be assigned exactly once by the end of class initialization.
        // Removing this line is a compile error, and so is a second assignment. Neither statement
        // reads the other field, so the order of the two lines does not matter.
        res_color_white = 2131100191;
        // 2131100197 falls between res_text_black_222 (2131100196) and res_text_black_color_33
        // (2131100198). So the values still rise in name order even though this one is set here
        // rather than at its declaration.
        res_text_black_color = 2131100197;
    }
}
