// Stand-in for the engine's texture manager (the real engine can't be had): the loaded textures.
package org.andengine.opengl.c;

import java.util.ArrayList;

public class d {
    public final ArrayList<org.andengine.opengl.c.b.a> a = new ArrayList<>();
}
