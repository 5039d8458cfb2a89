/*
 * Singleton NumberVerifier that accepts a number exactly when EnumLookup.write maps it to a
 * nonzero value.
 */
package o;

final class DateDeserializersDateBasedDeserializer implements NumberVerifier {
    static final NumberVerifier INSTANCE = new DateDeserializersDateBasedDeserializer();

    private DateDeserializersDateBasedDeserializer() {
    }

    @Override // o.NumberVerifier
    public final boolean write(int i) {
        return EnumLookup.write(i) != 0;
    }
}
