package io.flutter.plugin.platform;

import android.util.SparseArray;
import android.view.View;

/**
 * Stand-in for the Flutter engine's platform views controller (no registry here serves the engine).
 * The platform views controller: platformViews holds the platform views by id, platformViewParents
 * the views that host them.
 */
public final class PlatformViewsController2 {

    public final SparseArray<View> platformViews = new SparseArray<>();
    public final SparseArray<View> platformViewParents = new SparseArray<>();
}
