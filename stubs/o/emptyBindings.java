package o;

/**
 * Stand-in for material's shape library: RoundedCornerTreatment. {@code write} is the radius the
 * corner carries, -1 when it carries none (the size then comes from the corner size).
 */
public final class emptyBindings extends getSelfReferencedType {
    public float write = -1.0f;

    public emptyBindings() {
    }
}
