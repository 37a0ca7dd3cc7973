// Stand-in for the engine's vertex buffer manager (the real engine can't be had): there is no GPU,
// so it holds nothing.
package org.andengine.opengl.d;

public class e {
}
