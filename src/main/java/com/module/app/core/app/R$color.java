/*
 * Maps each named color resource of the app to a fixed int ID. The class holds 660 public static
 * final int fields and nothing else: no methods, no instance state and no setup order. Every value
 * shares the upper half 0x7f06, and the lower 16 bits count up by exactly one, starting at
 * 0x7f060000, in the order of the field names sorted by character code. Code that needs a color
 * passes one of these ints to an Android resource lookup such as Resources.getColor instead of the
 * name. Because each field is a compile-time constant, classes that read one copy its number into
 * their own bytecode.
 */
package com.module.app.core.app;

/**
 * The class is final, so it cannot be subclassed, and every member is static, so an instance made
 * through the default constructor Java supplies would carry no data. Reading a field never runs
 * class initialization, because the Java language treats access to a constant variable as a
 * literal rather than a use of the class. So no caller depends on when or whether this class is
 * loaded.
 */
public final class R$color {
    /**
     * This is the first entry, with index 0, since its value equals the base 0x7f060000. It sorts
     * ahead of every abc_ name because ordering goes by character code: 'B' is 0x42 and 'a' is
     * 0x61, so any name starting with an uppercase letter comes before names starting in
     * lowercase. If a new name sorted before this one, every value below would rise by one.
     */
    public static final int BlurView = 0x7f060000;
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
    public static final int accent_material_dark = 0x7f06001a;
    public static final int accent_material_light = 0x7f06001b;
    public static final int adpush_msg_bg = 0x7f06001c;
    public static final int androidx_core_ripple_material_light = 0x7f06001d;
    public static final int androidx_core_secondary_text_default_material_light = 0x7f06001e;
    /**
     * Index 0x1f is 31. Inside the answer_ run, digits sort before letters ('0' is 0x30, 'A' is
     * 0x41), so answer_00B41E comes first and answer_363828 follows. The suffix is part of the
     * identifier only. Nothing in this class links it to any other value, so a caller must refer
     * to the exact field name and not rebuild it from pieces.
     */
    public static final int answer_00B41E = 0x7f06001f;
    public static final int answer_363828 = 0x7f060020;
    public static final int answer_3a3a3a = 0x7f060021;
    public static final int answer_5DC05C = 0x7f060022;
    public static final int answer_6B2005 = 0x7f060023;
    public static final int answer_727374 = 0x7f060024;
    public static final int answer_767676 = 0x7f060025;
    public static final int answer_804111 = 0x7f060026;
    public static final int answer_89361C = 0x7f060027;
    public static final int answer_916724 = 0x7f060028;
    public static final int answer_923E0F = 0x7f060029;
    public static final int answer_978472 = 0x7f06002a;
    public static final int answer_C77D10 = 0x7f06002b;
    public static final int answer_D6D7D8 = 0x7f06002c;
    public static final int answer_E06F4A = 0x7f06002d;
    public static final int answer_E4E4E4 = 0x7f06002e;
    public static final int answer_EAEAEA = 0x7f06002f;
    public static final int answer_EC3A10 = 0x7f060030;
    public static final int answer_F33210 = 0x7f060031;
    public static final int answer_F3502D = 0x7f060032;
    public static final int answer_F4663F = 0x7f060033;
    public static final int answer_F7D655 = 0x7f060034;
    public static final int answer_FB884C = 0x7f060035;
    public static final int answer_FEF1A6 = 0x7f060036;
    public static final int answer_FF9700 = 0x7f060037;
    public static final int answer_FF9F38 = 0x7f060038;
    public static final int answer_FFAB07 = 0x7f060039;
    public static final int answer_FFAB11 = 0x7f06003a;
    public static final int answer_FFD9B3 = 0x7f06003b;
    public static final int answer_FFDB50 = 0x7f06003c;
    public static final int answer_FFE2AB = 0x7f06003d;
    public static final int answer_FFF8AB = 0x7f06003e;
    /**
     * The jump from answer_FFF8AB at 0x7f06003e to this entry at 0x7f06003f shows case-sensitive
     * ordering. Every suffix that starts with an uppercase letter or a digit sorts ahead of
     * suffixes that start in lowercase, because 'F' is 0x46 and 'a' is 0x61. So a sorted list of
     * answer_ names does not match what a case-insensitive sort would give.
     */
    public static final int answer_a94d2d = 0x7f06003f;
    public static final int answer_afafaf = 0x7f060040;
    /**
     * answer_afafaf and answer_all_right_hint both start with 'a' after the prefix, so the second
     * letter decides: 'f' (0x66) sorts before 'l' (0x6c). Descriptive names and suffix-style names
     * share one numbering sequence. Adding any answer_ entry in this part of the alphabet shifts
     * every later ID in the whole class, not just those in the answer_ run.
     */
    public static final int answer_all_right_hint = 0x7f060041;
    public static final int answer_bg_all_money = 0x7f060042;
    public static final int answer_bg_fc = 0x7f060043;
    public static final int answer_choose_btn_bg = 0x7f060044;
    public static final int answer_choose_btn_solid = 0x7f060045;
    public static final int answer_color_attention_content = 0x7f060046;
    public static final int answer_color_attention_hint = 0x7f060047;
    public static final int answer_color_ingots_title = 0x7f060048;
    public static final int answer_color_main_tab_bg = 0x7f060049;
    public static final int answer_color_new_user_dialog_btn_tv = 0x7f06004a;
    public static final int answer_color_new_user_dialog_cotent = 0x7f06004b;
    public static final int answer_color_new_user_dialog_hint = 0x7f06004c;
    public static final int answer_color_new_user_dialog_title = 0x7f06004d;
    public static final int answer_color_setting_background = 0x7f06004e;
    public static final int answer_color_sign_btn = 0x7f06004f;
    public static final int answer_color_sign_red_hint = 0x7f060050;
    public static final int answer_color_sign_unsign = 0x7f060051;
    public static final int answer_color_status_revicer = 0x7f060052;
    public static final int answer_color_store_black = 0x7f060053;
    public static final int answer_color_task_item_bg = 0x7f060054;
    public static final int answer_color_task_item_content_hint = 0x7f060055;
    public static final int answer_color_task_item_number = 0x7f060056;
    public static final int answer_color_task_sign_dialog_bootom_deault = 0x7f060057;
    public static final int answer_color_task_sign_dialog_current = 0x7f060058;
    public static final int answer_color_task_sign_dialog_deault = 0x7f060059;
    public static final int answer_color_task_sign_dialog_hint = 0x7f06005a;
    public static final int answer_color_task_sign_dialog_money = 0x7f06005b;
    public static final int answer_color_task_sign_dialog_signed = 0x7f06005c;
    public static final int answer_color_task_sign_dialog_white_signed = 0x7f06005d;
    public static final int answer_color_withdrawal_hint = 0x7f06005e;
    /**
     * Three entries, answer_dialog_50_bg, answer_dialog_60_bg and answer_dialog_bg, sort as '5' <
     * '6' < 'b', giving 0x7f06005f, 0x7f060060 and 0x7f060061. The number in the middle of a name
     * is compared as characters, not as a quantity, so the order in which it lands depends on each
     * character and not on the number's size.
     */
    public static final int answer_dialog_50_bg = 0x7f06005f;
    public static final int answer_dialog_60_bg = 0x7f060060;
    public static final int answer_dialog_bg = 0x7f060061;
    public static final int answer_e29041 = 0x7f060062;
    public static final int answer_e40020 = 0x7f060063;
    public static final int answer_egg_progess_bg_E5D1AD = 0x7f060064;
    public static final int answer_f4963f = 0x7f060065;
    public static final int answer_f8f8f8 = 0x7f060066;
    public static final int answer_f9b66d = 0x7f060067;
    public static final int answer_f9f6f1 = 0x7f060068;
    public static final int answer_fdf5d0 = 0x7f060069;
    public static final int answer_fe5c26 = 0x7f06006a;
    public static final int answer_feed_edit = 0x7f06006b;
    public static final int answer_feffb3 = 0x7f06006c;
    public static final int answer_ff5324 = 0x7f06006d;
    public static final int answer_ffffc8 = 0x7f06006e;
    public static final int answer_hint_color = 0x7f06006f;
    public static final int answer_mine_cash_out_color = 0x7f060070;
    public static final int answer_no_network_hint = 0x7f060071;
    public static final int answer_progress_bg = 0x7f060072;
    public static final int answer_progress_color = 0x7f060073;
    /**
     * From here on, a long run of entries shares one prefix, and they sit together only because
     * sorting groups common prefixes. The low 16 bits leave room for at most 65536 entries under
     * the 0x7f06 upper half, and this table uses only 0x0000 to 0x0293. Index arithmetic therefore
     * never carries into the upper half.
     */
    public static final int anythink_black_alpha_50 = 0x7f060074;
    public static final int anythink_cm_feedback_dialog_chice_bg_pressed = 0x7f060075;
    public static final int anythink_cm_feedback_rb_text_color_color_list = 0x7f060076;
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
    /**
     * The value 0x7f06009f gives index 159: subtracting the base 0x7f060000 leaves 0x9f, which is
     * 9×16+15. Callers must use this identifier exactly as it is spelled. Any other spelling is a
     * different Java name that does not compile against this class. A renamed field would also
     * take a new sorted position and renumber its neighbours.
     */
    public static final int bacground_gray_color = 0x7f06009f;
    public static final int background_black2 = 0x7f0600a0;
    public static final int background_floating_material_dark = 0x7f0600a1;
    public static final int background_floating_material_light = 0x7f0600a2;
    public static final int background_light_dark = 0x7f0600a3;
    public static final int background_material_dark = 0x7f0600a4;
    public static final int background_material_light = 0x7f0600a5;
    /**
     * Index 0xa6 is 166. This ID and the one for white near the end of the class are separate
     * entries. The class stores only ID numbers, not the colors, so this table alone cannot tell
     * whether two differently named entries resolve to the same color. That answer comes from the
     * resource data the IDs point to.
     */
    public static final int black = 0x7f0600a6;
    public static final int blur_color = 0x7f0600a7;
    public static final int bright_foreground_disabled_material_dark = 0x7f0600a8;
    public static final int bright_foreground_disabled_material_light = 0x7f0600a9;
    public static final int bright_foreground_inverse_material_dark = 0x7f0600aa;
    public static final int bright_foreground_inverse_material_light = 0x7f0600ab;
    public static final int bright_foreground_material_dark = 0x7f0600ac;
    public static final int bright_foreground_material_light = 0x7f0600ad;
    public static final int btn_text_color = 0x7f0600ae;
    public static final int button_material_dark = 0x7f0600af;
    public static final int button_material_light = 0x7f0600b0;
    public static final int cardview_dark_background = 0x7f0600b1;
    public static final int cardview_light_background = 0x7f0600b2;
    public static final int cardview_shadow_end_color = 0x7f0600b3;
    public static final int cardview_shadow_start_color = 0x7f0600b4;
    public static final int checkbox_themeable_attribute_color = 0x7f0600b5;
    /**
     * The eleven camelCase names from colorAccent to colorWhite all sort ahead of the color_
     * entries that follow. Each of their sixth characters is an uppercase letter between 'A'
     * (0x41) and 'W' (0x57), and all of those are below '_' (0x5F). Their values run from
     * 0x7f0600b6 to 0x7f0600c0 without a gap.
     */
    public static final int colorAccent = 0x7f0600b6;
    public static final int colorBackgroundGray = 0x7f0600b7;
    public static final int colorBtnUnSelect = 0x7f0600b8;
    public static final int colorControlActivated = 0x7f0600b9;
    public static final int colorPrimary = 0x7f0600ba;
    public static final int colorPrimaryDark = 0x7f0600bb;
    public static final int colorSplashBackground = 0x7f0600bc;
    public static final int colorToolbarText = 0x7f0600bd;
    public static final int colorTransparent = 0x7f0600be;
    public static final int colorTransparentWhite = 0x7f0600bf;
    public static final int colorWhite = 0x7f0600c0;
    /**
     * Within color_, the suffixes order as digits first (49220f, 6e6e6e, 816a60, 987359), then
     * uppercase (F2F2F2), then lowercase. So color_F2F2F2 at 0x7f0600c5 sits ahead of color_accent
     * at 0x7f0600c6, and color_accent sits ahead of color_d4d4d4 at 0x7f0600c7 because 'a' < 'd'.
     */
    public static final int color_49220f = 0x7f0600c1;
    public static final int color_6e6e6e = 0x7f0600c2;
    public static final int color_816a60 = 0x7f0600c3;
    public static final int color_987359 = 0x7f0600c4;
    public static final int color_F2F2F2 = 0x7f0600c5;
    public static final int color_accent = 0x7f0600c6;
    public static final int color_d4d4d4 = 0x7f0600c7;
    public static final int color_e8623d = 0x7f0600c8;
    public static final int color_ea3558 = 0x7f0600c9;
    public static final int color_new_splash_bg_end = 0x7f0600ca;
    public static final int color_new_splash_bg_start = 0x7f0600cb;
    public static final int color_splash_bg = 0x7f0600cc;
    public static final int color_transparent = 0x7f0600cd;
    public static final int color_transparent_b2 = 0x7f0600ce;
    /**
     * defaultDivisionLine comes before every design_ name even though both start with "de". The
     * third characters decide it: 'f' (0x66) is lower than 's' (0x73). The four default entries
     * take 0x7f0600cf to 0x7f0600d2, and the design_ run begins right after at 0x7f0600d3.
     */
    public static final int defaultDivisionLine = 0x7f0600cf;
    public static final int defaultHintText = 0x7f0600d0;
    public static final int defaultLinkText = 0x7f0600d1;
    public static final int defaultMainText = 0x7f0600d2;
    public static final int design_bottom_navigation_shadow_color = 0x7f0600d3;
    public static final int design_box_stroke_color = 0x7f0600d4;
    public static final int design_dark_default_color_background = 0x7f0600d5;
    public static final int design_dark_default_color_error = 0x7f0600d6;
    public static final int design_dark_default_color_on_background = 0x7f0600d7;
    public static final int design_dark_default_color_on_error = 0x7f0600d8;
    public static final int design_dark_default_color_on_primary = 0x7f0600d9;
    public static final int design_dark_default_color_on_secondary = 0x7f0600da;
    public static final int design_dark_default_color_on_surface = 0x7f0600db;
    /**
     * design_dark_default_color_primary (0x7f0600dc) comes before
     * design_dark_default_color_primary_dark (0x7f0600dd) because a name that is a complete prefix
     * of another always sorts first. After it, _primary_dark and _primary_variant are ordered by
     * 'd' < 'v'. The same rule places the non-dark design_default_ group, which starts at
     * 0x7f0600e2, after the whole dark group, because 'a' in "dark" is lower than 'e' in
     * "default".
     */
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
    public static final int dialog_color = 0x7f0600f9;
    public static final int dim_foreground_disabled_material_dark = 0x7f0600fa;
    public static final int dim_foreground_disabled_material_light = 0x7f0600fb;
    public static final int dim_foreground_material_dark = 0x7f0600fc;
    public static final int dim_foreground_material_light = 0x7f0600fd;
    /**
     * dwColorPrimary falls between the dim_ entries and error_color_material_dark because 'w'
     * (0x77) sorts after 'i' (0x69) but before the 'e' of the next name's first letter is even
     * compared; the first letters 'd' and 'e' already decide that. Its index is 0xfe, that is 254,
     * so the next entry moves to 0x7f0600ff and then to 0x7f060100. The count does not stop or
     * skip when the low byte rolls over.
     */
    public static final int dwColorPrimary = 0x7f0600fe;
    public static final int error_color_material_dark = 0x7f0600ff;
    public static final int error_color_material_light = 0x7f060100;
    public static final int feed_back = 0x7f060101;
    public static final int feed_back_send_color = 0x7f060102;
    public static final int foreground_material_dark = 0x7f060103;
    public static final int foreground_material_light = 0x7f060104;
    public static final int highlighted_text_material_dark = 0x7f060105;
    public static final int highlighted_text_material_light = 0x7f060106;
    /**
     * The six home_ entries take 0x7f060107 to 0x7f06010c and are ordered by the first character
     * that differs: age, aging, child, comic, gender, photo. "age_" sorts before "aging" because
     * '_' (0x5F) is lower than 'i' (0x69).
     */
    public static final int home_age_test_color = 0x7f060107;
    public static final int home_aging_camera_color = 0x7f060108;
    public static final int home_child_camera_color = 0x7f060109;
    public static final int home_comic_face_color = 0x7f06010a;
    public static final int home_gender_shift_color = 0x7f06010b;
    public static final int home_photo_fix_color = 0x7f06010c;
    public static final int huawei_nativ_tvAppName = 0x7f06010d;
    public static final int huawei_nativ_tvTime = 0x7f06010e;
    public static final int huawei_nativ_tvTitle = 0x7f06010f;
    public static final int huawei_pure_tvContent = 0x7f060110;
    public static final int huawei_pure_tvTitle = 0x7f060111;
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
    public static final int login_desc_text_color = 0x7f06012f;
    public static final int login_wx_btn_background = 0x7f060130;
    public static final int main_bottom_background = 0x7f060131;
    /**
     * The material_blue_grey_ entries order 800, 900, 950, compared digit by digit. This happens
     * to match numeric order here, but only because all three have three digits. The next run
     * shows what happens when lengths differ.
     */
    public static final int material_blue_grey_800 = 0x7f060132;
    public static final int material_blue_grey_900 = 0x7f060133;
    public static final int material_blue_grey_950 = 0x7f060134;
    public static final int material_cursor_color = 0x7f060135;
    public static final int material_deep_teal_200 = 0x7f060136;
    public static final int material_deep_teal_500 = 0x7f060137;
    public static final int material_grey_100 = 0x7f060138;
    public static final int material_grey_300 = 0x7f060139;
    /**
     * material_grey_50 sits after material_grey_300 and before material_grey_600, at 0x7f06013a.
     * The strings are compared character by character, so '5' beats '3' and loses to '6'.
     * Numerically 50 is the smallest of the group, but sorting never reads the digits as a number,
     * so nobody should expect numeric order from these IDs.
     */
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
     * mine_count_down_time at 0x7f060188 separates the two m-prefixed runs around it. Its second
     * character 'i' (0x69) sorts after 'b' and before 's', so it lands between names starting "mb"
     * and names starting "ms". An entry's position depends only on its own spelling, not on any
     * grouping by feature.
     */
    public static final int mine_count_down_time = 0x7f060188;
    public static final int msg_card_tvAppName = 0x7f060189;
    public static final int msg_card_tvContent = 0x7f06018a;
    public static final int msg_card_tvTime = 0x7f06018b;
    public static final int msg_card_tvTitle = 0x7f06018c;
    public static final int msg_native_huawei_tvAppName = 0x7f06018d;
    public static final int msg_native_huawei_tvContent = 0x7f06018e;
    public static final int msg_native_huawei_tvTime = 0x7f06018f;
    public static final int msg_native_huawei_tvTitle = 0x7f060190;
    public static final int msg_native_oppo_tvAppName = 0x7f060191;
    public static final int msg_native_oppo_tvContent = 0x7f060192;
    public static final int msg_native_oppo_tvTime = 0x7f060193;
    public static final int msg_native_oppo_tvTitle = 0x7f060194;
    public static final int msg_native_tvAppName = 0x7f060195;
    public static final int msg_native_tvContent = 0x7f060196;
    public static final int msg_native_tvTime = 0x7f060197;
    public static final int msg_native_tvTitle = 0x7f060198;
    public static final int msg_native_vivo_tvAppName = 0x7f060199;
    public static final int msg_native_vivo_tvContent = 0x7f06019a;
    public static final int msg_native_vivo_tvTime = 0x7f06019b;
    public static final int msg_native_vivo_tvTitle = 0x7f06019c;
    public static final int msg_native_xiaomi_tvAppName = 0x7f06019d;
    public static final int msg_native_xiaomi_tvContent = 0x7f06019e;
    public static final int msg_native_xiaomi_tvTime = 0x7f06019f;
    public static final int msg_native_xiaomi_tvTitle = 0x7f0601a0;
    public static final int msg_pure_tvContent = 0x7f0601a1;
    public static final int msg_pure_tvTitle = 0x7f0601a2;
    /**
     * The mtrl_ run starts at 0x7f0601a3, right after the msg_ names, because 't' (0x74) follows
     * 's' (0x73). It covers 0x7f0601a3 through 0x7f0601d5, which is 51 consecutive IDs. Inside it,
     * btn, calendar, card, chip and so on follow the same character-code order.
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
    /**
     * The three notification_ entries come before every notify_ entry. "notification" and "notify"
     * agree through "notif", and then 'i' (0x69) is lower than 'y' (0x79). Their values are
     * 0x7f0601d6 to 0x7f0601d8, and the notify_ names follow directly from 0x7f0601d9.
     */
    public static final int notification_action_color_filter = 0x7f0601d6;
    public static final int notification_icon_bg_color = 0x7f0601d7;
    public static final int notification_material_background_media_default_color = 0x7f0601d8;
    public static final int notify_base_card_no_padding_tvContent = 0x7f0601d9;
    public static final int notify_base_card_no_padding_tvTitle = 0x7f0601da;
    public static final int notify_base_card_tvContent = 0x7f0601db;
    public static final int notify_base_card_tvTitle = 0x7f0601dc;
    public static final int notify_card_no_padding_tvAppName = 0x7f0601dd;
    public static final int notify_card_no_padding_tvContent = 0x7f0601de;
    public static final int notify_card_no_padding_tvTime = 0x7f0601df;
    public static final int notify_card_no_padding_tvTitle = 0x7f0601e0;
    public static final int notify_card_tvAppName = 0x7f0601e1;
    public static final int notify_card_tvContent = 0x7f0601e2;
    public static final int notify_card_tvTime = 0x7f0601e3;
    public static final int notify_card_tvTitle = 0x7f0601e4;
    public static final int notify_nativ_no_padding_tvAppName = 0x7f0601e5;
    public static final int notify_nativ_no_padding_tvContent = 0x7f0601e6;
    public static final int notify_nativ_no_padding_tvTime = 0x7f0601e7;
    public static final int notify_nativ_no_padding_tvTitle = 0x7f0601e8;
    public static final int notify_nativ_oppo_tvAppName = 0x7f0601e9;
    public static final int notify_nativ_oppo_tvContent = 0x7f0601ea;
    public static final int notify_nativ_oppo_tvTime = 0x7f0601eb;
    public static final int notify_nativ_oppo_tvTitle = 0x7f0601ec;
    public static final int notify_nativ_pure_tvContent = 0x7f0601ed;
    public static final int notify_nativ_pure_tvTime = 0x7f0601ee;
    public static final int notify_nativ_pure_tvTitle = 0x7f0601ef;
    public static final int notify_nativ_tvAppName = 0x7f0601f0;
    public static final int notify_nativ_tvContent = 0x7f0601f1;
    public static final int notify_nativ_tvTime = 0x7f0601f2;
    public static final int notify_nativ_tvTitle = 0x7f0601f3;
    public static final int notify_nativ_vivo_tvAppName = 0x7f0601f4;
    public static final int notify_nativ_vivo_tvContent = 0x7f0601f5;
    public static final int notify_nativ_vivo_tvTime = 0x7f0601f6;
    public static final int notify_nativ_vivo_tvTitle = 0x7f0601f7;
    public static final int notify_nativ_xiaomi_tvAppName = 0x7f0601f8;
    public static final int notify_nativ_xiaomi_tvContent = 0x7f0601f9;
    public static final int notify_nativ_xiaomi_tvTime = 0x7f0601fa;
    public static final int notify_nativ_xiaomi_tvTitle = 0x7f0601fb;
    public static final int notify_pure_no_padding_tvContent = 0x7f0601fc;
    public static final int notify_pure_no_padding_tvTitle = 0x7f0601fd;
    public static final int notify_pure_oppo_tvContent = 0x7f0601fe;
    public static final int notify_pure_oppo_tvTitle = 0x7f0601ff;
    /**
     * This entry is the first with value 0x7f060200 (index 512). The one just above it holds
     * 0x7f0601ff, so the count crosses from 0x01ff to 0x0200 without a gap. The index takes all 16
     * low bits, and a carry into the second byte changes nothing about how the value is used.
     */
    public static final int notify_pure_vivo_tvContent = 0x7f060200;
    public static final int notify_pure_vivo_tvTitle = 0x7f060201;
    public static final int notify_pure_xiaomi_tvContent = 0x7f060202;
    public static final int notify_pure_xiaomi_tvTitle = 0x7f060203;
    /**
     * openStorageColor, at index 0x204 (516), mixes camelCase into an otherwise underscore-style
     * part of the table. Its uppercase 'S' appears only after "open", and the first letter 'o'
     * alone already places it after every notify_ name. Case matters only when two names agree up
     * to the uppercase position.
     */
    public static final int openStorageColor = 0x7f060204;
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
     * purple_200, purple_500 and purple_700 hold 0x7f060211 to 0x7f060213 in digit order. Like
     * every field here, each is only an ID. The number in the name is part of the spelling and has
     * no link to the field's value.
     */
    public static final int purple_200 = 0x7f060211;
    public static final int purple_500 = 0x7f060212;
    public static final int purple_700 = 0x7f060213;
    public static final int radiobutton_themeable_attribute_color = 0x7f060214;
    public static final int red_pack_background = 0x7f060215;
    public static final int red_pack_circle = 0x7f060216;
    /**
     * The res_ entries begin at 0x7f060217. res_bnav_setting_btn_text_selector comes first because
     * 'b' is the lowest first letter after "res_". res_colorTransparentWhite at 0x7f060219 comes
     * before res_color_black at 0x7f06021a because uppercase 'T' (0x54) is lower than '_' (0x5F),
     * the same rule that put colorAccent ahead of color_.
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
    /**
     * res_text_black_color_33 (0x7f060226) and the next entry, res_text_color_black_33
     * (0x7f060227), use the same words in a different order. They are two separate identifiers
     * with two separate IDs. A lookup with one never gives back the other's resource, so code must
     * name the exact one it needs.
     */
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
    public static final int selected_color = 0x7f060234;
    public static final int self_render_ad_background = 0x7f060235;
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
     * test_mtrl_calendar_day (0x7f06023f) sorts before test_mtrl_calendar_day_selected
     * (0x7f060240) because the shorter name is a full prefix of the longer one. The two lines that
     * follow, text_black_color_22, _33 and _bb, order as '2' < '3' < 'b', digits before lowercase.
     */
    public static final int test_mtrl_calendar_day = 0x7f06023f;
    public static final int test_mtrl_calendar_day_selected = 0x7f060240;
    public static final int text_black_color_22 = 0x7f060241;
    public static final int text_black_color_33 = 0x7f060242;
    public static final int text_black_color_bb = 0x7f060243;
    public static final int tooltip_background_dark = 0x7f060244;
    public static final int tooltip_background_light = 0x7f060245;
    public static final int tt_appdownloader_notification_material_background_color = 0x7f060246;
    public static final int tt_appdownloader_notification_title_color = 0x7f060247;
    /**
     * The five entries ending in s1, s13, s18, s4 and s8 run 0x7f060248 to 0x7f06024c in string
     * order: "s1" is a prefix of "s13" and "s18", so it comes first, and "s4" comes after "s18"
     * because '4' > '1'. A caller that expects numeric order, with s4 before s13, would pick the
     * wrong ID.
     */
    public static final int tt_appdownloader_s1 = 0x7f060248;
    public static final int tt_appdownloader_s13 = 0x7f060249;
    public static final int tt_appdownloader_s18 = 0x7f06024a;
    public static final int tt_appdownloader_s4 = 0x7f06024b;
    public static final int tt_appdownloader_s8 = 0x7f06024c;
    /**
     * This entry at 0x7f06024d sorts after the tt_ entries above it because, after the shared
     * "tt", '_' (0x5F) is lower than 'd' (0x64). It sorts before the ttdp_ entries below it
     * because "ttdo" and "ttdp" differ at their fourth character, and 'o' < 'p'.
     */
    public static final int ttdownloader_transparent = 0x7f06024d;
    public static final int ttdp_background_switch_off = 0x7f06024e;
    public static final int ttdp_background_switch_on = 0x7f06024f;
    public static final int ttdp_banner_up_text_color = 0x7f060250;
    public static final int ttdp_black_color = 0x7f060251;
    public static final int ttdp_dislike_dialog_bg = 0x7f060252;
    public static final int ttdp_dislike_divider_color = 0x7f060253;
    public static final int ttdp_dislike_index_dislike_color = 0x7f060254;
    public static final int ttdp_dislike_index_dislike_des_color = 0x7f060255;
    public static final int ttdp_divider = 0x7f060256;
    public static final int ttdp_divider_privacy_dialog = 0x7f060257;
    public static final int ttdp_draw_author_activity_bg = 0x7f060258;
    public static final int ttdp_draw_comment_error_btn_color = 0x7f060259;
    public static final int ttdp_edittext_hint_color = 0x7f06025a;
    public static final int ttdp_feed_grid_card_background_color = 0x7f06025b;
    public static final int ttdp_loading_color1 = 0x7f06025c;
    public static final int ttdp_loading_color2 = 0x7f06025d;
    public static final int ttdp_native_ad_click_area_bg_color = 0x7f06025e;
    public static final int ttdp_news_default_color = 0x7f06025f;
    public static final int ttdp_news_detail_like_divide_line_color = 0x7f060260;
    public static final int ttdp_news_error_toast_bg_color = 0x7f060261;
    public static final int ttdp_news_error_toast_text_color = 0x7f060262;
    public static final int ttdp_news_item_divider_color = 0x7f060263;
    public static final int ttdp_news_no_network_tip_color = 0x7f060264;
    public static final int ttdp_news_source_text_color = 0x7f060265;
    public static final int ttdp_news_stick_text_color = 0x7f060266;
    public static final int ttdp_news_tab_divider_color = 0x7f060267;
    public static final int ttdp_news_tab_indicator_color = 0x7f060268;
    public static final int ttdp_news_tab_text_color = 0x7f060269;
    public static final int ttdp_news_title_text_color = 0x7f06026a;
    public static final int ttdp_news_update_toast_bg_color = 0x7f06026b;
    public static final int ttdp_news_video_duration_bg_color = 0x7f06026c;
    public static final int ttdp_privacy_setting_title_color = 0x7f06026d;
    public static final int ttdp_report_btn_background_disabled = 0x7f06026e;
    public static final int ttdp_report_btn_background_enabled = 0x7f06026f;
    public static final int ttdp_report_et_limit_text_color = 0x7f060270;
    public static final int ttdp_report_split_line_color = 0x7f060271;
    public static final int ttdp_report_text_color = 0x7f060272;
    public static final int ttdp_report_title_text_color = 0x7f060273;
    public static final int ttdp_text_color_privacy_btn = 0x7f060274;
    public static final int ttdp_text_color_privacy_dialog = 0x7f060275;
    public static final int ttdp_transparent_color = 0x7f060276;
    public static final int ttdp_video_card_item_bg_color = 0x7f060277;
    public static final int ttdp_video_card_load_anim_color = 0x7f060278;
    public static final int ttdp_video_card_load_text_color = 0x7f060279;
    public static final int ttdp_webview_error_text_color = 0x7f06027a;
    public static final int ttdp_white_color = 0x7f06027b;
    /**
     * upgrade_btn_background at index 0x27c (636) is the only u-initial name, so it sits between
     * the last t-initial entry at 0x7f06027b and the v-initial video_ run from 0x7f06027d. Adding
     * or removing any name above this point would move this value, and every value after it, by
     * the same amount.
     */
    public static final int upgrade_btn_background = 0x7f06027c;
    public static final int video_anttention_hint = 0x7f06027d;
    public static final int video_badge_bg_color = 0x7f06027e;
    public static final int video_bg_fc = 0x7f06027f;
    public static final int video_mine_red_bottom_bg = 0x7f060280;
    public static final int video_play_background = 0x7f060281;
    public static final int video_play_follow_background = 0x7f060282;
    public static final int video_progress_bg = 0x7f060283;
    public static final int video_red_choose_money_hint = 0x7f060284;
    public static final int video_red_hint_bg = 0x7f060285;
    public static final int video_red_hint_red = 0x7f060286;
    public static final int video_red_money_black = 0x7f060287;
    public static final int video_red_pack_background = 0x7f060288;
    public static final int video_red_pack_circle = 0x7f060289;
    public static final int video_withdrawal_record_top = 0x7f06028a;
    public static final int view_gray_color = 0x7f06028b;
    public static final int view_white_color = 0x7f06028c;
    public static final int w1 = 0x7f06028d;
    public static final int w2 = 0x7f06028e;
    public static final int w3 = 0x7f06028f;
    public static final int w4 = 0x7f060290;
    public static final int w5 = 0x7f060291;
    /**
     * Index 0x292 is 658. Other classes hold copied literals of these numbers. If this class were
     * rebuilt with a name added earlier in the order, so that white moved to 0x7f060293, any
     * caller compiled against the old class would still pass 0x7f060292 until it is recompiled.
     * Callers and this table therefore have to be compiled together.
     */
    public static final int white = 0x7f060292;
    /**
     * This final entry has value 0x7f060293, index 659 (0x293 = 2×256 + 9×16 + 3), which confirms
     * that the 660 fields fill indexes 0 to 659 with no gaps. A new name sorting after this one
     * would get 0x7f060294, and only then would no existing entry's value change.
     */
    public static final int window_bacground_clor = 0x7f060293;
}
