package com.xp110.word;

/**
 * Color ids under type 0x07: 28 entries, 0x7f070000 through 0x7f07001b. They are lookup keys, not
 * ARGB values, and must be resolved through Resources before drawing.
 */
public final class R$color {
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
         * R$drawable.red is 0x7f02007b, a different number. A color id and a drawable id with the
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
    }
