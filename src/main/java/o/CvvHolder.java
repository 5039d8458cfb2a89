/*
 * Anonymized field preset to the CVV field type, adding nothing beyond that constructor argument.
 */
package o;

final class CvvHolder extends AnonymizedField {
    CvvHolder() {
        super(FieldTypes.CVV);
    }
}
