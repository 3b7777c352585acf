/*
 * Holds three integer-resource ids, in the 0x7f08 range, for button shadow offsets and radius.
 */
package com.baidu.tieba.livesdk;

public final class R$integer {
	public static final int group_chat_button_shadow_dx = 0x7f080000;
	public static final int group_chat_button_shadow_dy = 0x7f080001;
	public static final int group_chat_button_shadow_radius = 0x7f080002;
}
