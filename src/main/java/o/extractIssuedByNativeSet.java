/*
 * Adapts any extractResidenceNativeSet to CroatiaCombinedRecognizer. wrap first reuses what it is
 * given where possible: the read field of a ColombiaIdFrontRecognizerTemplateResult, or the source
 * itself if it already implements the target type. Otherwise it builds a forwarding adapter. Both
 * write overloads end in the delegate's single CharSequence method, because the delegate's
 * declared type has only that form.
 */
package o;

import org.joda.time.format.DateTimeParserBucket;

final class extractIssuedByNativeSet implements CroatiaCombinedRecognizer, extractResidenceNativeSet {
    private final extractResidenceNativeSet delegate;

    static CroatiaCombinedRecognizer wrap(extractResidenceNativeSet source) {
        // This test runs first, so a ColombiaIdFrontRecognizerTemplateResult that also implements
        // CroatiaCombinedRecognizer yields its read field, not itself.
        if (source instanceof ColombiaIdFrontRecognizerTemplateResult) {
            return ((ColombiaIdFrontRecognizerTemplateResult) source).read;
        }
        if (source instanceof CroatiaCombinedRecognizer) {
            return (CroatiaCombinedRecognizer) source;
        }

        // instanceof is false for null, so a null source passes both checks above and ends here.
        if (source == null) {
            return null;
        }

        return new extractIssuedByNativeSet(source);
    }

    private extractIssuedByNativeSet(extractResidenceNativeSet delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int getLength() {
        return delegate.getLength();
    }

    @Override
    public final int write(DateTimeParserBucket charsSequence, CharSequence chars, int n) {
        return delegate.write(charsSequence, chars, n);
    }

    @Override
    public final int write(DateTimeParserBucket charsSequence, String chars, int n) {
        return delegate.write(charsSequence, chars, n);
    }

    /**
     * Two adapters are equal when their delegates are equal. An adapter is never equal to its bare
     * delegate.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (obj instanceof extractIssuedByNativeSet) {
            extractIssuedByNativeSet other = (extractIssuedByNativeSet) obj;
            return delegate.equals(other.delegate);
        }

        return false;
    }
}
