package o;

/**
 * The extra part an AE action or element carries beside its own fields; the concrete part is a
 * Parcelable that travels with its holder.
 */
public interface Extra {
}
