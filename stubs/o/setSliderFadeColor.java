// Stand-in for a camera library internal (CameraX's tag bundle, not served), under the name the app
// carried it as: the tags a capture request put on its frames; the pipeline carries it on unchanged.
package o;

public final class setSliderFadeColor {
}
