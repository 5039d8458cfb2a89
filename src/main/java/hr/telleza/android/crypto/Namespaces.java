package hr.telleza.android.crypto;

/** The XML namespaces a key container is written in. */
public final class Namespaces {
    /** The portable symmetric key container (PSKC) namespace. */
    public static final String PSKC = "urn:ietf:params:xml:ns:keyprov:pskc";

    /** Extension elements (application names) are written in the container's own namespace. */
    public static final String EXTENSIONS = PSKC;

    private Namespaces() {
    }
}
