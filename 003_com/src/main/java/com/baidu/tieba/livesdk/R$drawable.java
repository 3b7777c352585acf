package com.baidu.tieba.livesdk;

/**
 * Drawable resources for this package; type byte 0x02 (the names the code uses; the literals it holds stand in
 * the table under names of its public.xml only).
 */
public final class R$drawable {
    public static final int bg_btn_blueblue = 0x7f020001;
    public static final int group_payment_bg = 0x7f020002;
}
