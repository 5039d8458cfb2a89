package app;

/** Stand-in for the scanning SDK's face image of a document (no recogniser runs here). */
public interface FaceImage {
}
