/*
 * A single shared DefaultProvider whose provide casts
 * AnnotatedConstructorSerialization.currentValue() to int, then autoboxes it as an Integer because
 * provide returns Object.
 */
package o;

public final class PolymorphicTypeValidatorValidity implements DefaultProvider {
	public static final PolymorphicTypeValidatorValidity INSTANCE = new PolymorphicTypeValidatorValidity();

	private PolymorphicTypeValidatorValidity() {
	}

	@Override
	public final Object provide() {
		// Reads the shared deserializer before the value.
		AsWrapperTypeDeserializer deserializer = AsPropertyTypeSerializer.ensureViewModelStore;
		return (int) AnnotatedConstructorSerialization.currentValue();
	}
}
