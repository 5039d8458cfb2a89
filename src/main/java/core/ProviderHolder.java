/*
 * Wraps a FlagValuesImpl in a memoizing supplier and exposes it as FlagValues, both through
 * getValue and through the ValueSupplier get method. The static isEnabled reads the flag from one
 * shared INSTANCE.
 */
package core;

public final class ProviderHolder implements ValueSupplier {
	private static final ProviderHolder INSTANCE = new ProviderHolder();
	
	private final ValueSupplier delegate;
	
	public ProviderHolder() {
		// The flag values are created once and cached on first access
		ValueSupplier provider = ValueSuppliers.ofInstance(new FlagValuesImpl());
		delegate = ValueSuppliers.memoize(provider);
	}
	
	public static boolean isEnabled() {
		return INSTANCE.getValue().isEnabled();
	}
	
	public final FlagValues getValue() {
		return (FlagValues)delegate.get();
	}
	
	@Override
	public final Object get() {
		return getValue();
	}
}
