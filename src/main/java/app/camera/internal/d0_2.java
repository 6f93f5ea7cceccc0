package app.camera.internal;

/**
 * A key event responder of the keyboard manager.
 */
public interface d0_2
{
}
