package o;

/**
 * Converts X.509 certificates for their {@link SimpleCodec}.
 */
public final class CertificateSerializers implements ValueConverter {
    public static final CertificateSerializers CERTIFICATE = new CertificateSerializers();

    private CertificateSerializers() {
    }
}
