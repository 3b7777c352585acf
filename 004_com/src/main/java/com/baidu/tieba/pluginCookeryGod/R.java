package com.baidu.tieba.pluginCookeryGod;

public final class R {

    public static final class attr {
    }

    public static final class color {
        public static final int cooker_guide_countdown = 2063925248;
    }

    public static final class dimen {
        public static final int ds8 = 2064187392;
        public static final int ds10 = 2064187393;
        public static final int ds12 = 2064187394;
        public static final int ds14 = 2064187395;
        public static final int ds22 = 2064187396;
        public static final int ds28 = 2064187397;
        public static final int ds30 = 2064187398;
        public static final int ds32 = 2064187399;
        public static final int ds70 = 2064187400;
        public static final int ds90 = 2064187401;
        public static final int ds94 = 2064187402;
        public static final int ds124 = 2064187403;
        public static final int ds132 = 2064187404;
        public static final int fontsize28 = 2064187405;
    }

    public static final class drawable {
        public static final int bg_game_shi = 2063728640;
        public static final int bg_game_shi_top = 2063728641;
        public static final int btn_confirm_whtie_n = 2063728642;
        public static final int btn_confirm_whtie_s = 2063728643;
        public static final int btn_game_shi_n = 2063728644;
        public static final int btn_game_shi_n_red = 2063728645;
        public static final int btn_game_shi_red_n = 2063728646;
        public static final int btn_game_shi_red_s = 2063728647;
        public static final int btn_game_shi_s = 2063728648;
        public static final int chx_game_shi_bet = 2063728649;
        public static final int chx_game_shi_ok_n = 2063728650;
        public static final int chx_game_shi_ok_s = 2063728651;
        public static final int chx_game_shi_q = 2063728652;
        public static final int ic_launcher = 2063728653;
        public static final int icon_game_shi_arrow = 2063728654;
        public static final int icon_game_shi_bing_n = 2063728655;
        public static final int icon_game_shi_bing_s = 2063728656;
        public static final int icon_game_shi_cao_n = 2063728657;
        public static final int icon_game_shi_cao_s = 2063728658;
        public static final int icon_game_shi_chose = 2063728659;
        public static final int icon_game_shi_guo_n = 2063728660;
        public static final int icon_game_shi_guo_s = 2063728661;
        public static final int icon_game_shi_ju_n = 2063728662;
        public static final int icon_game_shi_ju_s = 2063728663;
        public static final int icon_game_shi_pi_n = 2063728664;
        public static final int icon_game_shi_pi_s = 2063728665;
        public static final int icon_game_shi_quan_n = 2063728666;
        public static final int icon_game_shi_quan_s = 2063728667;
        public static final int icon_game_shi_ri_n = 2063728668;
        public static final int icon_game_shi_ri_s = 2063728669;
        public static final int icon_game_shi_tang_n = 2063728670;
        public static final int icon_game_shi_tang_s = 2063728671;
        public static final int icon_grade_shaitu1 = 2063728672;
        public static final int icon_grade_shaitu2 = 2063728673;
        public static final int icon_grade_shaitu3 = 2063728674;
        public static final int icon_head_vip_dou = 2063728675;
        public static final int icon_huobi_huiyuan = 2063728676;
        public static final int icon_shi_bin = 2063728677;
        public static final int icon_shi_cao = 2063728678;
        public static final int icon_shi_guo = 2063728679;
        public static final int icon_shi_huang = 2063728680;
        public static final int icon_shi_ju = 2063728681;
        public static final int icon_shi_pisa = 2063728682;
        public static final int icon_shi_quan = 2063728683;
        public static final int icon_shi_tang = 2063728684;
        public static final int icon_sound_off = 2063728685;
        public static final int icon_sound_off_1 = 2063728686;
        public static final int icon_sound_on = 2063728687;
        public static final int icon_sound_on_1 = 2063728688;
        public static final int icon_tips_shi_add = 2063728689;
        public static final int icon_tips_shi_errpr = 2063728690;
        public static final int icon_tips_shi_minus = 2063728691;
        public static final int icon_tips_shi_ok = 2063728692;
        public static final int icon_tips_shiyuan_add = 2063728693;
        public static final int icon_tips_shiyuan_minus = 2063728694;
        public static final int icon_vip_dou = 2063728695;
        public static final int pic_bet_area = 2063728696;
        public static final int pic_body = 2063728697;
        public static final int pic_cook_list = 2063728698;
        public static final int pic_game_shi_guang = 2063728699;
        public static final int pic_game_shi_kaijiang = 2063728700;
        public static final int pic_game_shi_l = 2063728701;
        public static final int pic_game_shi_r = 2063728702;
        public static final int pic_game_shi_zhuang = 2063728703;
        public static final int pic_novice = 2063728704;
        public static final int pic_price_area = 2063728705;
        public static final int selector_cg_btn = 2063728706;
        public static final int selector_cg_btn_red = 2063728707;
        public static final int selector_cg_btn_text = 2063728708;
        public static final int selector_cg_btn_with_anim = 2063728709;
        public static final int selector_cg_checkbox = 2063728710;
        public static final int selector_cg_f_bing = 2063728711;
        public static final int selector_cg_f_cao = 2063728712;
        public static final int selector_cg_f_guo = 2063728713;
        public static final int selector_cg_f_ju = 2063728714;
        public static final int selector_cg_f_pi = 2063728715;
        public static final int selector_cg_f_quan = 2063728716;
        public static final int selector_cg_f_ri = 2063728717;
        public static final int selector_cg_f_tang = 2063728718;
        public static final int selector_cooker_guide_btn_bg = 2063728719;
        public static final int bg_pay_list_up_n = 2063728720;
    }

    public static final class id {
        public static final int add_money = 2064121951;
        public static final int btn_replay = 2064121922;
        public static final int cb_auto_chipin = 2064121921;
        public static final int cooker_assets = 2064121861;
        public static final int cooker_guide_ensure = 2064121857;
        public static final int cooker_guide_image = 2064121856;
        public static final int cooker_last = 2064121948;
        public static final int cooker_list = 2064121858;
        public static final int cooker_list_item_line = 2064121862;
        public static final int cooker_lowest = 2064121947;
        public static final int cooker_name = 2064121860;
        public static final int cooker_portrait = 2064121859;
        public static final int count_down_img = 2064121888;
        public static final int count_down_num = 2064121887;
        public static final int current_cooker = 2064121902;
        public static final int del_money = 2064121949;
        public static final int fselect_m_1 = 2064121912;
        public static final int fselect_m_2 = 2064121913;
        public static final int fselect_m_3 = 2064121915;
        public static final int fselect_m_4 = 2064121914;
        public static final int game_desk = 2064121910;
        public static final int get_tdou = 2064121929;
        public static final int input_money = 2064121950;
        public static final int lay_cooker_bar = 2064121900;
        public static final int lay_player = 2064121923;
        public static final int lay_replay = 2064121920;
        public static final int lottery_currentGamer_bet = 2064121889;
        public static final int lottery_currentGamer_score = 2064121891;
        public static final int lottery_dealer_score = 2064121893;
        public static final int lottery_gamer_bet = 2064121890;
        public static final int lottery_gamer_score = 2064121892;
        public static final int lottery_record = 2064121904;
        public static final int lottery_record_shake = 2064121905;
        public static final int lottery_result_icon = 2064121895;
        public static final int lottery_winners = 2064121894;
        public static final int navigationbar_item_more = 2064121930;
        public static final int navigationbar_item_voice = 2064121931;
        public static final int navigationbar_pop_feedback = 2064121939;
        public static final int navigationbar_pop_feedback_text = 2064121940;
        public static final int navigationbar_pop_help = 2064121936;
        public static final int navigationbar_pop_help_text = 2064121937;
        public static final int navigationbar_pop_line_1 = 2064121935;
        public static final int navigationbar_pop_line_2 = 2064121938;
        public static final int navigationbar_pop_rank = 2064121933;
        public static final int navigationbar_pop_rank_text = 2064121934;
        public static final int navigationbar_pop_window = 2064121932;
        public static final int player_assets = 2064121926;
        public static final int player_name = 2064121925;
        public static final int player_portrait = 2064121924;
        public static final int player_score = 2064121928;
        public static final int player_score_title = 2064121927;
        public static final int rank_content = 2064121941;
        public static final int rank_item_head = 2064121944;
        public static final int rank_item_name = 2064121945;
        public static final int rank_item_order = 2064121943;
        public static final int rank_item_root = 2064121942;
        public static final int rank_item_win = 2064121946;
        public static final int record_close = 2064121908;
        public static final int record_list = 2064121909;
        public static final int record_list_scroll = 2064121907;
        public static final int request_cooker = 2064121903;
        public static final int result_record = 2064121906;
        public static final int result_winner_head = 2064121897;
        public static final int result_winner_name = 2064121898;
        public static final int result_winner_root = 2064121896;
        public static final int result_winner_win = 2064121899;
        public static final int select_box = 2064121911;
        public static final int select_fruit_0 = 2064121863;
        public static final int select_fruit_0_m = 2064121864;
        public static final int select_fruit_0_t = 2064121865;
        public static final int select_fruit_1 = 2064121866;
        public static final int select_fruit_1_m = 2064121867;
        public static final int select_fruit_1_t = 2064121868;
        public static final int select_fruit_2 = 2064121869;
        public static final int select_fruit_2_m = 2064121870;
        public static final int select_fruit_2_t = 2064121871;
        public static final int select_fruit_3 = 2064121872;
        public static final int select_fruit_3_m = 2064121873;
        public static final int select_fruit_3_t = 2064121874;
        public static final int select_fruit_4 = 2064121875;
        public static final int select_fruit_4_m = 2064121876;
        public static final int select_fruit_4_t = 2064121877;
        public static final int select_fruit_5 = 2064121878;
        public static final int select_fruit_5_m = 2064121879;
        public static final int select_fruit_5_t = 2064121880;
        public static final int select_fruit_6 = 2064121881;
        public static final int select_fruit_6_m = 2064121882;
        public static final int select_fruit_6_t = 2064121883;
        public static final int select_fruit_7 = 2064121884;
        public static final int select_fruit_7_m = 2064121885;
        public static final int select_fruit_7_t = 2064121886;
        public static final int select_m_1 = 2064121916;
        public static final int select_m_2 = 2064121917;
        public static final int select_m_3 = 2064121918;
        public static final int select_m_4 = 2064121919;
        public static final int tv_cooker_tittle = 2064121901;
        public static final int tv_call_input_num = 2064121952;
        public static final int view_no_network = 2064121953;
        public static final int live_content_layout = 2064121954;
    }

    public static final class layout {
        public static final int cooker_guide_layout = 2063794176;
        public static final int cooker_list_activity = 2063794177;
        public static final int cooker_list_item = 2063794178;
        public static final int fruit_layout = 2063794179;
        public static final int game_result_view = 2063794180;
        public static final int game_result_winner_item = 2063794181;
        public static final int hall_activity = 2063794182;
        public static final int navigationbar_item_more = 2063794183;
        public static final int navigationbar_item_voice = 2063794184;
        public static final int navigationbar_pop_more = 2063794185;
        public static final int rank_list_activity = 2063794186;
        public static final int rank_list_item = 2063794187;
        public static final int request_cooker_layout = 2063794188;
    }

    public static final class raw {
        public static final int sound_background = 2063859712;
        public static final int sound_click = 2063859713;
        public static final int sound_lose = 2063859714;
        public static final int sound_select = 2063859715;
        public static final int sound_win = 2063859716;
    }

    public static final class string {
        public static final int auto_chipin = 2063990788;
        public static final int cooker_list = 2063990792;
        public static final int cooker_title = 2063990784;
        public static final int feedback_title_prefix = 2063990800;
        public static final int get_tdou = 2063990791;
        public static final int go_to_frs = 2063990793;
        public static final int lottery_record = 2063990786;
        public static final int lottery_result_bet = 2063990802;
        public static final int lottery_result_currentGamer = 2063990805;
        public static final int lottery_result_dealer = 2063990806;
        public static final int lottery_result_gamer = 2063990807;
        public static final int lottery_result_role = 2063990803;
        public static final int lottery_result_score = 2063990804;
        public static final int more_feedback = 2063990796;
        public static final int more_help = 2063990795;
        public static final int more_rank = 2063990794;
        public static final int not_bet_tip = 2063990801;
        public static final int rank_no_data = 2063990799;
        public static final int rank_title = 2063990797;
        public static final int rank_win_text = 2063990798;
        public static final int replay = 2063990789;
        public static final int request_cooker = 2063990785;
        public static final int score = 2063990787;
        public static final int title = 2063990790;
        public static final int wait_next_game = 2063990808;
        public static final int neterror = 2063990809;
    }

    public static final class style {
        public static final int AppBaseTheme = 2064056320;
        public static final int AppTheme = 2064056321;
        public static final int CGCheckboxTheme = 2064056322;
    }
}
