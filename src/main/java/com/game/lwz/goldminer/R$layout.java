package com.game.lwz.goldminer;

/**
 * Layout ids; game is the layout GMGmaeActivity.c() returns.
 */
public final class R$layout {
    public static final int game = 2130903040;
    public static final int widgetlayout = 2130903041;
}
