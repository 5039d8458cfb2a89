// Stand-in for Lottie's value parser contract (package-private in the served library), under the
// name the animation parsers of o carried it as: reads one value, scaling lengths by scale.
package o;

public interface ValueParser<V> {
    V parse(JsonReader reader, float scale);
}
