// Stand-in for a library's resolver of a float position from a movement within a range, under the name
// the app carried it as (o.FloatVisibilityResolver implements it). Called members only.
package o;

public interface FloatResolver {
    float resolve(Movement movement, Range range);
}
