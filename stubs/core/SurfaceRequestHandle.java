package core;

/** Stand-in for the camera library's request of a surface to draw the preview on. */
public final class SurfaceRequestHandle {
}
