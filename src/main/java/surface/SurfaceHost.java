package surface;

import io.flutter.embedding.engine.renderer.m_2;

/**
 * A view that draws what a renderer produces.
 */
public interface SurfaceHost {

    void attach(m_2 renderer);

    void detach();

    void resume();
}
