// Stand-in for a library's pair of limits of a range, under the name the app carried it as;
// o.FloatVisibilityResolver reads them. Keeps the two values it is given.
package o;

public final class Limits {
    public final float start;
    public final float end;

    public Limits(float start, float end) {
        this.start = start;
        this.end = end;
    }
}
