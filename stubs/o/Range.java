// Stand-in for a library's range of float positions with its limits, under the name the app carried it
// as; o.FloatVisibilityResolver reads it. Called members only.
package o;

public interface Range {
    float getStart();

    float getEnd();

    Limits getLimits();
}
