/*
 * A single shared DefaultProvider instance, made through a private constructor, whose provide
 * returns StoredFlags.readSecondary() fresh on every call.
 */
package o;

public final class PolymorphicTypeValidatorBase implements DefaultProvider {
	public static final PolymorphicTypeValidatorBase INSTANCE = new PolymorphicTypeValidatorBase();

	private PolymorphicTypeValidatorBase() {
	}

	@Override
	public final Object provide() {
		// Reads the shared deserializer before the value.
		AsWrapperTypeDeserializer deserializer = AsPropertyTypeSerializer.ensureViewModelStore;
		return StoredFlags.readSecondary();
	}
}
