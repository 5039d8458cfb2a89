/*
 * Binds MotionSpecBase to MotionSpecValue and passes null for both constructor arguments.
 */
package o;

public final class DefaultMotionSpec extends MotionSpecBase<MotionSpecValue> {
    protected DefaultMotionSpec() {
        super(null, null);
    }
}
