package app;

/** Stand-in for the scanning SDK's source of a face image (a recogniser result). */
public interface FaceImageSource {
}
