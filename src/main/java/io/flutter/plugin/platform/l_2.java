package io.flutter.plugin.platform;

import android.util.SparseArray;
import android.view.View;

/**
 * Stand-in for the Flutter engine's platform views controller (no registry here serves the engine).
 * The platform views controller: b0 holds the platform views by id, h0 the views that host them.
 */
public final class l_2 {

    public final SparseArray<View> b0 = new SparseArray<>();
    public final SparseArray<View> h0 = new SparseArray<>();
}
