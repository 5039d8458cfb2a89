// Stand-in for a library's typed accessor of a held result value (carried under this name), called
// members only: it keeps the value it is given; subclasses (o.PressedStates' accessors) read it as
// their state type T.
package o;

public abstract class ValueAccessor<T> {
    /** The value held; its class is T's. */
    public Object value;
}
