package com.baidu.tieba.pluginInterviewLive;

public final class R {

    public static final class attr {
    }

    public static final class color {
        public static final int cp_cont_a_alpha80 = 2047082496;
        public static final int cp_cont_a_alpha80_1 = 2047082497;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2047148032;
        public static final int activity_vertical_margin = 2047148033;
    }

    public static final class drawable {
        public static final int btn_new_num_n = 2046951424;
        public static final int btn_new_num_s = 2046951425;
        public static final int danmu_default_bg = 2046951426;
        public static final int danmu_item_bg = 2046951427;
        public static final int ic_launcher = 2046951428;
        public static final int icon_danmu_off = 2046951429;
        public static final int icon_danmu_on = 2046951430;
        public static final int icon_new_arrow_n = 2046951431;
        public static final int label_interview_friend = 2046951432;
        public static final int label_interview_guests = 2046951433;
        public static final int label_interview_host = 2046951434;
        public static final int pb_interview_live_new_msg_selector = 2046951435;
        public static final int pic_tip = 2046951436;
        public static final int pic_tip_arrow = 2046951437;
    }

    public static final class id {
        public static final int content_time = 2047344642;
        public static final int danmu_bg = 2047344651;
        public static final int danmu_content = 2047344641;
        public static final int danmu_root_view = 2047344652;
        public static final int danmu_switch = 2047344653;
        public static final int danmu_user_icon = 2047344640;
        public static final int danmucontainer = 2047344650;
        public static final int friend_content = 2047344648;
        public static final int friend_question_container = 2047344646;
        public static final int friend_user_name = 2047344647;
        public static final int guide_tip_arrow = 2047344660;
        public static final int guide_tip_content = 2047344661;
        public static final int interview_comment_container = 2047344655;
        public static final int interview_content = 2047344645;
        public static final int interview_live_layout = 2047344649;
        public static final int interview_live_list = 2047344654;
        public static final int new_message_arrow = 2047344657;
        public static final int new_message_layout = 2047344656;
        public static final int new_message_text = 2047344658;
        public static final int tail_image_view = 2047344659;
        public static final int user_identity_icon = 2047344644;
        public static final int user_name_container = 2047344643;
    }

    public static final class layout {
        public static final int danmu_item = 2047016960;
        public static final int interview_item_text_answer = 2047016961;
        public static final int interviewlive_activity = 2047016962;
        public static final int interviewlive_item_pic = 2047016963;
        public static final int interviewlive_item_text = 2047016964;
        public static final int interviewlive_item_voice = 2047016965;
        public static final int interviewlive_item_voice_answer = 2047016966;
        public static final int original_post_guide = 2047016967;
    }

    public static final class string {
        public static final int answer = 2047213574;
        public static final int check_interview_later = 2047213576;
        public static final int interviewlivetitle = 2047213568;
        public static final int inteview_say = 2047213571;
        public static final int new_message_arrive = 2047213572;
        public static final int no_interview = 2047213575;
        public static final int no_wifi = 2047213573;
        public static final int original_post_guide_tip = 2047213570;
        public static final int originalpost = 2047213569;
    }

    public static final class style {
        public static final int AppBaseTheme = 2047279104;
        public static final int AppTheme = 2047279105;
    }
}
