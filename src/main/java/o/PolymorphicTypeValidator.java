package o;

public final class PolymorphicTypeValidator implements ValueProvider {
	public static final PolymorphicTypeValidator INSTANCE = new PolymorphicTypeValidator();

	private PolymorphicTypeValidator() {
	}

	@Override
	public final Object provide() {
		// Reads the shared deserializer before the value.
		AsWrapperTypeDeserializer deserializer = AsPropertyTypeSerializer.current;
		return StoredFlags.readPrimary();
	}
}
