/*
 * Holds five integer IDs that name mipmap image resources, numbered 0x7f0d0000 through 0x7f0d0004
 * in declaration order, with no methods.
 */
package com.module.app.core.app;

/**
 * Class for accessing an application's resources
 */
public final class R$mipmap {
    public static final int ad_close = 0x7f0d0000;
    public static final int login_cancel_icon = 0x7f0d0001;
    public static final int login_wx_icon = 0x7f0d0002;
    public static final int logo = 0x7f0d0003;
    public static final int res_icon_logo = 0x7f0d0004;
}
