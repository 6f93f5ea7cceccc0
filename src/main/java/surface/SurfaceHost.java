package surface;

import io.flutter.embedding.engine.renderer.FlutterRenderer;

/**
 * A view that draws what a renderer produces.
 */
public interface SurfaceHost {

    void attach(FlutterRenderer renderer);

    void detach();

    void resume();
}
