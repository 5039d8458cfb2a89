package app;

/** Stand-in for the scanning SDK's group of face image sources of one type. */
public interface FaceImageSourceGroup<T extends FaceImageSource> {
}
