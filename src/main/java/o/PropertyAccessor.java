package o;

/**
 * An abstract class that defines a getter and setter for a specific property of the view.
 */
public abstract class PropertyAccessor<T> {
    /**
     * Kept for callers; get and set do not use it.
     */
    final String name;

    public PropertyAccessor(String name) {
        this.name = name;
    }

    public abstract float get(T view);

    public abstract void set(T view, float value);
}
