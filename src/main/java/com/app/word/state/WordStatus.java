/*
 * Names for word familiarity groups, from the total down to hard.
 */
package com.app.word.state;

public interface WordStatus {
    public final static String[] statusNames = {"total", "familiar", "fuzz", "unfamiliar", "hard"};
}
