package com.baidu.tieba;

public final class R
{
  public static final class color
  {
    public static final int bd_wallet_pwdfree_gray2 = 2131231258;
    public static final int bd_wallet_pwdfree_protocol_text = 2131231256;

    public static final int bd_wallet_pwdpay_light_gray = 2131231221;
    public static final int bd_wallet_text_press_bg_color = 2131231227;
    public static final int bd_wallet_text_gray = 2131231144;
    public static final int bd_wallet_text_gray2 = 2131231145;
    public static final int bd_wallet_text_gray4 = 2131231146;
    public static final int bd_wallet_text_gray_color = 2131231232;
    public static final int bd_wallet_white = 2131231143;
    public static final int bgColor = 2131231016;
    public static final int btnColor = 2131231012;
    public static final int bd_wallet_red = 2131231150;
    public static final int bd_wallet_text_e4e4e4 = 2131231156;
    public static final int bd_wallet_text_999999 = 2131231157;
    public static final int bd_wallet_traffic_txt_default = 2131231201;

    public static final int black = 2131230756;
    public static final int black_alpha10 = 2131230937;
    public static final int black_alpha15 = 2131230938;
    public static final int black_alpha20 = 2131230939;
    public static final int black_alpha30 = 2131230940;
    public static final int black_alpha40 = 2131230941;
    public static final int black_alpha50 = 2131230942;
    public static final int black_alpha60 = 2131230943;
    public static final int black_alpha70 = 2131230944;
    public static final int black_alpha80 = 2131230945;
    public static final int black_alpha85 = 2131230946;
    public static final int black_alpha90 = 2131230947;
    public static final int blue = 2131230757;
    public static final int blue_day_2 = 2131230758;
    public static final int cp_bg_line_a = 2131230881;

    public static final int cp_bg_line_b = 2131230882;

    public static final int cp_bg_line_c = 2131230883;

    public static final int cp_bg_line_c_alpha70 = 2131230951;

    public static final int cp_bg_line_d = 2131230884;

    public static final int cp_bg_line_d_ap_1 = 2131230917;

    public static final int cp_bg_line_d_alpha80 = 2131230918;
    public static final int cp_cont_a = 2131230862;
    public static final int cp_bg_blue = 2131230888;
    public static final int cp_cont_m = 2131230871;
    public static final int cp_cont_n = 2131230872;
    public static final int cp_cont_j = 2131230873;
    public static final int cp_link_tip_a = 2131230874;
    public static final int cp_other_a = 2131230889;
    public static final int cp_other_b = 2131230890;
    public static final int cp_other_c = 2131230891;
    public static final int cp_other_d = 2131230892;
    public static final int cp_other_e = 2131230893;
    public static final int cp_other_f = 2131230894;
    public static final int cp_bg_line_d_alpha90 = 2131230949;
    public static final int cp_bg_line_d_alpha95 = 2131230950;
    public static final int cp_bg_line_e = 2131230885;
    public static final int cp_bg_line_i = 2131230886;
    public static final int cp_bg_line_k = 2131230887;
    public static final int cp_cont_a_alpha80 =2047082496;
    public static final int cp_cont_a_alpha80_1 = 2047082497;
    public static final int cp_cont_b = 2131230863;
    public static final int cp_cont_c = 2131230864;
    public static final int cp_cont_c_alpha80 = 2131230948;
    public static final int cp_cont_d = 2131230865;
    public static final int cp_cont_e = 2131230866;
    public static final int cp_cont_f = 2131230867;
    public static final int cp_cont_g = 2131230868;
    public static final int cp_cont_g_4c = 2131230969;
    public static final int cp_cont_h = 2131230869;
    public static final int cp_cont_i = 2131230870;
    public static final int cp_cont_i_alpha70 = 2131231298;
    public static final int cp_link_tip_a_alpha70 = 2131230875;
    public static final int cp_link_tip_a_alpha80 = 2131230876;
    public static final int cp_link_tip_b = 2131230877;
    public static final int cp_link_tip_c = 2131230878;
    public static final int cp_link_tip_d = 2131230879;
    public static final int cp_link_tip_e = 2131230880;
    public static final int create_group_input_hintcolor = 2131231314;
    public static final int create_group_pages_background = 2131231318;
    public static final int create_group_pages_textcolor_hint = 2131231319;
    
    public static final int dialog_bdalert_message = 2131231910;
    public static final int dialog_bdalert_title = 2131231909;
    public static final int edit_exceed = 2131231341;
    public static final int edit_hint = 2131231325;
    public static final int edit_normal = 2131231327;
    public static final int bd_wallet_security_center_queqiao_111111 = 2131231273;
    public static final int bd_wallet_security_center_queqiao_cccccc = 2131231275;
    public static final int bd_wallet_security_center_queqiao_d9d9d9 = 2131231274;

    public static final int bd_wallet_selectbindcard_queqiao_aaaaaa = 2131231263;
    public static final int bd_wallet_selectbindcard_queqiao_ededed = 2131231261;
    public static final int bd_wallet_selectbindcard_queqiao_fafafa = 2131231262;
    public static final int bd_wallet_text_gray3 = 2131231238;
    public static final int bd_wallet_text_banner_bg_color = 2131231235;
    public static final int bd_wallet_text_banner_color = 2131231236;
    public static final int bd_wallet_text_banner_divider_color = 2131231237;

    public static final int bd_wallet_pwdpay_text_blue = 2131231224;
    public static final int bd_wallet_pwdpay_title_bg = 2131231223;
    public static final int bd_wallet_pwdpay_nopwd_protocol_text = 2131231226;
    public static final int bd_wallet_pwdpay_text_before_channel = 2131231225;
    public static final int bd_wallet_safekeyboard_keynum_textcolor = 2131231231;
    public static final int bd_wallet_safekeyboard_linegray = 2131231228;
    public static final int bd_wallet_safekeyboard_title_bg = 2131231229;
    public static final int bd_wallet_safekeyboard_title_textcolor = 2131231230;
    
    public static final int btn_diagnose_n = 2131231901;
    public static final int btn_diagnose_s = 2131231902;
    public static final int c_b2b6ba = 2131231942;
    public static final int c_515865 = 2131231943;
    public static final int c_777777 = 2131231892;
    public static final int c_262626 = 2131230792;
    public static final int c_7b8591 = 2131231941;
    public static final int c_FF515865 = 2131230963;
    public static final int c_FFB2B6BA = 2131230962;
    public static final int chatroom_title = 2131231891;
    public static final int chatroom_topic = 2131231890;
    public static final int custom_liveroom_intro_background = 2131231024;
    public static final int custom_liveroom_intro_room_prefix = 2131231025;
    public static final int custom_liveroom_more_background = 2131231023;
    public static final int cp_bg_line_b_1 = 2131230913;

    public static final int cp_bg_line_c_1 = 2131230914;
    public static final int cp_bg_line_d_1 = 2131230915;
    public static final int cp_bg_line_e_1 = 2131230916;
    public static final int cp_bg_line_i_1 = 2131231823;

    public static final int cp_bg_line_k_1 = 2131231824;
    public static final int cp_bg_line_c_alpha70_1 = 2131231830;
    public static final int cp_bg_line_d_alpha80_1 = 2131231840;
    public static final int cp_bg_line_d_alpha90_1 = 2131231825;
    public static final int cp_bg_line_d_alpha95_1 = 2131231826;
    public static final int cp_cont_d_1 = 2131230898;
    public static final int cp_cont_e_1 = 2131230899;
    public static final int cp_cont_c_1 = 2131230897;
    public static final int cp_cont_f_1 = 2131230900;
    public static final int cp_cont_g_1 = 2131230901;
    public static final int cp_cont_h_1 = 2131230902;
    public static final int cp_cont_i_1 = 2131230903;
    public static final int cp_cont_m_1 = 2131230904;
    public static final int cp_cont_n_1 = 2131230905;
    public static final int cp_cont_j_1 = 2131230906;
    public static final int cp_link_tip_a_1 = 2131230907;
    public static final int cp_link_tip_b_1 = 2131230908;
    public static final int cp_link_tip_c_1 = 2131230909;
    public static final int cp_link_tip_d_1 = 2131230910;
    public static final int cp_link_tip_a_alpha80_1 = 2131231833;

    public static final int cp_cont_i_alpha70_1 = 2131231831;

    public static final int cp_link_tip_e_1 = 2131230911;
    public static final int cp_cont_a_1 = 2131230895;
    public static final int cp_cont_b_1 = 2131230896;
    public static final int cp_other_a_1 = 2131230919;
    public static final int cp_other_b_1 = 2131230920;
    public static final int cp_other_c_1 = 2131230921;
    public static final int cp_other_d_1 = 2131230922;
    public static final int cp_other_e_1 = 2131230923;
    public static final int cp_other_f_1 = 2131230924;
    public static final int cp_bg_line_a_1 = 2131230912;
    public static final int emotion_tab_widget_foreground_color = 2131230991;
    public static final int emotion_tab_div_line_color = 2131230992;
    public static final int editimage_bg = 2131230776;
    public static final int emotion_delete_bg = 2131230774;
    public static final int enter_forum_is_group_manager_1 = 2131231604;
    public static final int enter_forum_tab_txt_1 = 2131231602;
    public static final int enter_forum_introduce_txt_1 = 2131231601;
    public static final int enter_forum_num_txt_1 = 2131231600;
    public static final int enter_forum_name_txt_1 = 2131231599;
    public static final int enter_forum_create_group_1 = 2131231603;
    public static final int fd_h_icon_text_1 = 2131231554;
    public static final int fd_h_forum_title_1 = 2131231553;
    public static final int fd_h_icon_num_1 = 2131231555;

    public static final int ebpay_bg_fafafafa = 2131231158;

    public static final int ebpay_action_bar_line_ccccccc = 2131231162;

 
    public static final int ebpay_six_number_pwd_9f9f9f = 2131231159;

    public static final int ebpay_six_number_pwd_cccccc = 2131231160;

 
    public static final int ebpay_gray_999999 = 2131231163;

    public static final int ebpay_red_dark = 2131231164;
 
    public static final int ebpay_text_btn_disable = 2131231165;

    public static final int ebpay_text_btn_enable = 2131231166;
  
    public static final int ebpay_button_red = 2131231167;
 
    public static final int ebpay_button_disable_ec6d6b = 2131231168;
 
    public static final int ebpay_item_divider_e5e5e5 = 2131231169;
 
    public static final int ebpay_item_divider_d9d9d9 = 2131231170;

    public static final int ebpay_dash_rect_line_normal = 2131231171;

    public static final int ebpay_dash_rect_line_press = 2131231172;
 
    public static final int ebpay_textcolor_scancode_logo_text = 2131231173;
  
    public static final int ebpay_sub_text_color = 2131231174;

    public static final int ebpay_text_red2 = 2131231176;
  
    public static final int ebpay_text_orange1 = 2131231185;

    public static final int ebpay_text_333 = 2131231179;
 
    public static final int ebpay_text_222222 = 2131231181;

    public static final int ebpay_text_666666 = 2131231182;

    public static final int ebpay_text_cashback_red = 2131231183;

    public static final int ebpay_text_blue3 = 2131231184;

    public static final int ebpay_text_copyright = 2131231186;

    public static final int ebpay_text_negative = 2131231187;

    public static final int ebpay_6c = 2131231043;
    public static final int ebpay_bg_blue = 2131231052;
    public static final int ebpay_black = 2131231031;
    public static final int ebpay_black_transparent = 2131231029;
    public static final int ebpay_blue = 2131231049;
    public static final int ebpay_bule_divider_color = 2131231046;
    public static final int ebpay_color_333333 = 2131231051;
    public static final int ebpay_fp_text_gray = 2131231066;
    public static final int ebpay_gray = 2131231033;
    public static final int ebpay_gray2 = 2131231034;
    public static final int ebpay_gray3 = 2131231035;
    public static final int ebpay_gray4 = 2131231036;
    public static final int ebpay_gray_disable = 2131231161;
    public static final int ebpay_gray_divider_line_color = 2131231048;
    public static final int ebpay_gray_pressed = 2131231037;
    public static final int ebpay_link_blue = 2131231053;
    public static final int ebpay_list_ffe09f = 2131231044;
    public static final int ebpay_login_btn_pressed = 2131231045;
    public static final int ebpay_order_bg = 2131231042;
    public static final int ebpay_red = 2131231040;
    public static final int ebpay_scroll_bar = 2131231050;
    public static final int ebpay_text_111111 = 2131231180;
    public static final int ebpay_text_333333 = 2131231060;
    public static final int ebpay_text_6992d7 = 2131231061;
    public static final int ebpay_text_black1 = 2131231064;
    public static final int ebpay_text_blue = 2131231055;
    public static final int ebpay_text_blue2 = 2131231056;
    public static final int ebpay_text_gray = 2131231178;
    public static final int ebpay_text_hint = 2131231059;
    public static final int ebpay_text_link_hover = 2131231063;
    public static final int ebpay_text_link_nomal = 2131231062;
    public static final int ebpay_text_normal = 2131231057;
    public static final int ebpay_text_normal2 = 2131231058;
    public static final int ebpay_text_orange = 2131231067;
    public static final int ebpay_text_re3 = 2131231177;
    public static final int ebpay_text_red = 2131231054;
    public static final int ebpay_text_red_queqiao = 2131231175;
    public static final int ebpay_title_bg = 2131231039;
    public static final int ebpay_toast_bg = 2131231032;
    public static final int ebpay_translucence_color = 2131231047;
    public static final int ebpay_transparent = 2131231041;
    public static final int ebpay_white = 2131231030;
    public static final int ebpay_window_bg = 2131231038;
    
    public static final int emotion_manage_bg = 2131231992;
    public static final int emotion_manage_list_line_1 = 2131231740;
    public static final int emotion_manage_main_text = 2131231995;
    public static final int emotion_manage_main_text_1 = 2131231739;
    public static final int emotion_manage_title_text = 2131231993;
    public static final int emotion_manage_title_text_1 = 2131231738;
    public static final int emotion_manage_del_disable = 2131230781;
    public static final int emotion_widget_bg_1 = 2131231674;
    public static final int emotion_delete_bg_1 = 2131231673;
    public static final int emotion_tab_widget_foreground_color_1 = 2131231855;
    public static final int emotion_tab_div_line_color_1 = 2131231856;

    public static final int faceshop_btn_color = 2131230816;

    public static final int faceshop_downloaded_text = 2131230820;

    public static final int faceshop_intro_color = 2131231996;

    public static final int faceshop_intro_color_1 = 2131231726;

    public static final int btn_forum_focus_color_1 = 2131232028;

    public static final int btn_forum_focus_color = 2131232027;
    
    public static final int flist_item_color = 2131231353;
    
    public static final int flist_item_color_even_day = 2131231354;
    
    public static final int flist_item_color_1 = 2131231472;

    public static final int common_link_text_pressed_1 = 2131231359;

    public static final int common_list_text = 2131231886;

    public static final int common_list_text_1 = 2131231360;

    public static final int common_bg_b_1 = 2131231361;

    public static final int common_page_title_1 = 2131231362;

    public static final int common_new_page_title = 2131230989;

    public static final int common_new_page_title_1 = 2131231852;

    public static final int common_bg_page_1 = 2131231363;

    public static final int common_list_item_bg_n_1 = 2131231365;

    public static final int candidate_container_bg = 2131230990;
    public static final int candidate_container_bg_1 = 2131231853;
    public static final int camera_foreground = 2131230983;
    public static final int cooker_guide_countdown = 2131231111;

    public static final int common_maintitle_text = 2131231889;

    public static final int create_group_input_hintcolor_1 = 2131231683;

    public static final int create_group_pages_background_1 = 2131231681;

    public static final int create_group_pages_textcolor_hint_1 = 2131231682;

    public static final int create_group_private_tip_1 = 2131231661; 

    public static final int custom_liveroom_more_background_1 = 2131231841;

    public static final int custom_liveroom_intro_background_1 = 2131231842;

    public static final int custom_liveroom_intro_room_prefix_1 = 2131231843; 

    public static final int editor_tool_container_bg = 2131230773;
    public static final int editor_tool_container_bg_1 = 2131231669;
    public static final int editor_tool_container_extern_bg_1 = 2131231670;
    public static final int editor_tool_post_disable_text_1 = 2131231671;
    public static final int editor_tool_post_enable_text_1 = 2131231672;
    public static final int editor_shadow_1 = 2131231676;
    public static final int editor_more_btn_text_1 = 2131231675;

    public static final int enter_forum_header_txt_1 = 2131231705;
    public static final int enter_forum_header_divier_1 = 2131231693; 

    public static final int custom_no_network_view_bg = 2131230976;
    public static final int custom_no_network_view_bg_press = 2131230975;

    public static final int custom_no_network_view_bg_1 = 2131231847;
    public static final int custom_no_network_view_bg_press_1 = 2131231848;

    public static final int day_divider = 2131230814;

    public static final int dialog_title_color = 2131230973;
    public static final int dialog_tiltle_blue = 2131231022;
 
    public static final int divier_color = 2131231937;
    public static final int divier_color_1 = 2131231691; 

    public static final int edit_normal_1 = 2131231665;
    public static final int edit_exceed_1 = 2131231666;
    public static final int edit_hint_1 = 2131231667;

    public static final int downLoadTextNomal = 2131231017;
    public static final int downLoadTextPressed = 2131231018;

    public static final int downLoadBackNomal = 2131231019;
   
    public static final int downLoadBackPressed = 2131231021;
    public static final int downLoadBackFocus = 2131231020;

    public static final int dialog_bdalert_title_1 = 2131231753;
    public static final int dialog_bdalert_message_1 = 2131231754; 

    public static final int bddialog_btn_yes_text = 2131231092; 

    public static final int browser_outer_bounds_color = 2131230723; 
    public static final int browser_inner_bounds_color = 2131230724;
    public static final int browser_toolbar_outer_bounds_color = 2131230727;
    public static final int browser_toolbar_inner_bounds_color = 2131230728;
    public static final int browser_white = 2131230731;
    public static final int browser_black = 2131230732;
    public static final int browser_ssl_text_label = 2131230734;
    public static final int browser_digital_clock_time_textcolor = 2131230735;
    public static final int browser_error_page_button_text_color = 2131230737;
    public static final int browser_ad_browser_link_bg_color = 2131230738;
    public static final int browser_ad_browser_link_text_highlight_color = 2131230739;
    public static final int browser_ad_browser_link_text_color = 2131230740;
    public static final int browser_ad_tip_text = 2131230741;
    public static final int browser_ad_tip_text_ok = 2131230742;
    public static final int browser_ad_tip_text_cancel = 2131230743;
    public static final int browser_ad_tip_text_ok_press = 2131230744;
    public static final int browser_ad_tip_text_cancel_press = 2131230745;

    public static final int browser_geolocation_permissions_prompt_background = 2131230733;

    public static final int c_msg_prompt_new = 2131230965;
    public static final int c_msg_prompt_new_1 = 2131230966;
    public static final int blue_night_1 = 2131231486;
    public static final int blue_night_2 = 2131231487;

    public static final int faceshop_package_price_text_1 = 2131231730;
    public static final int faceshop_package_status_text_1 = 2131231731;
    public static final int faceshop_package_btn_text_1 = 2131231732;
    public static final int faceshop_package_line_bg_1 = 2131231733;
    public static final int faceshop_package_info_text_1 = 2131231734;
    public static final int faceshop_package_divider_bg_1 = 2131231735;
    public static final int faceshop_purchase_price_text_1 = 2131231736;
    public static final int faceshop_downloaded_text_1 = 2131231728;
    public static final int faceshop_btn_color_1 = 2131231727;
    public static final int faceshop_title_color_1 = 2131231725;
    public static final int faceshop_page_bg_1 = 2131231724;
    public static final int emotion_manage_bg_1 = 2131231737;
    public static final int emotion_manage_del_disable_1 = 2131231741;
    public static final int emotion_manage_del_enable_1 = 2131231742;
    public static final int faceshop_package_title_text_1 = 2131231729;
    public static final int enter_group_my_forum_1 = 2131231708;
    public static final int btn_pb_editor_post_btn = 2131232031;
    public static final int btn_pb_editor_post_btn_1 = 2131232032;
    public static final int btn_agree_text_color = 2131232023;
    public static final int btn_agree_text_color_1 = 2131232024;
    public static final int btn_pass_text_color = 2131232029;
    public static final int btn_attention_remove = 2131231936;
    public static final int bg_image_foreground = 2131230789;
    public static final int bg_switch_bg_n = 2131230800;
    public static final int bg_switch_bg_s = 2131230799;
    public static final int bg_page_setting = 2131230808;
    public static final int bg_media_bar = 2131231098;
    public static final int bg_album = 2131231099;
    public static final int bg_media = 2131231100;
    public static final int bg_album_select = 2131231101;
    public static final int bg_media_delete = 2131231102;
    public static final int bg_orange = 2131232021;
    public static final int bg_orange_1 = 2131231812;
    public static final int enter_forum_header_item_s_1 = 2131231692;

    public static final int enter_forum_nodata_1 = 2131231706;

    public static final int fenfa_download_button = 2131231986;

    public static final int faceshop_package_divider_bg = 2131232003;
    public static final int faceshop_package_info_text = 2131232002;
    public static final int faceshop_package_line_bg = 2131232001;
    public static final int faceshop_package_status_text = 2131232000;
    public static final int faceshop_package_price_text = 2131231999;
    public static final int faceshop_package_title_text = 2131231998;
    public static final int faceshop_page_bg = 2131231997;
    public static final int faceshop_title_color = 2131231994;

    public static final int faceshop_purchase_price_text = 2131232004;
 
    public static final int fenfa_downloading_button = 2131231987;
    public static final int btn_pass_text_color_1 = 2131232030;
    public static final int btn_text_color_disable = 2131230750;
    public static final int btn_text_color_nomal = 2131230749;
    public static final int btn_text_color_disable_1 = 2131231815;
    public static final int btn_text_color_nomal_1 = 2131231814;
    public static final int bg_switch_bg_n_1 = 2131231391;
    public static final int bg_page_setting_1 = 2131231392;
    public static final int bg_image_foreground_1 = 2131231783;
    public static final int browser_gradient_start_color = 2131230725;
    public static final int browser_gradient_end_color = 2131230726;
    public static final int browser_toolbar_gradient_start_color = 2131230729;
    public static final int browser_toolbar_gradient_end_color = 2131230730;
    public static final int browser_popmenu_textcolor = 2131230736;
    public static final int common_bg_page = 2131230793;
    public static final int common_line_a3 = 2131231888;
    public static final int common_list_item_bg_n = 2131230791;
    public static final int common_list_item_bg_s = 2131230790;

    public static final int btn_delete_groupupdates = 2131232025;
    public static final int btn_delete_groupupdates_1 = 2131232026;

    public static final int editor_background = 2131230860;
    public static final int editor_background_1 = 2131230861;
  }
}
