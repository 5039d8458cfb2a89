// Stand-in for the Microblink scanning SDK's card field kinds, under the name the app carried it as
// (o.FieldTypes): the one kind that is named (o.CvvHolder).
package o;

public enum FieldTypes {
    CVV
}
