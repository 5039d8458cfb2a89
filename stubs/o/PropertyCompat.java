// Stand-in for androidx's named float property of an object (dynamic animations, not among the served
// libraries), under the name the app carried it as: o.FloatAnimation reads and writes the animated
// value through it. Called members only.
package o;

public abstract class PropertyCompat<T> {
    final String name;

    protected PropertyCompat(String name) {
        this.name = name;
    }

    /** The property's current value on the target. */
    public abstract float getValue(Object target);

    public abstract void setValue(Object target, float value);
}
