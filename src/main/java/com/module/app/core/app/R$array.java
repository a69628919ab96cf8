package com.module.app.core.app;

/**
 * Class for accessing an application's resources
 */
public final class R$array {
    /**
     * Type byte 0x03 marks arrays. The two entries are indexes 0 and 1.
     */
    public static final int array_list_tab = 0x7f030000;
    public static final int deep_clear_title = 0x7f030001;
}
