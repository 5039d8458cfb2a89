package o;

public final class PolymorphicTypeValidatorValidity implements ValueProvider {
	public static final PolymorphicTypeValidatorValidity INSTANCE = new PolymorphicTypeValidatorValidity();

	private PolymorphicTypeValidatorValidity() {
	}

	@Override
	public final Object provide() {
		// Reads the shared deserializer before the value.
		AsWrapperTypeDeserializer deserializer = AsPropertyTypeSerializer.current;
		return (int) AnnotatedConstructorSerialization.currentValue();
	}
}
