package com.game.lwz.scenemanager;

/**
 * Where the tiles stand, filled by GMGmaeActivity.initTilePositions.
 */
public class TileData {
    public static final int[] positions = new int[40];
}
