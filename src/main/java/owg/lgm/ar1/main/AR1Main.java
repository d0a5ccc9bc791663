/*
 * Starts the game: it registers a class rename and a field rename with Refactor, defaults integer
 * scaling on, then builds the Engine with the AR1 game configuration and command-line arguments.
 */
package owg.lgm.ar1.main;

import java.io.IOException;
import java.util.Collections;

import owg.lgm.plaf.Engine;
import owg.lgm.room.TileLayer;
import owg.lgm.util.Refactor;

public class AR1Main {

    public static void main(String[] args) throws IOException {
        Refactor.classNames.put("owg.lgm.gl.VertexBufferObject", "owg.lgm.gl.VertexBufferObjectF");
        Refactor.classFields.put(TileLayer.Batch.RenderTile.class, Collections.singletonMap("vertexIndex", "vbOffset"));
        // putIfAbsent keeps any gfx.integerscaling value already set, for example by a -D option.
        System.getProperties().putIfAbsent("gfx.integerscaling", "true");
        new Engine(new AR1GameConfig(), args);
    }

}
