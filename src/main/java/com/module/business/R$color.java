package com.module.business;

/**
 * Holds one compile-time int constant per named color resource: each value is the identifier a
 * caller passes to the Android Resources API (for example getColor or getColorStateList) to look
 * up the color at run time. The class has only static final fields and no methods, so nothing here
 * runs or changes state. Because Java inlines static final primitives into every class that reads
 * them, editing a value here has no effect on callers until they are recompiled too.
 */
public final class R$color
{
    /**
     * Every value follows the Android resource-id layout 0xPPTTEEEE: high byte is the package
     * (0x7f, the app's own package), next byte is the resource type (0x06 for every field here),
     * and the low 16 bits are the entry index within that type. For 0x7f060001: package 0x7f, type
     * 0x06, entry 0x0001.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f060001;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f060002;
    public static final int abc_btn_colored_borderless_text_material = 0x7f060003;
    public static final int abc_btn_colored_text_material = 0x7f060004;
    public static final int abc_color_highlight_material = 0x7f060005;
    public static final int abc_decor_view_status_guard = 0x7f060006;
    public static final int abc_decor_view_status_guard_light = 0x7f060007;
    public static final int abc_hint_foreground_material_dark = 0x7f060008;
    public static final int abc_hint_foreground_material_light = 0x7f060009;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f06000a;
    public static final int abc_primary_text_disable_only_material_light = 0x7f06000b;
    public static final int abc_primary_text_material_dark = 0x7f06000c;
    public static final int abc_primary_text_material_light = 0x7f06000d;
    public static final int abc_search_url_text = 0x7f06000e;
    public static final int abc_search_url_text_normal = 0x7f06000f;
    public static final int abc_search_url_text_pressed = 0x7f060010;
    public static final int abc_search_url_text_selected = 0x7f060011;
    public static final int abc_secondary_text_material_dark = 0x7f060012;
    public static final int abc_secondary_text_material_light = 0x7f060013;
    public static final int abc_tint_btn_checkable = 0x7f060014;
    public static final int abc_tint_default = 0x7f060015;
    public static final int abc_tint_edittext = 0x7f060016;
    public static final int abc_tint_seek_thumb = 0x7f060017;
    public static final int abc_tint_spinner = 0x7f060018;
    public static final int abc_tint_switch_track = 0x7f060019;
    /**
     * Down the listing, the values rise as the field names sort lexically, with uppercase letters
     * ordered before the underscore, as in colorWhite before color_6e6e6e. Code should still treat
     * each id as an opaque key and never rely on this order.
     */
    public static final int accent_material_dark = 0x7f06001a;
    public static final int accent_material_light = 0x7f06001b;
    /**
     * The entry indices are not contiguous: this field's index, 0x001d, is two above the previous
     * field's 0x001b. Callers must therefore never reach one color by adding an offset to another
     * field's id; every lookup has to go through its named constant.
     */
    public static final int androidx_core_ripple_material_light = 0x7f06001d;
    public static final int androidx_core_secondary_text_default_material_light = 0x7f06001e;
    /**
     * From here on the prefixes on the names group the constants, but the group a field belongs to
     * does not change how it is resolved: every field is looked up in the same type 0x06 table by
     * its full 32-bit value.
     */
    public static final int answer_mine_cash_out_color = 0x7f060070;
    public static final int anythink_black_alpha_50 = 0x7f060074;
    public static final int anythink_cm_feedback_dialog_chice_bg_pressed = 0x7f060075;
    public static final int anythink_cm_feedback_rb_text_color_color_list = 0x7f060076;
    /**
     * The hex digits inside names such as anythink_color_40000000 are part of the identifier only.
     * The int assigned to the field is an id (0x7f060077 here), not a packed color value, so
     * passing it straight to a drawing call as if it were a color would paint the wrong thing;
     * resolve it through Resources first.
     */
    public static final int anythink_color_40000000 = 0x7f060077;
    public static final int anythink_color_73000000 = 0x7f060078;
    public static final int anythink_color_999999 = 0x7f060079;
    public static final int anythink_color__confirm_dialog_continue = 0x7f06007a;
    public static final int anythink_color_cccccc = 0x7f06007b;
    public static final int anythink_color_confirm_dialog_line = 0x7f06007c;
    public static final int anythink_color_d9ffffff = 0x7f06007d;
    public static final int anythink_color_ff000000 = 0x7f06007e;
    public static final int anythink_color_spread = 0x7f06007f;
    public static final int anythink_common_white = 0x7f060080;
    public static final int anythink_confirm_dialog_0244e5 = 0x7f060081;
    public static final int anythink_confirm_dialog_cccccc = 0x7f060082;
    public static final int anythink_confirm_dialog_d8d8d8 = 0x7f060083;
    public static final int anythink_confirm_dialog_d9000000 = 0x7f060084;
    public static final int anythink_dailog_background_color = 0x7f060085;
    public static final int anythink_reward_black = 0x7f060086;
    public static final int anythink_reward_cta_bg = 0x7f060087;
    public static final int anythink_reward_desc_textcolor = 0x7f060088;
    public static final int anythink_reward_endcard_hor_bg = 0x7f060089;
    public static final int anythink_reward_endcard_land_bg = 0x7f06008a;
    public static final int anythink_reward_endcard_line_bg = 0x7f06008b;
    public static final int anythink_reward_endcard_vast_bg = 0x7f06008c;
    public static final int anythink_reward_kiloo_background = 0x7f06008d;
    public static final int anythink_reward_minicard_bg = 0x7f06008e;
    public static final int anythink_reward_six_black_transparent = 0x7f06008f;
    public static final int anythink_reward_title_textcolor = 0x7f060090;
    public static final int anythink_reward_white = 0x7f060091;
    public static final int anythink_splash_background_color = 0x7f060092;
    public static final int anythink_splash_count_time_skip_text_color = 0x7f060093;
    public static final int anythink_splash_cta_color_single = 0x7f060094;
    public static final int anythink_video_common_alertview_bg = 0x7f060095;
    public static final int anythink_video_common_alertview_cancel_button_bg_default = 0x7f060096;
    public static final int anythink_video_common_alertview_cancel_button_bg_pressed = 0x7f060097;
    public static final int anythink_video_common_alertview_cancel_button_textcolor = 0x7f060098;
    public static final int anythink_video_common_alertview_confirm_button_bg_default = 0x7f060099;
    public static final int anythink_video_common_alertview_confirm_button_bg_pressed = 0x7f06009a;
    public static final int anythink_video_common_alertview_confirm_button_textcolor = 0x7f06009b;
    public static final int anythink_video_common_alertview_content_textcolor = 0x7f06009c;
    public static final int anythink_video_common_alertview_feedback_rb_bg = 0x7f06009d;
    public static final int anythink_video_common_alertview_title_textcolor = 0x7f06009e;
    public static final int background_floating_material_dark = 0x7f0600a1;
    public static final int background_floating_material_light = 0x7f0600a2;
    public static final int background_light_dark = 0x7f0600a3;
    public static final int background_material_dark = 0x7f0600a4;
    public static final int background_material_light = 0x7f0600a5;
    /**
     * Worked decode: black = 0x7f0600a6 splits into package 0x7f, type 0x06 and entry 0x00a6,
     * which is 166 in decimal. white at the end of the class is entry 0x0292, which is 658, so the
     * entries in this class span indices 1 to 658.
     */
    public static final int black = 0x7f0600a6;
    public static final int bright_foreground_disabled_material_dark = 0x7f0600a8;
    public static final int bright_foreground_disabled_material_light = 0x7f0600a9;
    public static final int bright_foreground_inverse_material_dark = 0x7f0600aa;
    public static final int bright_foreground_inverse_material_light = 0x7f0600ab;
    public static final int bright_foreground_material_dark = 0x7f0600ac;
    public static final int bright_foreground_material_light = 0x7f0600ad;
    public static final int button_material_dark = 0x7f0600af;
    public static final int button_material_light = 0x7f0600b0;
    public static final int cardview_dark_background = 0x7f0600b1;
    public static final int cardview_light_background = 0x7f0600b2;
    public static final int cardview_shadow_end_color = 0x7f0600b3;
    public static final int cardview_shadow_start_color = 0x7f0600b4;
    public static final int checkbox_themeable_attribute_color = 0x7f0600b5;
    /**
     * Fields named in camelCase, such as colorAccent and colorPrimary, sit in the same type table
     * as the snake_case ones. Their case only affects where they fall in the sorted order of ids,
     * not how they are looked up.
     */
    public static final int colorAccent = 0x7f0600b6;
    public static final int colorControlActivated = 0x7f0600b9;
    public static final int colorPrimary = 0x7f0600ba;
    public static final int colorPrimaryDark = 0x7f0600bb;
    public static final int colorSplashBackground = 0x7f0600bc;
    public static final int colorToolbarText = 0x7f0600bd;
    public static final int colorTransparent = 0x7f0600be;
    public static final int colorWhite = 0x7f0600c0;
    /**
     * color_6e6e6e and colorTransparent/color_transparent are separate entries with distinct ids
     * (0x7f0600c2, 0x7f0600be, 0x7f0600cd). Two constants whose names look alike are never
     * interchangeable, because each id selects its own table slot.
     */
    public static final int color_6e6e6e = 0x7f0600c2;
    public static final int color_new_splash_bg_end = 0x7f0600ca;
    public static final int color_new_splash_bg_start = 0x7f0600cb;
    public static final int color_splash_bg = 0x7f0600cc;
    public static final int color_transparent = 0x7f0600cd;
    public static final int color_transparent_b2 = 0x7f0600ce;
    public static final int defaultDivisionLine = 0x7f0600cf;
    public static final int defaultHintText = 0x7f0600d0;
    public static final int defaultLinkText = 0x7f0600d1;
    public static final int defaultMainText = 0x7f0600d2;
    /**
     * The design_ and design_dark_ fields come in matching pairs, for example
     * design_default_color_primary 0x7f0600e9 and design_dark_default_color_primary 0x7f0600dc.
     * They are independent ids; choosing between a pair is up to the caller, since nothing in this
     * class links one to the other.
     */
    public static final int design_bottom_navigation_shadow_color = 0x7f0600d3;
    public static final int design_box_stroke_color = 0x7f0600d4;
    public static final int design_dark_default_color_background = 0x7f0600d5;
    public static final int design_dark_default_color_error = 0x7f0600d6;
    public static final int design_dark_default_color_on_background = 0x7f0600d7;
    public static final int design_dark_default_color_on_error = 0x7f0600d8;
    public static final int design_dark_default_color_on_primary = 0x7f0600d9;
    public static final int design_dark_default_color_on_secondary = 0x7f0600da;
    public static final int design_dark_default_color_on_surface = 0x7f0600db;
    public static final int design_dark_default_color_primary = 0x7f0600dc;
    public static final int design_dark_default_color_primary_dark = 0x7f0600dd;
    public static final int design_dark_default_color_primary_variant = 0x7f0600de;
    public static final int design_dark_default_color_secondary = 0x7f0600df;
    public static final int design_dark_default_color_secondary_variant = 0x7f0600e0;
    public static final int design_dark_default_color_surface = 0x7f0600e1;
    public static final int design_default_color_background = 0x7f0600e2;
    public static final int design_default_color_error = 0x7f0600e3;
    public static final int design_default_color_on_background = 0x7f0600e4;
    public static final int design_default_color_on_error = 0x7f0600e5;
    public static final int design_default_color_on_primary = 0x7f0600e6;
    public static final int design_default_color_on_secondary = 0x7f0600e7;
    public static final int design_default_color_on_surface = 0x7f0600e8;
    public static final int design_default_color_primary = 0x7f0600e9;
    public static final int design_default_color_primary_dark = 0x7f0600ea;
    public static final int design_default_color_primary_variant = 0x7f0600eb;
    public static final int design_default_color_secondary = 0x7f0600ec;
    public static final int design_default_color_secondary_variant = 0x7f0600ed;
    public static final int design_default_color_surface = 0x7f0600ee;
    public static final int design_error = 0x7f0600ef;
    public static final int design_fab_shadow_end_color = 0x7f0600f0;
    public static final int design_fab_shadow_mid_color = 0x7f0600f1;
    public static final int design_fab_shadow_start_color = 0x7f0600f2;
    public static final int design_fab_stroke_end_inner_color = 0x7f0600f3;
    public static final int design_fab_stroke_end_outer_color = 0x7f0600f4;
    public static final int design_fab_stroke_top_inner_color = 0x7f0600f5;
    public static final int design_fab_stroke_top_outer_color = 0x7f0600f6;
    public static final int design_icon_tint = 0x7f0600f7;
    public static final int design_snackbar_background_color = 0x7f0600f8;
    public static final int dim_foreground_disabled_material_dark = 0x7f0600fa;
    public static final int dim_foreground_disabled_material_light = 0x7f0600fb;
    public static final int dim_foreground_material_dark = 0x7f0600fc;
    public static final int dim_foreground_material_light = 0x7f0600fd;
    public static final int error_color_material_dark = 0x7f0600ff;
    public static final int error_color_material_light = 0x7f060100;
    public static final int foreground_material_dark = 0x7f060103;
    public static final int foreground_material_light = 0x7f060104;
    public static final int highlighted_text_material_dark = 0x7f060105;
    public static final int highlighted_text_material_light = 0x7f060106;
    /**
     * As everywhere in this class, the digits and words in these names (88, alpha20, 222) are only
     * labels. The field's value is still an id to be resolved, for example ksad_88_white =
     * 0x7f060112 has entry 0x0112.
     */
    public static final int ksad_88_white = 0x7f060112;
    public static final int ksad_99_black = 0x7f060113;
    public static final int ksad_99_white = 0x7f060114;
    public static final int ksad_black_6c = 0x7f060115;
    public static final int ksad_black_alpha100 = 0x7f060116;
    public static final int ksad_black_alpha20 = 0x7f060117;
    public static final int ksad_black_alpha50 = 0x7f060118;
    public static final int ksad_default_dialog_bg_color = 0x7f060119;
    public static final int ksad_default_privacy_link_color = 0x7f06011a;
    public static final int ksad_gray_9c = 0x7f06011b;
    public static final int ksad_jinniu_end_origin_color = 0x7f06011c;
    public static final int ksad_no_title_common_dialog_negativebtn_color = 0x7f06011d;
    public static final int ksad_no_title_common_dialog_positivebtn_color = 0x7f06011e;
    public static final int ksad_play_again_desc_text_color = 0x7f06011f;
    public static final int ksad_play_again_desc_text_color_horizontal = 0x7f060120;
    public static final int ksad_play_again_horizontal_bg = 0x7f060121;
    public static final int ksad_play_again_horizontal_bg_light = 0x7f060122;
    public static final int ksad_play_again_title_text_color = 0x7f060123;
    public static final int ksad_play_again_title_text_color_horizontal = 0x7f060124;
    public static final int ksad_playable_pre_tips_icon_bg = 0x7f060125;
    public static final int ksad_reward_main_color = 0x7f060126;
    public static final int ksad_reward_original_price = 0x7f060127;
    public static final int ksad_reward_undone_color = 0x7f060128;
    public static final int ksad_secondary_btn_color = 0x7f060129;
    public static final int ksad_shake_icon_bg_start_color = 0x7f06012a;
    public static final int ksad_text_black_222 = 0x7f06012b;
    public static final int ksad_translucent = 0x7f06012c;
    public static final int ksad_white = 0x7f06012d;
    public static final int ksad_white_alpha_20 = 0x7f06012e;
    /**
     * The material_grey_ entries show the lexical ordering at work: grey_100 (0x138) and grey_300
     * (0x139) come before grey_50 (0x13a), because the string "50" sorts after "300". Ids
     * therefore do not follow the numeric part of a name.
     */
    public static final int material_blue_grey_800 = 0x7f060132;
    public static final int material_blue_grey_900 = 0x7f060133;
    public static final int material_blue_grey_950 = 0x7f060134;
    public static final int material_cursor_color = 0x7f060135;
    public static final int material_deep_teal_200 = 0x7f060136;
    public static final int material_deep_teal_500 = 0x7f060137;
    public static final int material_grey_100 = 0x7f060138;
    public static final int material_grey_300 = 0x7f060139;
    public static final int material_grey_50 = 0x7f06013a;
    public static final int material_grey_600 = 0x7f06013b;
    public static final int material_grey_800 = 0x7f06013c;
    public static final int material_grey_850 = 0x7f06013d;
    public static final int material_grey_900 = 0x7f06013e;
    public static final int material_on_background_disabled = 0x7f06013f;
    public static final int material_on_background_emphasis_high_type = 0x7f060140;
    public static final int material_on_background_emphasis_medium = 0x7f060141;
    public static final int material_on_primary_disabled = 0x7f060142;
    public static final int material_on_primary_emphasis_high_type = 0x7f060143;
    public static final int material_on_primary_emphasis_medium = 0x7f060144;
    public static final int material_on_surface_disabled = 0x7f060145;
    public static final int material_on_surface_emphasis_high_type = 0x7f060146;
    public static final int material_on_surface_emphasis_medium = 0x7f060147;
    public static final int material_on_surface_stroke = 0x7f060148;
    public static final int material_slider_active_tick_marks_color = 0x7f060149;
    public static final int material_slider_active_track_color = 0x7f06014a;
    public static final int material_slider_halo_color = 0x7f06014b;
    public static final int material_slider_inactive_tick_marks_color = 0x7f06014c;
    public static final int material_slider_inactive_track_color = 0x7f06014d;
    public static final int material_slider_thumb_color = 0x7f06014e;
    public static final int material_timepicker_button_background = 0x7f06014f;
    public static final int material_timepicker_button_stroke = 0x7f060150;
    public static final int material_timepicker_clock_text_color = 0x7f060151;
    public static final int material_timepicker_clockface = 0x7f060152;
    public static final int material_timepicker_modebutton_tint = 0x7f060153;
    /**
     * The mbridge_ block mirrors many names from the anythink_ block above, for example
     * mbridge_reward_cta_bg 0x7f06016f against anythink_reward_cta_bg 0x7f060087. Matching
     * suffixes still map to different ids, so swapping one prefix for the other changes which
     * entry is read.
     */
    public static final int mbridge_black_alpha_50 = 0x7f060154;
    public static final int mbridge_cm_feedback_dialog_chice_bg_pressed = 0x7f060155;
    public static final int mbridge_cm_feedback_rb_text_color_color_list = 0x7f060156;
    public static final int mbridge_color_999999 = 0x7f060157;
    public static final int mbridge_color_cc000000 = 0x7f060158;
    public static final int mbridge_common_white = 0x7f060159;
    public static final int mbridge_cpb_blue = 0x7f06015a;
    public static final int mbridge_cpb_blue_dark = 0x7f06015b;
    public static final int mbridge_cpb_complete_state_selector = 0x7f06015c;
    public static final int mbridge_cpb_error_state_selector = 0x7f06015d;
    public static final int mbridge_cpb_green = 0x7f06015e;
    public static final int mbridge_cpb_green_dark = 0x7f06015f;
    public static final int mbridge_cpb_grey = 0x7f060160;
    public static final int mbridge_cpb_idle_state_selector = 0x7f060161;
    public static final int mbridge_cpb_red = 0x7f060162;
    public static final int mbridge_cpb_red_dark = 0x7f060163;
    public static final int mbridge_cpb_white = 0x7f060164;
    public static final int mbridge_interstitial_black = 0x7f060165;
    public static final int mbridge_interstitial_white = 0x7f060166;
    public static final int mbridge_more_offer_list_bg = 0x7f060167;
    public static final int mbridge_nativex_cta_txt_nor = 0x7f060168;
    public static final int mbridge_nativex_cta_txt_pre = 0x7f060169;
    public static final int mbridge_nativex_land_cta_bg_nor = 0x7f06016a;
    public static final int mbridge_nativex_por_cta_bg_nor = 0x7f06016b;
    public static final int mbridge_nativex_por_cta_bg_pre = 0x7f06016c;
    public static final int mbridge_nativex_sound_bg = 0x7f06016d;
    public static final int mbridge_reward_black = 0x7f06016e;
    public static final int mbridge_reward_cta_bg = 0x7f06016f;
    public static final int mbridge_reward_desc_textcolor = 0x7f060170;
    public static final int mbridge_reward_endcard_hor_bg = 0x7f060171;
    public static final int mbridge_reward_endcard_land_bg = 0x7f060172;
    public static final int mbridge_reward_endcard_line_bg = 0x7f060173;
    public static final int mbridge_reward_endcard_vast_bg = 0x7f060174;
    public static final int mbridge_reward_kiloo_background = 0x7f060175;
    public static final int mbridge_reward_layer_text_bg = 0x7f060176;
    public static final int mbridge_reward_minicard_bg = 0x7f060177;
    public static final int mbridge_reward_six_black_transparent = 0x7f060178;
    public static final int mbridge_reward_six_black_transparent1 = 0x7f060179;
    public static final int mbridge_reward_six_black_transparent2 = 0x7f06017a;
    public static final int mbridge_reward_title_textcolor = 0x7f06017b;
    public static final int mbridge_reward_white = 0x7f06017c;
    public static final int mbridge_splash_count_time_skip_text_color = 0x7f06017d;
    public static final int mbridge_video_common_alertview_bg = 0x7f06017e;
    public static final int mbridge_video_common_alertview_cancel_button_bg_default = 0x7f06017f;
    public static final int mbridge_video_common_alertview_cancel_button_bg_pressed = 0x7f060180;
    public static final int mbridge_video_common_alertview_cancel_button_textcolor = 0x7f060181;
    public static final int mbridge_video_common_alertview_confirm_button_bg_default = 0x7f060182;
    public static final int mbridge_video_common_alertview_confirm_button_bg_pressed = 0x7f060183;
    public static final int mbridge_video_common_alertview_confirm_button_textcolor = 0x7f060184;
    public static final int mbridge_video_common_alertview_content_textcolor = 0x7f060185;
    public static final int mbridge_video_common_alertview_feedback_rb_bg = 0x7f060186;
    public static final int mbridge_video_common_alertview_title_textcolor = 0x7f060187;
    /**
     * The entry jumps from 0x0188 here to 0x01a3 on the next field. This is one more spot where
     * neighbouring constants are far apart numerically, which is why only the named field
     * identifies a given color.
     */
    public static final int mine_count_down_time = 0x7f060188;
    /**
     * The mtrl_ constants run in a contiguous block from 0x7f0601a3 to 0x7f0601d5. Even so, each
     * one is meant to be used by name, like every other id in this class.
     */
    public static final int mtrl_btn_bg_color_selector = 0x7f0601a3;
    public static final int mtrl_btn_ripple_color = 0x7f0601a4;
    public static final int mtrl_btn_stroke_color_selector = 0x7f0601a5;
    public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f0601a6;
    public static final int mtrl_btn_text_btn_ripple_color = 0x7f0601a7;
    public static final int mtrl_btn_text_color_disabled = 0x7f0601a8;
    public static final int mtrl_btn_text_color_selector = 0x7f0601a9;
    public static final int mtrl_btn_transparent_bg_color = 0x7f0601aa;
    public static final int mtrl_calendar_item_stroke_color = 0x7f0601ab;
    public static final int mtrl_calendar_selected_range = 0x7f0601ac;
    public static final int mtrl_card_view_foreground = 0x7f0601ad;
    public static final int mtrl_card_view_ripple = 0x7f0601ae;
    public static final int mtrl_chip_background_color = 0x7f0601af;
    public static final int mtrl_chip_close_icon_tint = 0x7f0601b0;
    public static final int mtrl_chip_surface_color = 0x7f0601b1;
    public static final int mtrl_chip_text_color = 0x7f0601b2;
    public static final int mtrl_choice_chip_background_color = 0x7f0601b3;
    public static final int mtrl_choice_chip_ripple_color = 0x7f0601b4;
    public static final int mtrl_choice_chip_text_color = 0x7f0601b5;
    public static final int mtrl_error = 0x7f0601b6;
    public static final int mtrl_fab_bg_color_selector = 0x7f0601b7;
    public static final int mtrl_fab_icon_text_color_selector = 0x7f0601b8;
    public static final int mtrl_fab_ripple_color = 0x7f0601b9;
    public static final int mtrl_filled_background_color = 0x7f0601ba;
    public static final int mtrl_filled_icon_tint = 0x7f0601bb;
    public static final int mtrl_filled_stroke_color = 0x7f0601bc;
    public static final int mtrl_indicator_text_color = 0x7f0601bd;
    public static final int mtrl_navigation_bar_colored_item_tint = 0x7f0601be;
    public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f0601bf;
    public static final int mtrl_navigation_bar_item_tint = 0x7f0601c0;
    public static final int mtrl_navigation_bar_ripple_color = 0x7f0601c1;
    public static final int mtrl_navigation_item_background_color = 0x7f0601c2;
    public static final int mtrl_navigation_item_icon_tint = 0x7f0601c3;
    public static final int mtrl_navigation_item_text_color = 0x7f0601c4;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f0601c5;
    public static final int mtrl_on_surface_ripple_color = 0x7f0601c6;
    public static final int mtrl_outlined_icon_tint = 0x7f0601c7;
    public static final int mtrl_outlined_stroke_color = 0x7f0601c8;
    public static final int mtrl_popupmenu_overlay_color = 0x7f0601c9;
    public static final int mtrl_scrim_color = 0x7f0601ca;
    public static final int mtrl_tabs_colored_ripple_color = 0x7f0601cb;
    public static final int mtrl_tabs_icon_color_selector = 0x7f0601cc;
    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f0601cd;
    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f0601ce;
    public static final int mtrl_tabs_ripple_color = 0x7f0601cf;
    public static final int mtrl_text_btn_text_color_selector = 0x7f0601d0;
    public static final int mtrl_textinput_default_box_stroke_color = 0x7f0601d1;
    public static final int mtrl_textinput_disabled_color = 0x7f0601d2;
    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f0601d3;
    public static final int mtrl_textinput_focused_box_stroke_color = 0x7f0601d4;
    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f0601d5;
    public static final int notification_action_color_filter = 0x7f0601d6;
    public static final int notification_icon_bg_color = 0x7f0601d7;
    public static final int notification_material_background_media_default_color = 0x7f0601d8;
    /**
     * The gap before permissionx_default_dialog_bg, from entry 0x01d8 to 0x0205, again shows that
     * indices in this class carry no meaning beyond identity.
     */
    public static final int permissionx_default_dialog_bg = 0x7f060205;
    public static final int permissionx_split_line = 0x7f060206;
    public static final int permissionx_text_color = 0x7f060207;
    public static final int permissionx_tint_color = 0x7f060208;
    public static final int primary_dark_material_dark = 0x7f060209;
    public static final int primary_dark_material_light = 0x7f06020a;
    public static final int primary_material_dark = 0x7f06020b;
    public static final int primary_material_light = 0x7f06020c;
    public static final int primary_text_default_material_dark = 0x7f06020d;
    public static final int primary_text_default_material_light = 0x7f06020e;
    public static final int primary_text_disabled_material_dark = 0x7f06020f;
    public static final int primary_text_disabled_material_light = 0x7f060210;
    /**
     * purple_200, purple_500 and purple_700 follow lexical order because their numeric suffixes
     * all have three digits, so string order and numeric order happen to agree here, unlike the
     * material_grey_ group.
     */
    public static final int purple_200 = 0x7f060211;
    public static final int purple_500 = 0x7f060212;
    public static final int purple_700 = 0x7f060213;
    public static final int radiobutton_themeable_attribute_color = 0x7f060214;
    /**
     * The res_ group covers entries 0x0217 to 0x022d. Near-duplicate names such as
     * res_text_black_color_33 (0x226) and res_text_color_black_33 (0x227) are distinct ids, so a
     * typo that picks the other name still compiles but reads a different entry.
     */
    public static final int res_bnav_setting_btn_text_selector = 0x7f060217;
    public static final int res_clear_item_text_color = 0x7f060218;
    public static final int res_colorTransparentWhite = 0x7f060219;
    public static final int res_color_black = 0x7f06021a;
    public static final int res_color_primary = 0x7f06021b;
    public static final int res_color_primary2 = 0x7f06021c;
    public static final int res_color_primary_dark = 0x7f06021d;
    public static final int res_color_transparent = 0x7f06021e;
    public static final int res_color_white = 0x7f06021f;
    public static final int res_main_bg_color = 0x7f060220;
    public static final int res_main_bottom_item_color = 0x7f060221;
    public static final int res_nt_cool_bg = 0x7f060222;
    public static final int res_nt_power_bg = 0x7f060223;
    public static final int res_text_black_222 = 0x7f060224;
    public static final int res_text_black_color = 0x7f060225;
    public static final int res_text_black_color_33 = 0x7f060226;
    public static final int res_text_color_black_33 = 0x7f060227;
    public static final int res_text_color_gray_99 = 0x7f060228;
    public static final int res_text_gray_color = 0x7f060229;
    public static final int res_text_gray_color66 = 0x7f06022a;
    public static final int res_text_gray_color99 = 0x7f06022b;
    public static final int res_text_hint_color = 0x7f06022c;
    public static final int res_window_bg = 0x7f06022d;
    public static final int ripple_material_dark = 0x7f06022e;
    public static final int ripple_material_light = 0x7f06022f;
    public static final int secondary_text_default_material_dark = 0x7f060230;
    public static final int secondary_text_default_material_light = 0x7f060231;
    public static final int secondary_text_disabled_material_dark = 0x7f060232;
    public static final int secondary_text_disabled_material_light = 0x7f060233;
    /**
     * switch_blue at 0x0236 sits just ahead of the switch_thumb_ fields because "blue" sorts
     * before "thumb". Its id stays separate from those of the thumb colors.
     */
    public static final int switch_blue = 0x7f060236;
    public static final int switch_thumb_disabled_material_dark = 0x7f060237;
    public static final int switch_thumb_disabled_material_light = 0x7f060238;
    public static final int switch_thumb_material_dark = 0x7f060239;
    public static final int switch_thumb_material_light = 0x7f06023a;
    public static final int switch_thumb_normal_material_dark = 0x7f06023b;
    public static final int switch_thumb_normal_material_light = 0x7f06023c;
    public static final int teal_200 = 0x7f06023d;
    public static final int teal_700 = 0x7f06023e;
    /**
     * The test_mtrl_calendar_ fields are ordinary constants like the rest. Whether they are
     * referenced depends on callers elsewhere, since this class only declares them.
     */
    public static final int test_mtrl_calendar_day = 0x7f06023f;
    public static final int test_mtrl_calendar_day_selected = 0x7f060240;
    public static final int text_black_color_33 = 0x7f060242;
    public static final int text_black_color_bb = 0x7f060243;
    public static final int tooltip_background_dark = 0x7f060244;
    public static final int tooltip_background_light = 0x7f060245;
    public static final int tt_appdownloader_notification_material_background_color = 0x7f060246;
    public static final int tt_appdownloader_notification_title_color = 0x7f060247;
    /**
     * The s1, s13, s18, s4, s8 suffixes sort as strings, so s13 (0x249) and s18 (0x24a) come
     * before s4 (0x24b). This ordering is another reason never to compute ids from the suffix
     * numbers.
     */
    public static final int tt_appdownloader_s1 = 0x7f060248;
    public static final int tt_appdownloader_s13 = 0x7f060249;
    public static final int tt_appdownloader_s18 = 0x7f06024a;
    public static final int tt_appdownloader_s4 = 0x7f06024b;
    public static final int tt_appdownloader_s8 = 0x7f06024c;
    public static final int ttdownloader_transparent = 0x7f06024d;
    /**
     * The last run of fields starts at entry 0x028d after a jump from 0x024d, and it ends with
     * white at 0x0292.
     */
    public static final int w1 = 0x7f06028d;
    public static final int w2 = 0x7f06028e;
    public static final int w3 = 0x7f06028f;
    public static final int w4 = 0x7f060290;
    public static final int w5 = 0x7f060291;
    public static final int white = 0x7f060292;
}
