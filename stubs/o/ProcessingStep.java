// Stand-in for CameraX's image-processing step (not served), under the name the app carried it as
// (o.ProcessingStep): turns one packet into the next.
package o;

public interface ProcessingStep {
    Object apply(Object input) throws ProcessingException;
}
