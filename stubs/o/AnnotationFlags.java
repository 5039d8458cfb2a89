// Stand-in for a flag set of the Play-services measurement SDK, under the name the app carried it as
// (o.AnnotationFlags): the compiled-in check and four on/off flags (read by o.AnnotationsHolder).
package o;

public interface AnnotationFlags {
    boolean validate();

    boolean isAvailable();

    boolean isReady();

    boolean isSupported();

    boolean isEnabled();
}
