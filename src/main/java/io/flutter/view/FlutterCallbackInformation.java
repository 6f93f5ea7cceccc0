package io.flutter.view;

/**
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
