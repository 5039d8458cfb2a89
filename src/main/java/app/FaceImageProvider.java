/*
 * Produces a FaceImage from either one source or a group of sources.
 */
package app;

public interface FaceImageProvider<T extends FaceImageSource> {
  FaceImage getFaceImage(T image);
  FaceImage getFaceImage(FaceImageSourceGroup<T> image);
}
