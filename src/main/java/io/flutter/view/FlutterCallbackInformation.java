package io.flutter.view;

/**
 * Stand-in for the Flutter engine's class of this name (the engine is the host's; no registry here
 * serves it), with the two fields that this project reads.
 * Where a Dart callback lives: its function name and the path of its library.
 */
public final class FlutterCallbackInformation
{
    public final String callbackName;
    public final String callbackLibraryPath;

    public FlutterCallbackInformation(final String callbackName, final String callbackLibraryPath) {
        this.callbackName = callbackName;
        this.callbackLibraryPath = callbackLibraryPath;
    }
}
