package com.baidu.tieba.livesdk;

/**
 * Dimension resources for this package; type byte 0x07 (the names the code uses; the literals it holds stand in
 * the table under names of its public.xml only).
 */
public final class R$dimen {
    public static final int ds666 = 0x7f070001;
}
