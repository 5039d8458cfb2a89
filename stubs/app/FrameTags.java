package app;

/**
 * Stand-in for the camera library's tag bundle of a frame (outside code, not served), carried under
 * this name; no member of it is called.
 */
public class FrameTags {
}
