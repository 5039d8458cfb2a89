package o;

/**
 * Stand-in for material's shape library: EdgeTreatment (the default, straight edge of a shape).
 * Its callers only create it and compare its class.
 */
public class setReference {
    public setReference() {
    }
}
