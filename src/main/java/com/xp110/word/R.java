package com.xp110.word;

public final class R {
}
