// Stand-in for the engine's fill resolution policy (the real engine can't be had): the game fills
// its render view; with no renderer there is nothing to measure.
package org.andengine.b.c.a;

public class b {
}
