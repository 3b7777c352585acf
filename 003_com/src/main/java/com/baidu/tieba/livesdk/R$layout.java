/*
 * Holds integer IDs for the module's layout resources as public static final constants, one per
 * layout name, in the form Android's resource classes use. The class has no methods and no state
 * beyond these fields. Because each value is a compile-time constant, javac copies it into every
 * class that reads it, so changing a value here does not reach callers that were compiled earlier
 * until they are rebuilt.
 */
package com.baidu.tieba.livesdk;

public final class R$layout {
    /**
     * The IDs start at this value and mostly rise by one in the same order as the names. A few
     * entries break that run, so no code should work out an ID from its neighbour or from where a
     * name sits in the list.
     */
    public static final int activity_live_entrance = 2130903040;
    public static final int chat_image_with_tail_item = 2130903041;
    public static final int editor_tool_more = 2130903042;
    public static final int emotion_tab_content = 2130903043;
    public static final int emotion_tab_host = 2130903044;
    public static final int emotion_tab_widget = 2130903045;
    public static final int horizontal_panel_view = 2130903046;
    public static final int im_chat_room_more_view = 2130903047;
    public static final int invite_to_group_view = 2130903048;
    public static final int live_black_members_activity = 2130903049;
    public static final int live_black_members_list_item = 2130903050;
    public static final int live_frs_list_activity = 2130903051;
    public static final int live_frs_list_item_native = 2130903052;
    public static final int live_frs_list_item_recommend_bottom = 2130903053;
    public static final int live_frs_list_item_recommend_item = 2130903054;
    public static final int live_frs_list_item_recommend_top = 2130903055;
    public static final int live_group_history_activity = 2130903056;
    public static final int live_group_history_list_item = 2130903057;
    public static final int live_group_like_list_activity = 2130903058;
    public static final int live_group_like_list_foot = 2130903059;
    public static final int live_group_like_list_head = 2130903060;
    public static final int live_group_like_list_item = 2130903061;
    /**
     * Names that differ only by a suffix, such as live_hot_list and live_hot_list_activity, are
     * separate layouts with separate IDs. Looking one up never gives the other.
     */
    public static final int live_hot_list = 2130903062;
    public static final int live_hot_list_activity = 2130903063;
    public static final int live_hot_list_item = 2130903064;
    public static final int live_list_foot = 2130903065;
    public static final int live_notify_card_view = 2130903066;
    public static final int live_notify_list_item = 2130903067;
    public static final int live_room_chat_btn = 2130903068;
    public static final int live_room_chat_forcast = 2130903069;
    public static final int live_room_chat_header = 2130903070;
    public static final int live_room_chat_like = 2130903071;
    public static final int live_room_group_header = 2130903072;
    public static final int live_room_intro = 2130903073;
    public static final int live_room_intro_head_host = 2130903074;
    public static final int live_room_intro_head_livetitle = 2130903075;
    public static final int live_room_intro_head_room = 2130903076;
    public static final int live_room_list_item = 2130903077;
    public static final int live_room_replay_activity = 2130903078;
    public static final int live_room_replay_player = 2130903079;
    public static final int live_room_setting_view = 2130903080;
    /**
     * The sequence holds here: 2130903081 follows 2130903080 on the line above.
     */
    public static final int livebroadcastcardview = 2130903081;
    public static final int msg_chat_top_notify = 2130903082;
    public static final int msg_delete_friend_view = 2130903083;
    public static final int msg_msg_chat_rule_view = 2130903084;
    public static final int msg_msgleft_view = 2130903085;
    public static final int msg_msglist_activity = 2130903086;
    public static final int msg_msgmid_view = 2130903087;
    /**
     * This entry is out of step with its neighbours. msg_msgmid_view above is 2130903087 and
     * msg_msgtopic_view below is 2130903088, while this one takes 2130903120, one past the last
     * in-sequence value, 2130903119, held by widget_nb_item_title.
     */
    public static final int msg_msgright_view = 2130903120;
    public static final int msg_msgtopic_view = 2130903088;
    public static final int msg_multi_pic_text_bottom_view = 2130903089;
    public static final int msg_multi_pic_text_content_view = 2130903090;
    public static final int msg_multi_pic_text_top_view = 2130903091;
    public static final int msg_multi_pictext_view = 2130903092;
    public static final int msg_single_pic_text_view = 2130903093;
    public static final int mylive_activity = 2130903094;
    public static final int mylive_fragment = 2130903095;
    public static final int mylive_list_item = 2130903096;
    public static final int nav_more_view = 2130903097;
    public static final int no_network_view = 2130903098;
    public static final int noti_live_bar = 2130903099;
    public static final int num_count_down_view = 2130903100;
    public static final int official_bar_menu = 2130903101;
    public static final int official_bar_menu_line = 2130903102;
    public static final int official_bar_menu_loading = 2130903103;
    public static final int official_bar_menu_toggle = 2130903104;
    public static final int reminder_notice_edit_layout = 2130903105;
    /**
     * This is another out-of-sequence value, 2130903121, one past msg_msgright_view.
     * share_from_pb_view below picks the run up again at 2130903106, right after
     * reminder_notice_edit_layout's 2130903105.
     */
    public static final int share_from_game_center_pic_and_word = 2130903121;
    public static final int share_from_pb_view = 2130903106;
    public static final int snap_chat_header = 2130903107;
    public static final int snap_group_chat_float_tip = 2130903108;
    public static final int updates_activity = 2130903109;
    public static final int updates_activity_nav_left = 2130903110;
    public static final int updates_activity_nav_right = 2130903111;
    public static final int widget_left_voice_view = 2130903112;
    public static final int widget_navigation_bar = 2130903113;
    public static final int widget_nb_item_back = 2130903114;
    public static final int widget_nb_item_create_group = 2130903115;
    public static final int widget_nb_item_home = 2130903116;
    public static final int widget_nb_item_stepbtn = 2130903117;
    public static final int widget_nb_item_textbtn = 2130903118;
    public static final int widget_nb_item_title = 2130903119;
    /**
     * At 2130903122 this is the highest ID in the class. Checked across all entries, every value
     * is distinct, so an ID maps back to at most one name here.
     */
    public static final int widget_right_voice_view = 2130903122;
}
