package com.xp110.word;

/**
 * Drawable ids under type 0x02: 140 constants from 0x7f020000 (ad_bg) to 0x7f02008b. Each is a
 * static final int with a constant initializer, so javac copies the number into every class that
 * reads it. Changing a value here without rebuilding those classes leaves them pointing at the old
 * entry.
 */
public final class R$drawable {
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
         * black is a drawable id (0x7f02000a). R$color declares no black, so there is no color id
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
         * enter_icon is 0x7f02001a. R$id and R$ifd also declare enter_icon with other values, so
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
         * white here is 0x7f020076, a different id from R$color.white (0x7f070008). Code that
         * expects a drawable must get this one.
         */
        public static final int white = 2130837622;
        public static final int blue = 2130837625;
        public static final int red = 2130837627;
        public static final int pink = 2130837626;
        public static final int orange = 2130837628;
        public static final int yellow = 2130837629;
        /**
         * green (0x7f02007e) and R$color.green (0x7f070014) share only a name.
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
         * menu_item_nor holds the highest drawable entry shown, 0x8b.
         */
        public static final int menu_item_nor = 2130837643;
        /**
         * setting_item_press (0x77) and light_blue (0x78) fall numerically between white (0x76)
         * and blue (0x79), even though they are listed last.
         */
        public static final int setting_item_press = 2130837623;
        public static final int light_blue = 2130837624;
    }
