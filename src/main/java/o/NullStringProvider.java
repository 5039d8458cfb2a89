/*
 * Stateless singleton StringProvider whose provide ignores both arguments and always returns null.
 */
package o;

public final class NullStringProvider implements StringProvider {
    public static final NullStringProvider INSTANCE = new NullStringProvider();

    private NullStringProvider() {
    }

    @Override
    public final String provide(String str, String value) {
        return null;
    }
}
