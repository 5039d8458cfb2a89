/*
 * Fetches a RegisteredComponent from ComponentRegistry once for each instance, when that instance
 * is constructed.
 */
package o;

public final class ViewDataBindingListenerHolder {
    public final RegisteredComponent listener = ComponentRegistry.get(RegisteredComponent.class);
}
