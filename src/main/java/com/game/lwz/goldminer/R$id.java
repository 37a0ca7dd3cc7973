package com.game.lwz.goldminer;

/**
 * View ids; AndEngineGameScreen is the one GMGmaeActivity.d() returns.
 */
public final class R$id {
    public static final int AndEngineGameScreen = 2131230720;
    public static final int launcher = 2131230721;
}
