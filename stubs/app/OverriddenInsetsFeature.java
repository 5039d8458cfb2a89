// Stand-in for one of the camera library's device quirks (a device-specific workaround), carried
// under this name; app.FeatureFlags looks it up in the device quirk registry. No member is called.
package app;

public final class OverriddenInsetsFeature implements CameraQuirk {
}
