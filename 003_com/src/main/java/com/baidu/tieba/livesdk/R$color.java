package com.baidu.tieba.livesdk;

/**
 * Colour resources for this package; type byte 0x06 (the names the code uses; the literals it holds stand in
 * the table under names of its public.xml only).
 */
public final class R$color {
    public static final int btn_blue_color_text = 0x7f060001;
    public static final int btn_yellow_color_text = 0x7f060002;
}
