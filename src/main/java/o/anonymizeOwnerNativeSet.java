/*
 * Represents the signature algorithm named "none" as a single shared instance, NONE, which reports
 * that name and refuses to verify anything passed to it.
 */
package o;

import java.security.Key;

public final class anonymizeOwnerNativeSet implements AustraliaDlBackRecognizerTemplate {
    public static final AustraliaDlBackRecognizerTemplate<Key, Key> NONE = new anonymizeOwnerNativeSet();

    @Override // o.AustraliaDlBackRecognizerTemplate
    public final boolean write(extractFullNameNativeSet extractfullnamenativeset) {
        faceImageDpiNativeGet request = (faceImageDpiNativeGet) extractfullnamenativeset;
        throw new encodeSignatureImageNativeSet("The 'none' algorithm cannot be used to verify signatures.");
    }

    /**
     * Private so that NONE stays the only instance created here.
     */
    private anonymizeOwnerNativeSet() {
    }

    @Override // o.AustraliaDlBackRecognizerTemplate
    public final String IconCompatParcelizer() {
        return "none";
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof AustraliaDlBackRecognizerTemplate) && "none".equalsIgnoreCase(((AustraliaDlBackRecognizerTemplate) obj).IconCompatParcelizer()));
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return "none".hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "none";
    }
}
