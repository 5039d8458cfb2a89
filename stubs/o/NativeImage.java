// Stand-in for an image library's native image handle, under the name the app carried it as
// (o.NativeImage). Only its type is named (o.ImageProvider hands such images out).
package o;

public interface NativeImage {
}
