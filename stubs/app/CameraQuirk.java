// Stand-in for the camera library's internal quirk marker (a device-specific camera workaround),
// carried under another name; the quirk checks implement it.
package app;

public interface CameraQuirk {
}
