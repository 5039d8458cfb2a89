// Stand-in for CameraX's TagBundle, under the name the app carried it as (o.ImageTags): only its type
// is named (o.ImageMetadataValue holds one).
package o;

public final class ImageTags {
}
