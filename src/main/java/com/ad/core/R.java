package com.ad.core;

public final class R {

    public static final class raw {

        public static final int answer_click_music = 2131689472;
        public static final int answer_clock_success = 2131689473;
        public static final int answer_even_pair_music = 2131689474;
        public static final int answer_happy_bgm = 2131689475;
        public static final int answer_increase_cash = 2131689476;
        public static final int answer_red_comein = 2131689477;
        public static final int answer_reweard = 2131689478;
        public static final int answer_success = 2131689479;
        public static final int answer_without_success = 2131689480;
        public static final int answer_wrong = 2131689481;
        public static final int keep = 2131689482;
        public static final int sound_withdraw_failure = 2131689483;

    }

    public static final class xml {

        public static final int anythink_bk_gdt_file_path = 2131951616;
        public static final int anythink_bk_tt_file_path = 2131951617;
        public static final int anythink_file_paths = 2131951618;
        public static final int bd_file_paths = 2131951619;
        public static final int file_paths = 2131951620;
        public static final int gdt_file_path = 2131951621;
        public static final int jpush_file_paths = 2131951622;
        public static final int ksad_file_paths = 2131951623;
        public static final int mb_provider_paths = 2131951624;
        public static final int network_security_config = 2131951625;
        public static final int provider_paths = 2131951626;
        public static final int standalone_badge = 2131951627;
        public static final int standalone_badge_gravity_bottom_end = 2131951628;
        public static final int standalone_badge_gravity_bottom_start = 2131951629;
        public static final int standalone_badge_gravity_top_start = 2131951630;
        public static final int standalone_badge_offset = 2131951631;
        public static final int util_code_provider_paths = 2131951632;

    }
}
