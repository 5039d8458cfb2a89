package o;

/**
 * Stand-in for material's shape library: CutCornerTreatment. {@code write} is the cut size the
 * corner carries, -1 when it carries none (the size then comes from the corner size).
 */
public final class SimpleType extends getSelfReferencedType {
    public float write = -1.0f;

    public SimpleType() {
    }
}
