// Stand-in for the engine's audio manager (the real engine can't be had): audio is a device, so
// the music it hands out makes no sound.
package org.andengine.a;

public class b {
}
