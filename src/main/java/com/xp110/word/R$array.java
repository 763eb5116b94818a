package com.xp110.word;

/**
 * Type byte 0x0b, so menu_titles (2131427328) is 0x7f0b0000, entry zero; Resources must resolve it
 * to get the array.
 */
public final class R$array {
        public static final int menu_titles = 2131427328;
    }
