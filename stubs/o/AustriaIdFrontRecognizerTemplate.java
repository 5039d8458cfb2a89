// Stand-in for OkHttp's HttpLoggingInterceptor (not in the build), under the name the app carried it as
// (o.AustriaIdFrontRecognizerTemplate): it keeps its logger and its level. Called members only; with no
// OkHttp running here it intercepts nothing.
package o;

public class AustriaIdFrontRecognizerTemplate {
    /** How much of each call is logged. */
    public enum write { NONE, BASIC, HEADERS, BODY }

    /** Where the log lines go. */
    public interface IconCompatParcelizer {
        void RemoteActionCompatParcelizer(String message);
    }

    public final IconCompatParcelizer logger;
    public write write_3 = write.NONE;

    public AustriaIdFrontRecognizerTemplate(IconCompatParcelizer logger) {
        this.logger = logger;
    }
}
