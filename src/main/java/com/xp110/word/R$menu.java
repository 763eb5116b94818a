package com.xp110.word;

/**
 * Menu resource ids, type 0x0d. activity_main is 0x7f0d0000, the key a MenuInflater takes.
 */
public final class R$menu {
        public static final int activity_main = 2131558400;
    }
