/*
 * Lookup table of keyed entries that can also find an element holder by character key, which may
 * throw ClassNotFoundException.
 */
package o;

public interface RestrictionLookup extends LookupTable<KeyedEntry<?, ?>> {

	ElementHolder<ResolvedElement> find(CharSequence key)
			throws ClassNotFoundException;
}
