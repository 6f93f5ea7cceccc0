package surface;

import android.view.View;

import io.flutter.embedding.engine.renderer.FlutterRenderer;

/**
 * A view fed by a renderer. Its listener shows the view once the renderer displays Flutter UI.
 */
public final class RendererView {

    public final View view;
    public final Runnable uiListener;
    public FlutterRenderer renderer;

    public RendererView(View view) {
        this.view = view;
        this.uiListener = () -> view.setAlpha(1.0f);
    }
}
