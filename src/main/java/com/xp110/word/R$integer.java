package com.xp110.word;

/**
 * num_cols holds a key (0x7f0a0000), not a number of columns; Resources.getInteger returns the
 * stored value.
 */
public final class R$integer {
        public static final int num_cols = 2131361792;
    }
