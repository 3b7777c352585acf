/*
 * Holds integer IDs for style resources as compile-time constants. The fields are not declared in
 * numeric order, so their order means nothing.
 */
package com.baidu.tieba.livesdk;

public final class R$style {
    public static final int NewUserDialog = 2131361798;
    public static final int navi_btn_bg_comm = 2131361794;
    public static final int navi_textbtn_bg_comm = 2131361795;
    public static final int pop_window_anim = 2131361797;
    public static final int title_comm = 2131361796;
    public static final int title_info = 2131361792;
    public static final int title_info_shadow = 2131361793;
}
