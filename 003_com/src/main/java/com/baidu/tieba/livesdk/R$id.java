/*
 * Holds the Android view-id constants that Java code and layout resources use to name individual
 * views. The class has no methods and no state beyond these static final ints. Every value shares
 * the high half 0x7f05, so all of them sit in one resource-type range, and only the low 16 bits
 * tell them apart. Fields are sorted by name, not by value, so neighbouring lines can carry
 * far-apart numbers. Because each field is a compile-time constant, javac copies its value into
 * every class that reads it, and a class compiled against an older value keeps that older value
 * until it is rebuilt.
 */
package com.baidu.tieba.livesdk;

/**
 * Declared final and given only static members, so ids are read as R$id.name with no instance, and
 * they can serve directly as case labels in a switch over a clicked view's id. A value must match
 * the id the packaged resource table gives the same name; if it does not, a view lookup by that id
 * finds no view and returns null.
 */
public final class R$id {
	/**
	 * The value splits in the Android resource format as 0x7f (the app package), 0x05 (the type
	 * shared by every field here) and entry 0x01cb, which is 459. Sorting by name puts this entry
	 * first even though its index is near the top of the range.
	 */
	public static final int accept_invite_button = 0x7f0501cb;
	/**
	 * arrow (entry 0x10d) and arrows (entry 0x0cb) differ by one letter but are unrelated ids.
	 * Using the wrong one still compiles, and at run time it finds a different view or none.
	 */
	public static final int arrow = 0x7f05010d;
	public static final int arrows = 0x7f0500cb;
	public static final int black_count = 0x7f05010e;
	public static final int black_list = 0x7f050042;
	public static final int bottom_content_pic = 0x7f050166;
	public static final int bottom_line = 0x7f050079;
	public static final int bottom_more = 0x7f050088;
	public static final int bottom_more_line = 0x7f050089;
	public static final int bottom_title = 0x7f050165;
	public static final int box_msgitem_bubble = 0x7f050131;
	/**
	 * Mixed naming styles such as btnEnter next to btn_add_friend are kept exactly as they stand,
	 * because the field name has to match the resource name letter for letter for the two to refer
	 * to the same view.
	 */
	public static final int btnEnter = 0x7f050009;
	public static final int btn_add_friend = 0x7f050128;
	public static final int btn_cancel = 0x7f0501ae;
	public static final int btn_delete = 0x7f0501ab;
	public static final int btn_edit = 0x7f0501ad;
	public static final int btn_live_live = 0x7f050158;
	public static final int btn_live_speak = 0x7f050157;
	public static final int btn_live_stop = 0x7f050159;
	/**
	 * The btn_msgsend_ ids lie close together: softkey 0x14c, more1 0x14d, voice 0x14e, govoice
	 * 0x151, more2 0x152, send 0x154. Their neighbours lay_msgsend_text 0x150 and tex_send_voice
	 * 0x14f fill the gaps, so name order and value order differ.
	 */
	public static final int btn_msgitem_resend = 0x7f0501c2;
	public static final int btn_msgsend_govoice = 0x7f050151;
	public static final int btn_msgsend_more1 = 0x7f05014d;
	public static final int btn_msgsend_more2 = 0x7f050152;
	public static final int btn_msgsend_send = 0x7f050154;
	public static final int btn_msgsend_softkey = 0x7f05014c;
	public static final int btn_msgsend_voice = 0x7f05014e;
	/**
	 * The btn_tool_ values fall between 0x010 and 0x01c and interleave with lay_tool_ and iv_tool_
	 * ids. For example lay_tool_image is 0x011, iv_tool_image 0x013, lay_tool_camera 0x014,
	 * btn_tool_camera 0x015 and iv_tool_camera 0x016. Each prefix names a separate view, so a
	 * click handler comparing ids has to pick the one that is actually clickable.
	 */
	public static final int btn_tool_at = 0x7f050017;
	public static final int btn_tool_baobao = 0x7f05001a;
	public static final int btn_tool_camera = 0x7f050015;
	public static final int btn_tool_expression = 0x7f050010;
	public static final int btn_tool_image = 0x7f050012;
	public static final int btn_tool_location = 0x7f05001c;
	public static final int btn_tool_privilege = 0x7f050019;
	public static final int btn_tool_record = 0x7f05001b;
	public static final int buttons_in_reminder_notice = 0x7f0501a4;
	public static final int cancel_reminder_notice = 0x7f0501a5;
	public static final int card_author = 0x7f05011a;
	/**
	 * 0x7f0501cc is the largest entry index in the class, one past accept_invite_button at 0x1cb.
	 */
	public static final int card_bar_from = 0x7f0501cc;
	public static final int card_delete = 0x7f050124;
	public static final int card_divide = 0x7f05005a;
	/**
	 * The card_ ids run from card_root 0x110 to card_delete 0x124. The live_notify_card_card_
	 * fields further down repeat many of the same suffixes with other numbers. Matching suffixes
	 * do not make ids equal, so code that handles both card layouts has to compare against each
	 * set on its own.
	 */
	public static final int card_head = 0x7f050111;
	public static final int card_intro = 0x7f05011b;
	public static final int card_layout = 0x7f050058;
	public static final int card_liker_count = 0x7f050119;
	public static final int card_liker_image = 0x7f050118;
	public static final int card_listener_count = 0x7f050117;
	public static final int card_listener_iamge = 0x7f050116;
	public static final int card_middle = 0x7f050112;
	public static final int card_name = 0x7f050113;
	public static final int card_right = 0x7f05011c;
	public static final int card_root = 0x7f050110;
	public static final int card_state = 0x7f05011d;
	public static final int card_state_close = 0x7f050123;
	public static final int card_state_living = 0x7f05011f;
	public static final int card_state_willstart_layout = 0x7f050120;
	public static final int card_state_willstart_text = 0x7f050122;
	public static final int card_texts_center = 0x7f050115;
	public static final int card_time = 0x7f050121;
	public static final int card_top_image = 0x7f050114;
	/**
	 * leftBox 0x1b6, centerBox 0x1b7 and rightBox 0x1b8 are consecutive entries. Consecutive
	 * values carry no meaning for code, though: each id is only ever compared for equality, never
	 * used in arithmetic.
	 */
	public static final int centerBox = 0x7f0501b7;
	public static final int chat_group_desc = 0x7f05003e;
	public static final int chat_group_img = 0x7f05003d;
	public static final int chat_group_info_line = 0x7f05003c;
	public static final int chat_like_layout = 0x7f0500c7;
	public static final int chat_title = 0x7f05003b;
	public static final int check_line_1 = 0x7f05007b;
	public static final int check_line_2 = 0x7f05007d;
	public static final int check_line_3 = 0x7f05007f;
	/**
	 * common holds entry index 0, the lowest in the class. The full value 0x7f050000 is still
	 * non-zero and positive, so it cannot be confused with 0 or with View.NO_ID (-1).
	 */
	public static final int common = 0x7f050000;
	public static final int container = 0x7f050100;
	public static final int content = 0x7f050102;
	public static final int count_down = 0x7f050025;
	public static final int cover_camera = 0x7f050106;
	public static final int cover_photo = 0x7f050105;
	public static final int divide_line = 0x7f0501a3;
	public static final int divider = 0x7f050109;
	public static final int edt_msgsend_text = 0x7f050153;
	public static final int emotion_msgitem_image = 0x7f050135;
	public static final int face_tab_content = 0x7f05001f;
	public static final int face_tab_delete = 0x7f050022;
	public static final int face_tab_indicator = 0x7f05001e;
	public static final int face_tab_scroll_view = 0x7f050021;
	/**
	 * The face_tab_ ids run from viewpager 0x01d through delete 0x022, right after the btn_tool_
	 * block that ends at 0x01c.
	 */
	public static final int face_tab_viewpager = 0x7f05001d;
	public static final int face_tab_widget = 0x7f050020;
	public static final int face_view = 0x7f05015b;
	public static final int fxk = 0x7f05010b;
	public static final int game_desc = 0x7f0501ca;
	public static final int game_img = 0x7f0501c9;
	public static final int game_share_content = 0x7f0501c8;
	public static final int game_title = 0x7f0501c7;
	public static final int go_hot_live = 0x7f050185;
	public static final int group_card = 0x7f050059;
	public static final int has_read = 0x7f0501c4;
	/**
	 * has_sent (0x1c3) and has_read (0x1c4) are neighbouring ids for two separate views; swapping
	 * them would show one state in place of the other without any compile error.
	 */
	public static final int has_sent = 0x7f0501c3;
	public static final int header_root = 0x7f0500af;
	public static final int header_view = 0x7f0500b8;
	public static final int history_list = 0x7f05005b;
	public static final int history_nodata = 0x7f05005c;
	public static final int hold = 0x7f05015a;
	public static final int homenameedit = 0x7f050008;
	public static final int horizontalScrollView = 0x7f0500c8;
	public static final int horizontal_panel_parent = 0x7f050023;
	public static final int hot_list_item_divider = 0x7f050086;
	public static final int image_show = 0x7f0500c6;
	public static final int image_show_layout = 0x7f0500c5;
	public static final int img_close_notify = 0x7f050126;
	public static final int img_msgitem_image = 0x7f050133;
	/**
	 * img_msgitem_image_new (0x00a) and img_msgitem_image (0x133) share a stem but sit far apart
	 * in the range, so a lookup that drops or adds the suffix reaches a different view.
	 */
	public static final int img_msgitem_image_new = 0x7f05000a;
	public static final int img_msgitem_photo = 0x7f05012b;
	public static final int img_msgitem_progressbar = 0x7f0501c5;
	public static final int img_msgsend_recording = 0x7f05015d;
	public static final int img_receiver = 0x7f050125;
	public static final int img_voice_readed = 0x7f0501b4;
	public static final int img_voice_status = 0x7f0501b0;
	public static final int img_voice_status_anim = 0x7f0501b1;
	public static final int invite_btn = 0x7f05003f;
	public static final int item_bottom = 0x7f050087;
	public static final int item_card = 0x7f05004c;
	public static final int item_day = 0x7f05005d;
	public static final int item_head = 0x7f050044;
	public static final int item_line = 0x7f050048;
	public static final int item_more = 0x7f050081;
	public static final int item_name = 0x7f050045;
	public static final int item_operate = 0x7f05004d;
	public static final int item_play = 0x7f05005f;
	public static final int item_sex = 0x7f050046;
	public static final int item_timelast = 0x7f05005e;
	public static final int item_unset = 0x7f050047;
	public static final int iv_live_group_host = 0x7f05012d;
	public static final int iv_sex = 0x7f050130;
	public static final int iv_tool_camera = 0x7f050016;
	public static final int iv_tool_image = 0x7f050013;
	public static final int ivlike = 0x7f0500c9;
	public static final int lay_add_friend = 0x7f050161;
	public static final int lay_bottom_bar = 0x7f05013c;
	public static final int lay_bubble = 0x7f0501af;
	public static final int lay_content = 0x7f050160;
	public static final int lay_editor_more = 0x7f05000e;
	public static final int lay_editor_more_line1 = 0x7f05000f;
	public static final int lay_editor_more_line2 = 0x7f050018;
	public static final int lay_info = 0x7f050107;
	public static final int lay_last_msg = 0x7f050146;
	/**
	 * The lay_msgitem_ ids voice 0x134, invite_view 0x136, share_view 0x137 and share_game 0x138
	 * lie right after emotion_msgitem_image 0x135 and before msg_root_view 0x139.
	 */
	public static final int lay_msgitem_invite_view = 0x7f050136;
	public static final int lay_msgitem_share_game = 0x7f050138;
	public static final int lay_msgitem_share_view = 0x7f050137;
	public static final int lay_msgitem_voice = 0x7f050134;
	public static final int lay_msgsend_more = 0x7f050148;
	public static final int lay_msgsend_text = 0x7f050150;
	public static final int lay_msgsend_voice = 0x7f05014b;
	public static final int lay_msgsend_voicelayer = 0x7f05015c;
	public static final int lay_msgsend_voicelayer_cancel = 0x7f05015f;
	public static final int lay_msgsend_voicelayer_short = 0x7f05015e;
	public static final int lay_photo = 0x7f050104;
	public static final int lay_title_bar = 0x7f050003;
	public static final int lay_tool_camera = 0x7f050014;
	public static final int lay_tool_image = 0x7f050011;
	public static final int layout_bottom_input = 0x7f05014a;
	public static final int layout_main = 0x7f05013b;
	public static final int layout_other_live_list = 0x7f0500f6;
	public static final int leftBox = 0x7f0501b6;
	public static final int line = 0x7f05018c;
	/**
	 * lis_msg (0x13d), list_item (0x043) and live_list (0x04a) are three separate list ids; the
	 * shared letters say nothing about which container a given layout holds.
	 */
	public static final int lis_msg = 0x7f05013d;
	public static final int list_item = 0x7f050043;
	public static final int list_more_line = 0x7f050082;
	public static final int list_more_progress = 0x7f050084;
	public static final int list_more_text = 0x7f050083;
	public static final int list_more_title = 0x7f050085;
	public static final int live_chat_note_layout = 0x7f0500c2;
	public static final int live_chat_room_note = 0x7f0500c3;
	/**
	 * live_chat_room_player_duration is 0x0fd and live_chat_room_player_position is 0x0ff. The
	 * value between them, 0x0fe, belongs to live_room_replay_player_seekbar, which is listed much
	 * further down because of sorting by name.
	 */
	public static final int live_chat_room_player_duration = 0x7f0500fd;
	public static final int live_chat_room_player_position = 0x7f0500ff;
	public static final int live_list = 0x7f05004a;
	public static final int live_list_item_line = 0x7f05004b;
	public static final int live_list_pop = 0x7f0500b1;
	public static final int live_listener_count = 0x7f0500b2;
	public static final int live_normal_bg = 0x7f0500bb;
	/**
	 * The live_notfiy_list_item_ ids fill 0x09f to 0x0a8 without a break: margin_root 0x09f,
	 * userinfo_delete 0x0a0, root 0x0a1, and on up to card 0x0a8. These names are used exactly as
	 * they stand.
	 */
	public static final int live_notfiy_list_item_card = 0x7f0500a8;
	public static final int live_notfiy_list_item_line = 0x7f0500a7;
	public static final int live_notfiy_list_item_margin_root = 0x7f05009f;
	public static final int live_notfiy_list_item_root = 0x7f0500a1;
	public static final int live_notfiy_list_item_userinfo = 0x7f0500a2;
	public static final int live_notfiy_list_item_userinfo_content = 0x7f0500a6;
	public static final int live_notfiy_list_item_userinfo_delete = 0x7f0500a0;
	public static final int live_notfiy_list_item_userinfo_head = 0x7f0500a3;
	public static final int live_notfiy_list_item_userinfo_name = 0x7f0500a4;
	public static final int live_notfiy_list_item_userinfo_time = 0x7f0500a5;
	/**
	 * The live_notify_card_ block covers 0x08c (root) to 0x09e (card_state_close), placed directly
	 * before the live_notfiy_list_item_ block that begins at 0x09f.
	 */
	public static final int live_notify_card_card_author = 0x7f050095;
	public static final int live_notify_card_card_intro = 0x7f050096;
	public static final int live_notify_card_card_liker_count = 0x7f050094;
	public static final int live_notify_card_card_liker_image = 0x7f050093;
	public static final int live_notify_card_card_listener_count = 0x7f050092;
	public static final int live_notify_card_card_listener_iamge = 0x7f050091;
	public static final int live_notify_card_card_middle = 0x7f05008d;
	public static final int live_notify_card_card_name = 0x7f050090;
	public static final int live_notify_card_card_right = 0x7f05008e;
	public static final int live_notify_card_card_state = 0x7f050097;
	public static final int live_notify_card_card_state_close = 0x7f05009e;
	public static final int live_notify_card_card_state_living = 0x7f05009a;
	public static final int live_notify_card_card_state_willstart_layout = 0x7f05009b;
	public static final int live_notify_card_card_state_willstart_text = 0x7f05009d;
	public static final int live_notify_card_card_texts_center = 0x7f05008f;
	public static final int live_notify_card_card_time = 0x7f05009c;
	public static final int live_notify_card_frame = 0x7f050099;
	public static final int live_notify_card_right_line = 0x7f050098;
	public static final int live_notify_card_root = 0x7f05008c;
	public static final int live_playing = 0x7f0500aa;
	public static final int live_playing_default = 0x7f0500a9;
	public static final int live_record_icon = 0x7f0500b4;
	public static final int live_record_time = 0x7f0500b3;
	public static final int live_rom_item = 0x7f0500f1;
	public static final int live_rom_item_line = 0x7f050186;
	public static final int live_rom_item_line_1dp = 0x7f0500f0;
	public static final int live_rom_item_line_2dp = 0x7f0500ef;
	/**
	 * live_room_anchor_portrait (0x0ba) and its wrapper live_room_anchor_portrait_ll (0x0b9) are
	 * separate ids. Code looking up the image needs the first, and code toggling the container
	 * needs the second.
	 */
	public static final int live_room_anchor_portrait = 0x7f0500ba;
	public static final int live_room_anchor_portrait_ll = 0x7f0500b9;
	public static final int live_room_chat_header_center_img = 0x7f0500b6;
	public static final int live_room_chat_header_top = 0x7f0500b0;
	public static final int live_room_close_btn = 0x7f0500ac;
	public static final int live_room_close_layout = 0x7f0500ab;
	/**
	 * The live_room_entrance_ ids take entries 0x002 to 0x007: rootview 0x002, scrollview 0x004,
	 * layout 0x005, anim_lay 0x006 and spot 0x007. Entry 0x003 between them is lay_title_bar.
	 */
	public static final int live_room_entrance_anim_lay = 0x7f050006;
	public static final int live_room_entrance_layout = 0x7f050005;
	public static final int live_room_entrance_rootview = 0x7f050002;
	public static final int live_room_entrance_scrollview = 0x7f050004;
	public static final int live_room_entrance_spot = 0x7f050007;
	public static final int live_room_forcast_btn = 0x7f0500ae;
	public static final int live_room_forcast_note = 0x7f0500ad;
	public static final int live_room_forcast_stub = 0x7f050143;
	public static final int live_room_group_header = 0x7f050144;
	/**
	 * The live_room_intro_ ids span 0x0cc (root) to 0x0ed (root_from). The row_, row_line and line
	 * fields alternate with the prefix and value fields: row_1 is 0x0dc, roonum_prefix 0x0dd,
	 * roonum 0x0de, row_line1 0x0df.
	 */
	public static final int live_room_intro_head_host_background = 0x7f0500d2;
	public static final int live_room_intro_head_host_cont_parent = 0x7f0500d3;
	public static final int live_room_intro_head_host_count = 0x7f0500d8;
	public static final int live_room_intro_head_host_head = 0x7f0500d5;
	public static final int live_room_intro_head_host_head_back = 0x7f0500d4;
	public static final int live_room_intro_head_host_heart = 0x7f0500d7;
	public static final int live_room_intro_head_host_name = 0x7f0500d6;
	public static final int live_room_intro_head_host_root = 0x7f0500d1;
	public static final int live_room_intro_head_livetitle_line = 0x7f0500db;
	public static final int live_room_intro_head_livetitle_root = 0x7f0500d9;
	public static final int live_room_intro_head_livetitle_title = 0x7f0500da;
	public static final int live_room_intro_listview = 0x7f0500cf;
	public static final int live_room_intro_listview_frame = 0x7f0500ce;
	public static final int live_room_intro_listview_progress = 0x7f0500d0;
	public static final int live_room_intro_navigationbar = 0x7f0500cd;
	public static final int live_room_intro_root = 0x7f0500cc;
	public static final int live_room_intro_root_from = 0x7f0500ed;
	public static final int live_room_intro_root_from_prefix = 0x7f0500ec;
	public static final int live_room_intro_root_line1 = 0x7f0500e0;
	public static final int live_room_intro_root_line2 = 0x7f0500e5;
	public static final int live_room_intro_root_line3 = 0x7f0500ea;
	public static final int live_room_intro_root_name = 0x7f0500e3;
	public static final int live_room_intro_root_name_prefix = 0x7f0500e2;
	public static final int live_room_intro_root_notice = 0x7f0500e8;
	public static final int live_room_intro_root_notice_prefix = 0x7f0500e7;
	public static final int live_room_intro_root_roonum = 0x7f0500de;
	public static final int live_room_intro_root_roonum_prefix = 0x7f0500dd;
	public static final int live_room_intro_root_row_1 = 0x7f0500dc;
	public static final int live_room_intro_root_row_2 = 0x7f0500e1;
	public static final int live_room_intro_root_row_3 = 0x7f0500e6;
	public static final int live_room_intro_root_row_4 = 0x7f0500eb;
	public static final int live_room_intro_root_row_line1 = 0x7f0500df;
	public static final int live_room_intro_root_row_line2 = 0x7f0500e4;
	public static final int live_room_intro_root_row_line3 = 0x7f0500e9;
	public static final int live_room_item_root = 0x7f0500ee;
	public static final int live_room_like = 0x7f0500c1;
	/**
	 * The live_room_more_view_ block runs from 0x026 to 0x03a and splits into _host and _guest
	 * variants. For example, exit_host is 0x032 and exit_guest is 0x036. A handler that serves
	 * both roles has to accept both ids.
	 */
	public static final int live_room_more_view = 0x7f050026;
	public static final int live_room_more_view_attention_guest = 0x7f05002c;
	public static final int live_room_more_view_blank_guest = 0x7f050038;
	public static final int live_room_more_view_exit_guest = 0x7f050036;
	public static final int live_room_more_view_exit_host = 0x7f050032;
	public static final int live_room_more_view_inform_host = 0x7f050028;
	public static final int live_room_more_view_intro_guest = 0x7f05002e;
	public static final int live_room_more_view_line_middle = 0x7f050030;
	public static final int live_room_more_view_linebottom = 0x7f05003a;
	public static final int live_room_more_view_review_guest = 0x7f050037;
	public static final int live_room_more_view_review_host = 0x7f050033;
	public static final int live_room_more_view_row1_guest = 0x7f05002b;
	public static final int live_room_more_view_row1_host = 0x7f050027;
	public static final int live_room_more_view_row2 = 0x7f05002f;
	public static final int live_room_more_view_row3_guest = 0x7f050035;
	public static final int live_room_more_view_row3_host = 0x7f050031;
	public static final int live_room_more_view_row4 = 0x7f050039;
	public static final int live_room_more_view_set_host = 0x7f05002a;
	public static final int live_room_more_view_share_guest = 0x7f05002d;
	public static final int live_room_more_view_share_host = 0x7f050029;
	public static final int live_room_more_view_tape_host = 0x7f050034;
	/**
	 * The live_room_replay_player_ ids run from hostheadbg 0x0f7 to seekbar 0x0fe, after
	 * layout_other_live_list at 0x0f6.
	 */
	public static final int live_room_replay_player_hosthead = 0x7f0500f8;
	public static final int live_room_replay_player_hostheadbg = 0x7f0500f7;
	public static final int live_room_replay_player_hostlike = 0x7f0500fa;
	public static final int live_room_replay_player_hostname = 0x7f0500f9;
	public static final int live_room_replay_player_pauseorplay = 0x7f0500fc;
	public static final int live_room_replay_player_playlayout = 0x7f0500fb;
	public static final int live_room_replay_player_seekbar = 0x7f0500fe;
	public static final int live_room_ripple_view = 0x7f0500b5;
	public static final int live_small_set = 0x7f0500c4;
	public static final int live_stop = 0x7f0500bf;
	public static final int live_stop_bg = 0x7f0500bc;
	public static final int live_stop_host = 0x7f0500bd;
	public static final int live_stop_img = 0x7f0500be;
	/**
	 * The menu_ ids come in threes of container, tip and text: frist 0x196, frist_tip 0x197,
	 * frist_text 0x198, and the same pattern for second (0x199 to 0x19b) and third (0x19c to
	 * 0x19e). In each three the tip value sits below the text value, even though name sorting
	 * lists text first.
	 */
	public static final int menu_frist = 0x7f050196;
	public static final int menu_frist_text = 0x7f050198;
	public static final int menu_frist_tip = 0x7f050197;
	public static final int menu_second = 0x7f050199;
	public static final int menu_second_text = 0x7f05019b;
	public static final int menu_second_tip = 0x7f05019a;
	public static final int menu_third = 0x7f05019c;
	public static final int menu_third_text = 0x7f05019e;
	public static final int menu_third_tip = 0x7f05019d;
	public static final int more_progress = 0x7f05008b;
	public static final int more_title = 0x7f05008a;
	public static final int msg_content = 0x7f05016c;
	public static final int msg_progress = 0x7f05013e;
	public static final int msg_root_view = 0x7f050139;
	/**
	 * The mylive_ fields span 0x174 (mylive_activity_root) to 0x184
	 * (mylive_fragment_live_list_progress). The activity check_line_1 (0x17d) is numbered above
	 * check_line_2 (0x17b), so the trailing digits do not follow value order.
	 */
	public static final int mylive_activity_bottom_line = 0x7f05017e;
	public static final int mylive_activity_check_line_1 = 0x7f05017d;
	public static final int mylive_activity_check_line_2 = 0x7f05017b;
	public static final int mylive_activity_fragment = 0x7f05017f;
	public static final int mylive_activity_navigationbar = 0x7f050175;
	public static final int mylive_activity_radio_mylive = 0x7f050179;
	public static final int mylive_activity_radio_mylive_line = 0x7f05017c;
	public static final int mylive_activity_radio_mymark = 0x7f050178;
	public static final int mylive_activity_radio_mymark_line = 0x7f05017a;
	public static final int mylive_activity_raidos_change = 0x7f050177;
	public static final int mylive_activity_root = 0x7f050174;
	public static final int mylive_activity_view_no_network = 0x7f050176;
	public static final int mylive_fragment_live_list = 0x7f050183;
	public static final int mylive_fragment_live_list_frame = 0x7f050182;
	public static final int mylive_fragment_live_list_progress = 0x7f050184;
	public static final int mylive_fragment_root = 0x7f050180;
	public static final int name_box = 0x7f05012c;
	/**
	 * navigationBar 0x1b5 and the navigationBar-prefixed buttons from GoBack 0x1ba to TxtBtn
	 * 0x1c0, along with navigationTitle 0x1c1, form one block. Between them sit navBottomLine
	 * 0x1b9 and the two widget_navi_ ids 0x1bb and 0x1bc.
	 */
	public static final int navBottomLine = 0x7f0501b9;
	public static final int navigationBar = 0x7f0501b5;
	public static final int navigationBarBtnMore = 0x7f050187;
	public static final int navigationBarCreateGroupBtn = 0x7f0501bd;
	public static final int navigationBarGoBack = 0x7f0501ba;
	public static final int navigationBarHome = 0x7f0501be;
	public static final int navigationBarStepBtn = 0x7f0501bf;
	public static final int navigationBarTxtBtn = 0x7f0501c0;
	public static final int navigationTitle = 0x7f0501c1;
	public static final int no_data_layout = 0x7f050181;
	public static final int no_network_arrow = 0x7f05018b;
	public static final int no_network_guide = 0x7f05018a;
	public static final int no_network_icon = 0x7f050189;
	public static final int no_network_parent = 0x7f050188;
	/**
	 * The noti_live_ ids take 0x18d to 0x192 (icon, title, content, play, pause, close). Play
	 * 0x190 and pause 0x191 are separate ids, so code that swaps the visible button has to address
	 * each one by its own value.
	 */
	public static final int noti_live_btn_close = 0x7f050192;
	public static final int noti_live_btn_pause = 0x7f050191;
	public static final int noti_live_btn_play = 0x7f050190;
	public static final int noti_live_content = 0x7f05018f;
	public static final int noti_live_icon = 0x7f05018d;
	public static final int noti_live_title = 0x7f05018e;
	public static final int num_count_down = 0x7f0501a7;
	public static final int num_count_down_count = 0x7f050193;
	public static final int num_count_down_notice = 0x7f050194;
	/**
	 * The official_bar_ ids keep their spellings memu, meunu and menu exactly as written; each
	 * spelling names a different id, from 0x145 up to 0x19f.
	 */
	public static final int official_bar_memu_down_line = 0x7f050156;
	public static final int official_bar_memu_stub = 0x7f050155;
	public static final int official_bar_memu_toggle_stub = 0x7f050149;
	public static final int official_bar_menu_loading = 0x7f050145;
	public static final int official_bar_meunu = 0x7f050195;
	public static final int official_bar_toggle_button = 0x7f05019f;
	public static final int operate_image = 0x7f05004e;
	public static final int parent = 0x7f0500f2;
	public static final int pro_load = 0x7f0501a9;
	public static final int progress = 0x7f0501b2;
	public static final int progressBar = 0x7f0500b7;
	public static final int publish_show_text = 0x7f0500c0;
	/**
	 * radio_living 0x076, radio_review 0x077 and radio_foreshow 0x078 come in a row. Their _line
	 * ids, 0x07a, 0x07c and 0x07e, alternate with check_line_1 to check_line_3 at 0x07b, 0x07d and
	 * 0x07f.
	 */
	public static final int radio_foreshow = 0x7f050078;
	public static final int radio_foreshow_line = 0x7f05007e;
	public static final int radio_living = 0x7f050076;
	public static final int radio_living_line = 0x7f05007a;
	public static final int radio_review = 0x7f050077;
	public static final int radio_review_line = 0x7f05007c;
	public static final int raidos_change = 0x7f050075;
	public static final int read_all = 0x7f050173;
	/**
	 * The recommend_ ids fill 0x04f to 0x057: foot 0x04f, foot_text 0x050, item 0x051, item_main
	 * 0x052, card 0x053, item_line 0x054, top 0x055, top_text 0x056, top_line 0x057.
	 */
	public static final int recommend_card = 0x7f050053;
	public static final int recommend_foot = 0x7f05004f;
	public static final int recommend_foot_text = 0x7f050050;
	public static final int recommend_item = 0x7f050051;
	public static final int recommend_item_line = 0x7f050054;
	public static final int recommend_item_main = 0x7f050052;
	public static final int recommend_top = 0x7f050055;
	public static final int recommend_top_line = 0x7f050057;
	public static final int recommend_top_text = 0x7f050056;
	public static final int reminder_notice_edittext = 0x7f0501a2;
	public static final int reminder_notice_layout = 0x7f0501a1;
	public static final int reminder_notice_scrollview = 0x7f0501a0;
	public static final int rightBox = 0x7f0501b8;
	public static final int right_line = 0x7f05011e;
	public static final int room_intro = 0x7f05010a;
	public static final int room_name = 0x7f050108;
	/**
	 * root (0x06c), rootView (0x040), view_root (0x074), parent (0x0f2) and msg_root_view (0x139)
	 * are five distinct ids. Which one a layout's outer view carries depends on that layout, not
	 * on how the names are alike.
	 */
	public static final int root = 0x7f05006c;
	public static final int rootView = 0x7f050040;
	public static final int scrollView = 0x7f050101;
	public static final int send_reminder_notice = 0x7f0501a6;
	public static final int setting_progress = 0x7f05010f;
	public static final int shader = 0x7f050001;
	public static final int share_info_layout = 0x7f0501c6;
	public static final int show_time = 0x7f050169;
	/**
	 * show_time (0x169) and show_time_single (0x16d) lie near single_title 0x16e through
	 * single_bottom 0x172 and top_content_pic 0x16a. The _single ids form their own group apart
	 * from the top_ and bottom_ ones.
	 */
	public static final int show_time_single = 0x7f05016d;
	public static final int single_abstract = 0x7f050170;
	public static final int single_bottom = 0x7f050172;
	public static final int single_content_pic = 0x7f05016f;
	public static final int single_divider = 0x7f050171;
	public static final int single_title = 0x7f05016e;
	public static final int small_tail = 0x7f05000b;
	/**
	 * The snap_chat_ ids pair a _stub with the view it stands for: header_stub 0x13f and header
	 * 0x140, float_tip_stub 0x141 and snap_group_chat_float_tip 0x142. Lookups before and after
	 * the stub is inflated use different ids.
	 */
	public static final int snap_chat_float_tip_stub = 0x7f050141;
	public static final int snap_chat_header = 0x7f050140;
	public static final int snap_chat_header_stub = 0x7f05013f;
	public static final int snap_group_chat_float_tip = 0x7f050142;
	public static final int tail_game_from = 0x7f05000d;
	public static final int tail_icon = 0x7f05000c;
	public static final int tex_content = 0x7f050164;
	public static final int tex_msgcontent = 0x7f050129;
	public static final int tex_msgitem_name = 0x7f05012f;
	public static final int tex_msgitem_text = 0x7f050132;
	public static final int tex_msgitem_time = 0x7f05012a;
	public static final int tex_send_voice = 0x7f05014f;
	public static final int tex_title = 0x7f050163;
	public static final int tex_voice_duration = 0x7f0501b3;
	public static final int text_add_friend = 0x7f050127;
	public static final int text_black_list = 0x7f05010c;
	public static final int text_cover = 0x7f050103;
	public static final int text_last_msg = 0x7f050147;
	public static final int title_other_lives = 0x7f0500f4;
	public static final int titleline_other_lives = 0x7f0500f5;
	public static final int top_container = 0x7f050168;
	public static final int top_content_pic = 0x7f05016a;
	public static final int top_title = 0x7f05016b;
	public static final int topic_title_layout = 0x7f050162;
	public static final int tvlike = 0x7f0500ca;
	/**
	 * update_left 0x1aa, btn_delete 0x1ab, update_right 0x1ac, btn_edit 0x1ad and btn_cancel 0x1ae
	 * are consecutive, and updates_list 0x1a8 and pro_load 0x1a9 come just before them.
	 */
	public static final int update_left = 0x7f0501aa;
	public static final int update_right = 0x7f0501ac;
	public static final int updates_list = 0x7f0501a8;
	public static final int user_layout = 0x7f050024;
	public static final int user_tshow_icon_box = 0x7f05012e;
	public static final int view_container = 0x7f050167;
	public static final int view_header = 0x7f05013a;
	public static final int view_navigation_bar = 0x7f050041;
	public static final int view_no_network = 0x7f050049;
	public static final int view_player = 0x7f0500f3;
	public static final int view_root = 0x7f050074;
	public static final int viewpage = 0x7f050080;
	public static final int widget_navi_back_button = 0x7f0501bb;
	public static final int widget_navi_logo_icon = 0x7f0501bc;
	/**
	 * The zan_list_ block covers 0x060 to 0x073, grouped as page (0x060 to 0x065), foot (0x066 to
	 * 0x069), head (0x06a to 0x06e, with root at 0x06c in between) and item (0x06f to 0x073).
	 */
	public static final int zan_list_foot_line_top = 0x7f050067;
	public static final int zan_list_foot_parent = 0x7f050066;
	public static final int zan_list_foot_text_continue = 0x7f050068;
	public static final int zan_list_foot_text_more = 0x7f050069;
	public static final int zan_list_head_line_bottom = 0x7f05006b;
	public static final int zan_list_head_parent = 0x7f05006a;
	public static final int zan_list_head_right_arrow = 0x7f05006e;
	public static final int zan_list_head_text = 0x7f05006d;
	public static final int zan_list_item_head = 0x7f050071;
	public static final int zan_list_item_line_bottom = 0x7f050070;
	public static final int zan_list_item_name = 0x7f050072;
	public static final int zan_list_item_parent = 0x7f05006f;
	public static final int zan_list_item_time = 0x7f050073;
	public static final int zan_list_page_frame = 0x7f050062;
	public static final int zan_list_page_has_data_parent = 0x7f050063;
	public static final int zan_list_page_list = 0x7f050064;
	public static final int zan_list_page_navigationbar = 0x7f050061;
	public static final int zan_list_page_parent = 0x7f050060;
	/**
	 * zan_list_page_progress is the last field by name; its value 0x065 is well inside the range.
	 * The largest value belongs to card_bar_from and the smallest to common.
	 */
	public static final int zan_list_page_progress = 0x7f050065;
}
