package com.xp110.word;

/**
 * Raw ids, type 0x05. ling is 0x7f050000; raw entries are opened by this id, not by file name.
 */
public final class R$raw {
        public static final int ling = 2131034112;
        public static final int mmm = 2131034113;
        public static final int ring = 2131034114;
        public static final int tli = 2131034115;
    }
