package com.game.lwz.goldminer;

/**
 * Ids of XML resources, resolved through Resources at runtime.
 */
public final class R$xml {
    public static final int wallpaper = 2130968576;
    public static final int widget4x1 = 2130968577;
}
