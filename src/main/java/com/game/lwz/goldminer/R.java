package com.game.lwz.goldminer;

public final class R {}
