/*
 * A single shared DefaultProvider, built through a private constructor, whose provide returns what
 * StoredFlags.readPrimary() gives at each call.
 */
package o;

public final class PolymorphicTypeValidator implements DefaultProvider {
	public static final PolymorphicTypeValidator INSTANCE = new PolymorphicTypeValidator();

	private PolymorphicTypeValidator() {
	}

	@Override
	public final Object provide() {
		// Reads the shared deserializer before the value.
		AsWrapperTypeDeserializer deserializer = AsPropertyTypeSerializer.ensureViewModelStore;
		return StoredFlags.readPrimary();
	}
}
