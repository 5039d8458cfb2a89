package o;

public final class PolymorphicTypeValidatorBase implements ValueProvider {
	public static final PolymorphicTypeValidatorBase INSTANCE = new PolymorphicTypeValidatorBase();

	private PolymorphicTypeValidatorBase() {
	}

	@Override
	public final Object provide() {
		// Reads the shared deserializer before the value.
		AsWrapperTypeDeserializer deserializer = AsPropertyTypeSerializer.current;
		return StoredFlags.readSecondary();
	}
}
