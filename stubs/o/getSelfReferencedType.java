package o;

/**
 * Stand-in for material's shape library: CornerTreatment (the kind of a shape's corner). Its
 * callers only create corners and tell their kinds apart.
 */
public class getSelfReferencedType {
    public getSelfReferencedType() {
    }
}
