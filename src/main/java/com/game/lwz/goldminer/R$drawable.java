package com.game.lwz.goldminer;

/**
 * Integer ids of drawable resources, resolved through Resources at runtime.
 */
public final class R$drawable {
    public static final int bgt = 2130837504;
    public static final int ic_action_search = 2130837505;
    public static final int icon = 2130837506;
}
