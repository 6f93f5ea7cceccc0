/*
 * A mutable holder for a session callback registry, null until assigned.
 */
package cameraimpl;

public final class StateCallbackHolder {
    public SessionStateCallbacks callbacks;
}
