/*
 * Holds seventeen integer IDs that name XML resources, with values rising by one per field from
 * 0x7f130000 in declaration order. The class has only constants and no methods or state.
 */
package com.module.app.core.app;

/**
 * Class for accessing an application's resources
 */
public final class R$xml {
    public static final int anythink_bk_gdt_file_path = 0x7f130000;
    public static final int anythink_bk_tt_file_path = 0x7f130001;
    public static final int anythink_file_paths = 0x7f130002;
    public static final int bd_file_paths = 0x7f130003;
    public static final int file_paths = 0x7f130004;
    public static final int gdt_file_path = 0x7f130005;
    public static final int jpush_file_paths = 0x7f130006;
    public static final int ksad_file_paths = 0x7f130007;
    public static final int mb_provider_paths = 0x7f130008;
    public static final int network_security_config = 0x7f130009;
    public static final int provider_paths = 0x7f13000a;
    public static final int standalone_badge = 0x7f13000b;
    public static final int standalone_badge_gravity_bottom_end = 0x7f13000c;
    public static final int standalone_badge_gravity_bottom_start = 0x7f13000d;
    public static final int standalone_badge_gravity_top_start = 0x7f13000e;
    public static final int standalone_badge_offset = 0x7f13000f;
    /**
     * Last field, n = 16 = 0x10, so 0x7f130000 + 0x10 = 0x7f130010.
     */
    public static final int util_code_provider_paths = 0x7f130010;
}
