/*
 * Overlays one Speed onto another: a null side yields the other unchanged, and otherwise each
 * field set in the second replaces the first's.
 */
package o;

public final class SpeedMerger {
    public static Speed merge(Speed speed, Speed speed2) {
        if (speed2 == null) {
            return speed;
        }
        if (speed == null) {
            return speed2;
        }
        Speed.Builder builder = new Speed.Builder(speed);
        if (speed2.scale != null) {
            builder.scale = speed2.scale;
        }
        if (speed2.textDelegate != null) {
            builder.textDelegate = speed2.textDelegate;
        }
        if (speed2.repeatCount != null) {
            builder.repeatCount = speed2.repeatCount;
        }
        // Zero flags count as unset, so first flags 3 with second flags 0 merge to 3; the second
        // value can never clear the first's flags.
        if (speed2.flags != 0) {
            builder.flags = speed2.flags;
        }
        return new Speed(builder.scale, builder.textDelegate, builder.repeatCount, builder.flags);
    }
}
