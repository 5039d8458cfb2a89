// Stand-in for the application-side interface the scanning SDK's signal metadata is built with (the
// application context is cast to it), under the name the app carried it as.
package o;

public interface setSuffixText {
}
