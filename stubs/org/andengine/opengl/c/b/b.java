// Stand-in for the engine's input stream opener type (the real engine can't be had).
package org.andengine.opengl.c.b;

import java.io.IOException;
import java.io.InputStream;

public interface b {
    /** Opens the picture's stream. */
    InputStream a() throws IOException;
}
