package o;

/**
 * The finite field GF(size) for Reed-Solomon arithmetic, built from a primitive polynomial.
 * Elements are ints below size; addition and subtraction are both XOR.
 */
final class GaloisField {
    final int[] expTable;
    final int[] logTable;
    final int size;
    final Polynomial zero;

    GaloisField(int primitive, int size) {
        this.size = size;
        this.expTable = new int[size];
        this.logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x <<= 1;
            if (x >= size) {
                x ^= primitive;
                x &= size - 1;
            }
        }
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        this.zero = new Polynomial(this, new int[]{0});
    }

    static int addOrSubtract(int a, int b) {
        return a ^ b;
    }

    int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }
}
