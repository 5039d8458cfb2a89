/*
 * Shared codec instances for URI, byte arrays and X509 certificates, plus factory methods that
 * build a per-class codec or wrap an element codec for lists and sets.
 */
package o;

import java.math.BigInteger;
import java.net.URI;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Set;

public final class Codecs {
    /**
     * Each shared codec pairs the target class with the factory or serializer that handles its
     * values.
     */
    public static final Codec<URI, Object> uri = new SimpleCodec<>(URI.class, new UriFactory());
    public static final Codec<byte[], Object> bytes = new SimpleCodec<>(byte[].class, DefaultSerializers.DEFAULT);
    public static final Codec<X509Certificate, Object> certificate = new SimpleCodec<>(X509Certificate.class, CertificateSerializers.CERTIFICATE);

    public static <T> Codec<T, Object> forClass(Class<T> cls) {
        return new ClassCodec<>(cls);
    }

    /**
     * Every call builds a new ListCodec; listOf and setOf differ only in the factory, ListFactory
     * or SetFactory, both given the byte 0.
     */
    public static <T> Codec<List<T>, Object> listOf(Codec<T, Object> codec) {
        return new ListCodec<>(codec, new ListCodec.ListFactory<>((byte) 0));
    }

    public static <T> Codec<Set<T>, Object> setOf(Codec<T, Object> codec) {
        return new ListCodec<>(codec, new ListCodec.SetFactory<>((byte) 0));
    }

    static {
        // A BigInteger codec is built but not kept.
        new SimpleCodec(BigInteger.class, new BigIntegerSerializer(new BigIntegerFactory(), DefaultSerializers.DEFAULT));
    }
}
