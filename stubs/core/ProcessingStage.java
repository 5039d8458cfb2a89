// Stand-in for the camera library's image processing stage as the app carried it: its output description.
package core;

public abstract class ProcessingStage {
    /** One output of a stage: image and request edges plus input and output formats. */
    public static abstract class Out {
        abstract Edge<ImageInput> imageEdge();

        abstract Edge<ProcessingRequest> requestEdge();

        abstract int inputFormat();

        abstract int outputFormat();
    }
}
