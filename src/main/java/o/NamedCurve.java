/*
 * Maps three standard prime-field curves to their domain parameters and finds which of them, if
 * any, an EC key belongs to. Each constant loads its parameter spec once during class
 * initialization. The static block then indexes the constants by name and by EllipticCurve, and
 * fromKey and isValidKey look keys up through these before checking public points with isOnCurve.
 */
package o;

import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.Key;
import java.security.interfaces.ECKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECFieldFp;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * The supported named elliptic curves and their domain parameters.
 */
public final class NamedCurve extends NamedAlgorithm {
    private static final BigInteger TWO = BigInteger.valueOf(2);

    private static final BigInteger THREE = BigInteger.valueOf(3);

    /**
     * These constants must stay above supportedCurves and the static block, because Java runs
     * static initializers in textual order and would otherwise see them as null.
     */
    public static final NamedCurve P256 = new NamedCurve("P-256", "secp256r1");
    public static final NamedCurve P384 = new NamedCurve("P-384", "secp384r1");
    public static final NamedCurve P521 = new NamedCurve("P-521", "secp521r1");

    private static Collection<NamedCurve> supportedCurves =
            Collections.unmodifiableSet(new LinkedHashSet(Arrays.asList(P256, P384, P521)));

    private static final Map<String, NamedCurve> CURVES_BY_NAME = new LinkedHashMap(3);
    private static final Map<EllipticCurve, NamedCurve> CURVES_BY_EC = new LinkedHashMap(3);

    static {
        // Lookup by EllipticCurve uses its equals and hashCode, so a separately built curve with
        // an equal field and coefficients still resolves.
        for (NamedCurve curve : supportedCurves)
            CURVES_BY_NAME.put(curve.getName(), curve);
        for (NamedCurve curve : supportedCurves)
            CURVES_BY_EC.put(curve.spec.getCurve(), curve);
    }

    /**
     * Returns null for non-EC keys, keys without parameters, unknown curves, and public keys whose
     * point is missing or off the curve; a private key on a known curve is returned without any
     * point check.
     */
    static NamedCurve fromKey(Key key) {
        if (!(key instanceof ECKey)) {
            return null;
        }

        ECParameterSpec spec = ((ECKey) key).getParams();
        if (spec == null) {
            return null;
        }

        EllipticCurve curve = spec.getCurve();
        NamedCurve namedCurve = CURVES_BY_EC.get(curve);
        if (namedCurve != null && key instanceof ECPublicKey) {
            ECPoint point = ((ECPublicKey) key).getW();
            if (point == null || !isOnCurve(namedCurve.spec.getCurve(), point)) {
                return null;
            }
        }

        return namedCurve;
    }

    private final ECParameterSpec spec;

    private NamedCurve(String jwaName, String oidName) {
        super(jwaName, oidName);
        // resolves the curve's domain parameters from its standard name
        spec = (ECParameterSpec) ServiceFactory.run(AlgorithmParameters.class,
                new ServiceFactory.InstanceCall(new ServiceFactory("EC"), AlgorithmParameters.class,
                        new InstanceFunction() {
            @Override
            public Object apply(Object input) {
                AlgorithmParameters params = (AlgorithmParameters) input;
                try {
                    params.init(new ECGenParameterSpec(getStandardName()));
                    return params.getParameterSpec(ECParameterSpec.class);
                } catch (Exception e) {
                    throw sneakyThrow(e);
                }
            }
        }));
    }

    /**
     * Rethrows the given exception unchanged, checked or not.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as RuntimeException at the call site, so checked
        // exceptions from params.init escape without a throws clause; the return type only lets
        // callers write throw.
        throw (T) thrown;
    }

    /**
     * Unlike fromKey, only public keys pass, and their curve must equal this constant's own curve.
     */
    @Override
    public boolean isValidKey(Key key) {
        if (!(key instanceof ECPublicKey)) {
            return false;
        }

        ECPublicKey ecKey = (ECPublicKey) key;
        ECParameterSpec spec = ecKey.getParams();
        if (spec == null || !this.spec.getCurve().equals(spec.getCurve())) {
            return false;
        }

        ECPoint point = ecKey.getW();
        return isOnCurve(this.spec.getCurve(), point);
    }

    /**
     * Expects a prime field, so a curve with another field type fails the cast below; coordinates
     * outside [0, p) are rejected before the equation.
     */
    private static boolean isOnCurve(EllipticCurve curve, ECPoint point) {
        if (point == null || ECPoint.POINT_INFINITY.equals(point)) {
            return false;
        }

        BigInteger a = curve.getA();
        BigInteger b = curve.getB();

        BigInteger x = point.getAffineX();
        BigInteger y = point.getAffineY();
        BigInteger p = ((ECFieldFp) curve.getField()).getP();
        if (x.compareTo(BigInteger.ZERO) < 0 || x.compareTo(p) >= 0 || y.compareTo(BigInteger.ZERO) < 0 ||
                y.compareTo(p) >= 0)
            return false;

        // Tests y² ≡ x³ + ax + b (mod p): with p = 5, a = 1, b = 1, point (0, 1) gives 1 on both
        // sides and passes, while (0, 2) gives 4 against 1 and fails.
        return y.modPow(TWO, p).equals(x.modPow(THREE, p).add(a.multiply(x)).add(b).mod(p));
    }
}
