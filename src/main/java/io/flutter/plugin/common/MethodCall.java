package io.flutter.plugin.common;

/**
 * Stand-in for the Flutter engine's method call (no registry here serves the engine): the method
 * name and its decoded arguments (null when there are none).
 */
public final class MethodCall
{
    public final String method;
    public final Object arguments;

    public MethodCall(final String method, final Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }
}
