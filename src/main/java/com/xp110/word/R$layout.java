package com.xp110.word;

/**
 * Layout ids under type 0x03: 49 constants from 0x7f030000 (app_dialog_layout) to 0x7f030030
 * (word_sentenses_item). They go to setContentView or a LayoutInflater. They are not view ids;
 * R$id holds separate values for shared names such as content_frame.
 */
public final class R$layout {
        /**
         * home_fragment_layout is entry 0x0c but is listed before home_bottom_layout, which is
         * 0x0a.
         */
        public static final int home_fragment_layout = 2130903052;
        public static final int home_bottom_layout = 2130903050;
        public static final int home_bottom_layout2 = 2130903051;
        public static final int dialog_add_school = 2130903047;
        /**
         * content_frame (0x7f030006) shares only its name with R$id.content_frame (0x7f06002a).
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
    }
