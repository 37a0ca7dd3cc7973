package com.game.lwz.goldminer;

/**
 * Integer ids of color resources. These are resource ids, not ARGB values, so they must be
 * resolved through the app's Resources before use as colors.
 */
public final class R$color {
    public static final int black = 2131034113;
    public static final int border_color = 2131034122;
    public static final int dark_green = 2131034121;
    public static final int gray = 2131034115;
    public static final int gray_line = 2131034117;
    public static final int gray_splitter = 2131034120;
    public static final int gray_text = 2131034119;
    public static final int green = 2131034116;
    public static final int light_gray = 2131034118;
    public static final int transparent = 2131034112;
    public static final int white = 2131034114;
}
