/*
 * Empty holder for attribute resource ids; no custom attributes are declared.
 */
package com.game.lwz.goldminer;

public final class R$attr {}
