package com.xp110.word;

/**
 * Animation resource ids under type byte 0x04, so tran_next_in (2130968576) is 0x7f040000 and the
 * last entry is 0x7f040007.
 */
public final class R$anim {
        public static final int tran_next_in = 2130968576;
        public static final int tran_next_out = 2130968577;
        public static final int tran_pre_in = 2130968578;
        public static final int tran_pre_out = 2130968579;
        public static final int umeng_fb_slide_in_from_left = 2130968580;
        public static final int umeng_fb_slide_in_from_right = 2130968581;
        public static final int umeng_fb_slide_out_from_left = 2130968582;
        public static final int umeng_fb_slide_out_from_right = 2130968583;
    }
