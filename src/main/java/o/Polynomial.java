/*
 * Represents a polynomial over a GaloisField, with coefficients stored highest degree first.
 * Leading zeros are stripped, so coefficients[0] is nonzero unless the polynomial is the zero
 * polynomial {0}. Sums combine aligned terms through GaloisField.addOrSubtract, and
 * multiplyByMonomial shifts and scales. divide repeatedly combines the remainder with a shifted,
 * scaled divisor to build the quotient and remainder together. toString renders each coefficient
 * as a power of a, using the field's log table.
 */
package o;

final class Polynomial {
    final GaloisField field;
    final int[] coefficients;

    Polynomial(GaloisField galoisField, int[] coefficientValues) {
        // Empty arrays are rejected, so zero must be passed as {0}.
        if (coefficientValues.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = galoisField;
        int length = coefficientValues.length;
        // Arrays of length one, or with a nonzero leading coefficient, are kept as the given array
        // without copying.
        if (length <= 1 || coefficientValues[0] != 0) {
            this.coefficients = coefficientValues;
            return;
        }
        // Strip leading zero coefficients
        int i = 1;
        while (i < length && coefficientValues[i] == 0) {
            i++;
        }
        // All zeros collapse to {0}; otherwise the nonzero tail is copied, so {0,0,3,1} becomes
        // {3,1}.
        if (i == length) {
            this.coefficients = new int[]{0};
            return;
        }
        this.coefficients = new int[(length - i)];
        System.arraycopy(coefficientValues, i, this.coefficients, 0, this.coefficients.length);
    }

    private Polynomial addOrSubtract(Polynomial polynomial) {
        if (!this.field.equals(polynomial.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        } else if (this.coefficients[0] == 0) {
            return polynomial;
        } else {
            if (polynomial.coefficients[0] == 0) {
                return this;
            }
            // Aligns the arrays on their low-degree ends. For {a,b,c} and {d,e}, a is copied, then
            // b is combined with d and c with e.
            int[] smallerCoefficients = this.coefficients;
            int[] largerCoefficients = polynomial.coefficients;
            if (smallerCoefficients.length > largerCoefficients.length) {
                int[] temp = smallerCoefficients;
                smallerCoefficients = largerCoefficients;
                largerCoefficients = temp;
            }
            int[] sumDiff = new int[largerCoefficients.length];
            int length = largerCoefficients.length - smallerCoefficients.length;
            System.arraycopy(largerCoefficients, 0, sumDiff, 0, length);
            for (int i = length; i < largerCoefficients.length; i++) {
                sumDiff[i] = GaloisField.addOrSubtract(smallerCoefficients[i - length], largerCoefficients[i]);
            }
            // Cancelled high terms leave leading zeros, which the constructor strips.
            return new Polynomial(this.field, sumDiff);
        }
    }

    final Polynomial[] divide(Polynomial polynomial) {
        if (!this.field.equals(polynomial.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        } else if (polynomial.coefficients[0] == 0) {
            throw new IllegalArgumentException("Divide by 0");
        } else {
            Polynomial quotient = this.field.zero;
            Polynomial remainder = this;
            int degree = polynomial.coefficients.length - 1;
            // The index length-1-degree is always 0, so this reads the divisor's leading
            // coefficient.
            int leadingCoefficient = polynomial.coefficients[polynomial.coefficients.length - 1 - degree];
            GaloisField galoisField = this.field;
            if (leadingCoefficient == 0) {
                throw new ArithmeticException();
            }
            // Takes the leading coefficient's multiplicative inverse from the tables as exp[size -
            // log(c) - 1].
            int inverse = galoisField.expTable[(galoisField.size - galoisField.logTable[leadingCoefficient]) - 1];
            while (true) {
                // Stops once the remainder's degree falls below the divisor's or the remainder is
                // zero.
                if (remainder.coefficients.length - 1 < polynomial.coefficients.length - 1 || remainder.coefficients[0] == 0) {
                    return new Polynomial[]{quotient, remainder};
                }
                int degreeDifference = (remainder.coefficients.length - 1) - (polynomial.coefficients.length - 1);
                // Takes the remainder's leading coefficient (index 0) times the inverse, so the
                // scaled divisor's leading coefficient matches it.
                int scale = this.field.multiply(
                        remainder.coefficients[remainder.coefficients.length - 1 - (remainder.coefficients.length - 1)],
                        inverse);
                // Shifts the divisor up by degreeDifference so its degree equals the remainder's.
                Polynomial term = polynomial.multiplyByMonomial(degreeDifference, scale);
                if (degreeDifference < 0) {
                    throw new IllegalArgumentException();
                }
                Polynomial monomial;
                if (scale == 0) {
                    monomial = this.field.zero;
                } else {
                    // Holds scale followed by degreeDifference zeros, which represents
                    // scale·x^degreeDifference.
                    int[] monomialCoefficients = new int[(degreeDifference + 1)];
                    monomialCoefficients[0] = scale;
                    monomial = new Polynomial(this.field, monomialCoefficients);
                }
                quotient = quotient.addOrSubtract(monomial);
                // Combines the remainder with the term, which has the same degree and a leading
                // coefficient built to match it.
                remainder = remainder.addOrSubtract(term);
            }
        }
    }

    final Polynomial multiplyByMonomial(int i, int i2) {
        if (i < 0) {
            throw new IllegalArgumentException();
        } else if (i2 == 0) {
            // A zero scale yields the field's zero polynomial whatever the shift.
            return this.field.zero;
        } else {
            int length = this.coefficients.length;
            // The i extra trailing zero slots multiply by x^i; for example, {1,2} with i=2 gives
            // {c·1, c·2, 0, 0}.
            int[] product = new int[(i + length)];
            for (int i3 = 0; i3 < length; i3++) {
                product[i3] = this.field.multiply(this.coefficients[i3], i2);
            }
            return new Polynomial(this.field, product);
        }
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder((this.coefficients.length - 1) << 3);
        // The loop variable is the term's exponent, running from the highest down to 0 while
        // coefficients are read from the front.
        for (int length = this.coefficients.length - 1; length >= 0; length--) {
            int i = this.coefficients[this.coefficients.length - 1 - length];
            if (i != 0) {
                if (i < 0) {
                    stringBuilder.append(" - ");
                    i = -i;
                } else {
                    if (stringBuilder.length() > 0) {
                        stringBuilder.append(" + ");
                    }
                }
                // Coefficient 1 is omitted except on the constant term. Other coefficients print
                // as 1, a or a^k from their logarithm; a value whose log is 3 prints a^3.
                if (length == 0 || i != 1) {
                    GaloisField galoisField = this.field;
                    if (i == 0) {
                        throw new IllegalArgumentException();
                    }
                    i = galoisField.logTable[i];
                    if (i == 0) {
                        stringBuilder.append('1');
                    } else {
                        if (i == 1) {
                            stringBuilder.append('a');
                        } else {
                            stringBuilder.append("a^");
                            stringBuilder.append(i);
                        }
                    }
                }
                // The exponent prints as nothing for 0, x for 1, or x^n.
                if (length != 0) {
                    if (length == 1) {
                        stringBuilder.append('x');
                    } else {
                        stringBuilder.append("x^");
                        stringBuilder.append(length);
                    }
                }
            }
        }
        return stringBuilder.toString();
    }
}
