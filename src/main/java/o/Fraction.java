/*
 * Immutable fraction built only from whole numbers, so the denominator is always 1; ZERO is the
 * shared public instance.
 */
package o;

public final class Fraction {
    public static final Fraction ZERO = new Fraction(0);
    public final int numerator;
    public final int denominator;

    private Fraction(int numerator) {
        this.numerator = numerator;
        this.denominator = 1;
    }

    static {
        new Fraction(1);
    }
}
