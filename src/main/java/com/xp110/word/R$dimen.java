package com.xp110.word;

/**
 * Type 0x09. These are keys, not sizes; getDimensionPixelSize turns one into pixels.
 */
public final class R$dimen {
        public static final int list_padding = 2131296257;
        public static final int shadow_width = 2131296258;
        public static final int slidingmenu_offset = 2131296256;
    }
