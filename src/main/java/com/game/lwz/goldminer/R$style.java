package com.game.lwz.goldminer;

/**
 * Style resource ids; AppTheme is referenced by id.
 */
public final class R$style {
    public static final int AppTheme = 2131165184;
}
