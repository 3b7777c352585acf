/*
 * Pairs each custom view's attribute-ID array with index constants into that array, which is how
 * Android reads declared attributes through a TypedArray. An array such as BDImageView lists
 * attribute resource IDs. A constant such as BDImageView_radius gives the position of that
 * attribute's value in a TypedArray obtained with that same array. An index is only meaningful
 * against its own array, so the two must always be used together.
 */
package com.baidu.tieba.livesdk;

public final class R$styleable {
    /**
     * The array has thirteen entries, so valid BDImageView_ indexes run from 0 to 12. For example,
     * BDImageView_radius (0) selects 2130772009 and BDImageView_foregroundColor (12) selects
     * 2130772021. The constants below are sorted by name, not by position.
     */
    public static final int[] BDImageView = {2130772009, 2130772010, 2130772011, 2130772012, 2130772013, 2130772014, 2130772015, 2130772016, 2130772017, 2130772018, 2130772019, 2130772020, 2130772021};
    public static final int BDImageView_adjustViewBounds = 11;
    public static final int BDImageView_borderColor = 4;
    public static final int BDImageView_borderSurroundContent = 5;
    public static final int BDImageView_borderWidth = 3;
    public static final int BDImageView_drawerType = 8;
    public static final int BDImageView_foregroundColor = 12;
    public static final int BDImageView_gifIcon = 7;
    public static final int BDImageView_hasBorder = 2;
    public static final int BDImageView_isRound = 1;
    public static final int BDImageView_maxHeight = 10;
    public static final int BDImageView_maxWidth = 9;
    public static final int BDImageView_radius = 0;
    public static final int BDImageView_showGifIcon = 6;
    /**
     * Single-entry arrays like this one pair with exactly one index constant, and its value is 0.
     */
    public static final int[] ChatVoiceView = {2130771969};
    public static final int ChatVoiceView_is_left = 0;
    public static final int[] CircleRippleView = {2130772002, 2130772003};
    public static final int CircleRippleView_circle_image = 1;
    public static final int CircleRippleView_circle_size = 0;
    public static final int[] HaloView = {2130771968};
    public static final int HaloView_isblack = 0;
    public static final int[] HeadImageView = {2130772004, 2130772005, 2130772006};
    public static final int HeadImageView_isRadius = 1;
    public static final int HeadImageView_percent = 0;
    public static final int HeadImageView_showGifTag = 2;
    /**
     * The array has five entries, and the IndicatorView_ indexes below cover 0 through 4 once
     * each. IndicatorView_spacing at 0 reads the first attribute and IndicatorView_count at 4
     * reads the last.
     */
    public static final int[] IndicatorView = {2130772022, 2130772023, 2130772024, 2130772025, 2130772026};
    public static final int IndicatorView_autoHide = 3;
    public static final int IndicatorView_count = 4;
    public static final int IndicatorView_drawable = 1;
    public static final int IndicatorView_selector = 2;
    public static final int IndicatorView_spacing = 0;
    public static final int[] LiveBroadcastCard = {2130772007, 2130772008};
    public static final int LiveBroadcastCard_intro_singline = 1;
    public static final int LiveBroadcastCard_status = 0;
    /**
     * The array has eleven entries. ModeAttr_tb_progressDrawable at 10 is the last valid index,
     * and ModeAttr_tb_background at 0 is the first.
     */
    public static final int[] ModeAttr = {2130771990, 2130771991, 2130771992, 2130771993, 2130771994, 2130771995, 2130771996, 2130771997, 2130771998, 2130771999, 2130772000};
    public static final int ModeAttr_tb_background = 0;
    public static final int ModeAttr_tb_button = 4;
    public static final int ModeAttr_tb_divider = 6;
    public static final int ModeAttr_tb_drawableLeft = 8;
    public static final int ModeAttr_tb_drawableRight = 9;
    public static final int ModeAttr_tb_drawableTop = 7;
    public static final int ModeAttr_tb_progressDrawable = 10;
    public static final int ModeAttr_tb_src = 2;
    public static final int ModeAttr_tb_style = 3;
    public static final int ModeAttr_tb_textColor = 1;
    public static final int ModeAttr_tb_textColorHint = 5;
    public static final int[] TbImageView = {2130771970};
    public static final int TbImageView_isShowGifTag = 0;
    /**
     * These index constants come before the array they index. The order makes no difference,
     * because each is a compile-time constant with no initialization dependency on the array.
     */
    public static final int TbRichTextView_defaultImage = 8;
    public static final int TbRichTextView_faceHeight = 10;
    public static final int TbRichTextView_faceWidth = 9;
    public static final int TbRichTextView_lineSpacing = 5;
    public static final int TbRichTextView_linkColor = 4;
    public static final int TbRichTextView_maxImageHeight = 7;
    public static final int TbRichTextView_maxImageWidth = 6;
    /**
     * The array has thirteen entries. TbRichTextView_singleLine at 12 selects 2130771983, the last
     * one, and TbRichTextView_segmentMargin at 0 selects 2130771971.
     */
    public static final int[] TbRichTextView = {2130771971, 2130771972, 2130771973, 2130771974, 2130771975, 2130771976, 2130771977, 2130771978, 2130771979, 2130771980, 2130771981, 2130771982, 2130771983};
    public static final int TbRichTextView_segmentMargin = 0;
    public static final int TbRichTextView_singleLine = 12;
    public static final int TbRichTextView_textColor = 3;
    public static final int TbRichTextView_textPadding = 1;
    public static final int TbRichTextView_textSize = 2;
    public static final int TbRichTextView_videoImage = 11;
    /**
     * The array has six entries, matching indexes 0 through 5. TbSettingView_settingShowArraw at 5
     * selects 2130771989.
     */
    public static final int[] TbSettingView = {2130771984, 2130771985, 2130771986, 2130771987, 2130771988, 2130771989};
    public static final int TbSettingView_settingShowArraw = 5;
    public static final int TbSettingView_settingText = 0;
    public static final int TbSettingView_settingTextColor = 1;
    public static final int TbSettingView_settingTextSize = 2;
    public static final int TbSettingView_settingTip = 3;
    public static final int TbSettingView_settingTipColor = 4;
    public static final int[] noNetworkView = {2130772001};
    public static final int noNetworkView_is_support_offline = 0;
}
