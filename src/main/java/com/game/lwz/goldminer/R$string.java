package com.game.lwz.goldminer;

/**
 * String resource ids, resolved through Resources instead of literal text.
 */
public final class R$string {
    public static final int app_name = 2131099648;
}
