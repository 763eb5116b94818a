package com.xp110.word;

/**
 * Type byte 0x0e. enter_icon here is 0x7f0e0000, which differs from R$drawable.enter_icon
 * (0x7f02001a).
 */
public final class R$ifd {
        public static final int enter_icon = 2131623936;
    }
