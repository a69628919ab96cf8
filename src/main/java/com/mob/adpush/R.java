package com.mob.adpush;

public final class R {
	private R() {
	}

	public static final class anim {

        public static final int adpush_dialog_down = 0x7f01000c;
        public static final int adpush_dialog_enter_gradient = 0x7f01000d;
        public static final int adpush_dialog_enter_left = 0x7f01000e;
        public static final int adpush_dialog_enter_right = 0x7f01000f;
        public static final int adpush_dialog_exit_gradient = 0x7f010010;
        public static final int adpush_dialog_exit_left = 0x7f010011;
        public static final int adpush_dialog_exit_right = 0x7f010012;
        public static final int adpush_dialog_up = 0x7f010013;
		private anim() {
		}
	}

	public static final class color {

        public static final int adpush_msg_bg = 0x7f06001c;
        public static final int huawei_nativ_tvAppName = 0x7f06010d;
        public static final int huawei_nativ_tvTime = 0x7f06010e;
        public static final int huawei_nativ_tvTitle = 0x7f06010f;
        public static final int huawei_pure_tvContent = 0x7f060110;
        public static final int huawei_pure_tvTitle = 0x7f060111;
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
        public static final int notify_pure_vivo_tvContent = 0x7f060200;
        public static final int notify_pure_vivo_tvTitle = 0x7f060201;
        public static final int notify_pure_xiaomi_tvContent = 0x7f060202;
        public static final int notify_pure_xiaomi_tvTitle = 0x7f060203;

		private color() {
		}
	}

	public static final class drawable {

        public static final int adpush_close = 0x7f080057;
        public static final int adpush_close_white = 0x7f080058;
        public static final int adpush_gray_bg = 0x7f080059;
        public static final int adpush_msg_bg = 0x7f08005a;
        public static final int adpush_white_close = 0x7f08005b;

		private drawable() {
		}
	}

	public static final class id {

        public static final int adpush_ivClose = 0x7f090052;

        public static final int adpush_ivIcon = 0x7f090053;

        public static final int adpush_ivImg = 0x7f090054;

        public static final int adpush_large_icon_container = 0x7f090055;

        public static final int adpush_llBottom1 = 0x7f090056;

        public static final int adpush_llLogo = 0x7f090057;

        public static final int adpush_llView = 0x7f090058;

        public static final int adpush_tvAppName = 0x7f090059;

        public static final int adpush_tvContent = 0x7f09005a;

        public static final int adpush_tvTime = 0x7f09005b;

        public static final int adpush_tvTitle = 0x7f09005c;

		private id() {
		}
	}

	public static final class layout {

        public static final int adpush_huawei_notify_nativ = 0x7f0c0021;
        public static final int adpush_huawei_notify_pure = 0x7f0c0022;
        public static final int adpush_in_app_icon = 0x7f0c0023;
        public static final int adpush_in_app_msg_banner = 0x7f0c0024;
        public static final int adpush_in_app_msg_card = 0x7f0c0025;
        public static final int adpush_in_app_msg_nativ = 0x7f0c0026;
        public static final int adpush_in_app_msg_nativ_huawei = 0x7f0c0027;
        public static final int adpush_in_app_msg_nativ_oppo = 0x7f0c0028;
        public static final int adpush_in_app_msg_nativ_vivo = 0x7f0c0029;
        public static final int adpush_in_app_msg_nativ_xiaomi = 0x7f0c002a;
        public static final int adpush_in_app_msg_pure = 0x7f0c002b;
        public static final int adpush_notify_banner = 0x7f0c002c;
        public static final int adpush_notify_banner_no_padding = 0x7f0c002d;
        public static final int adpush_notify_base_card = 0x7f0c002e;
        public static final int adpush_notify_base_card_no_padding = 0x7f0c002f;
        public static final int adpush_notify_card = 0x7f0c0030;
        public static final int adpush_notify_card_no_padding = 0x7f0c0031;
        public static final int adpush_notify_nativ = 0x7f0c0032;
        public static final int adpush_notify_nativ_no_padding = 0x7f0c0033;
        public static final int adpush_notify_pure = 0x7f0c0034;
        public static final int adpush_notify_pure_no_padding = 0x7f0c0035;
        public static final int adpush_oppo_notify_nativ = 0x7f0c0036;
        public static final int adpush_oppo_notify_pure = 0x7f0c0037;
        public static final int adpush_vivo_notify_nativ = 0x7f0c0038;
        public static final int adpush_vivo_notify_pure = 0x7f0c0039;
        public static final int adpush_xiaomi_notify_nativ = 0x7f0c003a;
        public static final int adpush_xiaomi_notify_pure = 0x7f0c003b;
		private layout() {
		}
	}
}
