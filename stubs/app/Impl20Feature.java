// Stand-in for one of the camera library's device quirks (a device-specific workaround), carried
// under this name; app.FeatureFlags asks a flag set whether it holds it. No member is called.
package app;

public final class Impl20Feature implements CameraQuirk {
}
