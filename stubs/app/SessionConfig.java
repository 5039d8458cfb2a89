// Stand-in for CameraX's SessionConfig as the app carried it: the surfaces and options a capture
// session is configured with (none here: no camera device).
package app;

public final class SessionConfig {
}
