package com.xp110.word;

/**
 * View ids under type 0x06: 226 constants from 0x7f060000 (left) to 0x7f0600e1 (menu_settings). An
 * id is only a key: findViewById searches the tree it is called on and returns null when no view
 * there carries it.
 */
public final class R$id {
        /**
         * left, right, margin and fullscreen take entries 0x00 to 0x03, listed here in reverse.
         */
        public static final int fullscreen = 2131099651;
        public static final int margin = 2131099650;
        public static final int right = 2131099649;
        public static final int left = 2131099648;
        public static final int selected_view = 2131099652;
        public static final int input_edit = 2131099655;
        public static final int title = 2131099653;
        public static final int tip_content = 2131099654;
        public static final int bt_ok = 2131099657;
        public static final int divider_h = 2131099656;
        public static final int bt_no_rl = 2131099658;
        public static final int bt_no = 2131099660;
        public static final int devider_v = 2131099659;
        public static final int class_name = 2131099661;
        public static final int item_icon = 2131099662;
        public static final int word_count = 2131099663;
        public static final int read_count = 2131099664;
        public static final int listview = 2131099665;
        public static final int operate_button = 2131099666;
        public static final int btn_pre = 2131099667;
        /**
         * pre_icon here (0x7f060014) names a view. R$drawable.pre_icon is 0x7f02002f, an image
         * key; setImageResource takes the drawable one, findViewById takes this one.
         */
        public static final int pre_icon = 2131099668;
        public static final int submit_exam = 2131099669;
        public static final int submit_icon = 2131099670;
        public static final int submit_or_showanswer = 2131099671;
        public static final int jump_to = 2131099672;
        public static final int jump_icon = 2131099673;
        public static final int bottom_mid_text = 2131099674;
        public static final int time_rl = 2131099675;
        public static final int time = 2131099676;
        public static final int faverite = 2131099677;
        public static final int faverite_icon = 2131099678;
        public static final int faverite_or_noanswer = 2131099679;
        public static final int btn_next = 2131099680;
        public static final int next_icon = 2131099681;
        public static final int title_layout = 2131099682;
        public static final int title_layout_contain = 2131099683;
        public static final int title_back = 2131099684;
        public static final int title_content = 2131099685;
        public static final int title_other = 2131099686;
        public static final int title_right = 2131099687;
        public static final int right_image = 2131099688;
        public static final int title_ad_contain = 2131099689;
        /**
         * content_frame here is 0x7f06002a, while R$layout.content_frame is 0x7f030006. Inflating
         * needs the layout id; finding the view needs this one.
         */
        public static final int content_frame = 2131099690;
        public static final int input_tv = 2131099691;
        public static final int devider = 2131099692;
        public static final int other_result = 2131099693;
        public static final int second_btn = 2131099694;
        public static final int second_btn_text = 2131099695;
        public static final int mid_btn = 2131099696;
        public static final int fourth_btn = 2131099697;
        public static final int fourth_btn_icon = 2131099698;
        public static final int fourth_btn_text = 2131099699;
        public static final int lesson_title = 2131099700;
        public static final int exercise_way = 2131099701;
        public static final int level_tv = 2131099702;
        public static final int progressBar1 = 2131099703;
        public static final int gress_tv = 2131099704;
        public static final int user_time = 2131099705;
        public static final int neen_time = 2131099706;
        public static final int button1 = 2131099707;
        /**
         * cur_word (0x3d) and load_state (0x3c) are listed out of numeric order. Swapping the
         * lines leaves both values unchanged.
         */
        public static final int cur_word = 2131099709;
        public static final int load_state = 2131099708;
        public static final int load_time = 2131099710;
        public static final int web_view = 2131099711;
        public static final int shan_ci_rl = 2131099712;
        public static final int new_count = 2131099713;
        public static final int shu_ci_rl = 2131099714;
        public static final int shu_count = 2131099715;
        public static final int all_count_rl = 2131099716;
        public static final int unstudy_count = 2131099717;
        public static final int shan_ci = 2131099718;
        public static final int mo_hu = 2131099719;
        public static final int shu_xi = 2131099720;
        public static final int bottom = 2131099721;
        public static final int home_progress_ll = 2131099722;
        public static final int study_info = 2131099723;
        public static final int study_progrs = 2131099724;
        public static final int correct_icon = 2131099725;
        public static final int indicat_error = 2131099726;
        public static final int indicat_correct = 2131099727;
        public static final int indicat_undo = 2131099728;
        public static final int task_words = 2131099729;
        public static final int start_btn = 2131099730;
        public static final int psw_line = 2131099731;
        public static final int review_btn = 2131099732;
        public static final int error_btn = 2131099733;
        public static final int login_registe_fragment_container = 2131099734;
        public static final int login_logo = 2131099735;
        public static final int input_name = 2131099736;
        public static final int username_line = 2131099737;
        public static final int input_psw = 2131099738;
        public static final int longin_btn = 2131099739;
        public static final int forget_psw = 2131099740;
        public static final int sina_login = 2131099741;
        public static final int qq_login = 2131099742;
        /**
         * R$layout.menu_frame has the same name but is 0x7f03000e, while this id is 0x7f06005f.
         * Neither can stand in for the other.
         */
        public static final int menu_frame = 2131099743;
        public static final int login_register = 2131099744;
        public static final int menu_name = 2131099745;
        public static final int study_progress = 2131099746;
        public static final int newword_notes = 2131099747;
        public static final int my_icon = 2131099748;
        /**
         * select_progress_bar is entry 0xd3 (0x7f0600d3), even though it is listed among entries
         * 0x64 to 0x67 and is not adjacent to them numerically.
         */
        public static final int select_progress_bar = 2131099859;
        public static final int select_course = 2131099750;
        public static final int study_report = 2131099749;
        public static final int community = 2131099751;
        public static final int app_setting = 2131099752;
        public static final int bug_feedback = 2131099753;
        public static final int question_title = 2131099754;
        public static final int get_data = 2131099755;
        public static final int probar_msg = 2131099756;
        public static final int pro_bar = 2131099757;
        public static final int select_seek_rl = 2131099758;
        public static final int select_seek_ll = 2131099759;
        public static final int select_item = 2131099760;
        public static final int progress_seebar = 2131099761;
        public static final int new_word = 2131099762;
        public static final int old_word = 2131099763;
        public static final int lesson_name = 2131099764;
        public static final int is_downed = 2131099765;
        public static final int word_perceive = 2131099766;
        public static final int mean_recall = 2131099767;
        public static final int err_exercs = 2131099768;
        public static final int my_faverite = 2131099769;
        public static final int coid = 2131099770;
        public static final int downedcount = 2131099771;
        public static final int select_item_bar = 2131099772;
        public static final int bt_cancel = 2131099773;
        public static final int home_title_ll = 2131099774;
        public static final int comment_rl = 2131099775;
        public static final int sss = 2131099776;
        public static final int feedback_rl = 2131099777;
        public static final int update_rl = 2131099778;
        public static final int update_des = 2131099779;
        public static final int update_info_tv = 2131099780;
        public static final int about_us_rl = 2131099781;
        /**
         * slidingmenumain also exists in R$layout as 0x7f03001b; as a view id it is 0x7f060086.
         */
        public static final int slidingmenumain = 2131099782;
        public static final int up_rl = 2131099783;
        public static final int down_rl = 2131099784;
        public static final int study_date = 2131099785;
        /**
         * familiar_rl is 0x8f, after familiar_tv1 to tv3 (0x8b to 0x8d) and total_rl (0x8e). The
         * numbering says nothing about how these views nest.
         */
        public static final int familiar_rl = 2131099791;
        public static final int familiar_tv1 = 2131099787;
        public static final int familiar_tv2 = 2131099788;
        public static final int familiar_tv3 = 2131099789;
        public static final int fuzz_rl = 2131099792;
        public static final int total_rl = 2131099790;
        public static final int study_familiar = 2131099794;
        public static final int unfamiliar_rl = 2131099793;
        public static final int study_timme = 2131099795;
        public static final int polyline_rl = 2131099786;
        public static final int study_count = 2131099796;
        public static final int switch_rl = 2131099797;
        /**
         * As a view id, enter_icon is 0x7f060096, distinct from the drawable and R$ifd entries of
         * the same name.
         */
        public static final int enter_icon = 2131099798;
        public static final int btn_left = 2131099799;
        public static final int btn_right = 2131099800;
        public static final int sb_start = 2131099802;
        public static final int start_progress = 2131099801;
        public static final int end_progress = 2131099803;
        public static final int sb_end = 2131099804;
        public static final int download_count = 2131099805;
        public static final int radioGroup1 = 2131099806;
        public static final int test = 2131099808;
        public static final int means = 2131099807;
        public static final int startDown = 2131099809;
        public static final int button3 = 2131099810;
        public static final int last_info = 2131099811;
        public static final int last_lesson = 2131099812;
        public static final int back_info = 2131099813;
        public static final int button4 = 2131099814;
        public static final int get_last = 2131099815;
        public static final int upcompress = 2131099816;
        public static final int button2 = 2131099817;
        public static final int button5 = 2131099818;
        public static final int proBar = 2131099819;
        public static final int progress_tip = 2131099820;
        public static final int lesson_list = 2131099821;
        public static final int umeng_fb_contact_header = 2131099822;
        public static final int umeng_fb_back = 2131099823;
        public static final int umeng_fb_save = 2131099824;
        public static final int umeng_fb_contact_info = 2131099825;
        public static final int umeng_fb_contact_update_at = 2131099826;
        public static final int umeng_fb_conversation_header = 2131099827;
        public static final int umeng_fb_conversation_contact_entry = 2131099828;
        public static final int umeng_fb_conversation_list_wrapper = 2131099829;
        public static final int umeng_fb_reply_list = 2131099830;
        public static final int umeng_fb_reply_content_wrapper = 2131099831;
        public static final int umeng_fb_send = 2131099832;
        public static final int umeng_fb_reply_content = 2131099833;
        public static final int umeng_fb_list_reply_header = 2131099834;
        public static final int umeng_fb_reply_date = 2131099835;
        public static final int download_title = 2131099836;
        public static final int download_progress = 2131099837;
        public static final int bt_cancel_tx = 2131099838;
        public static final int btn_install = 2131099839;
        public static final int contain_scrollview = 2131099840;
        public static final int top_contain = 2131099841;
        public static final int ad_rl = 2131099842;
        public static final int word_rl = 2131099843;
        public static final int play_btn = 2131099844;
        public static final int word = 2131099845;
        public static final int phonetic = 2131099846;
        public static final int divider1 = 2131099847;
        public static final int means_csrl = 2131099848;
        public static final int means_contain_ll = 2131099849;
        public static final int means_contain = 2131099850;
        public static final int word_root = 2131099851;
        public static final int divider2 = 2131099852;
        public static final int sntns_contain = 2131099853;
        public static final int question_mid_rl = 2131099854;
        public static final int include_contain = 2131099855;
        public static final int hard_btn = 2131099856;
        public static final int view_page = 2131099857;
        public static final int control_progress = 2131099858;
        public static final int progrs_bar = 2131099861;
        public static final int prgrs_info = 2131099862;
        /**
         * menu_rl is 0xd4, numerically just before progrs_bar (0xd5) and prgrs_info (0xd6), which
         * are listed above it.
         */
        public static final int menu_rl = 2131099860;
        public static final int question_divider2 = 2131099863;
        public static final int read_mode_rl = 2131099864;
        public static final int mode_icon = 2131099865;
        public static final int mode_des = 2131099866;
        public static final int auto_play_sw = 2131099867;
        public static final int progrs = 2131099868;
        public static final int sentence_ll = 2131099869;
        public static final int sentence_en = 2131099870;
        public static final int sentence_cn = 2131099871;
        public static final int sentence_devider = 2131099872;
        /**
         * menu_settings carries the highest view id, 0x7f0600e1. R$menu.activity_main is the menu
         * resource itself, a separate key (0x7f0d0000).
         */
        public static final int menu_settings = 2131099873;
    }
