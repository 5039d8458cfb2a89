// Stand-in for the Microblink scanning SDK's anonymized card field, under the name the app carried
// it as (o.AnonymizedField): keeps which field kind it hides (o.CvvHolder extends it).
package o;

public abstract class AnonymizedField {
    protected final FieldTypes fieldType;

    protected AnonymizedField(FieldTypes fieldType) {
        this.fieldType = fieldType;
    }
}
