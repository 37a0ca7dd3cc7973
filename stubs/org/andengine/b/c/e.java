// Stand-in for the engine's screen orientations (the real engine can't be had).
package org.andengine.b.c;

public enum e {
    LANDSCAPE_FIXED, PORTRAIT_FIXED
}
