/*
 * Provider of Settings for T that can also resolve a ValueAccessor for a given BeanType.
 */
package o;

public interface PropertyLocator<T> extends ValueProvider<Settings<T>> {
	ValueAccessor locate(BeanType type);
}
