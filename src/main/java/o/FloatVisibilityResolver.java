/*
 * Resolver that picks a float value from a range's start or end, based on the movement's distance
 * and direction.
 */
package o;

public final class FloatVisibilityResolver implements FloatResolver {
    @Override
    public final float resolve(Movement movement, Range range) {
        float start = range.getStart();
        float end = range.getEnd();
        Limits limits = range.getLimits();
        float distance = movement.getDistance();
        float result = 0.0f;
        // The result stays 0 when distance is positive and direction negative. Otherwise a
        // direction of 0 or more picks the end and a negative one picks the start, each replaced
        // by 0 when its limit lies past zero. For example, direction 1, end 10 and limits.end 3
        // give 10, but limits.end -1 gives 0.
        if (!(distance > 0.0f) || !(movement.getDirection() < 0.0f)) {
            float startValue = limits.start > 0.0f ? 0.0f : start;
            float endValue = limits.end < 0.0f ? 0.0f : end;
            result = movement.getDirection() >= 0.0f ? endValue : startValue;
        }
        return result;
    }
}
