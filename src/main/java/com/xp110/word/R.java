package com.xp110.word;

public final class R {
    /**
     * Animation resource ids under type byte 0x04, so tran_next_in (2130968576) is 0x7f040000 and the
     * last entry is 0x7f04000d.
     */
    public static final class anim {
        public static final int tran_next_in = 2130968576;
        public static final int tran_next_out = 2130968577;
        public static final int tran_pre_in = 2130968578;
        public static final int tran_pre_out = 2130968579;
        public static final int umeng_fb_slide_in_from_left = 2130968580;
        public static final int umeng_fb_slide_in_from_right = 2130968581;
        public static final int umeng_fb_slide_out_from_left = 2130968582;
        public static final int umeng_fb_slide_out_from_right = 2130968583;
        public static final int push_left_in = 2130968584;
        public static final int push_left_out = 2130968585;
        public static final int push_right_in = 2130968586;
        public static final int push_right_out = 2130968587;
        public static final int slide_in_from_right = 2130968588;
        public static final int slide_out_to_left = 2130968589;
    }

    /**
     * Type byte 0x0b, so menu_titles (2131427328) is 0x7f0b0000, entry zero; Resources must resolve it
     * to get the array.
     */
    public static final class array {
        public static final int menu_titles = 2131427328;
    }

    /**
     * Attribute ids, 0x7f01xxxx. An attribute array passed to obtainStyledAttributes must be in
     * ascending order, so mode (0x7f010000) comes before viewAbove (0x7f010001).
     */
    public static final class attr {
        public static final int behindOffset = 2130771971;
        public static final int behindScrollScale = 2130771973;
        public static final int behindWidth = 2130771972;
        public static final int fadeDegree = 2130771979;
        public static final int fadeEnabled = 2130771978;
        public static final int mode = 2130771968;
        public static final int selectorDrawable = 2130771981;
        public static final int selectorEnabled = 2130771980;
        public static final int shadowDrawable = 2130771976;
        public static final int shadowWidth = 2130771977;
        public static final int touchModeAbove = 2130771974;
        public static final int touchModeBehind = 2130771975;
        public static final int viewAbove = 2130771969;
        public static final int viewBehind = 2130771970;
    }

    /**
     * Color ids under type 0x07: 31 entries, 0x7f070000 through 0x7f07001e. They are lookup keys, not
     * ARGB values, and must be resolved through Resources before drawing.
     */
    public static final class color {
        public static final int clickable_text_color = 2131165195;
        public static final int count_glay = 2131165190;
        public static final int count_green = 2131165189;
        public static final int count_red = 2131165188;
        public static final int global_bg = 2131165196;
        public static final int global_text = 2131165187;
        public static final int home_bottom_bg = 2131165194;
        public static final int home_title_bg = 2131165193;
        public static final int list_scrolbar = 2131165207;
        public static final int night_bg = 2131165184;
        public static final int night_divider = 2131165186;
        public static final int question_bg = 2131165199;
        public static final int question_contain_bg = 2131165198;
        public static final int question_green = 2131165200;
        public static final int question_red = 2131165201;
        /**
         * R.drawable.red is 0x7f02007b, a different number. A color id and a drawable id with the
         * same name are separate ints and cannot be swapped.
         */
        public static final int red = 2131165205;
        public static final int glay = 2131165203;
        public static final int green = 2131165204;
        public static final int way_botton_bg = 2131165202;
        public static final int red_strans = 2131165206;
        public static final int sc_transparent_background = 2131165191;
        public static final int white = 2131165192;
        public static final int word_day_bg = 2131165185;
        public static final int setting_item_bg = 2131165197;
        public static final int umeng_fb_color_btn_pressed = 2131165208;
        public static final int umeng_fb_color_btn_normal = 2131165209;
        public static final int text_select = 2131165210;
        public static final int way_bottom_text_selector = 2131165211;
        public static final int black_1 = 2131165212;
        public static final int day_mode_bg = 2131165213;
        public static final int white_readmode = 2131165214;
    }

    /**
     * Type 0x09. These are keys, not sizes; getDimensionPixelSize turns one into pixels.
     */
    public static final class dimen {
        public static final int list_padding = 2131296257;
        public static final int shadow_width = 2131296258;
        public static final int slidingmenu_offset = 2131296256;
    }

    /**
     * Drawable ids under type 0x02: 145 constants from 0x7f020000 (ad_bg) to 0x7f020090. Each is a
     * static final int with a constant initializer, so javac copies the number into every class that
     * reads it. Changing a value here without rebuilding those classes leaves them pointing at the old
     * entry.
     */
    public static final class drawable {
        public static final int ad_bg = 2130837504;
        public static final int answer_correct_icon = 2130837505;
        public static final int answer_error_icon = 2130837506;
        public static final int answer_mode_icon = 2130837507;
        public static final int answer_nor_icon = 2130837508;
        public static final int answer_notselect_icon = 2130837509;
        public static final int answer_selected_icon = 2130837510;
        public static final int back_btn_bg_selsect = 2130837511;
        public static final int back_icon = 2130837512;
        public static final int back_icon2 = 2130837513;
        /**
         * black is a drawable id (0x7f02000a). R.color declares no black, so there is no color id
         * to use in its place.
         */
        public static final int black = 2130837514;
        public static final int btn_b_def = 2130837515;
        public static final int btn_b_prs = 2130837516;
        public static final int btn_bg_glay = 2130837517;
        public static final int btn_bg_green = 2130837518;
        public static final int common_selector_btn = 2130837519;
        public static final int common_selector_navibar = 2130837520;
        public static final int common_shape_btn = 2130837521;
        public static final int common_shape_btn_nor = 2130837522;
        public static final int common_shape_btn_press = 2130837523;
        public static final int course_image = 2130837524;
        public static final int dialog_selector_btn = 2130837525;
        public static final int dialog_shape_btn_nor = 2130837526;
        public static final int dialog_shape_btn_press = 2130837527;
        public static final int dialog_shape_white_round = 2130837528;
        public static final int down_arrow = 2130837529;
        /**
         * enter_icon is 0x7f02001a. R.id and R.ifd also declare enter_icon with other values, so
         * the enclosing class, not the name, picks the resource.
         */
        public static final int enter_icon = 2130837530;
        public static final int exercise_option_n = 2130837531;
        public static final int exercise_option_s = 2130837532;
        public static final int faverite_icon = 2130837533;
        public static final int home_vertical_dividing = 2130837534;
        public static final int ic_launcher = 2130837535;
        public static final int jump_icon = 2130837536;
        public static final int jump_to_icon = 2130837537;
        public static final int list_item_selector = 2130837538;
        public static final int login_bg = 2130837539;
        public static final int login_logo = 2130837540;
        public static final int login_qq_icon = 2130837541;
        public static final int login_sina_icon = 2130837542;
        public static final int mm_submenu_normal = 2130837543;
        public static final int next_icon = 2130837544;
        public static final int next_icon2 = 2130837545;
        public static final int night_mode_ic = 2130837546;
        public static final int night_mode_ic_day = 2130837547;
        public static final int play_of = 2130837548;
        public static final int play_on = 2130837549;
        public static final int play_on_green = 2130837550;
        public static final int pre_icon = 2130837551;
        public static final int pre_icon2 = 2130837552;
        public static final int progress_color_horizontal = 2130837553;
        public static final int question_divider = 2130837554;
        public static final int seek_drawable = 2130837555;
        public static final int seek_layers = 2130837556;
        public static final int seek_thum_nor = 2130837557;
        public static final int seek_thum_press = 2130837558;
        public static final int seek_thumb = 2130837559;
        public static final int selector_answer_item_bg = 2130837560;
        public static final int selector_btn_cancel = 2130837561;
        public static final int selector_btn_confirm = 2130837562;
        public static final int selector_btn_next = 2130837563;
        public static final int selector_btn_pre = 2130837564;
        public static final int selector_list_item_bg = 2130837565;
        public static final int selector_menu_item = 2130837566;
        public static final int selector_play_btn = 2130837567;
        public static final int selector_share_btn = 2130837568;
        public static final int seting_about_icon = 2130837569;
        public static final int setting_feedback_icon = 2130837570;
        public static final int setting_selector_item = 2130837571;
        public static final int setting_selector_switch_bg = 2130837572;
        public static final int setting_update_icon = 2130837573;
        public static final int shadow = 2130837574;
        public static final int shape_dialog = 2130837575;
        public static final int shape_dialog_white_round_bg = 2130837576;
        public static final int share_normal = 2130837577;
        public static final int share_selected = 2130837578;
        public static final int show_menu_icon = 2130837579;
        public static final int splash_bg = 2130837580;
        public static final int star_yellow = 2130837581;
        public static final int switch_shape_bg = 2130837582;
        public static final int switch_shape_btn = 2130837583;
        public static final int umeng_fb_arrow_right = 2130837584;
        public static final int umeng_fb_back_normal = 2130837585;
        public static final int umeng_fb_back_selected = 2130837586;
        public static final int umeng_fb_back_selector = 2130837587;
        public static final int umeng_fb_bar_bg = 2130837588;
        public static final int umeng_fb_btn_bg_selector = 2130837589;
        public static final int umeng_fb_conversation_bg = 2130837590;
        public static final int umeng_fb_gradient_green = 2130837591;
        public static final int umeng_fb_gradient_orange = 2130837592;
        public static final int umeng_fb_gray_frame = 2130837593;
        public static final int umeng_fb_list_item = 2130837594;
        public static final int umeng_fb_list_item_pressed = 2130837595;
        public static final int umeng_fb_list_item_selector = 2130837596;
        public static final int umeng_fb_logo = 2130837597;
        public static final int umeng_fb_point_new = 2130837598;
        public static final int umeng_fb_point_normal = 2130837599;
        public static final int umeng_fb_reply_left_bg = 2130837600;
        public static final int umeng_fb_reply_right_bg = 2130837601;
        public static final int umeng_fb_see_list_normal = 2130837602;
        public static final int umeng_fb_see_list_pressed = 2130837603;
        public static final int umeng_fb_see_list_selector = 2130837604;
        public static final int umeng_fb_statusbar_icon = 2130837605;
        public static final int umeng_fb_submit_selector = 2130837606;
        public static final int umeng_fb_tick_normal = 2130837607;
        public static final int umeng_fb_tick_selected = 2130837608;
        public static final int umeng_fb_tick_selector = 2130837609;
        public static final int umeng_fb_top_banner = 2130837610;
        public static final int umeng_fb_user_bubble = 2130837611;
        public static final int umeng_fb_write_normal = 2130837612;
        public static final int umeng_fb_write_pressed = 2130837613;
        public static final int umeng_fb_write_selector = 2130837614;
        public static final int word_exer_btm_btn_slt = 2130837615;
        /**
         * From here the listing no longer follows numeric order: gray is entry 0x75, while
         * deep_blue below it is 0x72. Only the value counts, so moving lines changes nothing at
         * run time.
         */
        public static final int gray = 2130837621;
        public static final int deep_blue = 2130837618;
        public static final int list_item_hover = 2130837616;
        public static final int transparent_background = 2130837617;
        public static final int deep_blue_select = 2130837619;
        public static final int deep_blue_ap = 2130837620;
        /**
         * white here is 0x7f020076, a different id from R.color.white (0x7f070008). Code that
         * expects a drawable must get this one.
         */
        public static final int white = 2130837622;
        public static final int blue = 2130837625;
        public static final int red = 2130837627;
        public static final int pink = 2130837626;
        public static final int orange = 2130837628;
        public static final int yellow = 2130837629;
        /**
         * green (0x7f02007e) and R.color.green (0x7f070014) share only a name.
         */
        public static final int green = 2130837630;
        public static final int lightyellow = 2130837631;
        public static final int lightblue = 2130837632;
        public static final int oceanblue = 2130837633;
        public static final int lightgreen = 2130837634;
        public static final int grassgreen = 2130837635;
        public static final int lightgray = 2130837636;
        public static final int darkgray = 2130837637;
        public static final int item_nor_bg = 2130837638;
        public static final int item_press_bg = 2130837639;
        public static final int navibar_press = 2130837640;
        public static final int navibar_nor = 2130837641;
        public static final int menu_item_press = 2130837642;
        /**
         * menu_item_nor is drawable entry 0x8b.
         */
        public static final int menu_item_nor = 2130837643;
        /**
         * setting_item_press (0x77) and light_blue (0x78) fall numerically between white (0x76)
         * and blue (0x79), even though they are listed last.
         */
        public static final int setting_item_press = 2130837623;
        public static final int light_blue = 2130837624;
        public static final int but_more = 2130837644;
        public static final int more = 2130837645;
        public static final int night_icon_theme = 2130837646;
        public static final int run_icon_theme = 2130837647;
        public static final int share = 2130837648;
    }

    /**
     * View ids under type 0x06: 310 constants from 0x7f060000 (left) to 0x7f060135 (words_container). An
     * id is only a key: findViewById searches the tree it is called on and returns null when no view
     * there carries it.
     */
    public static final class id {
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
         * pre_icon here (0x7f060014) names a view. R.drawable.pre_icon is 0x7f02002f, an image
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
         * content_frame here is 0x7f06002a, while R.layout.content_frame is 0x7f030006. Inflating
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
         * R.layout.menu_frame has the same name but is 0x7f03000e, while this id is 0x7f06005f.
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
         * slidingmenumain also exists in R.layout as 0x7f03001b; as a view id it is 0x7f060086.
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
         * As a view id, enter_icon is 0x7f060096, distinct from the drawable and R.ifd entries of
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
         * menu_settings is view id 0x7f0600e1. R.menu.activity_main is the menu
         * resource itself, a separate key (0x7f0d0000).
         */
        public static final int menu_settings = 2131099873;
        public static final int about_feedback_rl = 2131099874;
        public static final int adview = 2131099875;
        public static final int back_button = 2131099876;
        public static final int bottom_bar_group = 2131099877;
        public static final int btnOk = 2131099878;
        public static final int chart_container = 2131099879;
        public static final int check_update_rl = 2131099880;
        public static final int choice_content = 2131099881;
        public static final int choice_desc = 2131099882;
        public static final int choose_book_rl = 2131099883;
        public static final int choose_course_tv = 2131099884;
        public static final int click_rate = 2131099885;
        public static final int community_rl = 2131099886;
        public static final int container = 2131099887;
        public static final int coursename_tv = 2131099888;
        public static final int dot = 2131099889;
        public static final int errorwords = 2131099890;
        public static final int favorite = 2131099891;
        public static final int feedback = 2131099892;
        public static final int filesize_tv = 2131099893;
        public static final int hint = 2131099894;
        public static final int hint_button = 2131099895;
        public static final int home_list = 2131099896;
        public static final int home_rl = 2131099897;
        public static final int left_button = 2131099898;
        public static final int lineBelowOk = 2131099899;
        public static final int login_rl = 2131099900;
        public static final int main_layout = 2131099901;
        public static final int main_root = 2131099902;
        public static final int meaning = 2131099903;
        public static final int menu_fram = 2131099904;
        public static final int menu_iv = 2131099905;
        public static final int mnemonic = 2131099906;
        public static final int mode_txt = 2131099907;
        public static final int new_word_count_tv = 2131099908;
        public static final int next_button = 2131099909;
        public static final int night_icon = 2131099910;
        public static final int night_panel = 2131099911;
        public static final int options_list = 2131099912;
        public static final int other_rl = 2131099913;
        public static final int perceive = 2131099914;
        public static final int placeholder_rl = 2131099915;
        public static final int play_button = 2131099916;
        public static final int prev_button = 2131099917;
        public static final int progressBar = 2131099918;
        public static final int progress_bar = 2131099919;
        public static final int progress_txt = 2131099920;
        public static final int recall = 2131099921;
        public static final int remember_button = 2131099922;
        public static final int remember_text = 2131099923;
        public static final int report_rl = 2131099924;
        public static final int report_tv = 2131099925;
        public static final int review_select_tv = 2131099926;
        public static final int right_button_2 = 2131099927;
        public static final int rlt_progress = 2131099928;
        public static final int secondary_progress_tv = 2131099929;
        public static final int selectCourseList = 2131099930;
        public static final int share_rl = 2131099931;
        public static final int star = 2131099932;
        public static final int stu_report_rl = 2131099933;
        public static final int study_plan_rl = 2131099934;
        public static final int study_progress_bar = 2131099935;
        public static final int switchButton = 2131099936;
        public static final int textBody = 2131099937;
        public static final int textCancel = 2131099938;
        public static final int textCancelLabel = 2131099939;
        public static final int textLater = 2131099940;
        public static final int textProgress = 2131099941;
        public static final int textTitle = 2131099942;
        public static final int title_bar = 2131099943;
        public static final int title_tv = 2131099944;
        public static final int today_stu_rl = 2131099945;
        public static final int total_studied_tv = 2131099946;
        public static final int tv2 = 2131099947;
        public static final int tv_1 = 2131099948;
        public static final int tv_2 = 2131099949;
        public static final int update_tv = 2131099950;
        public static final int vague_button = 2131099951;
        public static final int vague_text = 2131099952;
        public static final int word_new = 2131099953;
        public static final int word_old = 2131099954;
        public static final int word_studied_count_tv = 2131099955;
        public static final int wordcount_tv = 2131099956;
        public static final int words_container = 2131099957;
    }

    /**
     * Type byte 0x0e. enter_icon here is 0x7f0e0000, which differs from R.drawable.enter_icon
     * (0x7f02001a).
     */
    public static final class ifd {
        public static final int enter_icon = 2131623936;
    }

    /**
     * num_cols holds a key (0x7f0a0000), not a number of columns; Resources.getInteger returns the
     * stored value.
     */
    public static final class integer {
        public static final int num_cols = 2131361792;
    }

    /**
     * Layout ids under type 0x03: 62 constants from 0x7f030000 (app_dialog_layout) to 0x7f03003d
     * (word_stu_progress). They go to setContentView or a LayoutInflater. They are not view ids;
     * R.id holds separate values for shared names such as content_frame.
     */
    public static final class layout {
        /**
         * home_fragment_layout is entry 0x0c but is listed before home_bottom_layout, which is
         * 0x0a.
         */
        public static final int home_fragment_layout = 2130903052;
        public static final int home_bottom_layout = 2130903050;
        public static final int home_bottom_layout2 = 2130903051;
        public static final int dialog_add_school = 2130903047;
        /**
         * content_frame (0x7f030006) shares only its name with R.id.content_frame (0x7f06002a).
         */
        public static final int content_frame = 2130903046;
        public static final int menu_frame = 2130903054;
        public static final int slidingmenumain = 2130903067;
        public static final int menu_list = 2130903056;
        public static final int menu_items = 2130903055;
        public static final int stu_report_layout = 2130903070;
        public static final int stu_report_item = 2130903069;
        public static final int select_course_layout = 2130903062;
        public static final int select_course_item = 2130903061;
        public static final int test_select_lesson_layout = 2130903076;
        public static final int test_select_lesson_layout3 = 2130903077;
        public static final int select_lesson_item = 2130903064;
        public static final int setting_fragment_layout = 2130903066;
        public static final int login_layout = 2130903053;
        public static final int common_title_frame = 2130903045;
        public static final int menu_title = 2130903057;
        public static final int probar_layout = 2130903058;
        public static final int switch_layout = 2130903073;
        public static final int word_exer_layout = 2130903086;
        public static final int word_exer_btn = 2130903084;
        public static final int progress_control_layout = 2130903059;
        public static final int exer_bottom = 2130903048;
        public static final int word_sentenses_item = 2130903088;
        public static final int word_exer_contain = 2130903085;
        public static final int study_report_layout = 2130903071;
        public static final int splash_layout = 2130903068;
        public static final int get_webdata_layout = 2130903049;
        public static final int class_list_item = 2130903041;
        public static final int class_list_layout = 2130903042;
        public static final int review_select_layout = 2130903060;
        public static final int common_title = 2130903044;
        public static final int study_report_popu = 2130903072;
        public static final int test_process_data_layout = 2130903075;
        public static final int update_progress_dialog = 2130903083;
        public static final int test_lesson_download_info = 2130903074;
        public static final int word_exer_menu_layout = 2130903087;
        public static final int select_progress_dialog = 2130903065;
        public static final int app_dialog_layout = 2130903040;
        public static final int common_bottom = 2130903043;
        public static final int select_exe_way_layout = 2130903063;
        public static final int umeng_fb_activity_conversation = 2130903079;
        public static final int umeng_fb_list_header = 2130903080;
        public static final int umeng_fb_list_item = 2130903081;
        public static final int umeng_fb_activity_contact = 2130903078;
        public static final int umeng_fb_new_reply_alert_dialog = 2130903082;
        public static final int activtiy_select_course = 2130903089;
        public static final int activtiy_select_review_way = 2130903090;
        public static final int item_vertiacl = 2130903091;
        public static final int select_course = 2130903092;
        public static final int select_exe_way = 2130903093;
        public static final int sentence = 2130903094;
        public static final int splash = 2130903095;
        public static final int stureport = 2130903096;
        public static final int word_course_list_item = 2130903097;
        public static final int word_execise = 2130903098;
        public static final int word_home = 2130903099;
        public static final int word_settings = 2130903100;
        public static final int word_stu_progress = 2130903101;
    }

    /**
     * Menu resource ids, type 0x0d. activity_main is 0x7f0d0000, the key a MenuInflater takes.
     */
    public static final class menu {
        public static final int activity_main = 2131558400;
    }

    /**
     * Raw ids, type 0x05. ling is 0x7f050000; raw entries are opened by this id, not by file name.
     */
    public static final class raw {
        public static final int ling = 2131034112;
        public static final int mmm = 2131034113;
        public static final int ring = 2131034114;
        public static final int tli = 2131034115;
    }

    public static final class string {
        public static final int app_name = 2131230720;
        public static final int app_slogn = 2131230721;
        public static final int exercise_hint_start = 2131230722;
        public static final int home_tips = 2131230723;
        public static final int txt_select_course = 2131230724;
        public static final int word_study_plan = 2131230725;
    }

    public static final class style {
        public static final int DialogTheme = 2131492895;
    }
}
