package com.game.lwz.scenes;

/**
 * A scene that must stay free of ads: the banner is hidden while it shows.
 */
public abstract class AdFreeScene extends BaseScene {
}
